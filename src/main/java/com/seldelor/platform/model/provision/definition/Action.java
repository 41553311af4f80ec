/*
 * Read-only action definition holding a command and command type, parameters, a working directory,
 * a target path, a FileLocation, an owner, a user name and a type, each guarded by a has method
 * since every getter declares AttributeNotSetException.
 */
package com.seldelor.platform.model.provision.definition;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface Action extends ModelObject {

  String getCommand() throws AttributeNotSetException;
  boolean hasCommand();

  String getCommandType() throws AttributeNotSetException;
  boolean hasCommandType();

  FileLocation getFileLocation() throws AttributeNotSetException;
  boolean hasFileLocation();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  String getOwner() throws AttributeNotSetException;
  boolean hasOwner();

  String getParameters() throws AttributeNotSetException;
  boolean hasParameters();

  String getTargetPath() throws AttributeNotSetException;
  boolean hasTargetPath();

  /**
   * Type is a boxed Integer rather than a primitive int.
   */
  Integer getType() throws AttributeNotSetException;
  boolean hasType();

  String getUserName() throws AttributeNotSetException;
  boolean hasUserName();

  String getWorkingDirectory() throws AttributeNotSetException;
  boolean hasWorkingDirectory();
}
