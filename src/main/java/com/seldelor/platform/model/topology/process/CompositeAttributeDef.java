/*
 * Read-only definition pairing an object class name with an attribute list string;
 * CompositeDef.getAttributeDefs returns arrays of these.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface CompositeAttributeDef extends ManagedElement {

  String getAttributeList() throws AttributeNotSetException;
  boolean hasAttributeList();

  String getObjectClass() throws AttributeNotSetException;
  boolean hasObjectClass();
}
