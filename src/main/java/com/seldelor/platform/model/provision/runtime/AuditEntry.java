/*
 * One audit line of a Deployment: a message, the id of the task it belongs to and a timestamp,
 * with the task id and timestamp held as primitive longs.
 */
package com.seldelor.platform.model.provision.runtime;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface AuditEntry extends ModelObject {

  String getMessage() throws AttributeNotSetException;
  boolean hasMessage();

  long getTaskId() throws AttributeNotSetException;
  boolean hasTaskId();

  long getTimestamp() throws AttributeNotSetException;
  boolean hasTimestamp();
}
