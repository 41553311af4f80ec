/*
 * Marks a unitary computer system as this kind, adding no attributes.
 */
package com.seldelor.platform.model.topology.sys.freebsd;

import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;

public interface FreeBSDUnitaryComputerSystem extends UnitaryComputerSystem {
}
