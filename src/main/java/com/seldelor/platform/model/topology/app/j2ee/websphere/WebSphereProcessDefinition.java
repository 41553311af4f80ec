/*
 * Describes how a WebSphere server process is launched and run: executable, arguments, target,
 * standard stream files, working directory, user, group, umask and priority. It sits between its
 * parent WebSphereServer and both the WebSphereJVMSettings array and the
 * WebSphereProcessMonitoringPolicy, and each of those links back to a definition as its parent.
 * The collation.key tag lists parent alone as key 0, so a definition is keyed by its owning
 * server.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="parent"
 */
public interface WebSphereProcessDefinition extends ManagedSystemElement {

  String getExecutableArguments() throws AttributeNotSetException;
  void setExecutableArguments(String executableArguments);
  boolean hasExecutableArguments();

  String getExecutableName() throws AttributeNotSetException;
  void setExecutableName(String executableName);
  boolean hasExecutableName();

  String getExecutableTarget() throws AttributeNotSetException;
  void setExecutableTarget(String executableTarget);
  boolean hasExecutableTarget();

  String getExecutableTargetKind() throws AttributeNotSetException;
  void setExecutableTargetKind(String executableTargetKind);
  boolean hasExecutableTargetKind();

  /**
   * This is an array rather than a single object, and each WebSphereJVMSettings carries its own
   * parent link and is keyed by its number.
   */
  WebSphereJVMSettings[] getJVMSettings() throws AttributeNotSetException;
  void setJVMSettings(WebSphereJVMSettings[] jvmSettings);
  boolean hasJVMSettings();

  WebSphereProcessMonitoringPolicy getMonitoringPolicy() throws AttributeNotSetException;
  void setMonitoringPolicy(WebSphereProcessMonitoringPolicy monitoringPolicy);
  boolean hasMonitoringPolicy();

  WebSphereServer getParent() throws AttributeNotSetException;
  void setParent(WebSphereServer parent);
  boolean hasParent();

  int getProcessPriority() throws AttributeNotSetException;
  void setProcessPriority(int processPriority);
  boolean hasProcessPriority();

  String getRunAsGroup() throws AttributeNotSetException;
  void setRunAsGroup(String runAsGroup);
  boolean hasRunAsGroup();

  String getRunAsUser() throws AttributeNotSetException;
  void setRunAsUser(String runAsUser);
  boolean hasRunAsUser();

  /**
   * runInProcessGroup is an int, not a boolean, so it can hold more than two values.
   */
  int getRunInProcessGroup() throws AttributeNotSetException;
  void setRunInProcessGroup(int runInProcessGroup);
  boolean hasRunInProcessGroup();

  String getStderrFilename() throws AttributeNotSetException;
  void setStderrFilename(String stderrFilename);
  boolean hasStderrFilename();

  String getStdinFilename() throws AttributeNotSetException;
  void setStdinFilename(String stdinFilename);
  boolean hasStdinFilename();

  String getStdoutFilename() throws AttributeNotSetException;
  void setStdoutFilename(String stdoutFilename);
  boolean hasStdoutFilename();

  String getUmask() throws AttributeNotSetException;
  void setUmask(String umask);
  boolean hasUmask();

  String getWorkingDirectory() throws AttributeNotSetException;
  void setWorkingDirectory(String workingDirectory);
  boolean hasWorkingDirectory();
}
