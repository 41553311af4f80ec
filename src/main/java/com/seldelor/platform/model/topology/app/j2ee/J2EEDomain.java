/*
 * Logical group that models a J2EE domain. It holds arrays of deployed objects, resources and
 * servers, an admin host, two owners, and asset, audit and lifecycle data, each with a getter, a
 * setter and a has method. Members point back to it: J2EEDeployedObject and J2EEResource through
 * getDomain, and J2EEServer through getParent. Each end of these links is set through its own
 * setter. The collation tag declares three key sets, and the second one joins owner and name.
 */
package com.seldelor.platform.model.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SLogicalGroup
 * @collation.key 0="primarySAP" 1="owner,name" 2="managedSystemName"
 */
public interface J2EEDomain extends SLogicalGroup {

  ComputerSystem getAdminHost() throws AttributeNotSetException;
  void setAdminHost(ComputerSystem adminHost);
  boolean hasAdminHost();

  String getAssetID() throws AttributeNotSetException;
  void setAssetID(String assetID);
  boolean hasAssetID();

  String getAssetTag() throws AttributeNotSetException;
  void setAssetTag(String assetTag);
  boolean hasAssetTag();

  String getCICategory() throws AttributeNotSetException;
  void setCICategory(String ciCategory);
  boolean hasCICategory();

  int getCIRole() throws AttributeNotSetException;
  void setCIRole(int ciRole);
  boolean hasCIRole();

  String getConfigLastUpdate() throws AttributeNotSetException;
  void setConfigLastUpdate(String configLastUpdate);
  boolean hasConfigLastUpdate();

  /**
   * The setters take whole arrays and this interface has no add method. To add one deployed
   * object, read the current array, build a larger copy and set that.
   */
  J2EEDeployedObject[] getDeployedObjects() throws AttributeNotSetException;
  void setDeployedObjects(J2EEDeployedObject[] deployedObjects);
  boolean hasDeployedObjects();

  String getGeneralCIRole() throws AttributeNotSetException;
  void setGeneralCIRole(String generalCIRole);
  boolean hasGeneralCIRole();

  int getLastAuditState() throws AttributeNotSetException;
  void setLastAuditState(int lastAuditState);
  boolean hasLastAuditState();

  /**
   * Audit and lifecycle times are longs and the states are ints. No unit or code table is defined
   * here.
   */
  long getLastAuditTime() throws AttributeNotSetException;
  void setLastAuditTime(long lastAuditTime);
  boolean hasLastAuditTime();

  long getLastLifecycleStateTime() throws AttributeNotSetException;
  void setLastLifecycleStateTime(long lastLifecycleStateTime);
  boolean hasLastLifecycleStateTime();

  int getLifecycleState() throws AttributeNotSetException;
  void setLifecycleState(int lifecycleState);
  boolean hasLifecycleState();

  OrganizationalEntity getOwner() throws AttributeNotSetException;
  void setOwner(OrganizationalEntity owner);
  boolean hasOwner();

  /**
   * Owner and primary owner are separate OrganizationalEntity attributes. Only owner appears in
   * the collation key tag.
   */
  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  void setPrimaryOwner(OrganizationalEntity primaryOwner);
  boolean hasPrimaryOwner();

  /**
   * The collation tag names primarySAP as key set 0, so this BindAddress is part of the domain's
   * keys.
   */
  BindAddress getPrimarySAP() throws AttributeNotSetException;
  void setPrimarySAP(BindAddress primarySAP);
  boolean hasPrimarySAP();

  J2EEResource[] getResources() throws AttributeNotSetException;
  void setResources(J2EEResource[] resources);
  boolean hasResources();

  /**
   * J2EEServer.getParent returns a J2EEDomain. A server listed here would need setParent called on
   * it to keep both ends consistent.
   */
  J2EEServer[] getServers() throws AttributeNotSetException;
  void setServers(J2EEServer[] servers);
  boolean hasServers();
}
