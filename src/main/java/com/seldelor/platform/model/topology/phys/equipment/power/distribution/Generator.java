/*
 * A PowerSource that adds an int generator power type and the Engine array that powers it, both
 * read-only.
 */
package com.seldelor.platform.model.topology.phys.equipment.power.distribution;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.equipment.power.storage.Engine;

public interface Generator extends PowerSource {

  int getGeneratorPowerType() throws AttributeNotSetException;
  boolean hasGeneratorPowerType();

  Engine[] getPoweringEngine() throws AttributeNotSetException;
  boolean hasPoweringEngine();
}
