/*
 * Read-only model of a host-integration domain, treated as a cluster of application servers. Each
 * attribute has a getter that declares the checked AttributeNotSetException and a has method for
 * the same attribute, and there are no setters. The domain links to one HostIntegrationServer as
 * its config server, which points back through getDomain, and to two HISConnection objects for
 * display-verb and NetView traffic. Most settings are plain ints, and the code values they stand
 * for are not defined in this interface.
 */
package com.seldelor.platform.model.topology.app.his;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServerCluster;

public interface HISDomain extends AppServerCluster {

  /**
   * This is the domain's only array-valued attribute. Its getter can still throw instead of
   * returning an empty array, so check hasAPPCModes first.
   */
  APPCMode[] getAPPCModes() throws AttributeNotSetException;
  boolean hasAPPCModes();

  int getAuditLevel() throws AttributeNotSetException;
  boolean hasAuditLevel();

  int getBroadcastMeanTime() throws AttributeNotSetException;
  boolean hasBroadcastMeanTime();

  int getBroadcastProtocolBanyanVines() throws AttributeNotSetException;
  boolean hasBroadcastProtocolBanyanVines();

  int getBroadcastProtocolIpxSpx() throws AttributeNotSetException;
  boolean hasBroadcastProtocolIpxSpx();

  int getBroadcastProtocolNamedPipes() throws AttributeNotSetException;
  boolean hasBroadcastProtocolNamedPipes();

  int getBroadcastProtocolTcpIp() throws AttributeNotSetException;
  boolean hasBroadcastProtocolTcpIp();

  /**
   * Several backup names are carried in one String, and this interface defines no separator for
   * them.
   */
  String getClientBackupDomainNames() throws AttributeNotSetException;
  boolean hasClientBackupDomainNames();

  String getClientBackupSponsorNames() throws AttributeNotSetException;
  boolean hasClientBackupSponsorNames();

  int getClientDomainBackupType() throws AttributeNotSetException;
  boolean hasClientDomainBackupType();

  /**
   * HostIntegrationServer.getDomain returns a HISDomain, so the config server and its domain refer
   * to each other.
   */
  HostIntegrationServer getConfigServer() throws AttributeNotSetException;
  boolean hasConfigServer();

  int getDateTimeSaved() throws AttributeNotSetException;
  boolean hasDateTimeSaved();

  HISConnection getDisplayVerbConnection() throws AttributeNotSetException;
  boolean hasDisplayVerbConnection();

  String getDomainName() throws AttributeNotSetException;
  boolean hasDomainName();

  String getEventLogServerName() throws AttributeNotSetException;
  boolean hasEventLogServerName();

  HISConnection getNetViewConnection() throws AttributeNotSetException;
  boolean hasNetViewConnection();

  String getPopupServerName() throws AttributeNotSetException;
  boolean hasPopupServerName();

  int getRTMEndOfSession() throws AttributeNotSetException;
  boolean hasRTMEndOfSession();

  int getRTMOverflow() throws AttributeNotSetException;
  boolean hasRTMOverflow();

  /**
   * The other RTM attributes are ints, but the threshold is kept as a String.
   */
  String getRTMThreshold() throws AttributeNotSetException;
  boolean hasRTMThreshold();

  int getRTMTimerUntil() throws AttributeNotSetException;
  boolean hasRTMTimerUntil();

  int getSecurity3270() throws AttributeNotSetException;
  boolean hasSecurity3270();

  int getSecurityAPPC() throws AttributeNotSetException;
  boolean hasSecurityAPPC();

  int getSecurityLUA() throws AttributeNotSetException;
  boolean hasSecurityLUA();

  int getServerBroadcastProtocol() throws AttributeNotSetException;
  boolean hasServerBroadcastProtocol();
}
