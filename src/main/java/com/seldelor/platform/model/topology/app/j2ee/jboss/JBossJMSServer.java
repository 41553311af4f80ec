/*
 * Top of a server's messaging model: a named ManagedElement that reaches destinations through one
 * JBossDestinationManager and lists JBossInvocationLayer entries, which may be any subtype such as
 * JBossOIL or JBossHTTPInvocationLayer.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface JBossJMSServer extends ManagedElement {

  JBossDestinationManager getDestinationManager() throws AttributeNotSetException;
  boolean hasDestinationManager();

  JBossInvocationLayer[] getJBossInvocationLayer() throws AttributeNotSetException;
  boolean hasJBossInvocationLayer();

  String getName() throws AttributeNotSetException;
  boolean hasName();
}
