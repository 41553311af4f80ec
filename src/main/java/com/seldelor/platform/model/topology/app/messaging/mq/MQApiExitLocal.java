/*
 * Describes an API exit attached to one queue manager instead of an installation, keyed by name
 * and queue manager. It repeats the data, function, name, sequence and software attributes of
 * MQApiExit without extending it, and has no default, valid or system flags.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;

/**
 * @collation.persist true
 * @collation.key 0="name,queueManager"
 */
public interface MQApiExitLocal extends ManagedSystemElement {

  String getData() throws AttributeNotSetException;
  void setData(String data);
  boolean hasData();

  String getFunction() throws AttributeNotSetException;
  void setFunction(String function);
  boolean hasFunction();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  MQQueueManager getQueueManager() throws AttributeNotSetException;
  void setQueueManager(MQQueueManager queueManager);
  boolean hasQueueManager();

  int getSequence() throws AttributeNotSetException;
  void setSequence(int sequence);
  boolean hasSequence();

  SoftwareComponent[] getSoftware() throws AttributeNotSetException;
  void setSoftware(SoftwareComponent[] software);
  boolean hasSoftware();
}
