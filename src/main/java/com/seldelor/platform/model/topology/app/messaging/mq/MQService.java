/*
 * Describes a service owned by an MQQueueManager: start and stop commands with their arguments,
 * standard output and error strings, a control value and default, validity and system flags. The
 * collation.key tag names queueManager and name together, so both strings must follow the accessor
 * names if either attribute is renamed.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="queueManager,name"
 */
public interface MQService extends ManagedSystemElement {

  /**
   * Control is a raw int; no constants for its values are declared in this interface.
   */
  int getControl() throws AttributeNotSetException;
  void setControl(int control);
  boolean hasControl();

  /**
   * The parameter is called defaultValue because default is a Java keyword and cannot be a
   * parameter name.
   */
  boolean getDefault() throws AttributeNotSetException;
  void setDefault(boolean defaultValue);
  boolean hasDefault();

  boolean getIsValid() throws AttributeNotSetException;
  void setIsValid(boolean isValid);
  boolean hasIsValid();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  MQQueueManager getQueueManager() throws AttributeNotSetException;
  void setQueueManager(MQQueueManager queueManager);
  boolean hasQueueManager();

  /**
   * Start and stop are each split into a command string and an argument string, and each has its
   * own has-check.
   */
  String getStartArgs() throws AttributeNotSetException;
  void setStartArgs(String startArgs);
  boolean hasStartArgs();

  String getStartCommand() throws AttributeNotSetException;
  void setStartCommand(String startCommand);
  boolean hasStartCommand();

  String getStdErr() throws AttributeNotSetException;
  void setStdErr(String stdErr);
  boolean hasStdErr();

  String getStdOut() throws AttributeNotSetException;
  void setStdOut(String stdOut);
  boolean hasStdOut();

  String getStopArgs() throws AttributeNotSetException;
  void setStopArgs(String stopArgs);
  boolean hasStopArgs();

  String getStopCommand() throws AttributeNotSetException;
  void setStopCommand(String stopCommand);
  boolean hasStopCommand();

  boolean getSystem() throws AttributeNotSetException;
  void setSystem(boolean system);
  boolean hasSystem();

  String getType() throws AttributeNotSetException;
  void setType(String type);
  boolean hasType();
}
