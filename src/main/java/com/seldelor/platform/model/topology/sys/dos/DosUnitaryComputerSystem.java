/*
 * Marks a unitary computer system as this kind, adding no attributes.
 */
package com.seldelor.platform.model.topology.sys.dos;

import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;

public interface DosUnitaryComputerSystem extends UnitaryComputerSystem {
}
