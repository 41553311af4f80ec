/*
 * Describes electricity metering: apparent power, power, voltage and current readings, plus
 * average and peak demand, each read through a has/get pair.
 */
package com.seldelor.platform.model.topology.sys.function.metering;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.function.Metering;

public interface ElectricityMetering extends Metering {

  long getApparentPowerReading() throws AttributeNotSetException;
  boolean hasApparentPowerReading();

  /**
   * VA demand values are float while watt demand values are long, so mixing them in arithmetic
   * promotes the long to float.
   */
  float getAverageVADemand() throws AttributeNotSetException;
  boolean hasAverageVADemand();

  long getAverageWattDemand() throws AttributeNotSetException;
  boolean hasAverageWattDemand();

  /**
   * The current reading is a float, while the power and voltage readings are long.
   */
  float getCurrentReading() throws AttributeNotSetException;
  boolean hasCurrentReading();

  float getPeakVADemand() throws AttributeNotSetException;
  boolean hasPeakVADemand();

  long getPeakWattDemand() throws AttributeNotSetException;
  boolean hasPeakWattDemand();

  long getPowerReading() throws AttributeNotSetException;
  boolean hasPowerReading();

  long getVoltageReading() throws AttributeNotSetException;
  boolean hasVoltageReading();
}
