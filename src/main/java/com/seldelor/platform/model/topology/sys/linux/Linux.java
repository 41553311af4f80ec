/*
 * Extends the Unix model with a settable list of Linux kernel drivers.
 */
package com.seldelor.platform.model.topology.sys.linux;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.unix.Unix;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.unix.Unix
 */
public interface Linux extends Unix {

  /**
   * Typed as LinuxKernelDriver, so plain KernelDriver objects cannot be stored here.
   */
  LinuxKernelDriver[] getDrivers() throws AttributeNotSetException;
  void setDrivers(LinuxKernelDriver[] drivers);
  boolean hasDrivers();
}
