/*
 * Extends ExchangeVirtualDirectory with authentication, certificate, remote-document and web-site
 * attributes. Each is read through a getter declaring AttributeNotSetException and a matching
 * has-method.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;

public interface ActiveSyncVirtualDirectory extends ExchangeVirtualDirectory {

  boolean getBasicAuthenticationEnabled() throws AttributeNotSetException;
  boolean hasBasicAuthenticationEnabled();

  /**
   * Unlike the boolean flags beside it, this is an int, so it can hold more than two states; no
   * constants for them are defined here.
   */
  int getClientCertEnabled() throws AttributeNotSetException;
  boolean hasClientCertEnabled();

  int getRemoteDocumentsActionForUnknownServers() throws AttributeNotSetException;
  boolean hasRemoteDocumentsActionForUnknownServers();

  String getWebSiteName() throws AttributeNotSetException;
  boolean hasWebSiteName();

  boolean getWebSiteSSLEnabled() throws AttributeNotSetException;
  boolean hasWebSiteSSLEnabled();
}
