/*
 * Deployed object that holds J2EEComponent values and a deployment descriptor as LogicalContent.
 * Components point back through J2EEComponent.getParent, and J2EEApplication lists modules one
 * level up.
 */
package com.seldelor.platform.model.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.LogicalContent;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject
 */
public interface J2EEModule extends J2EEDeployedObject {

  J2EEComponent[] getComponents() throws AttributeNotSetException;
  void setComponents(J2EEComponent[] components);
  boolean hasComponents();

  LogicalContent getDeploymentDescriptor() throws AttributeNotSetException;
  void setDeploymentDescriptor(LogicalContent deploymentDescriptor);
  boolean hasDeploymentDescriptor();
}
