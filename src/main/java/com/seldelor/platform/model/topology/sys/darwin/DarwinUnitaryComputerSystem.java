/*
 * Marks a unitary computer system as this kind, adding no attributes.
 */
package com.seldelor.platform.model.topology.sys.darwin;

import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;

public interface DarwinUnitaryComputerSystem extends UnitaryComputerSystem {
}
