/*
 * A J2EEResource describing a connection factory's metadata as plain values: interface names,
 * connection URL, EIS type, spec version, vendor, transaction support and authentication type,
 * plus a reauthentication flag and a state string.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;

public interface JBossManagedConnectionFactory extends J2EEResource {

  String getAuthenticationMechanismType() throws AttributeNotSetException;
  boolean hasAuthenticationMechanismType();

  String getConnectionFactoryInterface() throws AttributeNotSetException;
  boolean hasConnectionFactoryInterface();

  String getConnectionURL() throws AttributeNotSetException;
  boolean hasConnectionURL();

  String getCredentialInterface() throws AttributeNotSetException;
  boolean hasCredentialInterface();

  String getEisType() throws AttributeNotSetException;
  boolean hasEisType();

  /**
   * getMcfInstance is a String rather than a reference to another model object.
   */
  String getMcfInstance() throws AttributeNotSetException;
  boolean hasMcfInstance();

  /**
   * This is the only boolean attribute here; every other attribute in this interface is a String.
   */
  boolean getReauthenticationSupport() throws AttributeNotSetException;
  boolean hasReauthenticationSupport();

  String getResourceName() throws AttributeNotSetException;
  boolean hasResourceName();

  String getSpecVersion() throws AttributeNotSetException;
  boolean hasSpecVersion();

  String getStateString() throws AttributeNotSetException;
  boolean hasStateString();

  String getTransactionSupport() throws AttributeNotSetException;
  boolean hasTransactionSupport();

  String getVendorName() throws AttributeNotSetException;
  boolean hasVendorName();
}
