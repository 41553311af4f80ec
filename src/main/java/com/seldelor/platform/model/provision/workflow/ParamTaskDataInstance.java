/*
 * ParamTaskData that also carries a numeric object id.
 */
package com.seldelor.platform.model.provision.workflow;

import com.seldelor.platform.model.AttributeNotSetException;

public interface ParamTaskDataInstance extends ParamTaskData {

  Number getObjectId() throws AttributeNotSetException;
  boolean hasObjectId();
}
