/*
 * Task data for a parameter task that names, as plain strings, the application, module, package
 * and parameter it concerns. ParamTaskDataInstance extends it with an object id.
 */
package com.seldelor.platform.model.provision.workflow;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.workflow.TaskData;

public interface ParamTaskData extends TaskData {

  String getApplicationName() throws AttributeNotSetException;
  boolean hasApplicationName();

  String getModuleName() throws AttributeNotSetException;
  boolean hasModuleName();

  String getPackageName() throws AttributeNotSetException;
  boolean hasPackageName();

  String getParameterName() throws AttributeNotSetException;
  boolean hasParameterName();
}
