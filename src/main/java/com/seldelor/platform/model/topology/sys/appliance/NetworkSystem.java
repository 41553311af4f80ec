package com.seldelor.platform.model.topology.sys.appliance;

public interface NetworkSystem extends Appliance {
}
