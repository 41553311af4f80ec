/*
 * Display LU that adds a display model code, an override flag and a link to a HISLUPrint.
 * HISLUPrint links back with the reverse type.
 */
package com.seldelor.platform.model.topology.app.his;

import com.seldelor.platform.model.AttributeNotSetException;

public interface HISLUDisplay extends LU {

  HISLUPrint getAssociatedLU() throws AttributeNotSetException;
  boolean hasAssociatedLU();

  int getDisplayModel() throws AttributeNotSetException;
  boolean hasDisplayModel();

  boolean getDisplayModelOverride() throws AttributeNotSetException;
  boolean hasDisplayModelOverride();
}
