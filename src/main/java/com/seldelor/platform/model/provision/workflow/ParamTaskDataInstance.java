package com.seldelor.platform.model.provision.workflow;

import com.seldelor.platform.model.AttributeNotSetException;

public interface ParamTaskDataInstance extends ParamTaskData {

  Long getObjectId() throws AttributeNotSetException;
  boolean hasObjectId();
}
