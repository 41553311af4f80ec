/*
 * A group type that adds an active flag, an array of member model objects of any type, and a
 * migration target guid held as a String. Each attribute has a getter declaring
 * AttributeNotSetException, a setter and a has method.
 */
package com.seldelor.platform.model.topology.core;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.simple.SGroup;

public interface Collection extends SGroup {

  boolean getActive() throws AttributeNotSetException;
  void setActive(boolean active);
  boolean hasActive();

  ModelObject[] getMembers() throws AttributeNotSetException;
  void setMembers(ModelObject[] members);
  boolean hasMembers();

  String getMigrationTargetGuid() throws AttributeNotSetException;
  void setMigrationTargetGuid(String migrationTargetGuid);
  boolean hasMigrationTargetGuid();
}
