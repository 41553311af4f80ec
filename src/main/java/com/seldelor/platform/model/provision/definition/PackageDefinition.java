/*
 * Lowest level of the definition tree under ModuleDefinition: a named, versioned and typed package
 * with its file location, parameters and actions. Each attribute is read through a getter that
 * declares AttributeNotSetException and a matching has-method.
 */
package com.seldelor.platform.model.provision.definition;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface PackageDefinition extends ModelObject {

  Action[] getActions() throws AttributeNotSetException;
  boolean hasActions();

  String getDefVersion() throws AttributeNotSetException;
  boolean hasDefVersion();

  FileLocation getFileLocation() throws AttributeNotSetException;
  boolean hasFileLocation();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  Parameter[] getParameters() throws AttributeNotSetException;
  boolean hasParameters();

  Integer getType() throws AttributeNotSetException;
  boolean hasType();
}
