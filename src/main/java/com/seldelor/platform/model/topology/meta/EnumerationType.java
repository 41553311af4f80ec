/*
 * A named enumeration whose EnumerationValue entries each name this type as their parent; each
 * attribute has a getter, a setter and a has-method.
 */
package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface EnumerationType extends ModelObject {

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  EnumerationValue[] getValues() throws AttributeNotSetException;
  void setValues(EnumerationValue[] values);
  boolean hasValues();
}
