/*
 * Adds sender attributes to MQChannel: heartbeat interval, data conversion, local communication
 * address, mode name, and long and short retry settings. Every attribute is a getter declared to
 * throw AttributeNotSetException, a setter and a has-check, so callers should test presence before
 * reading.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mq.MQChannel
 */
public interface MQSenderChannel extends MQChannel {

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
   * The long and short retry settings are each a count and timer pair, and every member has its
   * own setter and has-check, so check both before using a pair.
   */
  int getLongRetryCount() throws AttributeNotSetException;
  void setLongRetryCount(int longRetryCount);
  boolean hasLongRetryCount();

  int getLongRetryTimer() throws AttributeNotSetException;
  void setLongRetryTimer(int longRetryTimer);
  boolean hasLongRetryTimer();

  String getModeName() throws AttributeNotSetException;
  void setModeName(String modeName);
  boolean hasModeName();

  int getShortRetryCount() throws AttributeNotSetException;
  void setShortRetryCount(int shortRetryCount);
  boolean hasShortRetryCount();

  int getShortRetryTimer() throws AttributeNotSetException;
  void setShortRetryTimer(int shortRetryTimer);
  boolean hasShortRetryTimer();
}
