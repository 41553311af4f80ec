/*
 * Groups the JBossDestination entries of a JBossJMSServer with a single JBossMessageCache and a
 * name.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface JBossDestinationManager extends ManagedElement {

  /**
   * The return type is an array, so one manager can list any number of destinations.
   */
  JBossDestination[] getJBossDestinations() throws AttributeNotSetException;
  boolean hasJBossDestinations();

  JBossMessageCache getMessageCache() throws AttributeNotSetException;
  boolean hasMessageCache();

  String getName() throws AttributeNotSetException;
  boolean hasName();
}
