/*
 * Security settings of one broker as a ManagedSystemElement: an admin-security boolean, keystore
 * and truststore file and type Strings, and an int cache timeout. Each has get, set and has
 * methods, and broker is the only key attribute.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="broker"
 */
public interface MBBrokerSecurity extends ManagedSystemElement {

  boolean getAdminSecurityEnabled() throws AttributeNotSetException;
  void setAdminSecurityEnabled(boolean adminSecurityEnabled);
  boolean hasAdminSecurityEnabled();

  MBBroker getBroker() throws AttributeNotSetException;
  void setBroker(MBBroker broker);
  boolean hasBroker();

  /**
   * File and type are separate Strings for both the keystore and the truststore, so each half of a
   * pair is set and checked independently.
   */
  String getBrokerKeystoreFile() throws AttributeNotSetException;
  void setBrokerKeystoreFile(String brokerKeystoreFile);
  boolean hasBrokerKeystoreFile();

  String getBrokerKeystoreType() throws AttributeNotSetException;
  void setBrokerKeystoreType(String brokerKeystoreType);
  boolean hasBrokerKeystoreType();

  String getBrokerTruststoreFile() throws AttributeNotSetException;
  void setBrokerTruststoreFile(String brokerTruststoreFile);
  boolean hasBrokerTruststoreFile();

  String getBrokerTruststoreType() throws AttributeNotSetException;
  void setBrokerTruststoreType(String brokerTruststoreType);
  boolean hasBrokerTruststoreType();

  /**
   * This is the only int here, and this interface fixes no unit for it.
   */
  int getCacheTimeout() throws AttributeNotSetException;
  void setCacheTimeout(int cacheTimeout);
  boolean hasCacheTimeout();
}
