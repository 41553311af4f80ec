/*
 * Models routing as a Function, with a forwarding flag, a default IpRoute, an array of IpInterface
 * and a routing table of IpRoute objects. IpRoute refers to its Router through its parent
 * attribute.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.Function;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.Function
 * @collation.key 0="name" 1="scopedId,provider"
 */
public interface Router extends Function {

  /**
   * defaultRoute is a single IpRoute, kept apart from the routingTable array.
   */
  IpRoute getDefaultRoute() throws AttributeNotSetException;
  void setDefaultRoute(IpRoute defaultRoute);
  boolean hasDefaultRoute();

  boolean getForwarding() throws AttributeNotSetException;
  void setForwarding(boolean forwarding);
  boolean hasForwarding();

  IpInterface[] getInterfaces() throws AttributeNotSetException;
  void setInterfaces(IpInterface[] interfaces);
  boolean hasInterfaces();

  IpRoute[] getRoutingTable() throws AttributeNotSetException;
  void setRoutingTable(IpRoute[] routingTable);
  boolean hasRoutingTable();
}
