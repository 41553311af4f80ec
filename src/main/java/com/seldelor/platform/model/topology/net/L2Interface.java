/*
 * Models a layer 2 interface as a NetworkInterface subtype, with a hardware address, index, name,
 * MTU, speed, duplex, encapsulation and several boolean flags such as loopback, promiscuous and
 * broadcast. Interfaces link into hierarchies through hostInterface, childInterfaces and
 * interfaceStackLowerLayer, and belong to a ComputerSystem through parent. Collation keys 0, 1 and
 * 2 each use a single attribute: index, name and cdpRef.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.net.NetworkInterface
 * @collation.key 0="index" 1="name" 2="cdpRef"
 */
public interface L2Interface extends NetworkInterface {

  int getAggregationProtocol() throws AttributeNotSetException;
  void setAggregationProtocol(int aggregationProtocol);
  boolean hasAggregationProtocol();

  /**
   * A primitive boolean has no null, so the has method, not the returned value, tells whether the
   * attribute exists.
   */
  boolean getAutoNegotiation() throws AttributeNotSetException;
  void setAutoNegotiation(boolean autoNegotiation);
  boolean hasAutoNegotiation();

  boolean getBroadcast() throws AttributeNotSetException;
  void setBroadcast(boolean broadcast);
  boolean hasBroadcast();

  String getCdpRef() throws AttributeNotSetException;
  void setCdpRef(String cdpRef);
  boolean hasCdpRef();

  /**
   * Holds an array of L2Interface, while hostInterface holds a single one.
   */
  L2Interface[] getChildInterfaces() throws AttributeNotSetException;
  void setChildInterfaces(L2Interface[] childInterfaces);
  boolean hasChildInterfaces();

  int getDuplex() throws AttributeNotSetException;
  void setDuplex(int duplex);
  boolean hasDuplex();

  String getEncapsulation() throws AttributeNotSetException;
  void setEncapsulation(String encapsulation);
  boolean hasEncapsulation();

  L2Interface getHostInterface() throws AttributeNotSetException;
  void setHostInterface(L2Interface hostInterface);
  boolean hasHostInterface();

  String getHwAddress() throws AttributeNotSetException;
  void setHwAddress(String hwAddress);
  boolean hasHwAddress();

  int getIndex() throws AttributeNotSetException;
  void setIndex(int index);
  boolean hasIndex();

  L2Interface[] getInterfaceStackLowerLayer() throws AttributeNotSetException;
  void setInterfaceStackLowerLayer(L2Interface[] interfaceStackLowerLayer);
  boolean hasInterfaceStackLowerLayer();

  boolean getLoopback() throws AttributeNotSetException;
  void setLoopback(boolean loopback);
  boolean hasLoopback();

  /**
   * Separate from the inherited interfaceMTU attribute, with its own getter, setter and has check.
   */
  int getMtu() throws AttributeNotSetException;
  void setMtu(int mtu);
  boolean hasMtu();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  ComputerSystem getParent() throws AttributeNotSetException;
  void setParent(ComputerSystem parent);
  boolean hasParent();

  String getPhysicalLocationCode() throws AttributeNotSetException;
  void setPhysicalLocationCode(String physicalLocationCode);
  boolean hasPhysicalLocationCode();

  /**
   * The setter parameter is privateValue because private is a Java keyword.
   */
  boolean getPrivate() throws AttributeNotSetException;
  void setPrivate(boolean privateValue);
  boolean hasPrivate();

  boolean getPromiscuous() throws AttributeNotSetException;
  void setPromiscuous(boolean promiscuous);
  boolean hasPromiscuous();

  /**
   * Speed is a long here, whereas the inherited interfaceSpeed is an int.
   */
  long getSpeed() throws AttributeNotSetException;
  void setSpeed(long speed);
  boolean hasSpeed();
}
