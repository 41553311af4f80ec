/*
 * Extends JDBCDriver with its owning OracleAppJ2EEApplication, a URL, login credentials, a login
 * timeout, and a separate XA recovery user and password.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.JDBCDriver;

public interface OracleAppJDBCDriver extends JDBCDriver {

  OracleAppJ2EEApplication getApplication() throws AttributeNotSetException;
  boolean hasApplication();

  int getLoginTimeout() throws AttributeNotSetException;
  boolean hasLoginTimeout();

  String getPassword() throws AttributeNotSetException;
  boolean hasPassword();

  String getUrl() throws AttributeNotSetException;
  boolean hasUrl();

  String getUser() throws AttributeNotSetException;
  boolean hasUser();

  /**
   * The recovery credentials are separate attributes from getUser and getPassword, and each is
   * tested with its own has-check.
   */
  String getXaRecoveryPassword() throws AttributeNotSetException;
  boolean hasXaRecoveryPassword();

  String getXaRecoveryUsername() throws AttributeNotSetException;
  boolean hasXaRecoveryUsername();
}
