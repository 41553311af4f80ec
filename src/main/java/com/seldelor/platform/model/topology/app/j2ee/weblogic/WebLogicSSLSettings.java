/*
 * Models a server's SSL settings: certificate and private key files, lists of accepted and revoked
 * CA certificates, verification and cipher options, enable flags and a port. The key tag lists
 * only parent, so each WebLogicServer has at most one settings record, which the server reaches
 * through getSSL. Every attribute is a get, set and has trio. Boolean and int getters cannot
 * return null, so an unset value shows up as AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.CertificateFile;
import com.seldelor.platform.model.topology.app.PrivateKeyFile;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="parent"
 */
public interface WebLogicSSLSettings extends ManagedSystemElement {

  /**
   * Accepted and revoked CA certificates are two separate arrays of file objects. With no
   * per-element methods, any edit replaces the whole array through the setter.
   */
  CertificateFile[] getAcceptCaCertificateFiles() throws AttributeNotSetException;
  void setAcceptCaCertificateFiles(CertificateFile[] acceptCaCertificateFiles);
  boolean hasAcceptCaCertificateFiles();

  /**
   * This single CA certificate file is a different attribute from the accepted list above.
   */
  CertificateFile getCaCertificateFile() throws AttributeNotSetException;
  void setCaCertificateFile(CertificateFile caCertificateFile);
  boolean hasCaCertificateFile();

  String getCertAuthenticator() throws AttributeNotSetException;
  void setCertAuthenticator(String certAuthenticator);
  boolean hasCertAuthenticator();

  CertificateFile getCertificateFile() throws AttributeNotSetException;
  void setCertificateFile(CertificateFile certificateFile);
  boolean hasCertificateFile();

  String getCipherSuite() throws AttributeNotSetException;
  void setCipherSuite(String cipherSuite);
  boolean hasCipherSuite();

  boolean getClientCeritificateEnforced() throws AttributeNotSetException;
  void setClientCeritificateEnforced(boolean clientCeritificateEnforced);
  boolean hasClientCeritificateEnforced();

  int getExportKeyLifespan() throws AttributeNotSetException;
  void setExportKeyLifespan(int exportKeyLifespan);
  boolean hasExportKeyLifespan();

  boolean getHandlerEnabled() throws AttributeNotSetException;
  void setHandlerEnabled(boolean handlerEnabled);
  boolean hasHandlerEnabled();

  boolean getHostnameVerificationIgnored() throws AttributeNotSetException;
  void setHostnameVerificationIgnored(boolean hostnameVerificationIgnored);
  boolean hasHostnameVerificationIgnored();

  String getHostnameVerifier() throws AttributeNotSetException;
  void setHostnameVerifier(String hostnameVerifier);
  boolean hasHostnameVerifier();

  boolean getKeyEncrypted() throws AttributeNotSetException;
  void setKeyEncrypted(boolean keyEncrypted);
  boolean hasKeyEncrypted();

  int getLoginTimeoutMillis() throws AttributeNotSetException;
  void setLoginTimeoutMillis(int loginTimeoutMillis);
  boolean hasLoginTimeoutMillis();

  WebLogicServer getParent() throws AttributeNotSetException;
  void setParent(WebLogicServer parent);
  boolean hasParent();

  /**
   * The private key is a file object, and whether it is encrypted is recorded separately by
   * keyEncrypted.
   */
  PrivateKeyFile getPrivateKeyFile() throws AttributeNotSetException;
  void setPrivateKeyFile(PrivateKeyFile privateKeyFile);
  boolean hasPrivateKeyFile();

  CertificateFile[] getRevokeCaCertificateFiles() throws AttributeNotSetException;
  void setRevokeCaCertificateFiles(CertificateFile[] revokeCaCertificateFiles);
  boolean hasRevokeCaCertificateFiles();

  /**
   * The server certificate chain is kept as a file name string, unlike the certificate and key,
   * which are file objects.
   */
  String getServerCertificateChainFileName() throws AttributeNotSetException;
  void setServerCertificateChainFileName(String serverCertificateChainFileName);
  boolean hasServerCertificateChainFileName();

  int getSessionCacheTimeout() throws AttributeNotSetException;
  void setSessionCacheTimeout(int sessionCacheTimeout);
  boolean hasSessionCacheTimeout();

  /**
   * sslEnabled and twoWaySslEnabled are independent booleans with separate setters, and this
   * interface makes neither depend on the other.
   */
  boolean getSslEnabled() throws AttributeNotSetException;
  void setSslEnabled(boolean sslEnabled);
  boolean hasSslEnabled();

  /**
   * The port is a plain int, so the interface bounds it only by the int range.
   */
  int getSslPort() throws AttributeNotSetException;
  void setSslPort(int sslPort);
  boolean hasSslPort();

  boolean getTwoWaySslEnabled() throws AttributeNotSetException;
  void setTwoWaySslEnabled(boolean twoWaySslEnabled);
  boolean hasTwoWaySslEnabled();

  boolean getUseJava() throws AttributeNotSetException;
  void setUseJava(boolean useJava);
  boolean hasUseJava();
}
