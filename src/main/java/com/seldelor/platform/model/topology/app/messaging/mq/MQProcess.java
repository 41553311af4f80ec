/*
 * Models a process definition held by a queue manager, with an application identifier and type
 * plus environment and user data strings. Like the other queue-manager-owned types here, its
 * collation.key tag pairs queueManager with name. Each attribute is a get/set/has triple whose
 * getter declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="queueManager,name"
 */
public interface MQProcess extends ManagedSystemElement {

  /**
   * Application ID and application type are free strings, and no format or set of allowed values
   * is enforced here.
   */
  String getApplicationID() throws AttributeNotSetException;
  void setApplicationID(String applicationID);
  boolean hasApplicationID();

  String getApplicationType() throws AttributeNotSetException;
  void setApplicationType(String applicationType);
  boolean hasApplicationType();

  boolean getDefault() throws AttributeNotSetException;
  void setDefault(boolean defaultValue);
  boolean hasDefault();

  /**
   * Environment data and user data are plain strings that this interface does not interpret.
   */
  String getEnvironmentData() throws AttributeNotSetException;
  void setEnvironmentData(String environmentData);
  boolean hasEnvironmentData();

  boolean getIsValid() throws AttributeNotSetException;
  void setIsValid(boolean isValid);
  boolean hasIsValid();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  MQQueueManager getQueueManager() throws AttributeNotSetException;
  void setQueueManager(MQQueueManager queueManager);
  boolean hasQueueManager();

  boolean getSystem() throws AttributeNotSetException;
  void setSystem(boolean system);
  boolean hasSystem();

  String getUserData() throws AttributeNotSetException;
  void setUserData(String userData);
  boolean hasUserData();
}
