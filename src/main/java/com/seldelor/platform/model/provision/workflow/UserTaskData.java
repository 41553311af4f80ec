/*
 * Task data for a user task; it records only the application name as a string.
 */
package com.seldelor.platform.model.provision.workflow;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.workflow.TaskData;

public interface UserTaskData extends TaskData {

  String getApplicationName() throws AttributeNotSetException;
  boolean hasApplicationName();
}
