/*
 * LU variant that adds one boolean high-priority attribute, with its get and has pair.
 */
package com.seldelor.platform.model.topology.app.his;

import com.seldelor.platform.model.AttributeNotSetException;

public interface HISLUA extends LU {

  boolean getHighPriorityMode() throws AttributeNotSetException;
  boolean hasHighPriorityMode();
}
