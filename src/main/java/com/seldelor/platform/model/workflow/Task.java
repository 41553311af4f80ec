/*
 * A workflow task definition as a model object: name, definition id, data, and confirmation and
 * permission flags.
 */
package com.seldelor.platform.model.workflow;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface Task extends ModelObject {

  /**
   * Each value pairs a getter that declares AttributeNotSetException with a has method to test
   * first.
   */
  boolean getConfirmationRequired() throws AttributeNotSetException;
  boolean hasConfirmationRequired();

  TaskData getData() throws AttributeNotSetException;
  boolean hasData();

  long getDefId() throws AttributeNotSetException;
  boolean hasDefId();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  boolean getPermissionRequired() throws AttributeNotSetException;
  boolean hasPermissionRequired();
}
