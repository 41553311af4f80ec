/*
 * Forwarder configuration that adds one read-only command string to the category, component type
 * and severity threshold it inherits.
 */
package com.seldelor.platform.model.casm.monitor.forwarding;

import com.seldelor.platform.model.AttributeNotSetException;

public interface CommandForwarderConfiguration extends ForwarderConfiguration {

  String getCommand() throws AttributeNotSetException;
  boolean hasCommand();
}
