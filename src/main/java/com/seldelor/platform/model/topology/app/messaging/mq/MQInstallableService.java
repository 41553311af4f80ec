/*
 * Models a service installed under a queue manager as a logical group that holds
 * MQServiceComponent references. Its collation.key tag pairs queueManager with name. Each
 * attribute has get, set and has methods, and get declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SLogicalGroup
 * @collation.key 0="queueManager,name"
 */
public interface MQInstallableService extends SLogicalGroup {

  /**
   * The setter's parameter is called defaultValue because default is a reserved word in Java,
   * while the getter keeps the name getDefault.
   */
  boolean getDefault() throws AttributeNotSetException;
  void setDefault(boolean defaultValue);
  boolean hasDefault();

  int getEntryPoints() throws AttributeNotSetException;
  void setEntryPoints(int entryPoints);
  boolean hasEntryPoints();

  boolean getIsValid() throws AttributeNotSetException;
  void setIsValid(boolean isValid);
  boolean hasIsValid();

  /**
   * This is one of the two attributes named in the collation.key tag, the other being name.
   */
  MQQueueManager getQueueManager() throws AttributeNotSetException;
  void setQueueManager(MQQueueManager queueManager);
  boolean hasQueueManager();

  String getSecurityPolicy() throws AttributeNotSetException;
  void setSecurityPolicy(String securityPolicy);
  boolean hasSecurityPolicy();

  MQServiceComponent[] getServiceComponents() throws AttributeNotSetException;
  void setServiceComponents(MQServiceComponent[] serviceComponents);
  boolean hasServiceComponents();

  boolean getSystem() throws AttributeNotSetException;
  void setSystem(boolean system);
  boolean hasSystem();
}
