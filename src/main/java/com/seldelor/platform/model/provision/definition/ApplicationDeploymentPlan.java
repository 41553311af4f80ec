/*
 * Describes a deployment of one application definition, which it names by name and version strings
 * rather than by object reference. Its module mappings place modules on host and container
 * instances. Accessors come as read-only getter and has-method pairs, and the getters declare
 * AttributeNotSetException.
 */
package com.seldelor.platform.model.provision.definition;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.workflow.Workflow;

public interface ApplicationDeploymentPlan extends ModelObject {

  String getApplicationDefinitionName() throws AttributeNotSetException;
  boolean hasApplicationDefinitionName();

  String getApplicationDefinitionVersion() throws AttributeNotSetException;
  boolean hasApplicationDefinitionVersion();

  ModuleMapping[] getModuleMappings() throws AttributeNotSetException;
  boolean hasModuleMappings();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  /**
   * The predecessor plan is held as a String, not as an ApplicationDeploymentPlan object.
   */
  String getPreviousDeploymentPlan() throws AttributeNotSetException;
  boolean hasPreviousDeploymentPlan();

  int getStatus() throws AttributeNotSetException;
  boolean hasStatus();

  Workflow getWorkflow() throws AttributeNotSetException;
  boolean hasWorkflow();

  Workflow getWorkflowDefinition() throws AttributeNotSetException;
  boolean hasWorkflowDefinition();
}
