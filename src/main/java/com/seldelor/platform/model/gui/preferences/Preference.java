package com.seldelor.platform.model.gui.preferences;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface Preference extends ModelObject {

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  String getValue() throws AttributeNotSetException;
  void setValue(String value);
  boolean hasValue();
}
