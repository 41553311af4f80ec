/*
 * Print LU whose only added attribute is its HISLUDisplay, the reverse of
 * HISLUDisplay.getAssociatedLU.
 */
package com.seldelor.platform.model.topology.app.his;

import com.seldelor.platform.model.AttributeNotSetException;

public interface HISLUPrint extends LU {

  HISLUDisplay getAssociatedLU() throws AttributeNotSetException;
  boolean hasAssociatedLU();
}
