/*
 * Holds the SSL certificate acceptance, key file and protocol version of a managed element, all as
 * strings, with each getter paired with a has-method and declaring AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface SSLSettings extends ManagedElement {

  String getAcceptSSLSiteCertificates() throws AttributeNotSetException;
  boolean hasAcceptSSLSiteCertificates();

  String getExpiredSSLSiteCertificates() throws AttributeNotSetException;
  boolean hasExpiredSSLSiteCertificates();

  String getKeyFile() throws AttributeNotSetException;
  boolean hasKeyFile();

  String getSSLProtocolVersion() throws AttributeNotSetException;
  boolean hasSSLProtocolVersion();
}
