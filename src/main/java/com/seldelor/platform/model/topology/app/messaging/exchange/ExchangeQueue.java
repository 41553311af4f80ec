/*
 * Describes a queue as a ManagedElement with an ID, a name, a protocol name, a next-hop domain,
 * two int codes and a link to its TransportServer. Each getter declares AttributeNotSetException
 * and is paired with a has-method.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface ExchangeQueue extends ManagedElement {

  /**
   * CanEnumAll is an int, not a boolean, and no constants for it are defined here.
   */
  int getCanEnumAll() throws AttributeNotSetException;
  boolean hasCanEnumAll();

  int getDeliveryType() throws AttributeNotSetException;
  boolean hasDeliveryType();

  String getNextHopDomain() throws AttributeNotSetException;
  boolean hasNextHopDomain();

  String getProtocolName() throws AttributeNotSetException;
  boolean hasProtocolName();

  String getQueueID() throws AttributeNotSetException;
  boolean hasQueueID();

  String getQueueName() throws AttributeNotSetException;
  boolean hasQueueName();

  /**
   * The declared type is TransportServer, so an EdgeTransport may be returned here.
   */
  TransportServer getServer() throws AttributeNotSetException;
  boolean hasServer();
}
