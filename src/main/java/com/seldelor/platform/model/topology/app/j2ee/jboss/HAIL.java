/*
 * Invocation-layer subtype that holds buffer and chunk sizes, a socket factory name, and TCP
 * no-delay and master-node flags. It also has a ping period, a server address and port, and a JNDI
 * reference for an XA connection factory. HAILSingletonController refers to it through
 * getTargetName.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;

public interface HAIL extends JBossInvocationLayer {

  int getBufferSize() throws AttributeNotSetException;
  boolean hasBufferSize();

  int getChunkSize() throws AttributeNotSetException;
  boolean hasChunkSize();

  String getClientSocketFactory() throws AttributeNotSetException;
  boolean hasClientSocketFactory();

  boolean getEnableTcpNoDelay() throws AttributeNotSetException;
  boolean hasEnableTcpNoDelay();

  boolean getMasterNode() throws AttributeNotSetException;
  boolean hasMasterNode();

  /**
   * The ping period is a long while the sizes and the port are ints, and no unit is defined here.
   */
  long getPingPeriod() throws AttributeNotSetException;
  boolean hasPingPeriod();

  String getServerAddress() throws AttributeNotSetException;
  boolean hasServerAddress();

  int getServerPort() throws AttributeNotSetException;
  boolean hasServerPort();

  String getStateString() throws AttributeNotSetException;
  boolean hasStateString();

  String getXAConnectionFactoryJNDIRef() throws AttributeNotSetException;
  boolean hasXAConnectionFactoryJNDIRef();
}
