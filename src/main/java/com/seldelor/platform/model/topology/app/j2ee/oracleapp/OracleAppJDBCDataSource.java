/*
 * Extends JDBCDataSource with links to its OracleAppJDBCConnectionPool and OracleAppJDBCDriver,
 * plus a lookup name, credentials, a login timeout, a transaction level string and two int
 * switches.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource;

public interface OracleAppJDBCDataSource extends JDBCDataSource {

  /**
   * getActiveSQLTrace and getManageLocalTransactions are ints rather than booleans, and this
   * interface does not define their values.
   */
  int getActiveSQLTrace() throws AttributeNotSetException;
  boolean hasActiveSQLTrace();

  /**
   * The pool and the driver are separate links, each with its own has-check.
   */
  OracleAppJDBCConnectionPool getJdbcConnectionPool() throws AttributeNotSetException;
  boolean hasJdbcConnectionPool();

  OracleAppJDBCDriver getJdbcDriver() throws AttributeNotSetException;
  boolean hasJdbcDriver();

  String getJndiName() throws AttributeNotSetException;
  boolean hasJndiName();

  int getLoginTimeout() throws AttributeNotSetException;
  boolean hasLoginTimeout();

  int getManageLocalTransactions() throws AttributeNotSetException;
  boolean hasManageLocalTransactions();

  String getPassword() throws AttributeNotSetException;
  boolean hasPassword();

  String getTransactionLevel() throws AttributeNotSetException;
  boolean hasTransactionLevel();

  String getUser() throws AttributeNotSetException;
  boolean hasUser();
}
