/*
 * Forms the common base of the IIOP, IMAP, LDAP, POP, SMTP, web and other configuration types. It
 * gives each a plain port and an SSL port with their status values, anonymous and authentication
 * options, and a type. Every getter declares AttributeNotSetException and pairs with a has-method.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface LotusConfig extends ManagedElement {

  String getAdditionalFields() throws AttributeNotSetException;
  boolean hasAdditionalFields();

  int getAnonymous() throws AttributeNotSetException;
  boolean hasAnonymous();

  String getAuthenticationOptions() throws AttributeNotSetException;
  boolean hasAuthenticationOptions();

  String getClientCertificate() throws AttributeNotSetException;
  boolean hasClientCertificate();

  String getEnforceServerAccessSettings() throws AttributeNotSetException;
  boolean hasEnforceServerAccessSettings();

  String getNameAndPassword() throws AttributeNotSetException;
  boolean hasNameAndPassword();

  int getPort() throws AttributeNotSetException;
  boolean hasPort();

  int getPortStatus() throws AttributeNotSetException;
  boolean hasPortStatus();

  int getSSLAnonymous() throws AttributeNotSetException;
  boolean hasSSLAnonymous();

  String getSSLAuthenticationOptions() throws AttributeNotSetException;
  boolean hasSSLAuthenticationOptions();

  String getSSLNameAndPassword() throws AttributeNotSetException;
  boolean hasSSLNameAndPassword();

  int getSSLPortNumber() throws AttributeNotSetException;
  boolean hasSSLPortNumber();

  int getSSLPortStatus() throws AttributeNotSetException;
  boolean hasSSLPortStatus();

  /**
   * The type is a boxed Integer, unlike the primitive ints used for ports and statuses, so the
   * declared type alone does not exclude a null result.
   */
  Integer getType() throws AttributeNotSetException;
  boolean hasType();
}
