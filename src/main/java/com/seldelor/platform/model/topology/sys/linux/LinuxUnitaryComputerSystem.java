package com.seldelor.platform.model.topology.sys.linux;

import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.UnitaryComputerSystem
 */
public interface LinuxUnitaryComputerSystem extends UnitaryComputerSystem {
}
