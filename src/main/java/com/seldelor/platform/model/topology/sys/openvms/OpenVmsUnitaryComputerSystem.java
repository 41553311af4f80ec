package com.seldelor.platform.model.topology.sys.openvms;

import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;

/**
 * Marks a unitary computer system of this kind and adds no members.
 */
public interface OpenVmsUnitaryComputerSystem extends UnitaryComputerSystem {
}
