/*
 * Read-only Preference whose dependency levels and object id come back as Number, so the caller
 * chooses the numeric width, while containedNodes is an int.
 */
package com.seldelor.platform.model.gui.preferences;

import com.seldelor.platform.model.AttributeNotSetException;

public interface FilterPreference extends Preference {

  int getContainedNodes() throws AttributeNotSetException;
  boolean hasContainedNodes();

  Number getDependencyLevels() throws AttributeNotSetException;
  boolean hasDependencyLevels();

  Number getObjectId() throws AttributeNotSetException;
  boolean hasObjectId();

  String getTypesOfClasses() throws AttributeNotSetException;
  boolean hasTypesOfClasses();
}
