/*
 * Specialises AppServer with a protocol name, a virtual server name, two global action flags and
 * an array of ExchangeLink elements. Each is read through a getter that declares
 * AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;

public interface ExchangeProtocolVirtualServer extends AppServer {

  boolean getGlobalActionsSupported() throws AttributeNotSetException;
  boolean hasGlobalActionsSupported();

  boolean getGlobalStop() throws AttributeNotSetException;
  boolean hasGlobalStop();

  /**
   * Each link leads on to its ExchangeQueue array through getQueues.
   */
  ExchangeLink[] getLinks() throws AttributeNotSetException;
  boolean hasLinks();

  String getProtocolName() throws AttributeNotSetException;
  boolean hasProtocolName();

  String getVirtualServerName() throws AttributeNotSetException;
  boolean hasVirtualServerName();
}
