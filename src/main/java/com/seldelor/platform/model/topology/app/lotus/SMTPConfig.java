/*
 * Extends the shared LotusConfig port, SSL and authentication settings with mail routing, lookup,
 * quota, relay and verification settings. Most of these, including some whose names read as lists
 * or ranges, are typed as primitive ints, and a few domain, host and notification settings are
 * strings. Each getter declares AttributeNotSetException and pairs with a has-method.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;

public interface SMTPConfig extends LotusConfig {

  int getAddressLookup() throws AttributeNotSetException;
  boolean hasAddressLookup();

  /**
   * Domains to deny come back as one String, while most of the neighbouring filter settings are
   * ints.
   */
  String getDenyMailFromDomains() throws AttributeNotSetException;
  boolean hasDenyMailFromDomains();

  int getDNSBlacklistFilters() throws AttributeNotSetException;
  boolean hasDNSBlacklistFilters();

  int getEncryptAllDeliveredMail() throws AttributeNotSetException;
  boolean hasEncryptAllDeliveredMail();

  int getExceptionsForAuthenticatedUsers() throws AttributeNotSetException;
  boolean hasExceptionsForAuthenticatedUsers();

  int getExhaustiveLookup() throws AttributeNotSetException;
  boolean hasExhaustiveLookup();

  int getExpiredMessagePurgeInterval() throws AttributeNotSetException;
  boolean hasExpiredMessagePurgeInterval();

  int getHostNameLookup() throws AttributeNotSetException;
  boolean hasHostNameLookup();

  int getInitialTransferRetryInterval() throws AttributeNotSetException;
  boolean hasInitialTransferRetryInterval();

  String getLowPriorityDelayNotification() throws AttributeNotSetException;
  boolean hasLowPriorityDelayNotification();

  /**
   * The low-priority time range is a single int rather than a start-and-end pair.
   */
  int getLowPriorityMailRoutingTimeRange() throws AttributeNotSetException;
  boolean hasLowPriorityMailRoutingTimeRange();

  int getMaximumHopCount() throws AttributeNotSetException;
  boolean hasMaximumHopCount();

  int getMaximumMessageSize() throws AttributeNotSetException;
  boolean hasMaximumMessageSize();

  int getNumberOfMailboxes() throws AttributeNotSetException;
  boolean hasNumberOfMailboxes();

  int getOverQuotaEnforcement() throws AttributeNotSetException;
  boolean hasOverQuotaEnforcement();

  int getOverQuotaNotification() throws AttributeNotSetException;
  boolean hasOverQuotaNotification();

  int getOverWarningThresholdNotifications() throws AttributeNotSetException;
  boolean hasOverWarningThresholdNotifications();

  /**
   * This is typed as int even though the name refers to a set of hosts, so callers get one number
   * here and not a list.
   */
  int getPerformAntiRelayEnforcementForTheseConnectingHosts() throws AttributeNotSetException;
  boolean hasPerformAntiRelayEnforcementForTheseConnectingHosts();

  int getPreDeliveryAgents() throws AttributeNotSetException;
  boolean hasPreDeliveryAgents();

  int getPreDeliveryAgentTimeout() throws AttributeNotSetException;
  boolean hasPreDeliveryAgentTimeout();

  /**
   * The relay host is a String, as is the smart-host setting below, and the two are independent
   * attributes.
   */
  String getRelayHostForMessagesLeavingTheLocalInternetDomain() throws AttributeNotSetException;
  boolean hasRelayHostForMessagesLeavingTheLocalInternetDomain();

  /**
   * The three router low-priority settings mix types, with a maximum and a starting size as ints
   * and a size flag as a String.
   */
  int getRouterLowPriorityMax() throws AttributeNotSetException;
  boolean hasRouterLowPriorityMax();

  int getRouterLowPrioritySizeBegin() throws AttributeNotSetException;
  boolean hasRouterLowPrioritySizeBegin();

  String getRouterLowSizeFlag() throws AttributeNotSetException;
  boolean hasRouterLowSizeFlag();

  /**
   * This is another range-named setting held as one int, kept separate from the router
   * low-priority size attributes above.
   */
  int getSendAllMessagesAsLowPriorityIfSizeIsBetween() throws AttributeNotSetException;
  boolean hasSendAllMessagesAsLowPriorityIfSizeIsBetween();

  int getServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP() throws AttributeNotSetException;
  boolean hasServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP();

  String getSmartHostIsUsedForAllLocalInternetDomains() throws AttributeNotSetException;
  boolean hasSmartHostIsUsedForAllLocalInternetDomains();

  int getSMTPAllowedWithinLocalInternetDomain() throws AttributeNotSetException;
  boolean hasSMTPAllowedWithinLocalInternetDomain();

  int getSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain() throws AttributeNotSetException;
  boolean hasSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain();

  int getUserRulesMailForwarding() throws AttributeNotSetException;
  boolean hasUserRulesMailForwarding();

  /**
   * The three verification settings that end the list are separate int attributes, each with its
   * own has-method.
   */
  int getVerifyConnectingHostnameInDNS() throws AttributeNotSetException;
  boolean hasVerifyConnectingHostnameInDNS();

  int getVerifySendersDomainInDNS() throws AttributeNotSetException;
  boolean hasVerifySendersDomainInDNS();

  int getVerifyThatLocalDomainReceipientsExistInDominoDirectory() throws AttributeNotSetException;
  boolean hasVerifyThatLocalDomainReceipientsExistInDominoDirectory();
}
