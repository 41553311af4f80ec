/*
 * Models a queue sharing group that lists its member queue managers. Unlike the
 * queue-manager-owned types, its collation.key tag names only name.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name"
 */
public interface MQQueueSharingGroup extends ManagedSystemElement {

  boolean getDefault() throws AttributeNotSetException;
  void setDefault(boolean defaultValue);
  boolean hasDefault();

  boolean getIsValid() throws AttributeNotSetException;
  void setIsValid(boolean isValid);
  boolean hasIsValid();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  /**
   * Membership is held only from the group side. MQQueueManager has no attribute pointing back to
   * a sharing group, and MQQueue stores its disposition as a plain string.
   */
  MQQueueManager[] getQueueManagers() throws AttributeNotSetException;
  void setQueueManagers(MQQueueManager[] queueManagers);
  boolean hasQueueManagers();

  boolean getSystem() throws AttributeNotSetException;
  void setSystem(boolean system);
  boolean hasSystem();
}
