/*
 * Mailbox role: an ExchangeServerRole that adds database-mount settings, a clustered storage type,
 * redundant machines, and links to storage groups and virtual directories.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;

public interface MailboxServer extends ExchangeServerRole {

  int getAutoDatabaseMountDial() throws AttributeNotSetException;
  boolean hasAutoDatabaseMountDial();

  int getClusteredStorageType() throws AttributeNotSetException;
  boolean hasClusteredStorageType();

  int getForcedDatabaseMountAfter() throws AttributeNotSetException;
  boolean hasForcedDatabaseMountAfter();

  /**
   * Redundant machines are held in one String rather than in an array like the storage groups
   * below.
   */
  String getRedundantMachines() throws AttributeNotSetException;
  boolean hasRedundantMachines();

  ExchangeStorageGroup[] getStorageGroups() throws AttributeNotSetException;
  boolean hasStorageGroups();

  ExchangeVirtualDirectory[] getVirtualDirectories() throws AttributeNotSetException;
  boolean hasVirtualDirectories();
}
