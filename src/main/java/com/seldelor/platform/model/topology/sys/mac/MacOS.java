package com.seldelor.platform.model.topology.sys.mac;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.OperatingSystem;

/**
 * Adds a read-only kernel driver list to the operating system model and declares no setter.
 */
public interface MacOS extends OperatingSystem {

  MacOSKernelDriver[] getDrivers() throws AttributeNotSetException;
  boolean hasDrivers();
}
