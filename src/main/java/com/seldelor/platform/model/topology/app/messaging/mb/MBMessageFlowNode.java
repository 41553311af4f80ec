/*
 * Models a node inside a message flow as a persisted logical group that holds its flow, node type,
 * properties and queues. The collation.key tag combines name, nodeType and messageFlow.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueue;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SLogicalGroup
 * @collation.key 0="name,nodeType,messageFlow"
 */
public interface MBMessageFlowNode extends SLogicalGroup {

  /**
   * This back-reference to the flow is a separate attribute from MBMessageFlow's
   * getMessageFlowNodes array.
   */
  MBMessageFlow getMessageFlow() throws AttributeNotSetException;
  void setMessageFlow(MBMessageFlow messageFlow);
  boolean hasMessageFlow();

  String getNodeType() throws AttributeNotSetException;
  void setNodeType(String nodeType);
  boolean hasNodeType();

  MBProperty[] getProperties() throws AttributeNotSetException;
  void setProperties(MBProperty[] properties);
  boolean hasProperties();

  MQQueue[] getQueues() throws AttributeNotSetException;
  void setQueues(MQQueue[] queues);
  boolean hasQueues();
}
