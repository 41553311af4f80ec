/*
 * Models a page set held by a queue manager, with its dataset name, its numeric PSID and the
 * MQStorageClass it uses. Its collation.key tag pairs queueManager with name, and each attribute
 * has get, set and has methods.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="queueManager,name"
 */
public interface MQPageSet extends ManagedSystemElement {

  String getDataset() throws AttributeNotSetException;
  void setDataset(String dataset);
  boolean hasDataset();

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
   * PSID is an int kept apart from the string name, so the two are set independently.
   */
  int getPSID() throws AttributeNotSetException;
  void setPSID(int psid);
  boolean hasPSID();

  MQQueueManager getQueueManager() throws AttributeNotSetException;
  void setQueueManager(MQQueueManager queueManager);
  boolean hasQueueManager();

  /**
   * Holds one MQStorageClass, while MQQueueManager holds an array of them. This interface does not
   * check that the one set here is among the manager's.
   */
  MQStorageClass getStorageClass() throws AttributeNotSetException;
  void setStorageClass(MQStorageClass storageClass);
  boolean hasStorageClass();

  boolean getSystem() throws AttributeNotSetException;
  void setSystem(boolean system);
  boolean hasSystem();
}
