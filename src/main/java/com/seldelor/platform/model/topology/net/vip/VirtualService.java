/*
 * One service offered on a Vip, identified by an int virtual port and an int port type, that
 * forwards to a RealServerGroup and links back to its Vip as parent.
 */
package com.seldelor.platform.model.topology.net.vip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="virtualPort,virtualPortType"
 */
public interface VirtualService extends ManagedSystemElement {

  Vip getParent() throws AttributeNotSetException;
  void setParent(Vip parent);
  boolean hasParent();

  RealServerGroup getRealServerGroup() throws AttributeNotSetException;
  void setRealServerGroup(RealServerGroup realServerGroup);
  boolean hasRealServerGroup();

  /**
   * Both port and port type are ints here, while RealServer stores its port type as a string, so
   * matching the two needs a conversion outside this interface.
   */
  int getVirtualPort() throws AttributeNotSetException;
  void setVirtualPort(int virtualPort);
  boolean hasVirtualPort();

  int getVirtualPortType() throws AttributeNotSetException;
  void setVirtualPortType(int virtualPortType);
  boolean hasVirtualPortType();
}
