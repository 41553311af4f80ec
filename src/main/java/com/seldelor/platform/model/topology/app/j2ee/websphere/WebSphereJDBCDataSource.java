/*
 * Models a JDBC data source resource with a read-write JNDI name, auth alias and helper class. It
 * links to its pool, its provider and its custom properties.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource
 */
public interface WebSphereJDBCDataSource extends WebSphereJ2EEResource {

  /**
   * Holds only the alias string; WebSphereAuthMappingModule also carries an authDataAlias, and
   * nothing here links the two objects.
   */
  String getAuthDataAlias() throws AttributeNotSetException;
  void setAuthDataAlias(String authDataAlias);
  boolean hasAuthDataAlias();

  String getAuthMechanismPreference() throws AttributeNotSetException;
  void setAuthMechanismPreference(String authMechanismPreference);
  boolean hasAuthMechanismPreference();

  String getCategory() throws AttributeNotSetException;
  void setCategory(String category);
  boolean hasCategory();

  String getDatasourceHelperClassname() throws AttributeNotSetException;
  void setDatasourceHelperClassname(String datasourceHelperClassname);
  boolean hasDatasourceHelperClassname();

  String getJNDIName() throws AttributeNotSetException;
  void setJNDIName(String jndiName);
  boolean hasJNDIName();

  WebSphereJDBCConnectionPool getPool() throws AttributeNotSetException;
  void setPool(WebSphereJDBCConnectionPool pool);
  boolean hasPool();

  /**
   * The provider's getDataSources array is the other side of this link and is set separately.
   */
  WebSphereJDBCProvider getProvider() throws AttributeNotSetException;
  void setProvider(WebSphereJDBCProvider provider);
  boolean hasProvider();

  /**
   * Each property is a WebSphereJ2EEResourceProperty whose own getParent points at a resource, so
   * set both sides when adding one.
   */
  WebSphereJ2EEResourceProperty[] getResourceProperties() throws AttributeNotSetException;
  void setResourceProperties(WebSphereJ2EEResourceProperty[] resourceProperties);
  boolean hasResourceProperties();

  int getStatementCacheSize() throws AttributeNotSetException;
  void setStatementCacheSize(int statementCacheSize);
  boolean hasStatementCacheSize();
}
