package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

/**
 * Models one public folder as a ManagedElement that links to its ExchangeFolderTree and to child
 * ExchangePublicFolder elements, so the folders form a tree. It carries names, paths and URLs,
 * size and age limits, replication settings and schedules, and flags for whether store or database
 * defaults are used. Every attribute is read by a getter that declares AttributeNotSetException
 * and is queried by a has-method of the same name.
 */
public interface ExchangePublicFolder extends ManagedElement {

  String getAddressBookName() throws AttributeNotSetException;
  boolean hasAddressBookName();

  String getAdministrativeNote() throws AttributeNotSetException;
  boolean hasAdministrativeNote();

  String getADProxyPath() throws AttributeNotSetException;
  boolean hasADProxyPath();

  long getAgeLimit() throws AttributeNotSetException;
  boolean hasAgeLimit();

  /**
   * Children have this same type, so recursion over getChildren descends the folder hierarchy, and
   * this interface sets no bound on its depth.
   */
  ExchangePublicFolder[] getChildren() throws AttributeNotSetException;
  boolean hasChildren();

  int getCreationTime() throws AttributeNotSetException;
  boolean hasCreationTime();

  int getDeletedItemLifetime() throws AttributeNotSetException;
  boolean hasDeletedItemLifetime();

  String getFolderComment() throws AttributeNotSetException;
  boolean hasFolderComment();

  /**
   * Together with ExchangeFolderTree.getPublicFolders this forms a two-way link, so a walker that
   * follows both can loop.
   */
  ExchangeFolderTree getFolderTree() throws AttributeNotSetException;
  boolean hasFolderTree();

  String getFriendlyURL() throws AttributeNotSetException;
  boolean hasFriendlyURL();

  /**
   * Despite its Has prefix this is an int getter, and its presence check is therefore
   * hasHasLocalReplica.
   */
  int getHasLocalReplica() throws AttributeNotSetException;
  boolean hasHasLocalReplica();

  boolean getMailEnabled() throws AttributeNotSetException;
  boolean hasMailEnabled();

  /**
   * The item size, prohibit-post and warning limits are long, and so is the age limit, while the
   * replica age limit is an int.
   */
  long getMaximumItemSize() throws AttributeNotSetException;
  boolean hasMaximumItemSize();

  boolean getNormalFolder() throws AttributeNotSetException;
  boolean hasNormalFolder();

  String getPath() throws AttributeNotSetException;
  boolean hasPath();

  boolean getPerUserReadDisabled() throws AttributeNotSetException;
  boolean hasPerUserReadDisabled();

  long getProhibitPostLimit() throws AttributeNotSetException;
  boolean hasProhibitPostLimit();

  String getPublicFolderName() throws AttributeNotSetException;
  boolean hasPublicFolderName();

  boolean getPublishInAddressBook() throws AttributeNotSetException;
  boolean hasPublishInAddressBook();

  int getReplicaAgeLimit() throws AttributeNotSetException;
  boolean hasReplicaAgeLimit();

  int getReplicationMessagePriority() throws AttributeNotSetException;
  boolean hasReplicationMessagePriority();

  /**
   * These schedules are read independently of getUseDatabaseReplicationSchedule, and this
   * interface does not tie the two together.
   */
  ExchangeScheduleInterval[] getReplicationSchedules() throws AttributeNotSetException;
  boolean hasReplicationSchedules();

  /**
   * Replication style and storage limit style are raw int codes, and no constants for them are
   * defined here.
   */
  int getReplicationStyle() throws AttributeNotSetException;
  boolean hasReplicationStyle();

  boolean getSearchFolder() throws AttributeNotSetException;
  boolean hasSearchFolder();

  boolean getSecureInSite() throws AttributeNotSetException;
  boolean hasSecureInSite();

  int getStorageLimitStyle() throws AttributeNotSetException;
  boolean hasStorageLimitStyle();

  String getTargetAddress() throws AttributeNotSetException;
  boolean hasTargetAddress();

  String getURL() throws AttributeNotSetException;
  boolean hasURL();

  /**
   * Four boolean flags sit beside the folder's own limits. The interface does not combine them, so
   * any precedence between a flag and a limit is decided by the callers.
   */
  boolean getUseDatabaseQuotaDefaults() throws AttributeNotSetException;
  boolean hasUseDatabaseQuotaDefaults();

  boolean getUseDatabaseReplicationSchedule() throws AttributeNotSetException;
  boolean hasUseDatabaseReplicationSchedule();

  boolean getUsePublicStoreAgeLimits() throws AttributeNotSetException;
  boolean hasUsePublicStoreAgeLimits();

  boolean getUsePublicStoreDeletedLifetime() throws AttributeNotSetException;
  boolean hasUsePublicStoreDeletedLifetime();

  long getWarningLimit() throws AttributeNotSetException;
  boolean hasWarningLimit();
}
