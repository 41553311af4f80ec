package com.seldelor.platform.model.topology.sys.aix;

import com.seldelor.platform.model.topology.sys.KernelDriver;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.KernelDriver
 */
public interface AixKernelDriver extends KernelDriver {
}
