/*
 * Describes a redundancy group on an L2Interface. It holds a virtual group id, the virtual, master
 * and standby IP addresses, a protocol code, a routing priority, an advertisement interval, a
 * preemption flag and a state. Collation key 0 combines interface with virtualGroupId.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="interface,virtualGroupId"
 */
public interface NetworkRedundancyConfiguration extends ManagedSystemElement {

  int getAdvertisementInterval() throws AttributeNotSetException;
  void setAdvertisementInterval(int advertisementInterval);
  boolean hasAdvertisementInterval();

  /**
   * Named getInterface, with the setter parameter interfaceValue, because interface is a reserved
   * word in Java.
   */
  L2Interface getInterface() throws AttributeNotSetException;
  void setInterface(L2Interface interfaceValue);
  boolean hasInterface();

  /**
   * masterIp, standByIp and virtualIp are all IpAddress objects rather than strings, so each
   * setter takes an IpAddress instance.
   */
  IpAddress getMasterIp() throws AttributeNotSetException;
  void setMasterIp(IpAddress masterIp);
  boolean hasMasterIp();

  boolean getPreemptionMode() throws AttributeNotSetException;
  void setPreemptionMode(boolean preemptionMode);
  boolean hasPreemptionMode();

  int getProtocol() throws AttributeNotSetException;
  void setProtocol(int protocol);
  boolean hasProtocol();

  int getRoutingPriority() throws AttributeNotSetException;
  void setRoutingPriority(int routingPriority);
  boolean hasRoutingPriority();

  IpAddress getStandByIp() throws AttributeNotSetException;
  void setStandByIp(IpAddress standByIp);
  boolean hasStandByIp();

  int getState() throws AttributeNotSetException;
  void setState(int state);
  boolean hasState();

  int getVirtualGroupId() throws AttributeNotSetException;
  void setVirtualGroupId(int virtualGroupId);
  boolean hasVirtualGroupId();

  IpAddress getVirtualIp() throws AttributeNotSetException;
  void setVirtualIp(IpAddress virtualIp);
  boolean hasVirtualIp();
}
