/*
 * Base for the port types TcpPort and UdpPort: a ManagedSystemElement tied to one IpInterface and
 * an int port number, each read through a getter that declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="managedSystemName"
 */
public interface TransportEndpoint extends ManagedSystemElement {

  IpInterface getIpInterface() throws AttributeNotSetException;
  void setIpInterface(IpInterface ipInterface);
  boolean hasIpInterface();

  /**
   * Held as a plain int; this interface sets no range on it.
   */
  int getPortNumber() throws AttributeNotSetException;
  void setPortNumber(int portNumber);
  boolean hasPortNumber();
}
