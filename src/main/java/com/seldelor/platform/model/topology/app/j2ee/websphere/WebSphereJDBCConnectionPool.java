package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;

public interface WebSphereJDBCConnectionPool extends WebSphereJ2EEResource {

  long getAgedTimeoutMsecs() throws AttributeNotSetException;
  void setAgedTimeoutMsecs(long agedTimeoutMsecs);
  boolean hasAgedTimeoutMsecs();

  WebSphereAuthMappingModule getAuthMappingModule() throws AttributeNotSetException;
  void setAuthMappingModule(WebSphereAuthMappingModule authMappingModule);
  boolean hasAuthMappingModule();

  long getConnectionTimeoutSecs() throws AttributeNotSetException;
  void setConnectionTimeoutSecs(long connectionTimeoutSecs);
  boolean hasConnectionTimeoutSecs();

  WebSphereJDBCDataSource getDataSource() throws AttributeNotSetException;
  void setDataSource(WebSphereJDBCDataSource dataSource);
  boolean hasDataSource();

  int getMaxConnections() throws AttributeNotSetException;
  void setMaxConnections(int maxConnections);
  boolean hasMaxConnections();

  int getMinConnections() throws AttributeNotSetException;
  void setMinConnections(int minConnections);
  boolean hasMinConnections();

  String getPurgePolicy() throws AttributeNotSetException;
  void setPurgePolicy(String purgePolicy);
  boolean hasPurgePolicy();

  long getReapTimeSecs() throws AttributeNotSetException;
  void setReapTimeSecs(long reapTimeSecs);
  boolean hasReapTimeSecs();

  long getUnusedTimeoutMsecs() throws AttributeNotSetException;
  void setUnusedTimeoutMsecs(long unusedTimeoutMsecs);
  boolean hasUnusedTimeoutMsecs();
}
