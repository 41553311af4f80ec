/*
 * Summarizes the directory settings of a managed element and links it to DirectoryAssistance
 * entries returned as an array, with the scalar settings as strings and each getter declaring
 * AttributeNotSetException next to a has-method.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface DirectoryInfo extends ManagedElement {

  String getAllowAsRemoteDirectory() throws AttributeNotSetException;
  boolean hasAllowAsRemoteDirectory();

  DirectoryAssistance[] getDirectoryAssistance() throws AttributeNotSetException;
  boolean hasDirectoryAssistance();

  String getDirectoryAssistanceDatabaseName() throws AttributeNotSetException;
  boolean hasDirectoryAssistanceDatabaseName();

  String getDirectoryType() throws AttributeNotSetException;
  boolean hasDirectoryType();

  String getNameOfCondensedDirectoryCatalog() throws AttributeNotSetException;
  boolean hasNameOfCondensedDirectoryCatalog();
}
