/*
 * Read-only description of a piece of physical equipment as a PhysicalPackage: identity and trade
 * data, size and weight, operating and storage limits, powered state, and links to breakers, power
 * connections and connecting packages. HVACEquipment, Meter, Breaker and BreakerPanel build on it.
 * Only getters and has tests are declared.
 */
package com.seldelor.platform.model.topology.phys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.Breaker;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;

public interface PhysicalEquipment extends PhysicalPackage {

  String getAssetTag() throws AttributeNotSetException;
  boolean hasAssetTag();

  String getAudibleNoise() throws AttributeNotSetException;
  boolean hasAudibleNoise();

  /**
   * Returns Breaker objects, and Breaker itself extends PhysicalEquipment, so the two types refer
   * to each other.
   */
  Breaker[] getBreaker() throws AttributeNotSetException;
  boolean hasBreaker();

  PhysicalPackage[] getConnectingPhysicalPackages() throws AttributeNotSetException;
  boolean hasConnectingPhysicalPackages();

  /**
   * Depth, height, weight and width are floats; the interface names no unit for them.
   */
  float getDepth() throws AttributeNotSetException;
  boolean hasDepth();

  String getEquipmentDesignation() throws AttributeNotSetException;
  boolean hasEquipmentDesignation();

  int getEquipmentPoweredState() throws AttributeNotSetException;
  boolean hasEquipmentPoweredState();

  float getHeight() throws AttributeNotSetException;
  boolean hasHeight();

  String getMarketingTradeName() throws AttributeNotSetException;
  boolean hasMarketingTradeName();

  /**
   * Altitude and temperature limits are ints, unlike the float dimensions, and each bound has its
   * own has test, so a range may be open at one end.
   */
  int getMaximumOperatingAltitude() throws AttributeNotSetException;
  boolean hasMaximumOperatingAltitude();

  int getMaximumOperatingTemperature() throws AttributeNotSetException;
  boolean hasMaximumOperatingTemperature();

  int getMaximumStorageTemperature() throws AttributeNotSetException;
  boolean hasMaximumStorageTemperature();

  int getMinimumOperatingAltitude() throws AttributeNotSetException;
  boolean hasMinimumOperatingAltitude();

  int getMinimumOperatingTemperature() throws AttributeNotSetException;
  boolean hasMinimumOperatingTemperature();

  int getMinimumStorageTemperature() throws AttributeNotSetException;
  boolean hasMinimumStorageTemperature();

  String getMountType() throws AttributeNotSetException;
  boolean hasMountType();

  String getPigmentColor() throws AttributeNotSetException;
  boolean hasPigmentColor();

  PowerConnection[] getPowerConnection() throws AttributeNotSetException;
  boolean hasPowerConnection();

  String getSupportingCodesStandards() throws AttributeNotSetException;
  boolean hasSupportingCodesStandards();

  float getWeight() throws AttributeNotSetException;
  boolean hasWeight();

  float getWidth() throws AttributeNotSetException;
  boolean hasWidth();
}
