/*
 * Models a public folder database as a ManagedElement that holds folder trees and
 * ExchangePublicFolder elements, with paths, quotas, retention, backup times, referral settings
 * and three schedule arrays. Unlike ExchangeMailboxStore, which shares many attribute names with
 * it, it extends ManagedElement rather than SLogicalGroup. Each getter declares
 * AttributeNotSetException and is paired with a has-method.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface ExchangePublicFolderStore extends ManagedElement {

  boolean getAllowFileRestore() throws AttributeNotSetException;
  boolean hasAllowFileRestore();

  String getCopyEdbFilePath() throws AttributeNotSetException;
  boolean hasCopyEdbFilePath();

  /**
   * The referral list is a single String, and its companion getUseCustomReferralList returns an
   * int rather than a boolean.
   */
  String getCustomReferralServerList() throws AttributeNotSetException;
  boolean hasCustomReferralServerList();

  String getDatabaseName() throws AttributeNotSetException;
  boolean hasDatabaseName();

  String getDatabasePath() throws AttributeNotSetException;
  boolean hasDatabasePath();

  long getDeletedItemRetention() throws AttributeNotSetException;
  boolean hasDeletedItemRetention();

  String getDistinguishedName() throws AttributeNotSetException;
  boolean hasDistinguishedName();

  ExchangeFolderTree[] getFolderTrees() throws AttributeNotSetException;
  boolean hasFolderTrees();

  /**
   * The issue-warning quota is a long, while getMaxItemSize and getProhibitPostQuota return int,
   * although the matching limits on ExchangePublicFolder are long.
   */
  long getIssueWarningQuota() throws AttributeNotSetException;
  boolean hasIssueWarningQuota();

  long getItemRetentionPeriod() throws AttributeNotSetException;
  boolean hasItemRetentionPeriod();

  long getLastFullBackup() throws AttributeNotSetException;
  boolean hasLastFullBackup();

  long getLastIncrementalBackup() throws AttributeNotSetException;
  boolean hasLastIncrementalBackup();

  /**
   * Maintenance, quota-notification and replication schedules are three separate arrays, each with
   * its own has-method.
   */
  ExchangeScheduleInterval[] getMaintenanceSchedules() throws AttributeNotSetException;
  boolean hasMaintenanceSchedules();

  int getMaxItemSize() throws AttributeNotSetException;
  boolean hasMaxItemSize();

  boolean getMountAtStartup() throws AttributeNotSetException;
  boolean hasMountAtStartup();

  int getProhibitPostQuota() throws AttributeNotSetException;
  boolean hasProhibitPostQuota();

  /**
   * The hierarchy is a String, while getFolderTrees and getPublicFolders return typed element
   * arrays.
   */
  String getPublicFolderHierarchy() throws AttributeNotSetException;
  boolean hasPublicFolderHierarchy();

  ExchangePublicFolder[] getPublicFolders() throws AttributeNotSetException;
  boolean hasPublicFolders();

  String getPublicFolderStoreName() throws AttributeNotSetException;
  boolean hasPublicFolderStoreName();

  ExchangeScheduleInterval[] getQuotaNotificationSchedules() throws AttributeNotSetException;
  boolean hasQuotaNotificationSchedules();

  /**
   * Replication message size and period are long, and this interface gives no unit for either.
   */
  long getReplicationMessageSize() throws AttributeNotSetException;
  boolean hasReplicationMessageSize();

  long getReplicationPeriod() throws AttributeNotSetException;
  boolean hasReplicationPeriod();

  ExchangeScheduleInterval[] getReplicationSchedules() throws AttributeNotSetException;
  boolean hasReplicationSchedules();

  boolean getRetainDeletedItemsUntilBackup() throws AttributeNotSetException;
  boolean hasRetainDeletedItemsUntilBackup();

  String getStreamingDatabaseName() throws AttributeNotSetException;
  boolean hasStreamingDatabaseName();

  String getStreamingDatabasePath() throws AttributeNotSetException;
  boolean hasStreamingDatabasePath();

  int getUseCustomReferralList() throws AttributeNotSetException;
  boolean hasUseCustomReferralList();
}
