/*
 * One name and value string pair from an IDS instance's startup environment, as listed by
 * IDSInstance.getStartupEnvironmentVars.
 */
package com.seldelor.platform.model.topology.app.db.ids;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface IDSStartupEnvironmentVar extends ManagedElement {

  String getStartupEnvVarName() throws AttributeNotSetException;
  boolean hasStartupEnvVarName();

  String getStartupEnvVarValue() throws AttributeNotSetException;
  boolean hasStartupEnvVarValue();
}
