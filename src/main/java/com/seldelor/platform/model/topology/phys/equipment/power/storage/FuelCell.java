/*
 * Adds one read-only String attribute, cell chemistry, to PowerSource, with a getter declaring
 * AttributeNotSetException and a has method.
 */
package com.seldelor.platform.model.topology.phys.equipment.power.storage;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerSource;

public interface FuelCell extends PowerSource {

  String getCellChemistry() throws AttributeNotSetException;
  boolean hasCellChemistry();
}
