package com.seldelor.platform.model.topology.process;

public interface NetworkAdapterResourcePool extends ResourcePool {
}
