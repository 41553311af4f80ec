/*
 * Base for forwarder configurations under MonitorConfiguration. It exposes a read-only category,
 * component type and severity threshold, each paired with a has-check.
 */
package com.seldelor.platform.model.casm.monitor.forwarding;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.casm.monitor.MonitorConfiguration;

public interface ForwarderConfiguration extends MonitorConfiguration {

  int getCategory() throws AttributeNotSetException;
  boolean hasCategory();

  String getComponentType() throws AttributeNotSetException;
  boolean hasComponentType();

  int getSeverityThreshold() throws AttributeNotSetException;
  boolean hasSeverityThreshold();
}
