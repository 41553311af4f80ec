/*
 * Models a persisted IT system as a group of arbitrary model objects, with asset, CI, audit,
 * lifecycle, contact and owner attributes. Each attribute is a get, set and has trio whose getter
 * declares the checked AttributeNotSetException. Systems can nest through containingSystem. The
 * five doc tag keys combine name, containingSystem, dynamicInfrastructure and managedSystemName in
 * different orders.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.simple.SGroup;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SGroup
 * @collation.key 0="name,-dynamicInfrastructure" 1="-dynamicInfrastructure,name,containingSystem" 2="dynamicInfrastructure,name" 3="name,containingSystem,dynamicInfrastructure" 4="managedSystemName"
 */
public interface ITSystem extends SGroup {

  /**
   * The asset, CI, audit and lifecycle attributes from here on share names and types with
   * ComputerSystemCluster, Memory and OperatingSystem in this package.
   */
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

  /**
   * Components are typed as ModelObject, so any model object may be placed in a system, and the
   * setter takes the whole array at once.
   */
  ModelObject[] getComponents() throws AttributeNotSetException;
  void setComponents(ModelObject[] components);
  boolean hasComponents();

  String getConfigLastUpdate() throws AttributeNotSetException;
  void setConfigLastUpdate(String configLastUpdate);
  boolean hasConfigLastUpdate();

  String getContact() throws AttributeNotSetException;
  void setContact(String contact);
  boolean hasContact();

  /**
   * containingSystem is itself an ITSystem, so systems form a tree or chain. Nothing declared here
   * prevents a system from naming itself or an ancestor as its container.
   */
  ITSystem getContainingSystem() throws AttributeNotSetException;
  void setContainingSystem(ITSystem containingSystem);
  boolean hasContainingSystem();

  /**
   * dynamicInfrastructure appears in four of the five key strings, some with a leading minus, so
   * renaming these accessors means editing those strings too.
   */
  boolean getDynamicInfrastructure() throws AttributeNotSetException;
  void setDynamicInfrastructure(boolean dynamicInfrastructure);
  boolean hasDynamicInfrastructure();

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

  String getMigrationTargetGuid() throws AttributeNotSetException;
  void setMigrationTargetGuid(String migrationTargetGuid);
  boolean hasMigrationTargetGuid();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  void setPrimaryOwner(OrganizationalEntity primaryOwner);
  boolean hasPrimaryOwner();

  String getURL() throws AttributeNotSetException;
  void setURL(String url);
  boolean hasURL();
}
