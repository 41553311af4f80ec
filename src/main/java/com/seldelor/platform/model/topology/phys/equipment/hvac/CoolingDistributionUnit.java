/*
 * An HVACEquipment subtype that adds one read-only float, the waterside pressure drop.
 */
package com.seldelor.platform.model.topology.phys.equipment.hvac;

import com.seldelor.platform.model.AttributeNotSetException;

public interface CoolingDistributionUnit extends HVACEquipment {

  float getWatersidePressureDrop() throws AttributeNotSetException;
  boolean hasWatersidePressureDrop();
}
