/*
 * Adds to SGroup the deployed components grouped here, which is the other end of
 * SDeployableComponent.getLogicalGroup, and a controller typed as the ModelObject base, so any
 * model type may fill that role.
 */
package com.seldelor.platform.model.topology.simple;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SGroup
 */
public interface SLogicalGroup extends SGroup {

  SDeployableComponent[] getDeployedComponents() throws AttributeNotSetException;
  void setDeployedComponents(SDeployableComponent[] deployedComponents);
  boolean hasDeployedComponents();

  ModelObject getGroupController() throws AttributeNotSetException;
  void setGroupController(ModelObject groupController);
  boolean hasGroupController();
}
