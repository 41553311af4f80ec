package com.seldelor.platform.model.topology.sys.sun;

import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.UnitaryComputerSystem
 * @collation.key 0="VMID,systemId"
 */
public interface SunSPARCUnitaryComputerSystem extends UnitaryComputerSystem {
}
