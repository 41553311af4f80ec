package com.seldelor.platform.model.gui.preferences;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * @collation.persist true
 * @collation.key 0="userName"
 */
public interface UserPreference extends ModelObject {

  String getUserName() throws AttributeNotSetException;
  boolean hasUserName();
}
