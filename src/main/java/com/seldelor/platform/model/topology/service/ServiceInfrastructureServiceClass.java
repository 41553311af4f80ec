/*
 * Persisted, name-keyed service element that describes one class under a
 * ServiceInfrastructurePolicy. It carries a classification rule string, a parent policy, and int
 * codes for goal type, search order, class type and velocity.
 */
package com.seldelor.platform.model.topology.service;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.service.ServiceElement
 * @collation.key 0="name"
 */
public interface ServiceInfrastructureServiceClass extends ServiceElement {

  String getClassificationRule() throws AttributeNotSetException;
  void setClassificationRule(String classificationRule);
  boolean hasClassificationRule();

  int getGoalType() throws AttributeNotSetException;
  void setGoalType(int goalType);
  boolean hasGoalType();

  /**
   * This link back to the policy is stored separately from that policy's serviceClasses array.
   */
  ServiceInfrastructurePolicy getParent() throws AttributeNotSetException;
  void setParent(ServiceInfrastructurePolicy parent);
  boolean hasParent();

  int getSearchOrder() throws AttributeNotSetException;
  void setSearchOrder(int searchOrder);
  boolean hasSearchOrder();

  int getServiceClassType() throws AttributeNotSetException;
  void setServiceClassType(int serviceClassType);
  boolean hasServiceClassType();

  int getVelocity() throws AttributeNotSetException;
  void setVelocity(int velocity);
  boolean hasVelocity();
}
