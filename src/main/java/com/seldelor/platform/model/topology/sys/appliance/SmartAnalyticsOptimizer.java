package com.seldelor.platform.model.topology.sys.appliance;

import com.seldelor.platform.model.AttributeNotSetException;

public interface SmartAnalyticsOptimizer extends Appliance {

  int getOperatingMode() throws AttributeNotSetException;
  void setOperatingMode(int operatingMode);
  boolean hasOperatingMode();
}
