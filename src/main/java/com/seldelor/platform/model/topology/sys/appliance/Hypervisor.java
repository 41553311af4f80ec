/*
 * Adds a hypervisor type to Appliance as an int. No named constants are declared here, so its
 * values are defined by whoever sets them.
 */
package com.seldelor.platform.model.topology.sys.appliance;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.appliance.Appliance
 */
public interface Hypervisor extends Appliance {

  int getHypervisorType() throws AttributeNotSetException;
  void setHypervisorType(int hypervisorType);
  boolean hasHypervisorType();
}
