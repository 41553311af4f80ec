package com.seldelor.platform.model.topology.sys;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.GenericComputerSystem
 */
public interface GenericSwitch extends GenericComputerSystem {
}
