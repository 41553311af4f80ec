/*
 * Extends the channel model with the settings of a receiving channel: heartbeat, data conversion,
 * local address, retry behaviour and put authority. MQClusterReceiverChannel builds on it.
 * MQRequesterChannel declares a subset of the same attributes itself rather than inheriting them.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mq.MQChannel
 */
public interface MQReceiverChannel extends MQChannel {

  /**
   * The batch heartbeat interval is an int, and no unit is fixed here.
   */
  int getBatchHeartbeatInterval() throws AttributeNotSetException;
  void setBatchHeartbeatInterval(int batchHeartbeatInterval);
  boolean hasBatchHeartbeatInterval();

  boolean getDataConversion() throws AttributeNotSetException;
  void setDataConversion(boolean dataConversion);
  boolean hasDataConversion();

  String getLocalCommunicationAddress() throws AttributeNotSetException;
  void setLocalCommunicationAddress(String localCommunicationAddress);
  boolean hasLocalCommunicationAddress();

  /**
   * Long and short retries are two independent count-and-timer pairs of ints, and no ordering
   * between them is enforced here.
   */
  int getLongRetryCount() throws AttributeNotSetException;
  void setLongRetryCount(int longRetryCount);
  boolean hasLongRetryCount();

  int getLongRetryTimer() throws AttributeNotSetException;
  void setLongRetryTimer(int longRetryTimer);
  boolean hasLongRetryTimer();

  /**
   * Message retry count and interval are ints. The retry exit is named by a string, together with
   * a separate user-data string.
   */
  int getMessageRetryCount() throws AttributeNotSetException;
  void setMessageRetryCount(int messageRetryCount);
  boolean hasMessageRetryCount();

  String getMessageRetryExitName() throws AttributeNotSetException;
  void setMessageRetryExitName(String messageRetryExitName);
  boolean hasMessageRetryExitName();

  String getMessageRetryExitUserData() throws AttributeNotSetException;
  void setMessageRetryExitUserData(String messageRetryExitUserData);
  boolean hasMessageRetryExitUserData();

  int getMessageRetryInterval() throws AttributeNotSetException;
  void setMessageRetryInterval(int messageRetryInterval);
  boolean hasMessageRetryInterval();

  /**
   * Put authority is an int code whose values are not defined in this interface.
   */
  int getPutAuthority() throws AttributeNotSetException;
  void setPutAuthority(int putAuthority);
  boolean hasPutAuthority();

  int getShortRetryCount() throws AttributeNotSetException;
  void setShortRetryCount(int shortRetryCount);
  boolean hasShortRetryCount();

  int getShortRetryTimer() throws AttributeNotSetException;
  void setShortRetryTimer(int shortRetryTimer);
  boolean hasShortRetryTimer();
}
