package com.seldelor.platform.model.topology.sys;

public interface GenericFirewall extends GenericComputerSystem {
}
