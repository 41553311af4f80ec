/*
 * Persisted record of network traffic between two endpoints. It stores first and last seen times
 * and counts of flows, octets and packets. Unlike the provision types, every attribute has a
 * setter alongside its getter and has-method.
 */
package com.seldelor.platform.model.taddm;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="toPort,fromIp,fromPort,toIp"
 */
public interface NetworkLogicalConnection extends ManagedSystemElement {

  long getFirstSeen() throws AttributeNotSetException;
  void setFirstSeen(long firstSeen);
  boolean hasFirstSeen();

  long getFlows() throws AttributeNotSetException;
  void setFlows(long flows);
  boolean hasFlows();

  /**
   * fromIp, fromPort, toIp and toPort are the four attributes listed in key 0 of the class
   * comment, so changing any of them changes that key.
   */
  String getFromIp() throws AttributeNotSetException;
  void setFromIp(String fromIp);
  boolean hasFromIp();

  /**
   * Ports are held as int, while the seen times and the flow, octet and packet counters are long.
   */
  int getFromPort() throws AttributeNotSetException;
  void setFromPort(int fromPort);
  boolean hasFromPort();

  long getLastSeen() throws AttributeNotSetException;
  void setLastSeen(long lastSeen);
  boolean hasLastSeen();

  long getOctets() throws AttributeNotSetException;
  void setOctets(long octets);
  boolean hasOctets();

  long getPackets() throws AttributeNotSetException;
  void setPackets(long packets);
  boolean hasPackets();

  String getToIp() throws AttributeNotSetException;
  void setToIp(String toIp);
  boolean hasToIp();

  int getToPort() throws AttributeNotSetException;
  void setToPort(int toPort);
  boolean hasToPort();
}
