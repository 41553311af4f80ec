/*
 * Declares a persisted link from an OracleDatabase to a remote service given by ipAddress, port
 * and serviceName. Key 0 is serviceName rather than a name attribute.
 */
package com.seldelor.platform.model.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="serviceName" 1="managedSystemName"
 */
public interface OracleDBLink extends ManagedSystemElement {

  String getIpAddress() throws AttributeNotSetException;
  void setIpAddress(String ipAddress);
  boolean hasIpAddress();

  OracleDatabase getParent() throws AttributeNotSetException;
  void setParent(OracleDatabase parent);
  boolean hasParent();

  /**
   * The port is held as a String here, while OracleInstance keeps its port as an int.
   */
  String getPort() throws AttributeNotSetException;
  void setPort(String port);
  boolean hasPort();

  String getServiceName() throws AttributeNotSetException;
  void setServiceName(String serviceName);
  boolean hasServiceName();
}
