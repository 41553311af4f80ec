/*
 * An int value paired with a display string and with the EnumerationType parent that lists it in
 * getValues; each attribute has a getter, a setter and a has-method.
 */
package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface EnumerationValue extends ModelObject {

  String getDisplayString() throws AttributeNotSetException;
  void setDisplayString(String displayString);
  boolean hasDisplayString();

  EnumerationType getParent() throws AttributeNotSetException;
  void setParent(EnumerationType parent);
  boolean hasParent();

  int getValue() throws AttributeNotSetException;
  void setValue(int value);
  boolean hasValue();
}
