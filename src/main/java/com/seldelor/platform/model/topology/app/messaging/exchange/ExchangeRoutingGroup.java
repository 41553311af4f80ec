/*
 * Declares a routing group as a ManagedElement with a name, a distinguished name and arrays of
 * connectors and servers. Each getter is declared to throw AttributeNotSetException and is paired
 * with a has check, and no setters are declared.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface ExchangeRoutingGroup extends ManagedElement {

  ExchangeConnector[] getConnectors() throws AttributeNotSetException;
  boolean hasConnectors();

  String getDistinguishedName() throws AttributeNotSetException;
  boolean hasDistinguishedName();

  String getRoutingGroupName() throws AttributeNotSetException;
  boolean hasRoutingGroupName();

  ExchangeServer[] getServers() throws AttributeNotSetException;
  boolean hasServers();
}
