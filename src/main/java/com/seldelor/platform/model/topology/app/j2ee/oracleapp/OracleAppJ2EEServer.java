/*
 * A J2EEServer with a default OracleAppJ2EEApplication and routing id, Java vendor and version
 * strings, a log level, a home path, security provider settings and two flags.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;

public interface OracleAppJ2EEServer extends J2EEServer {

  /**
   * This is a typed link to an application, unlike getDefaultRoutingId, which is a plain String.
   */
  OracleAppJ2EEApplication getDefaultApplication() throws AttributeNotSetException;
  boolean hasDefaultApplication();

  String getDefaultRoutingId() throws AttributeNotSetException;
  boolean hasDefaultRoutingId();

  /**
   * Both boolean getters here return primitives, so unset values surface only as
   * AttributeNotSetException.
   */
  boolean getDmsOn() throws AttributeNotSetException;
  boolean hasDmsOn();

  String getJavaVendor() throws AttributeNotSetException;
  boolean hasJavaVendor();

  String getJavaVersion() throws AttributeNotSetException;
  boolean hasJavaVersion();

  String getLogLevel() throws AttributeNotSetException;
  boolean hasLogLevel();

  String getOracleHome() throws AttributeNotSetException;
  boolean hasOracleHome();

  boolean getRunningClusterMBeanServer() throws AttributeNotSetException;
  boolean hasRunningClusterMBeanServer();

  String getSecurityDeploymentURL() throws AttributeNotSetException;
  boolean hasSecurityDeploymentURL();

  String getSecurityProvider() throws AttributeNotSetException;
  boolean hasSecurityProvider();
}
