/*
 * Transport role: an ExchangeServerRole with connection limits, retry and expiry timings, log
 * switches and paths, and the queues, receive and send connectors and transport rules it owns.
 * HubTransport extends it. Getters are declared to throw AttributeNotSetException and come with
 * has checks, and no setters are declared.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;

public interface TransportServer extends ExchangeServerRole {

  boolean getAntiSpamUpdatesEnabled() throws AttributeNotSetException;
  boolean hasAntiSpamUpdatesEnabled();

  boolean getConnectivityLogEnabled() throws AttributeNotSetException;
  boolean hasConnectivityLogEnabled();

  String getConnectivityLogPath() throws AttributeNotSetException;
  boolean hasConnectivityLogPath();

  /**
   * Timeouts and retry intervals are longs with no unit fixed here, so callers comparing them must
   * agree on one.
   */
  long getDelayNotificationTimeout() throws AttributeNotSetException;
  boolean hasDelayNotificationTimeout();

  boolean getExternalDNSAdapterEnabled() throws AttributeNotSetException;
  boolean hasExternalDNSAdapterEnabled();

  boolean getInternalDNSAdapterEnabled() throws AttributeNotSetException;
  boolean hasInternalDNSAdapterEnabled();

  /**
   * The total outbound limit is an int while the per-domain limit is a long, so comparing them
   * widens the int.
   */
  int getMaxOutboundConnections() throws AttributeNotSetException;
  boolean hasMaxOutboundConnections();

  long getMaxPerDomainOutboundConnections() throws AttributeNotSetException;
  boolean hasMaxPerDomainOutboundConnections();

  long getMessageExpirationTimeout() throws AttributeNotSetException;
  boolean hasMessageExpirationTimeout();

  boolean getMessageTrackingLogEnabled() throws AttributeNotSetException;
  boolean hasMessageTrackingLogEnabled();

  String getMessageTrackingLogPath() throws AttributeNotSetException;
  boolean hasMessageTrackingLogPath();

  long getOutboundConnectionFailureRetryInterval() throws AttributeNotSetException;
  boolean hasOutboundConnectionFailureRetryInterval();

  ExchangeQueue[] getQueues() throws AttributeNotSetException;
  boolean hasQueues();

  /**
   * ExchangeServer lists these same connector types too.
   */
  ReceiveConnector[] getReceiveConnectors() throws AttributeNotSetException;
  boolean hasReceiveConnectors();

  String getReceiveProtocolLogPath() throws AttributeNotSetException;
  boolean hasReceiveProtocolLogPath();

  SendConnector[] getSendConnectors() throws AttributeNotSetException;
  boolean hasSendConnectors();

  String getSendProtocolLogPath() throws AttributeNotSetException;
  boolean hasSendProtocolLogPath();

  /**
   * The retry count is an int paired with the long retry interval below, and either may be unset
   * independently.
   */
  int getTransientFailureRetryCount() throws AttributeNotSetException;
  boolean hasTransientFailureRetryCount();

  long getTransientFailureRetryInterval() throws AttributeNotSetException;
  boolean hasTransientFailureRetryInterval();

  TransportRule[] getTransportRules() throws AttributeNotSetException;
  boolean hasTransportRules();
}
