package com.seldelor.platform.model.topology.process;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SGroup
 * @collation.key 0="name,-active"
 */
public interface NetworkAdapterResourcePool extends ResourcePool {
}
