/*
 * Read-only alert definition: whether it is enabled (a boolean), its level (an int) and its name,
 * with no setters declared.
 */
package com.seldelor.platform.model.topology.sys.blade;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface Alert extends ManagedElement {

  boolean getIsEnabled() throws AttributeNotSetException;
  boolean hasIsEnabled();

  int getLevel() throws AttributeNotSetException;
  boolean hasLevel();

  String getName() throws AttributeNotSetException;
  boolean hasName();
}
