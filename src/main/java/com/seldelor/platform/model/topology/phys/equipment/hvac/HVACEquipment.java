/*
 * Base for cooling equipment under PhysicalEquipment: coolant type, cooling capacity and
 * performance coefficient, plus links to other HVACEquipment on the feeding and providing sides
 * and to a PhysicalPackage.
 */
package com.seldelor.platform.model.topology.phys.equipment.hvac;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.PhysicalEquipment;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;

public interface HVACEquipment extends PhysicalEquipment {

  String getCoolantType() throws AttributeNotSetException;
  boolean hasCoolantType();

  /**
   * Current capacity is a float while the maximum is a long, so comparing them converts the long
   * to float.
   */
  float getCoolingCapacity() throws AttributeNotSetException;
  boolean hasCoolingCapacity();

  HVACEquipment[] getFeedingHVACEquipment() throws AttributeNotSetException;
  boolean hasFeedingHVACEquipment();

  long getMaximumCoolingCapacity() throws AttributeNotSetException;
  boolean hasMaximumCoolingCapacity();

  float getPerformanceCoefficient() throws AttributeNotSetException;
  boolean hasPerformanceCoefficient();

  PhysicalPackage getPhysicalPackage() throws AttributeNotSetException;
  boolean hasPhysicalPackage();

  HVACEquipment[] getProvidingHVACEquipment() throws AttributeNotSetException;
  boolean hasProvidingHVACEquipment();
}
