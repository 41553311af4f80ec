/*
 * A J2EEResource for a connection pool owned by an OracleAppJ2EEApplication. It holds one
 * OracleAppJDBCDriver and an array of OracleAppJDBCDataSource entries, plus size limits, timeouts
 * and intervals, retry settings, a cached-statement count, a factory class name and a URL. Each
 * data source declares getJdbcConnectionPool back to this type, and the pool and each data source
 * carry their own getJdbcDriver.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;

public interface OracleAppJDBCConnectionPool extends J2EEResource {

  /**
   * Every timeout and interval getter is a primitive int, and this interface does not state their
   * units.
   */
  int getAbandonedConnectionTimeout() throws AttributeNotSetException;
  boolean hasAbandonedConnectionTimeout();

  OracleAppJ2EEApplication getApplication() throws AttributeNotSetException;
  boolean hasApplication();

  int getConnectionRetryInterval() throws AttributeNotSetException;
  boolean hasConnectionRetryInterval();

  String getFactoryClass() throws AttributeNotSetException;
  boolean hasFactoryClass();

  int getImplicitConnectionCache() throws AttributeNotSetException;
  boolean hasImplicitConnectionCache();

  int getInactivityTimeout() throws AttributeNotSetException;
  boolean hasInactivityTimeout();

  int getInitialLimit() throws AttributeNotSetException;
  boolean hasInitialLimit();

  OracleAppJDBCDataSource[] getJdbcDataSources() throws AttributeNotSetException;
  boolean hasJdbcDataSources();

  OracleAppJDBCDriver getJdbcDriver() throws AttributeNotSetException;
  boolean hasJdbcDriver();

  int getLowerThresholdLimit() throws AttributeNotSetException;
  boolean hasLowerThresholdLimit();

  int getMaxConnectAttempts() throws AttributeNotSetException;
  boolean hasMaxConnectAttempts();

  /**
   * The minimum connection count and the initial limit are independent attributes, with no
   * declared order between them.
   */
  int getMinConnections() throws AttributeNotSetException;
  boolean hasMinConnections();

  int getNumCachedStatements() throws AttributeNotSetException;
  boolean hasNumCachedStatements();

  int getPropertyCheckInterval() throws AttributeNotSetException;
  boolean hasPropertyCheckInterval();

  int getTimeToLiveTimeout() throws AttributeNotSetException;
  boolean hasTimeToLiveTimeout();

  String getUrl() throws AttributeNotSetException;
  boolean hasUrl();

  int getUsedConnectionWaitTimeout() throws AttributeNotSetException;
  boolean hasUsedConnectionWaitTimeout();
}
