/*
 * Describes a storage class under an MQQueueManager that is linked to an MQPageSet and carries
 * default, validity and system flags. Its collation.key lists name before queueManager, the
 * reverse of MQService's key, so copy key strings for each type rather than assume one order.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name,queueManager"
 */
public interface MQStorageClass extends ManagedSystemElement {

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
   * Holds a single MQPageSet reference, not an array.
   */
  MQPageSet getPageSet() throws AttributeNotSetException;
  void setPageSet(MQPageSet pageSet);
  boolean hasPageSet();

  MQQueueManager getQueueManager() throws AttributeNotSetException;
  void setQueueManager(MQQueueManager queueManager);
  boolean hasQueueManager();

  boolean getSystem() throws AttributeNotSetException;
  void setSystem(boolean system);
  boolean hasSystem();
}
