/*
 * Describes a VLAN as a Bridge subtype that carries asset and configuration-item data, audit and
 * lifecycle state, a management domain name, a numeric id and a name, and links to member network
 * interfaces, trunk L2 interfaces and an owning OrganizationalEntity. Every attribute follows one
 * pattern: a getter that declares AttributeNotSetException, a setter and a has test, so an unset
 * value can be detected without catching the exception.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.net.Bridge
 * @collation.key 0="mgmtDomainName,vlanName"
 */
public interface Vlan extends Bridge {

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
   * This role is an int code, while getGeneralCIRole returns a string; the interface gives no
   * mapping between them.
   */
  int getCIRole() throws AttributeNotSetException;
  void setCIRole(int ciRole);
  boolean hasCIRole();

  /**
   * The config update time is a string, whereas the audit and lifecycle times are longs, so the
   * two forms cannot be compared without converting.
   */
  String getConfigLastUpdate() throws AttributeNotSetException;
  void setConfigLastUpdate(String configLastUpdate);
  boolean hasConfigLastUpdate();

  String getGeneralCIRole() throws AttributeNotSetException;
  void setGeneralCIRole(String generalCIRole);
  boolean hasGeneralCIRole();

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

  String getMgmtDomainName() throws AttributeNotSetException;
  void setMgmtDomainName(String mgmtDomainName);
  boolean hasMgmtDomainName();

  /**
   * Members come back as NetworkInterface, the supertype of VlanInterface, so a caller that needs
   * VlanInterface must check and cast each element.
   */
  NetworkInterface[] getNetworksNetworkInterface() throws AttributeNotSetException;
  void setNetworksNetworkInterface(NetworkInterface[] networksNetworkInterface);
  boolean hasNetworksNetworkInterface();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  void setPrimaryOwner(OrganizationalEntity primaryOwner);
  boolean hasPrimaryOwner();

  /**
   * Trunk interfaces are held apart from the network interfaces, typed as L2Interface rather than
   * NetworkInterface.
   */
  L2Interface[] getTrunkInterfaces() throws AttributeNotSetException;
  void setTrunkInterfaces(L2Interface[] trunkInterfaces);
  boolean hasTrunkInterfaces();

  /**
   * The id is an int and the name a string; nothing here checks that they agree or that the id
   * falls in any range.
   */
  int getVlanId() throws AttributeNotSetException;
  void setVlanId(int vlanId);
  boolean hasVlanId();

  String getVlanName() throws AttributeNotSetException;
  void setVlanName(String vlanName);
  boolean hasVlanName();
}
