/*
 * Declares a persisted software installation that owns Oracle instances and listeners and carries
 * configuration, asset, audit and lifecycle attributes. OracleInstance and OracleListener point
 * back to it through getParent, while this side lists them in arrays that have their own setters.
 * Key 0 combines host with configFile, and key 1 uses managedSystemName. Every attribute is a get,
 * set and has trio whose getter is declared to throw AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.simple.SSoftwareInstallation;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SSoftwareInstallation
 * @collation.key 0="host,configFile" 1="managedSystemName"
 */
public interface OracleServer extends SSoftwareInstallation {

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
   * ciRole is an int while generalCIRole is a String, and each is stored separately.
   */
  int getCIRole() throws AttributeNotSetException;
  void setCIRole(int ciRole);
  boolean hasCIRole();

  LogicalContent[] getConfigContents() throws AttributeNotSetException;
  void setConfigContents(LogicalContent[] configContents);
  boolean hasConfigContents();

  /**
   * configFile feeds key 0 along with host, an attribute not declared in this interface.
   */
  ConfigFile getConfigFile() throws AttributeNotSetException;
  void setConfigFile(ConfigFile configFile);
  boolean hasConfigFile();

  /**
   * configLastUpdate is a String, whereas the audit and lifecycle times below are longs.
   */
  String getConfigLastUpdate() throws AttributeNotSetException;
  void setConfigLastUpdate(String configLastUpdate);
  boolean hasConfigLastUpdate();

  String getGeneralCIRole() throws AttributeNotSetException;
  void setGeneralCIRole(String generalCIRole);
  boolean hasGeneralCIRole();

  OracleInstance[] getInstances() throws AttributeNotSetException;
  void setInstances(OracleInstance[] instances);
  boolean hasInstances();

  int getLastAuditState() throws AttributeNotSetException;
  void setLastAuditState(int lastAuditState);
  boolean hasLastAuditState();

  /**
   * Long times and int states cannot be null, so the has checks are what separate unset values
   * from stored zeros.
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

  OracleListener[] getListeners() throws AttributeNotSetException;
  void setListeners(OracleListener[] listeners);
  boolean hasListeners();

  /**
   * primaryOwner links to an OrganizationalEntity from the process package rather than to a
   * topology element.
   */
  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  void setPrimaryOwner(OrganizationalEntity primaryOwner);
  boolean hasPrimaryOwner();
}
