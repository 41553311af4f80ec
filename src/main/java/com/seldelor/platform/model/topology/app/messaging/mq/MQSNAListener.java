/*
 * Extends the listener model with an SNAProtocolEndpoint link and a TP name string for SNA
 * listeners.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.SNAProtocolEndpoint;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mq.MQListener
 */
public interface MQSNAListener extends MQListener {

  SNAProtocolEndpoint getSnaProtocolEndpoint() throws AttributeNotSetException;
  void setSnaProtocolEndpoint(SNAProtocolEndpoint snaProtocolEndpoint);
  boolean hasSnaProtocolEndpoint();

  /**
   * The TP name is a free string, and this interface enforces no length or format on it.
   */
  String getTPName() throws AttributeNotSetException;
  void setTPName(String tpName);
  boolean hasTPName();
}
