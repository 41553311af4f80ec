/*
 * Read-only description of one access control rule: its action and direction, the interface it
 * applies to, source and destination address lists with masks and port ranges, the IP protocol,
 * type of service and named services. Only getters with matching has tests are declared, and each
 * getter declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.net.acl;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.NetworkService;

public interface Rule extends ManagedElement {

  /**
   * Destination ports form a range from a starting int to an ending int; nothing here checks that
   * the start is no greater than the end.
   */
  int getDestEndingPort() throws AttributeNotSetException;
  boolean hasDestEndingPort();

  IpAddress getDestMask() throws AttributeNotSetException;
  boolean hasDestMask();

  int getDestStartingPort() throws AttributeNotSetException;
  boolean hasDestStartingPort();

  /**
   * Direction is given both as this string and as the int from getDirectionIndex; nothing ties one
   * to the other.
   */
  String getDirection() throws AttributeNotSetException;
  boolean hasDirection();

  int getDirectionIndex() throws AttributeNotSetException;
  boolean hasDirectionIndex();

  IpAddress[] getDstAddressList() throws AttributeNotSetException;
  boolean hasDstAddressList();

  /**
   * The interface is reachable three ways, as an L2Interface, an int index and a string name, each
   * with its own has test, so any one may be set without the others.
   */
  L2Interface getIntf() throws AttributeNotSetException;
  boolean hasIntf();

  int getIntfIndex() throws AttributeNotSetException;
  boolean hasIntfIndex();

  String getIntfName() throws AttributeNotSetException;
  boolean hasIntfName();

  int getIpProtocol() throws AttributeNotSetException;
  boolean hasIpProtocol();

  String getRuleAction() throws AttributeNotSetException;
  boolean hasRuleAction();

  int getRuleIndex() throws AttributeNotSetException;
  boolean hasRuleIndex();

  NetworkService[] getServiceList() throws AttributeNotSetException;
  boolean hasServiceList();

  String getServiceName() throws AttributeNotSetException;
  boolean hasServiceName();

  IpAddress[] getSrcAddressList() throws AttributeNotSetException;
  boolean hasSrcAddressList();

  int getSrcEndingPort() throws AttributeNotSetException;
  boolean hasSrcEndingPort();

  IpAddress getSrcMask() throws AttributeNotSetException;
  boolean hasSrcMask();

  int getSrcStartingPort() throws AttributeNotSetException;
  boolean hasSrcStartingPort();

  int getTypeOfService() throws AttributeNotSetException;
  boolean hasTypeOfService();
}
