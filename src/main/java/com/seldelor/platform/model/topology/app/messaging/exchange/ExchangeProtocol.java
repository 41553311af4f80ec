/*
 * Describes one protocol's settings as a ManagedElement: timeouts, a banner, a login type,
 * connection limits, a proxy port, a certificate name and two BindAddress arrays. Each getter
 * declares AttributeNotSetException and is paired with a has-method.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;
import com.seldelor.platform.model.topology.net.BindAddress;

public interface ExchangeProtocol extends ManagedElement {

  /**
   * Authenticated and pre-authenticated timeouts are separate int attributes, and no units are
   * stated for them here.
   */
  int getAuthenticatedConnectionTimeout() throws AttributeNotSetException;
  boolean hasAuthenticatedConnectionTimeout();

  String getBanner() throws AttributeNotSetException;
  boolean hasBanner();

  String getDistinguishedName() throws AttributeNotSetException;
  boolean hasDistinguishedName();

  int getLoginType() throws AttributeNotSetException;
  boolean hasLoginType();

  /**
   * Max command size is a long, while the three connection limits below are ints.
   */
  long getMaxCommandSize() throws AttributeNotSetException;
  boolean hasMaxCommandSize();

  /**
   * There are three independent limits: overall, per source IP and per user; this interface
   * relates none of them to the others.
   */
  int getMaxConnections() throws AttributeNotSetException;
  boolean hasMaxConnections();

  int getMaxConnectionsFromSingleIP() throws AttributeNotSetException;
  boolean hasMaxConnectionsFromSingleIP();

  int getMaxConnectionsPerUser() throws AttributeNotSetException;
  boolean hasMaxConnectionsPerUser();

  int getPreAuthenticatedConnectionTimeout() throws AttributeNotSetException;
  boolean hasPreAuthenticatedConnectionTimeout();

  String getProtocolName() throws AttributeNotSetException;
  boolean hasProtocolName();

  int getProxyTargetPort() throws AttributeNotSetException;
  boolean hasProxyTargetPort();

  /**
   * SSL bindings and unencrypted-or-TLS bindings are separate arrays, so a complete list of
   * bindings needs both calls.
   */
  BindAddress[] getSSLBindings() throws AttributeNotSetException;
  boolean hasSSLBindings();

  BindAddress[] getUnencryptedOrTLSBindings() throws AttributeNotSetException;
  boolean hasUnencryptedOrTLSBindings();

  String getX509CertificateName() throws AttributeNotSetException;
  boolean hasX509CertificateName();
}
