/*
 * Describes a link as an SDeployableComponent with three int action attributes, identifiers, a
 * protocol name and an array of ExchangeQueue. Each getter declares AttributeNotSetException and
 * is paired with a has-method.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;

public interface ExchangeLink extends SDeployableComponent {

  /**
   * Freeze, kick and thaw are ints rather than booleans, so each can hold more than two values.
   */
  int getActionFreeze() throws AttributeNotSetException;
  boolean hasActionFreeze();

  int getActionKick() throws AttributeNotSetException;
  boolean hasActionKick();

  int getActionThaw() throws AttributeNotSetException;
  boolean hasActionThaw();

  String getLinkID() throws AttributeNotSetException;
  boolean hasLinkID();

  String getLinkName() throws AttributeNotSetException;
  boolean hasLinkName();

  String getProtocolName() throws AttributeNotSetException;
  boolean hasProtocolName();

  /**
   * Each queue reached here also exposes getServer, which leads on to a TransportServer.
   */
  ExchangeQueue[] getQueues() throws AttributeNotSetException;
  boolean hasQueues();
}
