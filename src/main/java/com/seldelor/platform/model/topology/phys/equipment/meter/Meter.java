/*
 * A PhysicalEquipment that links to one other PhysicalEquipment, read through getPhysicalequipment
 * and tested with hasPhysicalequipment.
 */
package com.seldelor.platform.model.topology.phys.equipment.meter;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.PhysicalEquipment;

public interface Meter extends PhysicalEquipment {

  PhysicalEquipment getPhysicalequipment() throws AttributeNotSetException;
  boolean hasPhysicalequipment();
}
