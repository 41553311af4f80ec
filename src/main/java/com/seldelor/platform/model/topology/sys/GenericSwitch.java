package com.seldelor.platform.model.topology.sys;

public interface GenericSwitch extends GenericComputerSystem {
}
