/*
 * Describes a service on a host through settable attributes. These cover inventory data (asset ID
 * and tag, configuration-item category and roles), audit and lifecycle state, product and vendor
 * details, ownership, and the access points it listens on. Each attribute has a getter declaring
 * the checked AttributeNotSetException, a setter and a has check. The collation.key tag lists
 * three numbered entries: primarySAP, then name with host, then managedSystemName.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SSoftwareServer
 * @collation.key 0="primarySAP" 1="name,host" 2="managedSystemName"
 */
public interface Service extends SSoftwareServer {

  String getAssetID() throws AttributeNotSetException;
  void setAssetID(String assetID);
  boolean hasAssetID();

  String getAssetTag() throws AttributeNotSetException;
  void setAssetTag(String assetTag);
  boolean hasAssetTag();

  String getCICategory() throws AttributeNotSetException;
  void setCICategory(String ciCategory);
  boolean hasCICategory();

  /**
   * The CI role is an int while the general CI role is a String. The two are stored independently,
   * and nothing declared here converts one into the other.
   */
  int getCIRole() throws AttributeNotSetException;
  void setCIRole(int ciRole);
  boolean hasCIRole();

  /**
   * The last configuration update is a String, whereas the audit and lifecycle times below are
   * long. Callers must not assume the two share a format.
   */
  String getConfigLastUpdate() throws AttributeNotSetException;
  void setConfigLastUpdate(String configLastUpdate);
  boolean hasConfigLastUpdate();

  String getGeneralCIRole() throws AttributeNotSetException;
  void setGeneralCIRole(String generalCIRole);
  boolean hasGeneralCIRole();

  /**
   * Host is typed ComputerSystem, and together with name it makes up key entry 1.
   */
  ComputerSystem getHost() throws AttributeNotSetException;
  void setHost(ComputerSystem host);
  boolean hasHost();

  int getLastAuditState() throws AttributeNotSetException;
  void setLastAuditState(int lastAuditState);
  boolean hasLastAuditState();

  long getLastAuditTime() throws AttributeNotSetException;
  void setLastAuditTime(long lastAuditTime);
  boolean hasLastAuditTime();

  long getLastLifecycleStateTime() throws AttributeNotSetException;
  void setLastLifecycleStateTime(long lastLifecycleStateTime);
  boolean hasLastLifecycleStateTime();

  int getLifecycleState() throws AttributeNotSetException;
  void setLifecycleState(int lifecycleState);
  boolean hasLifecycleState();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  void setPrimaryOwner(OrganizationalEntity primaryOwner);
  boolean hasPrimaryOwner();

  /**
   * The primary access point and the access point array have separate setters. Nothing declared
   * here requires the primary one to appear in the array.
   */
  ServiceAccessPoint getPrimarySAP() throws AttributeNotSetException;
  void setPrimarySAP(ServiceAccessPoint primarySAP);
  boolean hasPrimarySAP();

  String getProductName() throws AttributeNotSetException;
  void setProductName(String productName);
  boolean hasProductName();

  String getProductVersion() throws AttributeNotSetException;
  void setProductVersion(String productVersion);
  boolean hasProductVersion();

  ServiceAccessPoint[] getServiceAccessPoints() throws AttributeNotSetException;
  void setServiceAccessPoints(ServiceAccessPoint[] serviceAccessPoints);
  boolean hasServiceAccessPoints();

  String getVendorName() throws AttributeNotSetException;
  void setVendorName(String vendorName);
  boolean hasVendorName();
}
