package com.seldelor.platform.model.gui.preferences;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface UserPreference extends ModelObject {

  String getUserName() throws AttributeNotSetException;
  boolean hasUserName();
}
