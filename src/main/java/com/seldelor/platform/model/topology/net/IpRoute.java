/*
 * Models one routing entry owned by a Router. It holds the destination, mask and next hop as
 * IpAddress objects, the outgoing interfaces, a prefix length and a protocol code. A route can
 * also hold further IpRoute objects through routes.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="destination,nextHop" 1="ipInterface,destination,prefixLength" 2="destination,protocol,ipInterface,prefixLength"
 */
public interface IpRoute extends ManagedSystemElement {

  IpAddress getDestination() throws AttributeNotSetException;
  void setDestination(IpAddress destination);
  boolean hasDestination();

  /**
   * Named getInterface, with the setter parameter interfaceValue, because interface is a Java
   * keyword. This L2Interface is separate from ipInterface, which is the one used in keys 1 and 2.
   */
  L2Interface getInterface() throws AttributeNotSetException;
  void setInterface(L2Interface interfaceValue);
  boolean hasInterface();

  IpInterface getIpInterface() throws AttributeNotSetException;
  void setIpInterface(IpInterface ipInterface);
  boolean hasIpInterface();

  /**
   * The mask is an IpAddress while prefixLength is a separate int; collation keys 1 and 2 use
   * prefixLength, not mask.
   */
  IpAddress getMask() throws AttributeNotSetException;
  void setMask(IpAddress mask);
  boolean hasMask();

  /**
   * An array of NetworkInterface, held in addition to the single interface and ipInterface
   * references.
   */
  NetworkInterface[] getNetworkInterface() throws AttributeNotSetException;
  void setNetworkInterface(NetworkInterface[] networkInterface);
  boolean hasNetworkInterface();

  IpAddress getNextHop() throws AttributeNotSetException;
  void setNextHop(IpAddress nextHop);
  boolean hasNextHop();

  Router getParent() throws AttributeNotSetException;
  void setParent(Router parent);
  boolean hasParent();

  int getPrefixLength() throws AttributeNotSetException;
  void setPrefixLength(int prefixLength);
  boolean hasPrefixLength();

  int getProtocol() throws AttributeNotSetException;
  void setProtocol(int protocol);
  boolean hasProtocol();

  IpRoute[] getRoutes() throws AttributeNotSetException;
  void setRoutes(IpRoute[] routes);
  boolean hasRoutes();
}
