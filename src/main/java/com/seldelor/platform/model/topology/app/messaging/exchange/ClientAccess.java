/*
 * Specialises ExchangeServerRole with authentication, host name and offloading settings, plus
 * arrays that link to ExchangeProtocol and ExchangeVirtualDirectory elements. Every getter
 * declares AttributeNotSetException and sits beside a has-method.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;

public interface ClientAccess extends ExchangeServerRole {

  int getClientAuthenticationMethod() throws AttributeNotSetException;
  boolean hasClientAuthenticationMethod();

  /**
   * Links this role to its protocol elements; this interface does not say who owns the returned
   * array or whether it may be changed.
   */
  ExchangeProtocol[] getExchangeProtocols() throws AttributeNotSetException;
  boolean hasExchangeProtocols();

  String getExternalHostName() throws AttributeNotSetException;
  boolean hasExternalHostName();

  boolean getOutlookAnywhereEnabled() throws AttributeNotSetException;
  boolean hasOutlookAnywhereEnabled();

  boolean getSSLOffloading() throws AttributeNotSetException;
  boolean hasSSLOffloading();

  /**
   * An element may be an ActiveSyncVirtualDirectory or another ExchangeVirtualDirectory subtype,
   * so callers must test the runtime type before they use subtype getters.
   */
  ExchangeVirtualDirectory[] getVirtualDirectories() throws AttributeNotSetException;
  boolean hasVirtualDirectories();
}
