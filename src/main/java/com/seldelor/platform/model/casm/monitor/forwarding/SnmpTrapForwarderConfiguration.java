/*
 * Forwarder configuration that adds a trap community, a destination and a port to the inherited
 * forwarder fields, all read-only with has-checks.
 */
package com.seldelor.platform.model.casm.monitor.forwarding;

import com.seldelor.platform.model.AttributeNotSetException;

public interface SnmpTrapForwarderConfiguration extends ForwarderConfiguration {

  String getTrapCommunity() throws AttributeNotSetException;
  boolean hasTrapCommunity();

  String getTrapDestination() throws AttributeNotSetException;
  boolean hasTrapDestination();

  int getTrapPort() throws AttributeNotSetException;
  boolean hasTrapPort();
}
