package com.seldelor.platform.model.topology.sys.ipso;

import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;

/**
 * Marks a unitary computer system of this kind and adds no members.
 */
public interface IPSOUnitaryComputerSystem extends UnitaryComputerSystem {
}
