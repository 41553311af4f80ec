/*
 * Extends the HTTP connector with TLS settings: keystore file, type and password, key alias and
 * password, cipher list, algorithm, protocol and client authentication. Because it inherits every
 * MBHTTPConnectorProperty accessor, it carries both the inherited getMBHTTPListenerProperties link
 * and its own getMBHTTPSListenerProperties owner link.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty
 */
public interface MBHTTPSConnectorProperty extends MBHTTPConnectorProperty {

  String getAlgorithm() throws AttributeNotSetException;
  void setAlgorithm(String algorithm);
  boolean hasAlgorithm();

  String getCiphers() throws AttributeNotSetException;
  void setCiphers(String ciphers);
  boolean hasCiphers();

  /**
   * clientAuth is a boolean and clientAuthState is a separate int. The interface derives neither
   * from the other, so each is set and tested on its own.
   */
  boolean getClientAuth() throws AttributeNotSetException;
  void setClientAuth(boolean clientAuth);
  boolean hasClientAuth();

  int getClientAuthState() throws AttributeNotSetException;
  void setClientAuthState(int clientAuthState);
  boolean hasClientAuthState();

  String getKeyAlias() throws AttributeNotSetException;
  void setKeyAlias(String keyAlias);
  boolean hasKeyAlias();

  String getKeyPass() throws AttributeNotSetException;
  void setKeyPass(String keyPass);
  boolean hasKeyPass();

  String getKeystoreFile() throws AttributeNotSetException;
  void setKeystoreFile(String keystoreFile);
  boolean hasKeystoreFile();

  String getKeystorePass() throws AttributeNotSetException;
  void setKeystorePass(String keystorePass);
  boolean hasKeystorePass();

  String getKeystoreType() throws AttributeNotSetException;
  void setKeystoreType(String keystoreType);
  boolean hasKeystoreType();

  /**
   * This owner link is declared in addition to the inherited one. MBHTTPListenerProperties reaches
   * this object through getHTTPSConnector.
   */
  MBHTTPListenerProperties getMBHTTPSListenerProperties() throws AttributeNotSetException;
  void setMBHTTPSListenerProperties(MBHTTPListenerProperties mbhttpsListenerProperties);
  boolean hasMBHTTPSListenerProperties();

  String getSslProtocol() throws AttributeNotSetException;
  void setSslProtocol(String sslProtocol);
  boolean hasSslProtocol();
}
