/*
 * Managed element for the HAJNDI service of a partition. It covers the auto-discovery address and
 * group, the backlog, a bind address, the port and RMI port, a state string and a UDP multicast
 * address.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;
import com.seldelor.platform.model.topology.net.BindAddress;

public interface HAJNDI extends ManagedElement {

  String getAutoDiscoverAddress() throws AttributeNotSetException;
  boolean hasAutoDiscoverAddress();

  int getAutoDiscoveryGroup() throws AttributeNotSetException;
  boolean hasAutoDiscoveryGroup();

  int getBacklog() throws AttributeNotSetException;
  boolean hasBacklog();

  /**
   * The bind address is a BindAddress object, while the auto-discover and multicast addresses are
   * plain Strings.
   */
  BindAddress getBindAddress() throws AttributeNotSetException;
  boolean hasBindAddress();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  String getPartitionName() throws AttributeNotSetException;
  boolean hasPartitionName();

  int getPort() throws AttributeNotSetException;
  boolean hasPort();

  /**
   * Port and RMI port are separate ints, each with its own has method, so either can be set
   * without the other.
   */
  int getRMIPort() throws AttributeNotSetException;
  boolean hasRMIPort();

  String getStateString() throws AttributeNotSetException;
  boolean hasStateString();

  String getUDPMulticastAddress() throws AttributeNotSetException;
  boolean hasUDPMulticastAddress();
}
