/*
 * Read-only category and value pair of Strings that extends ModelObject rather than
 * ManagedElement.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface UserDefinedValue extends ModelObject {

  String getCategory() throws AttributeNotSetException;
  boolean hasCategory();

  String getValue() throws AttributeNotSetException;
  boolean hasValue();
}
