/*
 * Extends the base queue model with three plain strings: the remote queue name, the remote queue
 * manager name and the transmission queue.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mq.MQQueue
 */
public interface MQRemoteQueue extends MQQueue {

  String getRemoteName() throws AttributeNotSetException;
  void setRemoteName(String remoteName);
  boolean hasRemoteName();

  /**
   * The remote queue manager is a name string, not an MQQueueManager reference, so it need not
   * match any manager in the model.
   */
  String getRemoteQueueMgrName() throws AttributeNotSetException;
  void setRemoteQueueMgrName(String remoteQueueMgrName);
  boolean hasRemoteQueueMgrName();

  String getTransmissionQueue() throws AttributeNotSetException;
  void setTransmissionQueue(String transmissionQueue);
  boolean hasTransmissionQueue();
}
