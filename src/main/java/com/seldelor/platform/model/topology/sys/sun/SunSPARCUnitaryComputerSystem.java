package com.seldelor.platform.model.topology.sys.sun;

import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;

public interface SunSPARCUnitaryComputerSystem extends UnitaryComputerSystem {
}
