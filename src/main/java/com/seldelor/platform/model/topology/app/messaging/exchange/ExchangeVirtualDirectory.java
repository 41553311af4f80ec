/*
 * Base for virtual directories, extended by OABVirtualDirectory and OwaVirtualDirectory. It links
 * a directory name, path and internal and external URLs to a ClientAccess and a MailboxServer.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface ExchangeVirtualDirectory extends ManagedElement {

  ClientAccess getClientAccessServer() throws AttributeNotSetException;
  boolean hasClientAccessServer();

  String getDistinguishedName() throws AttributeNotSetException;
  boolean hasDistinguishedName();

  /**
   * External and internal URLs are separate attributes with their own has checks, so one may be
   * present without the other.
   */
  String getExternalURL() throws AttributeNotSetException;
  boolean hasExternalURL();

  String getInternalURL() throws AttributeNotSetException;
  boolean hasInternalURL();

  MailboxServer getMailboxServer() throws AttributeNotSetException;
  boolean hasMailboxServer();

  String getPath() throws AttributeNotSetException;
  boolean hasPath();

  String getVirtualDirectoryName() throws AttributeNotSetException;
  boolean hasVirtualDirectoryName();
}
