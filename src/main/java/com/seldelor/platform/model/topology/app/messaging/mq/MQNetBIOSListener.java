/*
 * Extends the listener model with NetBIOS settings: an adapter number, a local name, resource
 * counts and a link to a NetBIOSProtocolEndpoint.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.NetBIOSProtocolEndpoint;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mq.MQListener
 */
public interface MQNetBIOSListener extends MQListener {

  int getAdapter() throws AttributeNotSetException;
  void setAdapter(int adapter);
  boolean hasAdapter();

  /**
   * The commands, names and sessions counts are plain ints, and this interface enforces no range
   * on them.
   */
  int getCommandsNum() throws AttributeNotSetException;
  void setCommandsNum(int commandsNum);
  boolean hasCommandsNum();

  String getLocalName() throws AttributeNotSetException;
  void setLocalName(String localName);
  boolean hasLocalName();

  int getNamesNum() throws AttributeNotSetException;
  void setNamesNum(int namesNum);
  boolean hasNamesNum();

  /**
   * Links the listener to a separate endpoint object instead of storing the endpoint's fields
   * here.
   */
  NetBIOSProtocolEndpoint getNetbiosProtocolEndpoint() throws AttributeNotSetException;
  void setNetbiosProtocolEndpoint(NetBIOSProtocolEndpoint netbiosProtocolEndpoint);
  boolean hasNetbiosProtocolEndpoint();

  int getSessionsNum() throws AttributeNotSetException;
  void setSessionsNum(int sessionsNum);
  boolean hasSessionsNum();
}
