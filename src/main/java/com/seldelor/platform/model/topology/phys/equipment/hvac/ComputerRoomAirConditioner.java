/*
 * An HVACEquipment subtype that adds a fan count, set point, temperature tolerance and drive
 * speeds, all as ints.
 */
package com.seldelor.platform.model.topology.phys.equipment.hvac;

import com.seldelor.platform.model.AttributeNotSetException;

public interface ComputerRoomAirConditioner extends HVACEquipment {

  /**
   * Current, minimum and optimum drive speeds are separate values; nothing here checks one against
   * another.
   */
  int getCurrentDriveSpeed() throws AttributeNotSetException;
  boolean hasCurrentDriveSpeed();

  /**
   * Returns an int, not a boolean, so callers read a numeric code.
   */
  int getIsMotorVariableDrive() throws AttributeNotSetException;
  boolean hasIsMotorVariableDrive();

  int getMinimumDriveSpeed() throws AttributeNotSetException;
  boolean hasMinimumDriveSpeed();

  int getNumberOfFans() throws AttributeNotSetException;
  boolean hasNumberOfFans();

  int getOptimumDriveSpeed() throws AttributeNotSetException;
  boolean hasOptimumDriveSpeed();

  int getSetPoint() throws AttributeNotSetException;
  boolean hasSetPoint();

  int getTemperatureTolerance() throws AttributeNotSetException;
  boolean hasTemperatureTolerance();
}
