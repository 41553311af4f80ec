/*
 * A running instance of a task as a model object. It holds timing values, a status, an error
 * count, simulation and fail flags, its data, and links to other runtime tasks.
 */
package com.seldelor.platform.model.workflow;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface TaskRuntime extends ModelObject {

  /**
   * Every attribute comes as a getter that declares AttributeNotSetException, paired with a has
   * method to check before reading.
   */
  long getAbortedTime() throws AttributeNotSetException;
  boolean hasAbortedTime();

  long getCompletionTime() throws AttributeNotSetException;
  boolean hasCompletionTime();

  boolean getConfirmationRequired() throws AttributeNotSetException;
  boolean hasConfirmationRequired();

  TaskRuntimeData getData() throws AttributeNotSetException;
  boolean hasData();

  long getDueTime() throws AttributeNotSetException;
  boolean hasDueTime();

  int getErrorCount() throws AttributeNotSetException;
  boolean hasErrorCount();

  long getErrorTime() throws AttributeNotSetException;
  boolean hasErrorTime();

  long getExpectedStartTime() throws AttributeNotSetException;
  boolean hasExpectedStartTime();

  boolean getFail() throws AttributeNotSetException;
  boolean hasFail();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  /**
   * The next and wait-for arrays hold other TaskRuntime objects, not ids. Runtime tasks therefore
   * reference one another directly as a graph.
   */
  TaskRuntime[] getNextTasks() throws AttributeNotSetException;
  boolean hasNextTasks();

  boolean getPermissionRequired() throws AttributeNotSetException;
  boolean hasPermissionRequired();

  long getRollbackTime() throws AttributeNotSetException;
  boolean hasRollbackTime();

  long getRuntimeId() throws AttributeNotSetException;
  boolean hasRuntimeId();

  boolean getSimulation() throws AttributeNotSetException;
  boolean hasSimulation();

  long getStartTime() throws AttributeNotSetException;
  boolean hasStartTime();

  int getStatus() throws AttributeNotSetException;
  boolean hasStatus();

  TaskRuntime[] getWaitForTasks() throws AttributeNotSetException;
  boolean hasWaitForTasks();

  /**
   * The workflow is referred to by a long value rather than by an object.
   */
  long getWorkflowId() throws AttributeNotSetException;
  boolean hasWorkflowId();
}
