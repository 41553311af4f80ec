/*
 * Models a connection as a ManagedSystemElement that links a fromPort and a toPort, both TcpPort,
 * and also holds an array of TransportEndpoint values. Each attribute has get, set and has
 * methods, and each getter declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="toPort,fromPort"
 */
public interface TcpConnection extends ManagedSystemElement {

  /**
   * The array is typed as TransportEndpoint, so it can hold TcpPort or any other TransportEndpoint
   * subtype.
   */
  TransportEndpoint[] getEndpoints() throws AttributeNotSetException;
  void setEndpoints(TransportEndpoint[] endpoints);
  boolean hasEndpoints();

  TcpPort getFromPort() throws AttributeNotSetException;
  void setFromPort(TcpPort fromPort);
  boolean hasFromPort();

  TcpPort getToPort() throws AttributeNotSetException;
  void setToPort(TcpPort toPort);
  boolean hasToPort();
}
