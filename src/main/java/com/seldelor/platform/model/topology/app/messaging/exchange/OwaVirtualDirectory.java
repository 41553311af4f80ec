/*
 * Extends ExchangeVirtualDirectory with the feature and authentication settings of one web-client
 * directory. Most feature switches are ints, while basic and Windows authentication are booleans,
 * so a caller reading them together must handle both types. As elsewhere in this package, each
 * getter is declared to throw AttributeNotSetException and is paired with a has check, and no
 * setters exist.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;

public interface OwaVirtualDirectory extends ExchangeVirtualDirectory {

  int getActiveSyncIntegrationEnabled() throws AttributeNotSetException;
  boolean hasActiveSyncIntegrationEnabled();

  int getAllAddressListsEnabled() throws AttributeNotSetException;
  boolean hasAllAddressListsEnabled();

  /**
   * Basic authentication is a boolean, but digest and forms authentication below are ints, so the
   * three share no common type.
   */
  boolean getBasicAuthentication() throws AttributeNotSetException;
  boolean hasBasicAuthentication();

  int getCalendarEnabled() throws AttributeNotSetException;
  boolean hasCalendarEnabled();

  int getChangePasswordEnabled() throws AttributeNotSetException;
  boolean hasChangePasswordEnabled();

  int getContactsEnabled() throws AttributeNotSetException;
  boolean hasContactsEnabled();

  String getDefaultDomain() throws AttributeNotSetException;
  boolean hasDefaultDomain();

  int getDigestAuthentication() throws AttributeNotSetException;
  boolean hasDigestAuthentication();

  int getFormsAuthentication() throws AttributeNotSetException;
  boolean hasFormsAuthentication();

  int getJournalEnabled() throws AttributeNotSetException;
  boolean hasJournalEnabled();

  int getJunkEmailEnabled() throws AttributeNotSetException;
  boolean hasJunkEmailEnabled();

  /**
   * Logon format is an int whose values this interface does not define.
   */
  int getLogonFormat() throws AttributeNotSetException;
  boolean hasLogonFormat();

  int getNotesEnabled() throws AttributeNotSetException;
  boolean hasNotesEnabled();

  /**
   * The version is a String, so the caller has to parse it before comparing versions.
   */
  String getOwaVersion() throws AttributeNotSetException;
  boolean hasOwaVersion();

  int getPremiumClientEnabled() throws AttributeNotSetException;
  boolean hasPremiumClientEnabled();

  int getPublicFoldersEnabled() throws AttributeNotSetException;
  boolean hasPublicFoldersEnabled();

  int getRecoverDeletedItemsEnabled() throws AttributeNotSetException;
  boolean hasRecoverDeletedItemsEnabled();

  int getRemindersAndNotificationsEnabled() throws AttributeNotSetException;
  boolean hasRemindersAndNotificationsEnabled();

  int getRulesEnabled() throws AttributeNotSetException;
  boolean hasRulesEnabled();

  int getSearchFolderEnabled() throws AttributeNotSetException;
  boolean hasSearchFolderEnabled();

  int getSignatureEnabled() throws AttributeNotSetException;
  boolean hasSignatureEnabled();

  int getSMimeEnabled() throws AttributeNotSetException;
  boolean hasSMimeEnabled();

  int getSpellCheckerEnabled() throws AttributeNotSetException;
  boolean hasSpellCheckerEnabled();

  int getTasksEnabled() throws AttributeNotSetException;
  boolean hasTasksEnabled();

  int getThemeSelectionEnabled() throws AttributeNotSetException;
  boolean hasThemeSelectionEnabled();

  int getUMIntegrationEnabled() throws AttributeNotSetException;
  boolean hasUMIntegrationEnabled();

  /**
   * The web site name is separate from getVirtualDirectoryName and getPath, which come from the
   * parent type.
   */
  String getWebSiteName() throws AttributeNotSetException;
  boolean hasWebSiteName();

  /**
   * Windows authentication is boolean-typed, like basic authentication.
   */
  boolean getWindowsAuthentication() throws AttributeNotSetException;
  boolean hasWindowsAuthentication();
}
