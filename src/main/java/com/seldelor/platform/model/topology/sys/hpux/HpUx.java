/*
 * Describes an HP-UX Unix system, adding its list of driver names.
 */
package com.seldelor.platform.model.topology.sys.hpux;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.unix.Unix;

public interface HpUx extends Unix {

  /**
   * Drivers come back as Strings, not HpUxKernelDriver objects.
   */
  String[] getDrivers() throws AttributeNotSetException;
  boolean hasDrivers();
}
