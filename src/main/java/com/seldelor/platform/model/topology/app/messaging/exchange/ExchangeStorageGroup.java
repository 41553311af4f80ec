/*
 * Models a storage group as an SDeployableComponent with a name, a distinguished name, and the
 * mailbox and public-folder stores it holds. ExchangeServer, MailboxServer and
 * ExchangeScheduleInterval refer to it.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;

public interface ExchangeStorageGroup extends SDeployableComponent {

  String getDistinguishedName() throws AttributeNotSetException;
  boolean hasDistinguishedName();

  ExchangeMailboxStore[] getMailboxStores() throws AttributeNotSetException;
  boolean hasMailboxStores();

  ExchangePublicFolderStore[] getPublicFolderStores() throws AttributeNotSetException;
  boolean hasPublicFolderStores();

  String getStorageGroupName() throws AttributeNotSetException;
  boolean hasStorageGroupName();
}
