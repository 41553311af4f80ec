/*
 * Adds keep-alive, socket and SPX endpoint attributes to MQListener. Each one comes as a getter
 * declared to throw AttributeNotSetException, a setter and a has-check to call before reading.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.SPXProtocolEndpoint;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mq.MQListener
 */
public interface MQSPXListener extends MQListener {

  boolean getKeepAlive() throws AttributeNotSetException;
  void setKeepAlive(boolean keepAlive);
  boolean hasKeepAlive();

  int getSocket() throws AttributeNotSetException;
  void setSocket(int socket);
  boolean hasSocket();

  /**
   * The endpoint is held as an SPXProtocolEndpoint object reference, not as an address string.
   */
  SPXProtocolEndpoint getSpxProtocolEndpoint() throws AttributeNotSetException;
  void setSpxProtocolEndpoint(SPXProtocolEndpoint spxProtocolEndpoint);
  boolean hasSpxProtocolEndpoint();
}
