/*
 * Adds server-channel attributes to MQChannel: data conversion, local communication address, mode
 * name, and long and short retry count and timer pairs. Each is a getter declared to throw
 * AttributeNotSetException, a setter and a has-check.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mq.MQChannel
 */
public interface MQServerChannel extends MQChannel {

  boolean getDataConversion() throws AttributeNotSetException;
  void setDataConversion(boolean dataConversion);
  boolean hasDataConversion();

  /**
   * Spelled with a lower-case 'address', unlike MQSenderChannel's getLocalCommunicationAddress, so
   * code that handles both channel types must call each by its own name.
   */
  String getLocalCommunicationaddress() throws AttributeNotSetException;
  void setLocalCommunicationaddress(String localCommunicationaddress);
  boolean hasLocalCommunicationaddress();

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
