package com.seldelor.platform.model.topology.sys.linux;

import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;

public interface LinuxUnitaryComputerSystem extends UnitaryComputerSystem {
}
