/*
 * Adds a TCP endpoint attribute to MQListener as a getter, setter and has-check.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mq.MQListener
 */
public interface MQTCPListener extends MQListener {

  /**
   * Typed as BindAddress, whereas MQSPXListener's endpoint is an SPXProtocolEndpoint.
   */
  BindAddress getTcpProtocolEndpoint() throws AttributeNotSetException;
  void setTcpProtocolEndpoint(BindAddress tcpProtocolEndpoint);
  boolean hasTcpProtocolEndpoint();
}
