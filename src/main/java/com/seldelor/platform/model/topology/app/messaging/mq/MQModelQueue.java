/*
 * Extends the base queue model with the definition-type, get-enablement, initiation-queue,
 * transmission-usage and trigger attributes that MQLocalQueue also declares, without its channel,
 * cluster-workload and size-limit attributes. Because it extends MQQueue rather than MQLocalQueue,
 * code written against MQLocalQueue does not accept it.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mq.MQQueue
 */
public interface MQModelQueue extends MQQueue {

  String getCFSTRUCT() throws AttributeNotSetException;
  void setCFSTRUCT(String cfstruct);
  boolean hasCFSTRUCT();

  /**
   * Definition type is an int code whose values this interface does not define.
   */
  int getDefinitionType() throws AttributeNotSetException;
  void setDefinitionType(int definitionType);
  boolean hasDefinitionType();

  boolean getGet() throws AttributeNotSetException;
  void setGet(boolean get);
  boolean hasGet();

  /**
   * Holds the initiation queue as a name string, so it is not resolved to an MQQueue object here.
   */
  String getInitiationQueue() throws AttributeNotSetException;
  void setInitiationQueue(String initiationQueue);
  boolean hasInitiationQueue();

  int getTransmissionUsage() throws AttributeNotSetException;
  void setTransmissionUsage(int transmissionUsage);
  boolean hasTransmissionUsage();

  boolean getTriggerControl() throws AttributeNotSetException;
  void setTriggerControl(boolean triggerControl);
  boolean hasTriggerControl();

  String getTriggerData() throws AttributeNotSetException;
  void setTriggerData(String triggerData);
  boolean hasTriggerData();

  int getTriggerDepth() throws AttributeNotSetException;
  void setTriggerDepth(int triggerDepth);
  boolean hasTriggerDepth();

  int getTriggerType() throws AttributeNotSetException;
  void setTriggerType(int triggerType);
  boolean hasTriggerType();
}
