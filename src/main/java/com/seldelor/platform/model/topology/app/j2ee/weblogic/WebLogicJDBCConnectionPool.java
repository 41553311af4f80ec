/*
 * Mutable model of a WebLogic JDBC connection pool. It covers sizing (initial, maximum, increment
 * and shrinking), connection testing, refresh and login delay, a prepared statement cache size,
 * the JNDI name and URL, and a link to its WebLogicJDBCDriver. Each attribute has a getter
 * declaring AttributeNotSetException, a setter and a has method. Data sources and multi-pools
 * refer to pools of this type.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.JDBCConnectionPool;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.J2EEResource
 */
public interface WebLogicJDBCConnectionPool extends JDBCConnectionPool {

  /**
   * The initial, maximum and increment capacities are independent ints; nothing in these
   * signatures enforces that the initial capacity stays at or below the maximum.
   */
  int getCapacityIncrement() throws AttributeNotSetException;
  void setCapacityIncrement(int capacityIncrement);
  boolean hasCapacityIncrement();

  boolean getConnLeakProfilingEnabled() throws AttributeNotSetException;
  void setConnLeakProfilingEnabled(boolean connLeakProfilingEnabled);
  boolean hasConnLeakProfilingEnabled();

  WebLogicJDBCDriver getDriver() throws AttributeNotSetException;
  void setDriver(WebLogicJDBCDriver driver);
  boolean hasDriver();

  int getInitialCapacity() throws AttributeNotSetException;
  void setInitialCapacity(int initialCapacity);
  boolean hasInitialCapacity();

  String getJNDIName() throws AttributeNotSetException;
  void setJNDIName(String jndiName);
  boolean hasJNDIName();

  int getLoginDelaySeconds() throws AttributeNotSetException;
  void setLoginDelaySeconds(int loginDelaySeconds);
  boolean hasLoginDelaySeconds();

  int getMaxCapacity() throws AttributeNotSetException;
  void setMaxCapacity(int maxCapacity);
  boolean hasMaxCapacity();

  int getPreparedStatementCacheSize() throws AttributeNotSetException;
  void setPreparedStatementCacheSize(int preparedStatementCacheSize);
  boolean hasPreparedStatementCacheSize();

  int getRefreshMinutes() throws AttributeNotSetException;
  void setRefreshMinutes(int refreshMinutes);
  boolean hasRefreshMinutes();

  /**
   * The shrinking switch and the shrink period are separate attributes, each with its own has
   * method, so a period may be recorded while shrinking is off.
   */
  boolean getShrinkingEnabled() throws AttributeNotSetException;
  void setShrinkingEnabled(boolean shrinkingEnabled);
  boolean hasShrinkingEnabled();

  int getShrinkPeriodMinutes() throws AttributeNotSetException;
  void setShrinkPeriodMinutes(int shrinkPeriodMinutes);
  boolean hasShrinkPeriodMinutes();

  boolean getSupportsLocalTransaction() throws AttributeNotSetException;
  void setSupportsLocalTransaction(boolean supportsLocalTransaction);
  boolean hasSupportsLocalTransaction();

  /**
   * Testing on release and testing on reserve are independent flags; the test table name is a
   * separate String attribute.
   */
  boolean getTestConnectionsOnRelease() throws AttributeNotSetException;
  void setTestConnectionsOnRelease(boolean testConnectionsOnRelease);
  boolean hasTestConnectionsOnRelease();

  boolean getTestConnectionsOnReserve() throws AttributeNotSetException;
  void setTestConnectionsOnReserve(boolean testConnectionsOnReserve);
  boolean hasTestConnectionsOnReserve();

  String getTestTableName() throws AttributeNotSetException;
  void setTestTableName(String testTableName);
  boolean hasTestTableName();

  String getURL() throws AttributeNotSetException;
  void setURL(String url);
  boolean hasURL();
}
