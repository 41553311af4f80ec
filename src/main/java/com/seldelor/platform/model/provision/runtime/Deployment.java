/*
 * Runtime record of one deployment: the plan it carries out, its parameter map, an int status, the
 * workflow runtime and an array of audit entries. Getters declare AttributeNotSetException and
 * pair with has-methods.
 */
package com.seldelor.platform.model.provision.runtime;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.definition.ApplicationDeploymentPlan;
import com.seldelor.platform.model.workflow.WorkflowRuntime;

public interface Deployment extends ModelObject {

  AuditEntry[] getAuditLog() throws AttributeNotSetException;
  boolean hasAuditLog();

  ApplicationDeploymentPlan getDeploymentPlan() throws AttributeNotSetException;
  boolean hasDeploymentPlan();

  ParamMap getParamMap() throws AttributeNotSetException;
  boolean hasParamMap();

  int getStatus() throws AttributeNotSetException;
  boolean hasStatus();

  WorkflowRuntime getWorkflowRuntime() throws AttributeNotSetException;
  boolean hasWorkflowRuntime();
}
