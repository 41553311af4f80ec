/*
 * Per-virtual-host SSL settings owned by an ApacheVirtualHost, grouping the enable flag and port,
 * certificate and key files, CA trust lists, cipher and protocol choices, client verification and
 * logging. Each attribute is a get, set and has triple whose getter is declared to throw
 * AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.web.apache;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppProtocol;
import com.seldelor.platform.model.topology.app.CertificateFile;
import com.seldelor.platform.model.topology.app.PrivateKeyFile;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="managedSystemName"
 */
public interface ApacheSSLSettings extends ManagedSystemElement {

  /**
   * Accepted and revoked CA files are two separate arrays; nothing here stops one CertificateFile
   * from appearing in both.
   */
  CertificateFile[] getAcceptCaCertificateFiles() throws AttributeNotSetException;
  void setAcceptCaCertificateFiles(CertificateFile[] acceptCaCertificateFiles);
  boolean hasAcceptCaCertificateFiles();

  CertificateFile getCaCertificateFile() throws AttributeNotSetException;
  void setCaCertificateFile(CertificateFile caCertificateFile);
  boolean hasCaCertificateFile();

  CertificateFile getCertificateFile() throws AttributeNotSetException;
  void setCertificateFile(CertificateFile certificateFile);
  boolean hasCertificateFile();

  String getCipherSuite() throws AttributeNotSetException;
  void setCipherSuite(String cipherSuite);
  boolean hasCipherSuite();

  String getLogFile() throws AttributeNotSetException;
  void setLogFile(String logFile);
  boolean hasLogFile();

  String getLogLevel() throws AttributeNotSetException;
  void setLogLevel(String logLevel);
  boolean hasLogLevel();

  /**
   * Back-link to the owning host, which reaches these settings through
   * ApacheVirtualHost.getSslSettings; each side has its own setter.
   */
  ApacheVirtualHost getParent() throws AttributeNotSetException;
  void setParent(ApacheVirtualHost parent);
  boolean hasParent();

  PrivateKeyFile getPrivateKeyFile() throws AttributeNotSetException;
  void setPrivateKeyFile(PrivateKeyFile privateKeyFile);
  boolean hasPrivateKeyFile();

  AppProtocol[] getProtocols() throws AttributeNotSetException;
  void setProtocols(AppProtocol[] protocols);
  boolean hasProtocols();

  CertificateFile[] getRevokeCaCertificateFiles() throws AttributeNotSetException;
  void setRevokeCaCertificateFiles(CertificateFile[] revokeCaCertificateFiles);
  boolean hasRevokeCaCertificateFiles();

  int getSessionCacheTimeout() throws AttributeNotSetException;
  void setSessionCacheTimeout(int sessionCacheTimeout);
  boolean hasSessionCacheTimeout();

  /**
   * Primitive boolean, so hasSslEnabled is the only way to tell false from never set.
   */
  boolean getSslEnabled() throws AttributeNotSetException;
  void setSslEnabled(boolean sslEnabled);
  boolean hasSslEnabled();

  /**
   * Stored as an int with no port range enforced here.
   */
  int getSslPort() throws AttributeNotSetException;
  void setSslPort(int sslPort);
  boolean hasSslPort();

  String getVerifyClient() throws AttributeNotSetException;
  void setVerifyClient(String verifyClient);
  boolean hasVerifyClient();

  /**
   * An int depth kept apart from the getVerifyClient string; no range is defined here.
   */
  int getVerifyClientDepth() throws AttributeNotSetException;
  void setVerifyClientDepth(int verifyClientDepth);
  boolean hasVerifyClientDepth();
}
