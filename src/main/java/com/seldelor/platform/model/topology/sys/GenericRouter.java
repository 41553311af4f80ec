package com.seldelor.platform.model.topology.sys;

public interface GenericRouter extends GenericComputerSystem {
}
