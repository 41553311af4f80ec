package com.seldelor.platform.model.topology.sys.mac;

import com.seldelor.platform.model.topology.sys.KernelDriver;

/**
 * Marks kernel drivers of this system kind and adds no members.
 */
public interface MacOSKernelDriver extends KernelDriver {
}
