/*
 * Extends WebContainer with server-wide tuning values, several file path strings and a link to the
 * container's ApacheGlobalSSLSettings. Each attribute is a get, set and has triple whose getter is
 * declared to throw AttributeNotSetException, so callers test the has method first; for the int
 * attributes this is the only way to tell zero from never set.
 */
package com.seldelor.platform.model.topology.app.web.apache;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebContainer;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.web.WebContainer
 */
public interface ApacheWebContainer extends WebContainer {

  String getAcceptMutex() throws AttributeNotSetException;
  void setAcceptMutex(String acceptMutex);
  boolean hasAcceptMutex();

  String getCoreDumpDirectory() throws AttributeNotSetException;
  void setCoreDumpDirectory(String coreDumpDirectory);
  boolean hasCoreDumpDirectory();

  /**
   * An int rather than a boolean; no values are defined here, so read it as a raw setting.
   */
  int getKeepAlive() throws AttributeNotSetException;
  void setKeepAlive(int keepAlive);
  boolean hasKeepAlive();

  /**
   * Like getTimeout, an int with no unit stated here.
   */
  int getKeepAliveTimeout() throws AttributeNotSetException;
  void setKeepAliveTimeout(int keepAliveTimeout);
  boolean hasKeepAliveTimeout();

  /**
   * Also declared on ApacheVirtualHost as a separate field; this interface does not relate the
   * container value to any host value.
   */
  int getLimitRequestBody() throws AttributeNotSetException;
  void setLimitRequestBody(int limitRequestBody);
  boolean hasLimitRequestBody();

  int getLimitRequestFields() throws AttributeNotSetException;
  void setLimitRequestFields(int limitRequestFields);
  boolean hasLimitRequestFields();

  int getLimitRequestFieldSize() throws AttributeNotSetException;
  void setLimitRequestFieldSize(int limitRequestFieldSize);
  boolean hasLimitRequestFieldSize();

  int getLimitRequestLine() throws AttributeNotSetException;
  void setLimitRequestLine(int limitRequestLine);
  boolean hasLimitRequestLine();

  int getListenBacklog() throws AttributeNotSetException;
  void setListenBacklog(int listenBacklog);
  boolean hasListenBacklog();

  String getLockFile() throws AttributeNotSetException;
  void setLockFile(String lockFile);
  boolean hasLockFile();

  /**
   * MaxClients, the spare-server bounds and StartServers are independent ints; no ordering between
   * min and max spare servers is checked here.
   */
  int getMaxClients() throws AttributeNotSetException;
  void setMaxClients(int maxClients);
  boolean hasMaxClients();

  int getMaxKeepAliveRequests() throws AttributeNotSetException;
  void setMaxKeepAliveRequests(int maxKeepAliveRequests);
  boolean hasMaxKeepAliveRequests();

  int getMaxSpareServers() throws AttributeNotSetException;
  void setMaxSpareServers(int maxSpareServers);
  boolean hasMaxSpareServers();

  int getMinSpareServers() throws AttributeNotSetException;
  void setMinSpareServers(int minSpareServers);
  boolean hasMinSpareServers();

  String getPidFile() throws AttributeNotSetException;
  void setPidFile(String pidFile);
  boolean hasPidFile();

  String getScoreBoardFile() throws AttributeNotSetException;
  void setScoreBoardFile(String scoreBoardFile);
  boolean hasScoreBoardFile();

  int getSendBufferSize() throws AttributeNotSetException;
  void setSendBufferSize(int sendBufferSize);
  boolean hasSendBufferSize();

  String getServerType() throws AttributeNotSetException;
  void setServerType(String serverType);
  boolean hasServerType();

  /**
   * Holds the container-wide ApacheGlobalSSLSettings; per-host SSL lives in ApacheSSLSettings on
   * each ApacheVirtualHost.
   */
  ApacheGlobalSSLSettings getSslSettings() throws AttributeNotSetException;
  void setSslSettings(ApacheGlobalSSLSettings sslSettings);
  boolean hasSslSettings();

  int getStartServers() throws AttributeNotSetException;
  void setStartServers(int startServers);
  boolean hasStartServers();

  int getTimeout() throws AttributeNotSetException;
  void setTimeout(int timeout);
  boolean hasTimeout();
}
