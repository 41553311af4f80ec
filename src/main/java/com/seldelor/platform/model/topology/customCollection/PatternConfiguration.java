/*
 * A managed element that exposes only a read-only name and its presence test, with no setter.
 */
package com.seldelor.platform.model.topology.customCollection;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface PatternConfiguration extends ManagedElement {

  String getName() throws AttributeNotSetException;
  boolean hasName();
}
