package com.seldelor.platform.model.topology.sys;

public interface GenericLoadBalancer extends GenericComputerSystem {
}
