/*
 * Read-only agent configuration for SNMP traps: a mapper name, a port and an int-typed TCP
 * transport setting, each paired with a has-check.
 */
package com.seldelor.platform.model.casm.monitor.agent;

import com.seldelor.platform.model.AttributeNotSetException;

public interface SnmpTrapAgentConfiguration extends AgentConfiguration {

  String getTrapMapper() throws AttributeNotSetException;
  boolean hasTrapMapper();

  int getTrapPort() throws AttributeNotSetException;
  boolean hasTrapPort();

  int getUseTCPTransport() throws AttributeNotSetException;
  boolean hasUseTCPTransport();
}
