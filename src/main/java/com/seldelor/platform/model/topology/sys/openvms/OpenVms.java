package com.seldelor.platform.model.topology.sys.openvms;

import com.seldelor.platform.model.topology.sys.OperatingSystem;

/**
 * Marks an operating system of this kind and adds no members.
 */
public interface OpenVms extends OperatingSystem {
}
