/*
 * Ties one module definition to the container instances and host instances it is placed on within
 * a deployment plan.
 */
package com.seldelor.platform.model.provision.definition;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface ModuleMapping extends ModelObject {

  ContainerInstance[] getContainerInstances() throws AttributeNotSetException;
  boolean hasContainerInstances();

  HostInstance[] getHostInstances() throws AttributeNotSetException;
  boolean hasHostInstances();

  /**
   * The module definition is referenced only by this name and the version below; the mapping holds
   * no ModuleDefinition object.
   */
  String getModuleDefinitionName() throws AttributeNotSetException;
  boolean hasModuleDefinitionName();

  String getModuleDefinitionVersion() throws AttributeNotSetException;
  boolean hasModuleDefinitionVersion();
}
