/*
 * Extends Unix with an array of AixKernelDriver. The array is read, replaced as a whole through
 * setDrivers, and checked with hasDrivers.
 */
package com.seldelor.platform.model.topology.sys.aix;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.unix.Unix;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.unix.Unix
 */
public interface Aix extends Unix {

  AixKernelDriver[] getDrivers() throws AttributeNotSetException;
  void setDrivers(AixKernelDriver[] drivers);
  boolean hasDrivers();
}
