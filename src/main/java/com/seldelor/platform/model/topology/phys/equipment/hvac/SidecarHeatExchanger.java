/*
 * An HVACEquipment subtype that declares no members of its own.
 */
package com.seldelor.platform.model.topology.phys.equipment.hvac;

public interface SidecarHeatExchanger extends HVACEquipment {
}
