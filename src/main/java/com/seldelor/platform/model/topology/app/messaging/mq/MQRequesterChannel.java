/*
 * Extends the channel model with local-address, message-retry and put-authority attributes that
 * match those on MQReceiverChannel in name and type. Because it does not extend MQReceiverChannel,
 * code written for receivers does not accept requesters.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mq.MQChannel
 */
public interface MQRequesterChannel extends MQChannel {

  String getLocalCommunicationAddress() throws AttributeNotSetException;
  void setLocalCommunicationAddress(String localCommunicationAddress);
  boolean hasLocalCommunicationAddress();

  int getMessageRetryCount() throws AttributeNotSetException;
  void setMessageRetryCount(int messageRetryCount);
  boolean hasMessageRetryCount();

  /**
   * Unlike the receiver channel, this type has only the exit name and no exit user-data attribute.
   */
  String getMessageRetryExitName() throws AttributeNotSetException;
  void setMessageRetryExitName(String messageRetryExitName);
  boolean hasMessageRetryExitName();

  int getMessageRetryInterval() throws AttributeNotSetException;
  void setMessageRetryInterval(int messageRetryInterval);
  boolean hasMessageRetryInterval();

  int getPutAuthority() throws AttributeNotSetException;
  void setPutAuthority(int putAuthority);
  boolean hasPutAuthority();
}
