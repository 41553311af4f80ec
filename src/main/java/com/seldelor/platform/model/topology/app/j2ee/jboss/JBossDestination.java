/*
 * Describes one destination reached through JBossDestinationManager.getJBossDestinations, as a
 * ManagedElement with a lookup name, a depth limit, a service name and a state string.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface JBossDestination extends ManagedElement {

  String getJNDIName() throws AttributeNotSetException;
  boolean hasJNDIName();

  /**
   * Primitive int, so an unset depth can only surface as AttributeNotSetException, never as null.
   */
  int getMaxDepth() throws AttributeNotSetException;
  boolean hasMaxDepth();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  String getServiceName() throws AttributeNotSetException;
  boolean hasServiceName();

  String getStateString() throws AttributeNotSetException;
  boolean hasStateString();
}
