/*
 * Models a mailbox database as an SLogicalGroup that holds ExchangeMailbox elements, with file
 * paths, quotas, retention periods, backup times and schedule arrays. Attributes are read through
 * getters that declare AttributeNotSetException, each paired with a has-method. It shares many
 * attribute names with ExchangePublicFolderStore, but the two types are not related in the
 * hierarchy, so code that handles both must call each interface separately.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;

public interface ExchangeMailboxStore extends SLogicalGroup {

  boolean getAllowFileRestore() throws AttributeNotSetException;
  boolean hasAllowFileRestore();

  String getCopyEdbFilePath() throws AttributeNotSetException;
  boolean hasCopyEdbFilePath();

  String getDatabaseName() throws AttributeNotSetException;
  boolean hasDatabaseName();

  String getDatabasePath() throws AttributeNotSetException;
  boolean hasDatabasePath();

  /**
   * Retention and quota values are long, and this interface states no units for them.
   */
  long getDeletedItemRetention() throws AttributeNotSetException;
  boolean hasDeletedItemRetention();

  String getDistinguishedName() throws AttributeNotSetException;
  boolean hasDistinguishedName();

  /**
   * There are three quota tiers: issue warning, prohibit send, and prohibit send and receive; this
   * interface enforces no ordering between them.
   */
  long getIssueWarningQuota() throws AttributeNotSetException;
  boolean hasIssueWarningQuota();

  String getJournalRecipient() throws AttributeNotSetException;
  boolean hasJournalRecipient();

  /**
   * Both backup times are long values with no stated unit or epoch.
   */
  long getLastFullBackup() throws AttributeNotSetException;
  boolean hasLastFullBackup();

  long getLastIncrementalBackup() throws AttributeNotSetException;
  boolean hasLastIncrementalBackup();

  ExchangeMailbox[] getMailboxes() throws AttributeNotSetException;
  boolean hasMailboxes();

  long getMailboxRetention() throws AttributeNotSetException;
  boolean hasMailboxRetention();

  String getMailboxStoreName() throws AttributeNotSetException;
  boolean hasMailboxStoreName();

  /**
   * Maintenance and quota-notification schedules are separate ExchangeScheduleInterval arrays,
   * each read on its own.
   */
  ExchangeScheduleInterval[] getMaintenanceSchedules() throws AttributeNotSetException;
  boolean hasMaintenanceSchedules();

  boolean getMountAtStartup() throws AttributeNotSetException;
  boolean hasMountAtStartup();

  long getProhibitSendQuota() throws AttributeNotSetException;
  boolean hasProhibitSendQuota();

  long getProhibitSendReceiveQuota() throws AttributeNotSetException;
  boolean hasProhibitSendReceiveQuota();

  ExchangeScheduleInterval[] getQuotaNotificationSchedules() throws AttributeNotSetException;
  boolean hasQuotaNotificationSchedules();

  boolean getRetainDeletedItemsUntilBackup() throws AttributeNotSetException;
  boolean hasRetainDeletedItemsUntilBackup();

  /**
   * The streaming database name and path are independent of getDatabaseName and getDatabasePath,
   * and each has its own has-method.
   */
  String getStreamingDatabaseName() throws AttributeNotSetException;
  boolean hasStreamingDatabaseName();

  String getStreamingDatabasePath() throws AttributeNotSetException;
  boolean hasStreamingDatabasePath();
}
