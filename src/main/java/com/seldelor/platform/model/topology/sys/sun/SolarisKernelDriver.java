package com.seldelor.platform.model.topology.sys.sun;

import com.seldelor.platform.model.topology.sys.KernelDriver;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.KernelDriver
 */
public interface SolarisKernelDriver extends KernelDriver {
}
