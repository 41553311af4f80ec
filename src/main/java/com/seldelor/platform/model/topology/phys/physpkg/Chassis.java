package com.seldelor.platform.model.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;

public interface Chassis extends PhysicalFrame {

  String getChassisUUID() throws AttributeNotSetException;
  void setChassisUUID(String chassisUUID);
  boolean hasChassisUUID();
}
