/*
 * A ModelObject with a display string and an int value, readable only; it is a different type from
 * the marker Enumeration in the enums package.
 */
package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface Enumeration extends ModelObject {

  String getDisplayString() throws AttributeNotSetException;
  boolean hasDisplayString();

  int getValue() throws AttributeNotSetException;
  boolean hasValue();
}
