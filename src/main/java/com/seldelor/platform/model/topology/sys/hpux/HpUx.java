package com.seldelor.platform.model.topology.sys.hpux;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver;
import com.seldelor.platform.model.topology.sys.unix.Unix;

public interface HpUx extends Unix {

  LinuxKernelDriver[] getDrivers() throws AttributeNotSetException;
  boolean hasDrivers();
}
