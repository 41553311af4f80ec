package com.seldelor.platform.model.topology.sys;

public interface VirtualComputerSystem extends ComputerSystem {
}
