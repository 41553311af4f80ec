package com.seldelor.platform.model.topology.sys.aix;

import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.UnitaryComputerSystem
 */
public interface AixUnitaryComputerSystem extends UnitaryComputerSystem {
}
