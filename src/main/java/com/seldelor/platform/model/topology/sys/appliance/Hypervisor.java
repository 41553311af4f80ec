package com.seldelor.platform.model.topology.sys.appliance;

import com.seldelor.platform.model.AttributeNotSetException;

public interface Hypervisor extends Appliance {

  int getHypervisorType() throws AttributeNotSetException;
  void setHypervisorType(int hypervisorType);
  boolean hasHypervisorType();
}
