/*
 * Describes a deployed application and the resources it owns. Connector modules, JDBC connection
 * pools and drivers come as arrays, and several descriptors come as LogicalContent, along with
 * paths, routing and site settings. OracleAppConnectorModule, OracleAppJDBCConnectionPool and
 * OracleAppJDBCDriver each declare getApplication returning this type, so those owned objects can
 * point back here.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEApplication;
import com.seldelor.platform.model.topology.core.LogicalContent;

public interface OracleAppJ2EEApplication extends J2EEApplication {

  String getApplicationRootDirectoryPath() throws AttributeNotSetException;
  boolean hasApplicationRootDirectoryPath();

  String getArchivePath() throws AttributeNotSetException;
  boolean hasArchivePath();

  /**
   * Child applications appear only as one String of names, while the parent is a typed reference
   * in getParentApplication, so moving down the tree means resolving names.
   */
  String getChildApplicationNames() throws AttributeNotSetException;
  boolean hasChildApplicationNames();

  OracleAppConnectorModule[] getConnectorModules() throws AttributeNotSetException;
  boolean hasConnectorModules();

  LogicalContent getDataSourcesDescriptor() throws AttributeNotSetException;
  boolean hasDataSourcesDescriptor();

  LogicalContent getDeploymentDescriptor() throws AttributeNotSetException;
  boolean hasDeploymentDescriptor();

  OracleAppJDBCConnectionPool[] getJdbcConnectionPools() throws AttributeNotSetException;
  boolean hasJdbcConnectionPools();

  OracleAppJDBCDriver[] getJdbcDrivers() throws AttributeNotSetException;
  boolean hasJdbcDrivers();

  LogicalContent getMetricRulesDescriptor() throws AttributeNotSetException;
  boolean hasMetricRulesDescriptor();

  String getNameAsParent() throws AttributeNotSetException;
  boolean hasNameAsParent();

  boolean getOhsRouting() throws AttributeNotSetException;
  boolean hasOhsRouting();

  OracleAppJ2EEApplication getParentApplication() throws AttributeNotSetException;
  boolean hasParentApplication();

  LogicalContent getProprietaryDeploymentDescriptor() throws AttributeNotSetException;
  boolean hasProprietaryDeploymentDescriptor();

  String getRoutingId() throws AttributeNotSetException;
  boolean hasRoutingId();

  /**
   * Declared as a boxed Integer, so the type admits null.
   */
  Integer getState() throws AttributeNotSetException;
  boolean hasState();

  String getWebSite() throws AttributeNotSetException;
  boolean hasWebSite();
}
