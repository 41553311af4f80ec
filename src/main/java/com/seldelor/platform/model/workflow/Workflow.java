/*
 * A workflow definition as a model object: name, definition id, and arrays of Task definitions and
 * Transition objects.
 */
package com.seldelor.platform.model.workflow;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface Workflow extends ModelObject {

  long getDefId() throws AttributeNotSetException;
  boolean hasDefId();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  Task[] getTasks() throws AttributeNotSetException;
  boolean hasTasks();

  Transition[] getTransitions() throws AttributeNotSetException;
  boolean hasTransitions();
}
