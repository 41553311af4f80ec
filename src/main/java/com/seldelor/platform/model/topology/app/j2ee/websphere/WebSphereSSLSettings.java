/*
 * Holds one SSL configuration under WebSphereGlobalSecuritySettings: key and trust store files and
 * formats, certificate and private key files, cipher suite, client authentication, port and
 * session cache timeout. Each attribute has a throwing getter, a setter and a has check, and the
 * parent link names the owning global security settings. The collation.key tag pairs alias with
 * managementScope as key 0, so alias alone is not the whole key.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.CertificateFile;
import com.seldelor.platform.model.topology.app.PrivateKeyFile;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="alias,managementScope"
 */
public interface WebSphereSSLSettings extends ManagedSystemElement {

  /**
   * Accepted and revoked CA certificates are held in separate arrays, and both are distinct from
   * the single CA certificate file below.
   */
  CertificateFile[] getAcceptCaCertificateFiles() throws AttributeNotSetException;
  void setAcceptCaCertificateFiles(CertificateFile[] acceptCaCertificateFiles);
  boolean hasAcceptCaCertificateFiles();

  String getAlias() throws AttributeNotSetException;
  void setAlias(String alias);
  boolean hasAlias();

  CertificateFile getCaCertificateFile() throws AttributeNotSetException;
  void setCaCertificateFile(CertificateFile caCertificateFile);
  boolean hasCaCertificateFile();

  CertificateFile getCertificateFile() throws AttributeNotSetException;
  void setCertificateFile(CertificateFile certificateFile);
  boolean hasCertificateFile();

  String getCipherSuite() throws AttributeNotSetException;
  void setCipherSuite(String cipherSuite);
  boolean hasCipherSuite();

  boolean getClientAuthentication() throws AttributeNotSetException;
  void setClientAuthentication(boolean clientAuthentication);
  boolean hasClientAuthentication();

  /**
   * Client and server key aliases are separate strings from alias, which is the attribute listed
   * in the collation.key tag.
   */
  String getClientKeyAlias() throws AttributeNotSetException;
  void setClientKeyAlias(String clientKeyAlias);
  boolean hasClientKeyAlias();

  /**
   * The setter parameter is named defaultValue because default is a reserved word in Java and
   * cannot be used as an identifier.
   */
  boolean getDefault() throws AttributeNotSetException;
  void setDefault(boolean defaultValue);
  boolean hasDefault();

  boolean getEnableCryptoHardwareSupport() throws AttributeNotSetException;
  void setEnableCryptoHardwareSupport(boolean enableCryptoHardwareSupport);
  boolean hasEnableCryptoHardwareSupport();

  /**
   * Key and trust stores each have a file name and a format string, kept independent of the
   * CertificateFile and PrivateKeyFile objects.
   */
  String getKeyFileFormat() throws AttributeNotSetException;
  void setKeyFileFormat(String keyFileFormat);
  boolean hasKeyFileFormat();

  String getKeyFileName() throws AttributeNotSetException;
  void setKeyFileName(String keyFileName);
  boolean hasKeyFileName();

  String getManagementScope() throws AttributeNotSetException;
  void setManagementScope(String managementScope);
  boolean hasManagementScope();

  WebSphereGlobalSecuritySettings getParent() throws AttributeNotSetException;
  void setParent(WebSphereGlobalSecuritySettings parent);
  boolean hasParent();

  PrivateKeyFile getPrivateKeyFile() throws AttributeNotSetException;
  void setPrivateKeyFile(PrivateKeyFile privateKeyFile);
  boolean hasPrivateKeyFile();

  CertificateFile[] getRevokeCaCertificateFiles() throws AttributeNotSetException;
  void setRevokeCaCertificateFiles(CertificateFile[] revokeCaCertificateFiles);
  boolean hasRevokeCaCertificateFiles();

  String getSecurityLevel() throws AttributeNotSetException;
  void setSecurityLevel(String securityLevel);
  boolean hasSecurityLevel();

  String getServerKeyAlias() throws AttributeNotSetException;
  void setServerKeyAlias(String serverKeyAlias);
  boolean hasServerKeyAlias();

  int getSessionCacheTimeout() throws AttributeNotSetException;
  void setSessionCacheTimeout(int sessionCacheTimeout);
  boolean hasSessionCacheTimeout();

  /**
   * sslEnabled and sslPort are primitives, so an unset value is visible only through the exception
   * or the has method, never as null.
   */
  boolean getSslEnabled() throws AttributeNotSetException;
  void setSslEnabled(boolean sslEnabled);
  boolean hasSslEnabled();

  int getSslPort() throws AttributeNotSetException;
  void setSslPort(int sslPort);
  boolean hasSslPort();

  String getTrustFileFormat() throws AttributeNotSetException;
  void setTrustFileFormat(String trustFileFormat);
  boolean hasTrustFileFormat();

  String getTrustFileName() throws AttributeNotSetException;
  void setTrustFileName(String trustFileName);
  boolean hasTrustFileName();
}
