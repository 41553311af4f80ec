/*
 * An HVACEquipment subtype with float coolant capacity, required flow rate, and a coolant
 * temperature range whose minimum and maximum are read and tested separately.
 */
package com.seldelor.platform.model.topology.phys.equipment.hvac;

import com.seldelor.platform.model.AttributeNotSetException;

public interface RackCoolingUnit extends HVACEquipment {

  float getCoolantCapacity() throws AttributeNotSetException;
  boolean hasCoolantCapacity();

  float getMaximumCoolantTemperature() throws AttributeNotSetException;
  boolean hasMaximumCoolantTemperature();

  float getMinimumCoolantTemperature() throws AttributeNotSetException;
  boolean hasMinimumCoolantTemperature();

  float getRequiredFlowRate() throws AttributeNotSetException;
  boolean hasRequiredFlowRate();
}
