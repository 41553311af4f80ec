/*
 * Models an IP address held in dot, byte and string notations, with an address space, an int type
 * code, its parent IpNetwork and any Fqdn objects linked to it. Each attribute is a get/set/has
 * triple, and the getter declares AttributeNotSetException, so a caller can test the has method
 * before reading. The collation keys pair each notation with addressSpace, contextAddressSpace or
 * both.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.table IPADDR
 * @collation.key 0="dotNotation,-addressSpace" 1="addressSpace,dotNotation" 2="contextAddressSpace,byteNotation" 3="-contextAddressSpace,-addressSpace,byteNotation" 4="addressSpace,byteNotation" 5="stringNotation,-contextAddressSpace,-addressSpace" 6="stringNotation,contextAddressSpace" 7="addressSpace,stringNotation"
 */
public interface IpAddress extends ManagedSystemElement {

  String getAddressSpace() throws AttributeNotSetException;
  void setAddressSpace(String addressSpace);
  boolean hasAddressSpace();

  int getAddressType() throws AttributeNotSetException;
  void setAddressType(int addressType);
  boolean hasAddressType();

  String getByteNotation() throws AttributeNotSetException;
  void setByteNotation(String byteNotation);
  boolean hasByteNotation();

  /**
   * Refers to another IpAddress rather than a string, unlike addressSpace, and appears in keys 2,
   * 3, 5 and 6.
   */
  IpAddress getContextAddressSpace() throws AttributeNotSetException;
  void setContextAddressSpace(IpAddress contextAddressSpace);
  boolean hasContextAddressSpace();

  String getDotNotation() throws AttributeNotSetException;
  void setDotNotation(String dotNotation);
  boolean hasDotNotation();

  Fqdn[] getFqdns() throws AttributeNotSetException;
  void setFqdns(Fqdn[] fqdns);
  boolean hasFqdns();

  IpNetwork getParentNetwork() throws AttributeNotSetException;
  void setParentNetwork(IpNetwork parentNetwork);
  boolean hasParentNetwork();

  String getStringNotation() throws AttributeNotSetException;
  void setStringNotation(String stringNotation);
  boolean hasStringNotation();
}
