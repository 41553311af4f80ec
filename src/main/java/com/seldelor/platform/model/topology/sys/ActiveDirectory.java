/*
 * Read-only view of a directory service as an LDAPService, adding server limits, replication
 * counts, naming data and related servers. Each attribute is a getter that declares
 * AttributeNotSetException plus a has method. An int cannot be null, so for the many int limits
 * the has method is the only way to tell an unset value from zero. No setters are declared, so
 * values can only be read through this type.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

public interface ActiveDirectory extends LDAPService {

  /**
   * String arrays, as here and in getNamingContexts, hold plain names rather than model objects,
   * so they are not typed links to other topology objects.
   */
  String[] getExchangeservers() throws AttributeNotSetException;
  boolean hasExchangeservers();

  int getFSMORole() throws AttributeNotSetException;
  boolean hasFSMORole();

  int getInitRecvTimeout() throws AttributeNotSetException;
  boolean hasInitRecvTimeout();

  /**
   * A boolean cannot carry an unset state, so hasIsBridgeHeadServer is what separates a stored
   * false from no value.
   */
  boolean getIsBridgeHeadServer() throws AttributeNotSetException;
  boolean hasIsBridgeHeadServer();

  int getMaxConnections() throws AttributeNotSetException;
  boolean hasMaxConnections();

  int getMaxConnIdleTime() throws AttributeNotSetException;
  boolean hasMaxConnIdleTime();

  int getMaxDatagramRecv() throws AttributeNotSetException;
  boolean hasMaxDatagramRecv();

  int getMaxNotificationPerConn() throws AttributeNotSetException;
  boolean hasMaxNotificationPerConn();

  int getMaxPageSize() throws AttributeNotSetException;
  boolean hasMaxPageSize();

  int getMaxPoolThreads() throws AttributeNotSetException;
  boolean hasMaxPoolThreads();

  int getMaxQueryDuration() throws AttributeNotSetException;
  boolean hasMaxQueryDuration();

  int getMaxReceiveBuffer() throws AttributeNotSetException;
  boolean hasMaxReceiveBuffer();

  int getMaxResultSetSize() throws AttributeNotSetException;
  boolean hasMaxResultSetSize();

  int getMaxTempTableSize() throws AttributeNotSetException;
  boolean hasMaxTempTableSize();

  int getMaxValRange() throws AttributeNotSetException;
  boolean hasMaxValRange();

  String[] getNamingContexts() throws AttributeNotSetException;
  boolean hasNamingContexts();

  int getNumGlobalCatalogServersInSite() throws AttributeNotSetException;
  boolean hasNumGlobalCatalogServersInSite();

  int getNumInterSitePartners() throws AttributeNotSetException;
  boolean hasNumInterSitePartners();

  int getNumIntraSitePartners() throws AttributeNotSetException;
  boolean hasNumIntraSitePartners();

  int getNumReplicationPartners() throws AttributeNotSetException;
  boolean hasNumReplicationPartners();

  int getNumSiteBridgeHeads() throws AttributeNotSetException;
  boolean hasNumSiteBridgeHeads();

  int getNumSiteLinks() throws AttributeNotSetException;
  boolean hasNumSiteLinks();

  String getRootDomain() throws AttributeNotSetException;
  boolean hasRootDomain();

  int getSchemaVersion() throws AttributeNotSetException;
  boolean hasSchemaVersion();

  /**
   * ServiceXML is held as one String, and nothing in this interface parses it.
   */
  String getServiceXML() throws AttributeNotSetException;
  boolean hasServiceXML();

  String getWorkingDirectory() throws AttributeNotSetException;
  boolean hasWorkingDirectory();
}
