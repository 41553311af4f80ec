/*
 * SystemTaskData that also carries a numeric object id.
 */
package com.seldelor.platform.model.provision.workflow;

import com.seldelor.platform.model.AttributeNotSetException;

public interface SystemTaskDataInstance extends SystemTaskData {

  Number getObjectId() throws AttributeNotSetException;
  boolean hasObjectId();
}
