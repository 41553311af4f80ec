package com.seldelor.platform.model.topology.sys.tru64;

import com.seldelor.platform.model.topology.sys.KernelDriver;

/**
 * Marks kernel drivers of this system kind and adds no members.
 */
public interface Tru64KernelDriver extends KernelDriver {
}
