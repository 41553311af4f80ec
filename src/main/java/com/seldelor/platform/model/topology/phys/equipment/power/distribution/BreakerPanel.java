/*
 * A PhysicalEquipment subtype that declares no members of its own.
 */
package com.seldelor.platform.model.topology.phys.equipment.power.distribution;

import com.seldelor.platform.model.topology.phys.PhysicalEquipment;

public interface BreakerPanel extends PhysicalEquipment {
}
