/*
 * Read-only schedule element exposing names, the schedule text and a managing organizational
 * entity through getters that declare AttributeNotSetException, with matching has-tests and no
 * setters.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface BusinessSchedule extends ManagedElement {

  String getGlobalName() throws AttributeNotSetException;
  boolean hasGlobalName();

  OrganizationalEntity getManagingEntity() throws AttributeNotSetException;
  boolean hasManagingEntity();

  String getSchedule() throws AttributeNotSetException;
  boolean hasSchedule();

  String getScheduleName() throws AttributeNotSetException;
  boolean hasScheduleName();
}
