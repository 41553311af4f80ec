/*
 * Describes a single mailbox as a ManagedElement with directory identifiers, an alias, a display
 * name, an SMTP address, an enabled flag and two int codes. Every getter declares
 * AttributeNotSetException, and the has-method of the same name is the boolean companion query for
 * that attribute.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface ExchangeMailbox extends ManagedElement {

  String getActiveDirectoryGUID() throws AttributeNotSetException;
  boolean hasActiveDirectoryGUID();

  String getAlias() throws AttributeNotSetException;
  boolean hasAlias();

  boolean getEnabled() throws AttributeNotSetException;
  boolean hasEnabled();

  /**
   * Independent of getUserDistinguishedName: each has its own has-method, so any combination of
   * the two may be present.
   */
  String getLegacyDN() throws AttributeNotSetException;
  boolean hasLegacyDN();

  String getMailboxDisplayName() throws AttributeNotSetException;
  boolean hasMailboxDisplayName();

  String getOrganizationalUnit() throws AttributeNotSetException;
  boolean hasOrganizationalUnit();

  String getPrimarySmtpAddress() throws AttributeNotSetException;
  boolean hasPrimarySmtpAddress();

  /**
   * Both this and getStorageLimitInfo return raw int codes, and no constants for them are defined
   * here.
   */
  int getRecipientTypeDetails() throws AttributeNotSetException;
  boolean hasRecipientTypeDetails();

  int getStorageLimitInfo() throws AttributeNotSetException;
  boolean hasStorageLimitInfo();

  String getUserDistinguishedName() throws AttributeNotSetException;
  boolean hasUserDistinguishedName();
}
