/*
 * Adds a member list whose elements are Objectives, and since a group is itself an Objective,
 * groups can nest.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;

public interface ObjectiveGroup extends Objective {

  Objective[] getMembers() throws AttributeNotSetException;
  boolean hasMembers();
}
