/*
 * Runtime counterpart of UserTaskData that adds just the application name to TaskRuntimeData.
 */
package com.seldelor.platform.model.provision.workflow;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.workflow.TaskRuntimeData;

public interface UserTaskRuntimeData extends TaskRuntimeData {

  String getApplicationName() throws AttributeNotSetException;
  boolean hasApplicationName();
}
