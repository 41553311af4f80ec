/*
 * A running workflow as a model object. It holds timing values, a status, error and task counts, a
 * simulation flag, its runtime tasks and its transitions.
 */
package com.seldelor.platform.model.workflow;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface WorkflowRuntime extends ModelObject {

  long getAbortedTime() throws AttributeNotSetException;
  boolean hasAbortedTime();

  long getCompletionTime() throws AttributeNotSetException;
  boolean hasCompletionTime();

  long getDueTime() throws AttributeNotSetException;
  boolean hasDueTime();

  int getErrorCount() throws AttributeNotSetException;
  boolean hasErrorCount();

  long getErrorTime() throws AttributeNotSetException;
  boolean hasErrorTime();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  long getRollbackTime() throws AttributeNotSetException;
  boolean hasRollbackTime();

  long getRuntimeId() throws AttributeNotSetException;
  boolean hasRuntimeId();

  boolean getSimulation() throws AttributeNotSetException;
  boolean hasSimulation();

  /**
   * Start tasks are given apart from the full task array; both hold TaskRuntime objects.
   */
  TaskRuntime[] getStartTasks() throws AttributeNotSetException;
  boolean hasStartTasks();

  long getStartTime() throws AttributeNotSetException;
  boolean hasStartTime();

  int getStatus() throws AttributeNotSetException;
  boolean hasStatus();

  /**
   * The task count is an attribute of its own, and nothing here checks it against the length of
   * the task array.
   */
  int getTaskCount() throws AttributeNotSetException;
  boolean hasTaskCount();

  TaskRuntime[] getTasks() throws AttributeNotSetException;
  boolean hasTasks();

  Transition[] getTransitions() throws AttributeNotSetException;
  boolean hasTransitions();
}
