/*
 * Receive-side connector that extends ExchangeConnector with permission-group flags,
 * authentication and TLS options, bind addresses and remote IP ranges. Every flag here is a
 * boolean. Each attribute is read through a getter declared to throw AttributeNotSetException,
 * after its has check.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;

public interface ReceiveConnector extends ExchangeConnector {

  boolean getAnonymousUsersPermission() throws AttributeNotSetException;
  boolean hasAnonymousUsersPermission();

  boolean getBasicAuthentication() throws AttributeNotSetException;
  boolean hasBasicAuthentication();

  /**
   * Read this alongside getBasicAuthentication and getTLS, since each of the three can be set or
   * unset independently.
   */
  boolean getBasicAuthRequiresTLS() throws AttributeNotSetException;
  boolean hasBasicAuthRequiresTLS();

  BindAddress[] getBindAddresses() throws AttributeNotSetException;
  boolean hasBindAddresses();

  boolean getExchangeAuthentication() throws AttributeNotSetException;
  boolean hasExchangeAuthentication();

  boolean getExchangeLegacyServersPermission() throws AttributeNotSetException;
  boolean hasExchangeLegacyServersPermission();

  boolean getExchangeServersPermission() throws AttributeNotSetException;
  boolean hasExchangeServersPermission();

  boolean getExchangeUsersPermission() throws AttributeNotSetException;
  boolean hasExchangeUsersPermission();

  boolean getExternalAuthoritative() throws AttributeNotSetException;
  boolean hasExternalAuthoritative();

  boolean getMutualAuthTLS() throws AttributeNotSetException;
  boolean hasMutualAuthTLS();

  boolean getPartnersPermission() throws AttributeNotSetException;
  boolean hasPartnersPermission();

  /**
   * Remote IP ranges are one String, unlike the BindAddress array above, so several ranges share a
   * single value.
   */
  String getRemoteIPRanges() throws AttributeNotSetException;
  boolean hasRemoteIPRanges();

  boolean getTLS() throws AttributeNotSetException;
  boolean hasTLS();

  boolean getWindowsAuthentication() throws AttributeNotSetException;
  boolean hasWindowsAuthentication();
}
