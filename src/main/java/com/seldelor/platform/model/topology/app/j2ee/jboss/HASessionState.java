/*
 * Managed element for HASessionState in a partition. It has a JNDI name, a bean cleaning delay, a
 * state string and a UDP multicast address.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface HASessionState extends ManagedElement {

  /**
   * The cleaning delay is a long, and no unit is defined here.
   */
  long getBeanCleaningDelay() throws AttributeNotSetException;
  boolean hasBeanCleaningDelay();

  String getJNDIName() throws AttributeNotSetException;
  boolean hasJNDIName();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  String getPartitionName() throws AttributeNotSetException;
  boolean hasPartitionName();

  String getStateString() throws AttributeNotSetException;
  boolean hasStateString();

  String getUDPMulticastAddress() throws AttributeNotSetException;
  boolean hasUDPMulticastAddress();
}
