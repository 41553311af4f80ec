package com.seldelor.platform.model.topology.sys.appliance;

import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.ComputerSystem
 */
public interface Appliance extends ComputerSystem {
}
