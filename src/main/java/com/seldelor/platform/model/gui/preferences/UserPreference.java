/*
 * Per-user container keyed by userName that holds Preference entries; each Preference points back
 * through its own getParent, which is set separately from this array.
 */
package com.seldelor.platform.model.gui.preferences;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * @collation.persist true
 * @collation.key 0="userName"
 */
public interface UserPreference extends ModelObject {

  String getUserName() throws AttributeNotSetException;
  void setUserName(String userName);
  boolean hasUserName();

  Preference[] getPreferences() throws AttributeNotSetException;
  void setPreferences(Preference[] preferences);
  boolean hasPreferences();
}
