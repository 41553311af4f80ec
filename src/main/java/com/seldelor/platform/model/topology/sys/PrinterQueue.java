/*
 * Exposes a queue name as a read-only attribute of a managed element. Callers read it with
 * getQueueName, optionally after checking hasQueueName.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface PrinterQueue extends ManagedElement {

  String getQueueName() throws AttributeNotSetException;
  boolean hasQueueName();
}
