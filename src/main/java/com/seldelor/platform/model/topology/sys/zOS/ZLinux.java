package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.topology.sys.OperatingSystem;

/**
 * OperatingSystem subtype with no members of its own, unlike ZOS, which adds many.
 */
public interface ZLinux extends OperatingSystem {
}
