package com.seldelor.platform.model.topology.process;

public interface DataStoreResourcePool extends ResourcePool {
}
