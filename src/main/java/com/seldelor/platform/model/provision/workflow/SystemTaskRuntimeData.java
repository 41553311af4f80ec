/*
 * Runtime counterpart of SystemTaskData, built on TaskRuntimeData. It repeats the action,
 * application, module and package names and adds a numeric object id, but it does not extend
 * SystemTaskData.
 */
package com.seldelor.platform.model.provision.workflow;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.workflow.TaskRuntimeData;

public interface SystemTaskRuntimeData extends TaskRuntimeData {

  String getActionName() throws AttributeNotSetException;
  boolean hasActionName();

  String getApplicationName() throws AttributeNotSetException;
  boolean hasApplicationName();

  String getModuleName() throws AttributeNotSetException;
  boolean hasModuleName();

  Number getObjectId() throws AttributeNotSetException;
  boolean hasObjectId();

  String getPackageName() throws AttributeNotSetException;
  boolean hasPackageName();
}
