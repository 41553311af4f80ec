/*
 * One IDS configuration parameter, identified by an id and a name, with its default, original and
 * effective values held as strings. It is listed by IDSInstance.getConfigValues and is read-only
 * here.
 */
package com.seldelor.platform.model.topology.app.db.ids;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface IDSConfigValue extends ManagedElement {

  String getConfigID() throws AttributeNotSetException;
  boolean hasConfigID();

  String getConfigName() throws AttributeNotSetException;
  boolean hasConfigName();

  String getDefaultValue() throws AttributeNotSetException;
  boolean hasDefaultValue();

  String getEffectiveValue() throws AttributeNotSetException;
  boolean hasEffectiveValue();

  String getOriginalValue() throws AttributeNotSetException;
  boolean hasOriginalValue();
}
