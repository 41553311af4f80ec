package com.seldelor.platform.model.topology.sys;

public interface UnitaryComputerSystem extends ComputerSystem {
}
