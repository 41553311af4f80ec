/*
 * Models a JMS topic as a destination with multicast settings: an address string plus an int port
 * and an int TTL. The primitive getters cannot report an unset value by returning null.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSDestination
 */
public interface WebLogicJMSTopic extends WebLogicJMSDestination {

  String getMulticastAddress() throws AttributeNotSetException;
  void setMulticastAddress(String multicastAddress);
  boolean hasMulticastAddress();

  int getMulticastPort() throws AttributeNotSetException;
  void setMulticastPort(int multicastPort);
  boolean hasMulticastPort();

  int getMulticastTTL() throws AttributeNotSetException;
  void setMulticastTTL(int multicastTTL);
  boolean hasMulticastTTL();
}
