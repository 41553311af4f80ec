/*
 * Holds the paths, launcher, log-file settings, product version and server name of a managed
 * element, nearly all as strings, with the log-file-enabled setting as the only int.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface MeetingServer extends ManagedElement {

  String getApplicationPath() throws AttributeNotSetException;
  boolean hasApplicationPath();

  String getBasePath() throws AttributeNotSetException;
  boolean hasBasePath();

  String getConfigurations() throws AttributeNotSetException;
  boolean hasConfigurations();

  String getLauncher() throws AttributeNotSetException;
  boolean hasLauncher();

  /**
   * The enabled setting and the log file name are separate attributes, so a name can be present
   * while the flag is unset, and the reverse.
   */
  int getLogFileEnabled() throws AttributeNotSetException;
  boolean hasLogFileEnabled();

  String getLogFileName() throws AttributeNotSetException;
  boolean hasLogFileName();

  String getProductVersion() throws AttributeNotSetException;
  boolean hasProductVersion();

  String getRootFilePath() throws AttributeNotSetException;
  boolean hasRootFilePath();

  String getServerName() throws AttributeNotSetException;
  boolean hasServerName();

  String getToolkits() throws AttributeNotSetException;
  boolean hasToolkits();
}
