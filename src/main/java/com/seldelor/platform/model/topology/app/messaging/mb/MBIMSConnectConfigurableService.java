/*
 * Adds the connection settings for a remote data store to MBConfigurableService: host, port,
 * data-store name, two timeouts named in seconds, an SSL switch and an encryption type. Each is a
 * get/set/has triple.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService
 */
public interface MBIMSConnectConfigurableService extends MBConfigurableService {

  String getDataStoreName() throws AttributeNotSetException;
  void setDataStoreName(String dataStoreName);
  boolean hasDataStoreName();

  /**
   * Both timeouts are ints, so an unset value is distinguished from 0 only by the matching
   * has-method or the declared exception.
   */
  int getExecutionTimeoutSec() throws AttributeNotSetException;
  void setExecutionTimeoutSec(int executionTimeoutSec);
  boolean hasExecutionTimeoutSec();

  String getHostname() throws AttributeNotSetException;
  void setHostname(String hostname);
  boolean hasHostname();

  int getPortNumber() throws AttributeNotSetException;
  void setPortNumber(int portNumber);
  boolean hasPortNumber();

  int getSocketTimeoutSec() throws AttributeNotSetException;
  void setSocketTimeoutSec(int socketTimeoutSec);
  boolean hasSocketTimeoutSec();

  int getSSLEncryptionType() throws AttributeNotSetException;
  void setSSLEncryptionType(int sslEncryptionType);
  boolean hasSSLEncryptionType();

  /**
   * useSSL and sslEncryptionType are independent attributes, and this interface declares no link
   * between them.
   */
  boolean getUseSSL() throws AttributeNotSetException;
  void setUseSSL(boolean useSSL);
  boolean hasUseSSL();
}
