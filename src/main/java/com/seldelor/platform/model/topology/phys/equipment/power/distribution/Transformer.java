/*
 * Read-only view of a transformer as physical equipment, with one PowerConnection link that
 * PowerConnection.getTransformer mirrors. Each getter declares AttributeNotSetException and has a
 * has method.
 */
package com.seldelor.platform.model.topology.phys.equipment.power.distribution;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.PhysicalEquipment;

public interface Transformer extends PhysicalEquipment {

  /**
   * The input to output ratio is a String, not a number, so callers that need a numeric ratio must
   * parse it themselves.
   */
  String getInputOutputRatio() throws AttributeNotSetException;
  boolean hasInputOutputRatio();

  PowerConnection getPowerconnection() throws AttributeNotSetException;
  boolean hasPowerconnection();

  long getRatedLoad() throws AttributeNotSetException;
  boolean hasRatedLoad();

  int getTransformerTechnologyStructure() throws AttributeNotSetException;
  boolean hasTransformerTechnologyStructure();
}
