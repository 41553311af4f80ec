/*
 * Extends PowerSource with the read-only attributes of an uninterruptible power supply, each a
 * getter declaring AttributeNotSetException paired with a has method. The UPS holds an array of
 * Battery objects, while Battery.getUps points back to a single UPS. It repeats several attributes
 * that Battery and PowerDistributionUnit also declare, with identical names and types.
 */
package com.seldelor.platform.model.topology.phys.equipment.power.distribution;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.equipment.power.storage.Battery;

public interface UninterruptiblePowerSupply extends PowerSource {

  Battery[] getBattery() throws AttributeNotSetException;
  boolean hasBattery();

  /**
   * Clamping voltage, max energy absorption and the two surge attributes match
   * PowerDistributionUnit's declarations exactly. A class implementing both interfaces can
   * therefore satisfy each pair with one method.
   */
  int getClampingVoltage() throws AttributeNotSetException;
  boolean hasClampingVoltage();

  float getEfficiency() throws AttributeNotSetException;
  boolean hasEfficiency();

  /**
   * The charge, life and recharge attributes here share names and types with Battery, including a
   * float for the remaining charge.
   */
  float getEstimatedChargeRemaining() throws AttributeNotSetException;
  boolean hasEstimatedChargeRemaining();

  long getExpectedLife() throws AttributeNotSetException;
  boolean hasExpectedLife();

  long getFullChargeCapacity() throws AttributeNotSetException;
  boolean hasFullChargeCapacity();

  int getMaxEnergyAbsorption() throws AttributeNotSetException;
  boolean hasMaxEnergyAbsorption();

  int getMaxRechargeTime() throws AttributeNotSetException;
  boolean hasMaxRechargeTime();

  long getOutputApparentPowerMax() throws AttributeNotSetException;
  boolean hasOutputApparentPowerMax();

  long getOutputPowerMax() throws AttributeNotSetException;
  boolean hasOutputPowerMax();

  String getPowerInteraction() throws AttributeNotSetException;
  boolean hasPowerInteraction();

  /**
   * This is a primitive boolean getter, so hasSupportsBatteryHotSwap is how a caller tells unset
   * apart from false.
   */
  boolean getSupportsBatteryHotSwap() throws AttributeNotSetException;
  boolean hasSupportsBatteryHotSwap();

  int getSurgeProtectionMechanism() throws AttributeNotSetException;
  boolean hasSurgeProtectionMechanism();

  int getSurgeResponseTime() throws AttributeNotSetException;
  boolean hasSurgeResponseTime();

  int getTimeToFullCharge() throws AttributeNotSetException;
  boolean hasTimeToFullCharge();

  String getUPSConnectionMode() throws AttributeNotSetException;
  boolean hasUPSConnectionMode();

  int getUPSOperatingMode() throws AttributeNotSetException;
  boolean hasUPSOperatingMode();
}
