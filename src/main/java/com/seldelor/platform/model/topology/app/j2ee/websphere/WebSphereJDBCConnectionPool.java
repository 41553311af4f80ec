/*
 * Models a JDBC connection pool resource with read-write sizing, timeout and purge settings, plus
 * links to its data source and an auth mapping module.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource
 */
public interface WebSphereJDBCConnectionPool extends WebSphereJ2EEResource {

  /**
   * Units differ by name: the aged and unused timeouts end in Msecs while the connection timeout
   * and reap time end in Secs, so convert before comparing them.
   */
  int getAgedTimeoutMsecs() throws AttributeNotSetException;
  void setAgedTimeoutMsecs(int agedTimeoutMsecs);
  boolean hasAgedTimeoutMsecs();

  WebSphereAuthMappingModule getAuthMappingModule() throws AttributeNotSetException;
  void setAuthMappingModule(WebSphereAuthMappingModule authMappingModule);
  boolean hasAuthMappingModule();

  int getConnectionTimeoutSecs() throws AttributeNotSetException;
  void setConnectionTimeoutSecs(int connectionTimeoutSecs);
  boolean hasConnectionTimeoutSecs();

  /**
   * Pairs with WebSphereJDBCDataSource.getPool pointing back, and each side has its own setter, so
   * update both to keep them in agreement.
   */
  WebSphereJDBCDataSource getDataSource() throws AttributeNotSetException;
  void setDataSource(WebSphereJDBCDataSource dataSource);
  boolean hasDataSource();

  /**
   * Max and min connections are independent ints, and nothing declared here keeps min at or below
   * max.
   */
  int getMaxConnections() throws AttributeNotSetException;
  void setMaxConnections(int maxConnections);
  boolean hasMaxConnections();

  int getMinConnections() throws AttributeNotSetException;
  void setMinConnections(int minConnections);
  boolean hasMinConnections();

  String getPurgePolicy() throws AttributeNotSetException;
  void setPurgePolicy(String purgePolicy);
  boolean hasPurgePolicy();

  int getReapTimeSecs() throws AttributeNotSetException;
  void setReapTimeSecs(int reapTimeSecs);
  boolean hasReapTimeSecs();

  int getUnusedTimeoutMsecs() throws AttributeNotSetException;
  void setUnusedTimeoutMsecs(int unusedTimeoutMsecs);
  boolean hasUnusedTimeoutMsecs();
}
