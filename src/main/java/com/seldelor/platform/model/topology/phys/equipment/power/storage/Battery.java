/*
 * A battery as a PowerSource, exposing read-only attributes through getters that declare
 * AttributeNotSetException, each with a has method. It refers to one UPS, which refers back
 * through an array of batteries.
 */
package com.seldelor.platform.model.topology.phys.equipment.power.storage;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerSource;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.UninterruptiblePowerSupply;

public interface Battery extends PowerSource {

  /**
   * Battery chemistry is an int here, whereas FuelCell keeps its cell chemistry as a String.
   */
  int getBatteryChemistry() throws AttributeNotSetException;
  boolean hasBatteryChemistry();

  long getDesignCapacity() throws AttributeNotSetException;
  boolean hasDesignCapacity();

  long getDesignVoltage() throws AttributeNotSetException;
  boolean hasDesignVoltage();

  float getEstimatedChargeRemaining() throws AttributeNotSetException;
  boolean hasEstimatedChargeRemaining();

  long getExpectedLife() throws AttributeNotSetException;
  boolean hasExpectedLife();

  long getFullChargeCapacity() throws AttributeNotSetException;
  boolean hasFullChargeCapacity();

  int getMaxRechargeTime() throws AttributeNotSetException;
  boolean hasMaxRechargeTime();

  String getSizeDesignation() throws AttributeNotSetException;
  boolean hasSizeDesignation();

  int getTimeToFullCharge() throws AttributeNotSetException;
  boolean hasTimeToFullCharge();

  /**
   * Returns one UPS, while UninterruptiblePowerSupply.getBattery returns an array. The link is
   * therefore shaped as many batteries to one UPS.
   */
  UninterruptiblePowerSupply getUps() throws AttributeNotSetException;
  boolean hasUps();
}
