/*
 * Extends Unix with settable driver and installed package lists, while patches come from the
 * inherited Unix patch list.
 */
package com.seldelor.platform.model.topology.sys.sun;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.KernelDriver;
import com.seldelor.platform.model.topology.sys.unix.Unix;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.unix.Unix
 */
public interface Solaris extends Unix {

  /**
   * Typed as the general KernelDriver, so SolarisKernelDriver and other driver kinds all fit.
   */
  KernelDriver[] getDrivers() throws AttributeNotSetException;
  void setDrivers(KernelDriver[] drivers);
  boolean hasDrivers();

  SolarisPackage[] getPackagesInstalled() throws AttributeNotSetException;
  void setPackagesInstalled(SolarisPackage[] packagesInstalled);
  boolean hasPackagesInstalled();
}
