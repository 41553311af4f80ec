/*
 * Models a listener held by a queue manager, with backlog, control mode and start time; the
 * NetBIOS and SNA listener types extend it with protocol-specific attributes. Its collation.key
 * tag lists name before queueManager, the reverse of the order used by queue-manager-owned types
 * such as MQProcess.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name,queueManager"
 */
public interface MQListener extends ManagedSystemElement {

  int getBacklog() throws AttributeNotSetException;
  void setBacklog(int backlog);
  boolean hasBacklog();

  String getControl() throws AttributeNotSetException;
  void setControl(String control);
  boolean hasControl();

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
   * Start time is held as a long, and this interface fixes neither its unit nor its epoch.
   */
  long getStartTime() throws AttributeNotSetException;
  void setStartTime(long startTime);
  boolean hasStartTime();

  boolean getSystem() throws AttributeNotSetException;
  void setSystem(boolean system);
  boolean hasSystem();
}
