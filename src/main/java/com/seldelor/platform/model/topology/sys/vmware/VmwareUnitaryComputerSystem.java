/*
 * Adds read-only memory figures to a unitary computer system: memory available to all VMs, memory
 * currently used by all VMs, the largest VM memory size, service-console memory and swap. Only
 * getters and has checks are declared, and every figure is a long whose unit is not stated here.
 */
package com.seldelor.platform.model.topology.sys.vmware;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.UnitaryComputerSystem
 */
public interface VmwareUnitaryComputerSystem extends UnitaryComputerSystem {

  long getAvailableMemoryForAllVMs() throws AttributeNotSetException;
  boolean hasAvailableMemoryForAllVMs();

  long getCurrentMemoryForAllVMs() throws AttributeNotSetException;
  boolean hasCurrentMemoryForAllVMs();

  long getMaxVMMemorySize() throws AttributeNotSetException;
  boolean hasMaxVMMemorySize();

  long getServiceConsoleMemorySize() throws AttributeNotSetException;
  boolean hasServiceConsoleMemorySize();

  long getSwapMemorySize() throws AttributeNotSetException;
  boolean hasSwapMemorySize();
}
