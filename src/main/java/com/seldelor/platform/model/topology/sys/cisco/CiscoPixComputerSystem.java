/*
 * Marks a unitary computer system as this kind; it adds no attributes.
 */
package com.seldelor.platform.model.topology.sys.cisco;

import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;

public interface CiscoPixComputerSystem extends UnitaryComputerSystem {
}
