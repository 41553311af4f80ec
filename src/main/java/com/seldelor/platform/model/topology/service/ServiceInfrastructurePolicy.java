/*
 * Persisted service element that is tied to one ServiceInfrastructure through
 * infrastructureEvaluated and holds service classes, a default class and an int revision. Its
 * collation key combines name with infrastructureEvaluated, so the same name can appear under
 * different infrastructures.
 */
package com.seldelor.platform.model.topology.service;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.service.ServiceElement
 * @collation.key 0="name,infrastructureEvaluated"
 */
public interface ServiceInfrastructurePolicy extends ServiceElement {

  ServiceInfrastructureServiceClass getDefaultServiceClass() throws AttributeNotSetException;
  void setDefaultServiceClass(ServiceInfrastructureServiceClass defaultServiceClass);
  boolean hasDefaultServiceClass();

  ServiceInfrastructure getInfrastructureEvaluated() throws AttributeNotSetException;
  void setInfrastructureEvaluated(ServiceInfrastructure infrastructureEvaluated);
  boolean hasInfrastructureEvaluated();

  int getRevision() throws AttributeNotSetException;
  void setRevision(int revision);
  boolean hasRevision();

  /**
   * Each class can also name its policy through getParent, which is a separate attribute from this
   * array.
   */
  ServiceInfrastructureServiceClass[] getServiceClasses() throws AttributeNotSetException;
  void setServiceClasses(ServiceInfrastructureServiceClass[] serviceClasses);
  boolean hasServiceClasses();
}
