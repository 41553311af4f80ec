/*
 * Name and value string pair owned by a UserPreference; the key tag pairs parent with name, and
 * FilterPreference extends it with read-only fields.
 */
package com.seldelor.platform.model.gui.preferences;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * @collation.persist true
 * @collation.key 0="parent,name"
 */
public interface Preference extends ModelObject {

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  String getValue() throws AttributeNotSetException;
  void setValue(String value);
  boolean hasValue();

  UserPreference getParent() throws AttributeNotSetException;
  void setParent(UserPreference parent);
  boolean hasParent();
}
