/*
 * Read-only SSL settings for an IPlanetWebContainer, covering certificate and key files, CA trust
 * lists, cipher suites, client certificate auth, session caching and per-version enable flags. No
 * setters are declared, and since getters may throw AttributeNotSetException each value is read
 * after its has check.
 */
package com.seldelor.platform.model.topology.app.web.iplanet;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.CertificateFile;
import com.seldelor.platform.model.topology.app.PrivateKeyFile;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface IPlanetSSLSettings extends ManagedElement {

  CertificateFile[] getAcceptCaCertificateFiles() throws AttributeNotSetException;
  boolean hasAcceptCaCertificateFiles();

  CertificateFile getCaCertificateFile() throws AttributeNotSetException;
  boolean hasCaCertificateFile();

  CertificateFile getCertificateFile() throws AttributeNotSetException;
  boolean hasCertificateFile();

  String getCipherSuite() throws AttributeNotSetException;
  boolean hasCipherSuite();

  boolean getClientCertAuth() throws AttributeNotSetException;
  boolean hasClientCertAuth();

  PrivateKeyFile getPrivateKeyFile() throws AttributeNotSetException;
  boolean hasPrivateKeyFile();

  CertificateFile[] getRevokeCaCertificateFiles() throws AttributeNotSetException;
  boolean hasRevokeCaCertificateFiles();

  int getSessionCacheTimeout() throws AttributeNotSetException;
  boolean hasSessionCacheTimeout();

  /**
   * The overall, SSL2 and SSL3 enable flags are three separate primitive booleans; none implies
   * another here.
   */
  boolean getSsl2Enabled() throws AttributeNotSetException;
  boolean hasSsl2Enabled();

  /**
   * getCipherSuite and getSsl3CipherSuite, like the two session cache timeouts, are separate
   * attributes with no fallback from one to the other declared here.
   */
  String getSsl3CipherSuite() throws AttributeNotSetException;
  boolean hasSsl3CipherSuite();

  boolean getSsl3Enabled() throws AttributeNotSetException;
  boolean hasSsl3Enabled();

  int getSsl3SessionCacheTimeout() throws AttributeNotSetException;
  boolean hasSsl3SessionCacheTimeout();

  int getSSLCacheEntries() throws AttributeNotSetException;
  boolean hasSSLCacheEntries();

  boolean getSslEnabled() throws AttributeNotSetException;
  boolean hasSslEnabled();

  int getSslPort() throws AttributeNotSetException;
  boolean hasSslPort();
}
