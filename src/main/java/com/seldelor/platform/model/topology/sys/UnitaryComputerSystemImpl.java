package com.seldelor.platform.model.topology.sys;

/**
 * Base of the classes that implement UnitaryComputerSystem with fields of their own rather than
 * through a ModelFactory proxy.
 */
public abstract class UnitaryComputerSystemImpl implements UnitaryComputerSystem {
}
