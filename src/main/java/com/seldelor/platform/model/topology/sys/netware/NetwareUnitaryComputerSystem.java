package com.seldelor.platform.model.topology.sys.netware;

import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;

/**
 * Marks a unitary computer system of this kind and adds no members.
 */
public interface NetwareUnitaryComputerSystem extends UnitaryComputerSystem {
}
