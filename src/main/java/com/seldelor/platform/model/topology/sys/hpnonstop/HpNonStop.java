package com.seldelor.platform.model.topology.sys.hpnonstop;

import com.seldelor.platform.model.topology.sys.OperatingSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.OperatingSystem
 */
public interface HpNonStop extends OperatingSystem {
}
