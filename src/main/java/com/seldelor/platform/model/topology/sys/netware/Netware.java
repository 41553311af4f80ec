package com.seldelor.platform.model.topology.sys.netware;

import com.seldelor.platform.model.topology.sys.OperatingSystem;

/**
 * Marks an operating system of this kind and adds no members.
 */
public interface Netware extends OperatingSystem {
}
