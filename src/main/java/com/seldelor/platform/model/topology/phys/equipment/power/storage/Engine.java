/*
 * Models an engine as physical equipment rather than as a PowerSource, with read-only getters
 * declaring AttributeNotSetException and matching has methods. It links to several Generator
 * objects and to one GeneratorSet.
 */
package com.seldelor.platform.model.topology.phys.equipment.power.storage;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.PhysicalEquipment;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.Generator;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.GeneratorSet;

public interface Engine extends PhysicalEquipment {

  String getEngineType() throws AttributeNotSetException;
  boolean hasEngineType();

  int getFuelCapacity() throws AttributeNotSetException;
  boolean hasFuelCapacity();

  String getFuelType() throws AttributeNotSetException;
  boolean hasFuelType();

  int getFullLoadFuelConsumption() throws AttributeNotSetException;
  boolean hasFullLoadFuelConsumption();

  /**
   * Generators come back as an array. The generator set, also reachable from
   * PowerSource.getGeneratorSet, is a single object.
   */
  Generator[] getGenerator() throws AttributeNotSetException;
  boolean hasGenerator();

  GeneratorSet getGeneratorSet() throws AttributeNotSetException;
  boolean hasGeneratorSet();

  /**
   * This is a primitive boolean getter, so hasHasFuelStore, not the returned value, tells whether
   * the attribute was set.
   */
  boolean getHasFuelStore() throws AttributeNotSetException;
  boolean hasHasFuelStore();

  int getHorsepower() throws AttributeNotSetException;
  boolean hasHorsepower();

  int getIdleFuelConsumption() throws AttributeNotSetException;
  boolean hasIdleFuelConsumption();
}
