/*
 * Extends the channel contract with two client-side strings, a local communication address and a
 * mode name, each with getter, setter and has check.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mq.MQChannel
 */
public interface MQClientConnectionChannel extends MQChannel {

  String getLocalCommunicationAddress() throws AttributeNotSetException;
  void setLocalCommunicationAddress(String localCommunicationAddress);
  boolean hasLocalCommunicationAddress();

  String getModeName() throws AttributeNotSetException;
  void setModeName(String modeName);
  boolean hasModeName();
}
