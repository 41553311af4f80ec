/*
 * Describes one named property value and the model object it hangs from: a configurable service,
 * execution group, message flow, message flow node or property entity. Each attribute comes as a
 * getter declaring AttributeNotSetException, a setter and a has check. Each of the four declared
 * key sets pairs propertyName with exactly one owner attribute.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="propertyEntity,propertyName" 1="propertyName,configurableService" 2="propertyName,messageFlow" 3="messageFlowNode,propertyName"
 */
public interface MBProperty extends ManagedSystemElement {

  MBConfigurableService getConfigurableService() throws AttributeNotSetException;
  void setConfigurableService(MBConfigurableService configurableService);
  boolean hasConfigurableService();

  /**
   * executionGroup is the only owner reference here that appears in none of the declared key sets.
   */
  MBExecutionGroup getExecutionGroup() throws AttributeNotSetException;
  void setExecutionGroup(MBExecutionGroup executionGroup);
  boolean hasExecutionGroup();

  MBMessageFlow getMessageFlow() throws AttributeNotSetException;
  void setMessageFlow(MBMessageFlow messageFlow);
  boolean hasMessageFlow();

  MBMessageFlowNode getMessageFlowNode() throws AttributeNotSetException;
  void setMessageFlowNode(MBMessageFlowNode messageFlowNode);
  boolean hasMessageFlowNode();

  MBPropertyEntity getPropertyEntity() throws AttributeNotSetException;
  void setPropertyEntity(MBPropertyEntity propertyEntity);
  boolean hasPropertyEntity();

  /**
   * propertyName is part of all four declared key sets, so it is used whichever owner key is
   * applied.
   */
  String getPropertyName() throws AttributeNotSetException;
  void setPropertyName(String propertyName);
  boolean hasPropertyName();

  String getPropertyValue() throws AttributeNotSetException;
  void setPropertyValue(String propertyValue);
  boolean hasPropertyValue();
}
