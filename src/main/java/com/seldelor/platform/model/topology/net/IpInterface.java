/*
 * Extends NetworkInterface with IP-level links: a gateway IpAddress, its IpNetwork, the underlying
 * L2Interface, a parent ComputerSystem, a port list string and an int status. Collation key 0
 * names ipAddress, which is inherited from NetworkInterface rather than declared here.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.net.NetworkInterface
 * @collation.key 0="ipAddress"
 */
public interface IpInterface extends NetworkInterface {

  IpAddress getGateway() throws AttributeNotSetException;
  void setGateway(IpAddress gateway);
  boolean hasGateway();

  IpNetwork getIpNetwork() throws AttributeNotSetException;
  void setIpNetwork(IpNetwork ipNetwork);
  boolean hasIpNetwork();

  L2Interface getL2Interface() throws AttributeNotSetException;
  void setL2Interface(L2Interface l2Interface);
  boolean hasL2Interface();

  ComputerSystem getParent() throws AttributeNotSetException;
  void setParent(ComputerSystem parent);
  boolean hasParent();

  /**
   * Kept as one String rather than an array; this interface does not fix its format.
   */
  String getPortList() throws AttributeNotSetException;
  void setPortList(String portList);
  boolean hasPortList();

  int getStatus() throws AttributeNotSetException;
  void setStatus(int status);
  boolean hasStatus();
}
