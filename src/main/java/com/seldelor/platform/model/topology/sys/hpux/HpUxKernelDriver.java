/*
 * Marks a kernel driver as this kind, adding no attributes.
 */
package com.seldelor.platform.model.topology.sys.hpux;

import com.seldelor.platform.model.topology.sys.KernelDriver;

public interface HpUxKernelDriver extends KernelDriver {
}
