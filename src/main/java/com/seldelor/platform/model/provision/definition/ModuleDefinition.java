/*
 * One module of an application definition: a name, a definition version and a type code, with its
 * package definitions, parameters and actions. It holds a single host constraint and a single
 * container constraint rather than arrays of them. Getters declare AttributeNotSetException and
 * pair with has-methods.
 */
package com.seldelor.platform.model.provision.definition;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface ModuleDefinition extends ModelObject {

  Action[] getActions() throws AttributeNotSetException;
  boolean hasActions();

  ContainerConstraint getContainerConstraint() throws AttributeNotSetException;
  boolean hasContainerConstraint();

  String getDefVersion() throws AttributeNotSetException;
  boolean hasDefVersion();

  HostConstraint getHostConstraint() throws AttributeNotSetException;
  boolean hasHostConstraint();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  PackageDefinition[] getPackageDefinitions() throws AttributeNotSetException;
  boolean hasPackageDefinitions();

  Parameter[] getParameters() throws AttributeNotSetException;
  boolean hasParameters();

  /**
   * The type code is a boxed Integer, as on Constraint and PackageDefinition.
   */
  Integer getType() throws AttributeNotSetException;
  boolean hasType();
}
