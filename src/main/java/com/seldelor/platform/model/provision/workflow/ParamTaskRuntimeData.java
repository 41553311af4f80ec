/*
 * Runtime counterpart of ParamTaskData. It extends TaskRuntimeData instead of ParamTaskData,
 * repeating the application, module, package and parameter names and adding a numeric object id,
 * so the two types cannot be used in place of each other.
 */
package com.seldelor.platform.model.provision.workflow;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.workflow.TaskRuntimeData;

public interface ParamTaskRuntimeData extends TaskRuntimeData {

  String getApplicationName() throws AttributeNotSetException;
  boolean hasApplicationName();

  String getModuleName() throws AttributeNotSetException;
  boolean hasModuleName();

  Number getObjectId() throws AttributeNotSetException;
  boolean hasObjectId();

  String getPackageName() throws AttributeNotSetException;
  boolean hasPackageName();

  String getParameterName() throws AttributeNotSetException;
  boolean hasParameterName();
}
