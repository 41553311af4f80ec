/*
 * Describes a buffer pool of a queue manager, identified by an integer ID and carrying a number
 * attribute plus default, valid and system flags; its key pairs the queue manager with that ID.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="queueManager,ID"
 */
public interface MQBufferPool extends ManagedSystemElement {

  boolean getDefault() throws AttributeNotSetException;
  void setDefault(boolean defaultValue);
  boolean hasDefault();

  /**
   * Because ID is a primitive int that is part of the key, hasID is the only way to tell an unset
   * ID from a real 0.
   */
  int getID() throws AttributeNotSetException;
  void setID(int id);
  boolean hasID();

  boolean getIsValid() throws AttributeNotSetException;
  void setIsValid(boolean isValid);
  boolean hasIsValid();

  int getNumber() throws AttributeNotSetException;
  void setNumber(int number);
  boolean hasNumber();

  MQQueueManager getQueueManager() throws AttributeNotSetException;
  void setQueueManager(MQQueueManager queueManager);
  boolean hasQueueManager();

  boolean getSystem() throws AttributeNotSetException;
  void setSystem(boolean system);
  boolean hasSystem();
}
