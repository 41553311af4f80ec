/*
 * Task data for a system task that names, as strings, the action to run and the application,
 * module and package it belongs to. SystemTaskDataInstance extends it with an object id.
 */
package com.seldelor.platform.model.provision.workflow;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.workflow.TaskData;

public interface SystemTaskData extends TaskData {

  String getActionName() throws AttributeNotSetException;
  boolean hasActionName();

  String getApplicationName() throws AttributeNotSetException;
  boolean hasApplicationName();

  String getModuleName() throws AttributeNotSetException;
  boolean hasModuleName();

  String getPackageName() throws AttributeNotSetException;
  boolean hasPackageName();
}
