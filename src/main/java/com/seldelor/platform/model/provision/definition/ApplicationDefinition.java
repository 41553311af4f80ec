/*
 * Read-only description of a deployable application: a name and definition version, its module
 * definitions, parameters, actions and workflows. Every attribute has a getter that declares the
 * checked AttributeNotSetException and a matching boolean has-method. No setters are declared.
 */
package com.seldelor.platform.model.provision.definition;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.workflow.Workflow;

public interface ApplicationDefinition extends ModelObject {

  Action[] getActions() throws AttributeNotSetException;
  boolean hasActions();

  String getDefVersion() throws AttributeNotSetException;
  boolean hasDefVersion();

  ModuleDefinition[] getModuleDefinitions() throws AttributeNotSetException;
  boolean hasModuleDefinitions();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  Parameter[] getParameters() throws AttributeNotSetException;
  boolean hasParameters();

  Workflow[] getWorkflows() throws AttributeNotSetException;
  boolean hasWorkflows();
}
