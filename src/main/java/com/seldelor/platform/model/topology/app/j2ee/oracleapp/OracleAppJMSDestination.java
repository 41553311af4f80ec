/*
 * Read-only view of a JMS destination resource with three string attributes and a link to its
 * OracleAppJMSServer. Each getter declares AttributeNotSetException and is paired with a boolean
 * has method, and no setters are declared.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;

public interface OracleAppJMSDestination extends J2EEResource {

  String getDestinationDomain() throws AttributeNotSetException;
  boolean hasDestinationDomain();

  String getDestinationName() throws AttributeNotSetException;
  boolean hasDestinationName();

  /**
   * The link to the server is an object, but the server lists its destinations only as plain
   * strings.
   */
  OracleAppJMSServer getJmsServer() throws AttributeNotSetException;
  boolean hasJmsServer();

  String getLocation() throws AttributeNotSetException;
  boolean hasLocation();
}
