/*
 * Adds an int operating mode to Appliance with a getter, setter and has check. No constants for
 * the mode values are declared here.
 */
package com.seldelor.platform.model.topology.sys.appliance;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.appliance.Appliance
 */
public interface SmartAnalyticsOptimizer extends Appliance {

  int getOperatingMode() throws AttributeNotSetException;
  void setOperatingMode(int operatingMode);
  boolean hasOperatingMode();
}
