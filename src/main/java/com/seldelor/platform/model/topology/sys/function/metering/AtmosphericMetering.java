/*
 * Describes atmospheric metering as paired readings and accuracies for air particulates, pressure,
 * speed, humidity and temperature. Each value is read through a getter that declares
 * AttributeNotSetException, with a has method.
 */
package com.seldelor.platform.model.topology.sys.function.metering;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.function.Metering;

public interface AtmosphericMetering extends Metering {

  /**
   * Each reading has its own accuracy attribute, and the two are set and checked separately, so a
   * reading can be present without its accuracy.
   */
  int getAirParticulateAccuracy() throws AttributeNotSetException;
  boolean hasAirParticulateAccuracy();

  /**
   * The particulate reading is a long, while every other reading here is an int.
   */
  long getAirParticulateReading() throws AttributeNotSetException;
  boolean hasAirParticulateReading();

  int getAirPressureAccuracy() throws AttributeNotSetException;
  boolean hasAirPressureAccuracy();

  int getAirPressureReading() throws AttributeNotSetException;
  boolean hasAirPressureReading();

  int getAirSpeedAccuracy() throws AttributeNotSetException;
  boolean hasAirSpeedAccuracy();

  int getAirSpeedReading() throws AttributeNotSetException;
  boolean hasAirSpeedReading();

  int getHumidityAccuracy() throws AttributeNotSetException;
  boolean hasHumidityAccuracy();

  int getHumidityReading() throws AttributeNotSetException;
  boolean hasHumidityReading();

  int getTemperatureAccuracy() throws AttributeNotSetException;
  boolean hasTemperatureAccuracy();

  int getTemperatureReading() throws AttributeNotSetException;
  boolean hasTemperatureReading();
}
