/*
 * Models an ESX host as a Unix system whose Linux kernel drivers can only be read here: the
 * interface gives a getter and a has check and no setter.
 */
package com.seldelor.platform.model.topology.sys.vmware;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver;
import com.seldelor.platform.model.topology.sys.unix.Unix;

public interface VmwareESX extends Unix {

  LinuxKernelDriver[] getDrivers() throws AttributeNotSetException;
  boolean hasDrivers();
}
