/*
 * Extends AppServer with the attributes gathered for one server. Its scalar settings include
 * paths, edition and tracking options, and its arrays link it to the role, connector,
 * storage-group, rule and dial-plan types beside it. Every getter is declared to throw
 * AttributeNotSetException and comes with a has check, and no setters exist here. Several
 * collections also appear on narrower role types, such as transport rules on TransportServer and
 * dial plans on UnifiedMessagingServer, so the same data can be reached from the server or from a
 * role.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;

public interface ExchangeServer extends AppServer {

  /**
   * The method names keep the lowercase "domain" spelling, and callers and implementations must
   * match it exactly.
   */
  AcceptedDomain[] getAccepteddomain() throws AttributeNotSetException;
  boolean hasAccepteddomain();

  String getActiveDirectoryDomainName() throws AttributeNotSetException;
  boolean hasActiveDirectoryDomainName();

  String getActiveDirectoryGUID() throws AttributeNotSetException;
  boolean hasActiveDirectoryGUID();

  String getAdministrativeNote() throws AttributeNotSetException;
  boolean hasAdministrativeNote();

  /**
   * Creation time is held as a plain int, and this interface fixes no unit or epoch for it.
   */
  int getCreationTime() throws AttributeNotSetException;
  boolean hasCreationTime();

  String getDistinguishedName() throws AttributeNotSetException;
  boolean hasDistinguishedName();

  String getDomain() throws AttributeNotSetException;
  boolean hasDomain();

  ExchangeDSAccessDomainController[] getDSAccessDCs() throws AttributeNotSetException;
  boolean hasDSAccessDCs();

  String getEdition() throws AttributeNotSetException;
  boolean hasEdition();

  /**
   * These enablement attributes are ints rather than booleans, unlike getFrontEndServer and
   * getMonitoringEnabled, so the type does not limit their values to two states.
   */
  int getErrorReportingEnabled() throws AttributeNotSetException;
  boolean hasErrorReportingEnabled();

  int getExchangeArchitecture() throws AttributeNotSetException;
  boolean hasExchangeArchitecture();

  /**
   * The group is typed as Exchange2007Group, not as the ExchangeRoutingGroup declared in this
   * package.
   */
  Exchange2007Group getExchangeGroup() throws AttributeNotSetException;
  boolean hasExchangeGroup();

  boolean getFrontEndServer() throws AttributeNotSetException;
  boolean hasFrontEndServer();

  ExchangeJournalRule[] getJournals() throws AttributeNotSetException;
  boolean hasJournals();

  ExchangeMessageClassification[] getMessageClassifications() throws AttributeNotSetException;
  boolean hasMessageClassifications();

  int getMessageTrackingEnabled() throws AttributeNotSetException;
  boolean hasMessageTrackingEnabled();

  int getMessageTrackingLogFileLifetime() throws AttributeNotSetException;
  boolean hasMessageTrackingLogFileLifetime();

  String getMessageTrackingLogFilePath() throws AttributeNotSetException;
  boolean hasMessageTrackingLogFilePath();

  boolean getMonitoringEnabled() throws AttributeNotSetException;
  boolean hasMonitoringEnabled();

  String getMTADataPath() throws AttributeNotSetException;
  boolean hasMTADataPath();

  String getProductID() throws AttributeNotSetException;
  boolean hasProductID();

  ExchangeProtocol[] getProtocols() throws AttributeNotSetException;
  boolean hasProtocols();

  String[] getProtocolVirtualServers() throws AttributeNotSetException;
  boolean hasProtocolVirtualServers();

  ReceiveConnector[] getReceiveConnectors() throws AttributeNotSetException;
  boolean hasReceiveConnectors();

  SendConnector[] getSendConnectors() throws AttributeNotSetException;
  boolean hasSendConnectors();

  /**
   * Roles are ExchangeServerRole objects, which are themselves AppServers, and MailboxServer,
   * TransportServer and UnifiedMessagingServer extend that role type.
   */
  ExchangeServerRole[] getServerRoles() throws AttributeNotSetException;
  boolean hasServerRoles();

  int getServerType() throws AttributeNotSetException;
  boolean hasServerType();

  String getSite() throws AttributeNotSetException;
  boolean hasSite();

  ExchangeStorageGroup[] getStorageGroups() throws AttributeNotSetException;
  boolean hasStorageGroups();

  int getSubjectLoggingEnabled() throws AttributeNotSetException;
  boolean hasSubjectLoggingEnabled();

  TransportRule[] getTransportRules() throws AttributeNotSetException;
  boolean hasTransportRules();

  UMDialPlan[] getUMDialPlans() throws AttributeNotSetException;
  boolean hasUMDialPlans();
}
