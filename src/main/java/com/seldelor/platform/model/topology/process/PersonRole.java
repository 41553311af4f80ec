/*
 * Read-only pairing of one Person with one Role as its own managed element.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface PersonRole extends ManagedElement {

  Person getPerson() throws AttributeNotSetException;
  boolean hasPerson();

  Role getRole() throws AttributeNotSetException;
  boolean hasRole();
}
