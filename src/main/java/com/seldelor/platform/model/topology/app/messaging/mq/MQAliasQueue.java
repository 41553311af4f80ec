/*
 * Extends the queue contract with a boolean get attribute and a target queue that is held as a
 * string name rather than a queue reference.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mq.MQQueue
 */
public interface MQAliasQueue extends MQQueue {

  boolean getGet() throws AttributeNotSetException;
  void setGet(boolean get);
  boolean hasGet();

  String getTargetQueue() throws AttributeNotSetException;
  void setTargetQueue(String targetQueue);
  boolean hasTargetQueue();
}
