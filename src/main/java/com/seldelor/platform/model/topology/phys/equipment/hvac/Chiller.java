/*
 * An HVACEquipment subtype for a chiller, with compressor and pump ratings as ints, a refrigerant
 * type string, and a fluid discharge temperature range held as two floats.
 */
package com.seldelor.platform.model.topology.phys.equipment.hvac;

import com.seldelor.platform.model.AttributeNotSetException;

public interface Chiller extends HVACEquipment {

  int getCompressorRating() throws AttributeNotSetException;
  boolean hasCompressorRating();

  /**
   * Maximum and minimum have separate has tests, so either bound may be absent.
   */
  float getFluidDischargeTemperatureMaximum() throws AttributeNotSetException;
  boolean hasFluidDischargeTemperatureMaximum();

  float getFluidDischargeTemperatureMinimum() throws AttributeNotSetException;
  boolean hasFluidDischargeTemperatureMinimum();

  int getPumpRating() throws AttributeNotSetException;
  boolean hasPumpRating();

  String getRefrigerantType() throws AttributeNotSetException;
  boolean hasRefrigerantType();
}
