/*
 * A Collection subtype for an ensemble, holding its default and listed service infrastructures and
 * VLANs, storage extents, managing ZHMC, managed-via address, MAC address prefix, enablement level
 * and two CPU performance management flags. It is marked collation.persist true with SGroup as its
 * collation base, the same type that Collection extends, and it declares three numbered key
 * attribute sets. Every attribute has a getter declaring AttributeNotSetException, a setter and a
 * has method, so callers can test for presence before they read.
 */
package com.seldelor.platform.model.topology.core;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.Vlan;
import com.seldelor.platform.model.topology.service.ServiceInfrastructure;
import com.seldelor.platform.model.topology.sys.zOS.ZHMC;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SGroup
 * @collation.key 0="ZEnterpriseUUID" 1="managedViaAddress,name" 2="name,-active"
 */
public interface Ensemble extends Collection {

  ServiceInfrastructure getDefaultServiceInfrastructure() throws AttributeNotSetException;
  void setDefaultServiceInfrastructure(ServiceInfrastructure defaultServiceInfrastructure);
  boolean hasDefaultServiceInfrastructure();

  Vlan getDefaultVlan() throws AttributeNotSetException;
  void setDefaultVlan(Vlan defaultVlan);
  boolean hasDefaultVlan();

  int getEnablementLevel() throws AttributeNotSetException;
  void setEnablementLevel(int enablementLevel);
  boolean hasEnablementLevel();

  String getMacAddressPrefix() throws AttributeNotSetException;
  void setMacAddressPrefix(String macAddressPrefix);
  boolean hasMacAddressPrefix();

  /**
   * Forms key 1 together with name.
   */
  BindAddress getManagedViaAddress() throws AttributeNotSetException;
  void setManagedViaAddress(BindAddress managedViaAddress);
  boolean hasManagedViaAddress();

  ZHMC getManagingZHMC() throws AttributeNotSetException;
  void setManagingZHMC(ZHMC managingZHMC);
  boolean hasManagingZHMC();

  boolean getPowerVMcpuPerfMgmt() throws AttributeNotSetException;
  void setPowerVMcpuPerfMgmt(boolean powerVMcpuPerfMgmt);
  boolean hasPowerVMcpuPerfMgmt();

  ServiceInfrastructure[] getServiceInfrastructures() throws AttributeNotSetException;
  void setServiceInfrastructures(ServiceInfrastructure[] serviceInfrastructures);
  boolean hasServiceInfrastructures();

  StorageExtent[] getStorageExtents() throws AttributeNotSetException;
  void setStorageExtents(StorageExtent[] storageExtents);
  boolean hasStorageExtents();

  Vlan[] getVlans() throws AttributeNotSetException;
  void setVlans(Vlan[] vlans);
  boolean hasVlans();

  /**
   * The only attribute in key 0, and the getter keeps the exact ZEnterpriseUUID spelling used in
   * that key.
   */
  String getZEnterpriseUUID() throws AttributeNotSetException;
  void setZEnterpriseUUID(String zEnterpriseUUID);
  boolean hasZEnterpriseUUID();

  boolean getZVMcpuPerfMgmt() throws AttributeNotSetException;
  void setZVMcpuPerfMgmt(boolean zvMcpuPerfMgmt);
  boolean hasZVMcpuPerfMgmt();
}
