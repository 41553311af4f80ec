package com.seldelor.platform.model.topology.sys.appliance;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.appliance.Appliance
 */
public interface NetworkSystem extends Appliance {
}
