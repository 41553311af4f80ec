/*
 * Send-side connector that extends ExchangeConnector with address spaces, smart hosts, and routing
 * and security switches. The switches are ints, and the address spaces and smart hosts are single
 * Strings rather than arrays.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;

public interface SendConnector extends ExchangeConnector {

  String getAddressSpaces() throws AttributeNotSetException;
  boolean hasAddressSpaces();

  int getDNSRoutingEnabled() throws AttributeNotSetException;
  boolean hasDNSRoutingEnabled();

  int getDomainSecureEnabled() throws AttributeNotSetException;
  boolean hasDomainSecureEnabled();

  int getIsScoped() throws AttributeNotSetException;
  boolean hasIsScoped();

  String getSmartHosts() throws AttributeNotSetException;
  boolean hasSmartHosts();

  int getUseExternalDNSRoutersEnabled() throws AttributeNotSetException;
  boolean hasUseExternalDNSRoutersEnabled();
}
