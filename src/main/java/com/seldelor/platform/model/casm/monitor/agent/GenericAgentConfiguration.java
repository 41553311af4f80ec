/*
 * Agent configuration that exposes one read-only int, the RMI port, with its has-check.
 */
package com.seldelor.platform.model.casm.monitor.agent;

import com.seldelor.platform.model.AttributeNotSetException;

public interface GenericAgentConfiguration extends AgentConfiguration {

  int getRmiPort() throws AttributeNotSetException;
  boolean hasRmiPort();
}
