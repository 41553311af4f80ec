/*
 * Holds the settings a configurable service needs to reach an SAP system: application, gateway and
 * message server hosts, client and system numbers, load balancing with a logon group, retry
 * behaviour, RFC tracing and a shared TID store. Every setting is a getter declaring
 * AttributeNotSetException, a setter and a has check. The interface adds no behaviour and no
 * required order of calls between them.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService
 */
public interface MBSAPConnectionConfigurableService extends MBConfigurableService {

  /**
   * The direct application server host and the message server host with its logon group are
   * separate attributes, and getLoadBalancing is its own flag; nothing in this contract ties them
   * together.
   */
  String getApplicationServerHost() throws AttributeNotSetException;
  void setApplicationServerHost(String applicationServerHost);
  boolean hasApplicationServerHost();

  /**
   * Boolean and int getters cannot signal absence through their value, so a false or 0 result only
   * counts once the matching has method returns true.
   */
  boolean getAssuredOnceDelivery() throws AttributeNotSetException;
  void setAssuredOnceDelivery(boolean assuredOnceDelivery);
  boolean hasAssuredOnceDelivery();

  int getClient() throws AttributeNotSetException;
  void setClient(int client);
  boolean hasClient();

  int getConnectionIdleTimeout() throws AttributeNotSetException;
  void setConnectionIdleTimeout(int connectionIdleTimeout);
  boolean hasConnectionIdleTimeout();

  String getGatewayHost() throws AttributeNotSetException;
  void setGatewayHost(String gatewayHost);
  boolean hasGatewayHost();

  String getGatewayService() throws AttributeNotSetException;
  void setGatewayService(String gatewayService);
  boolean hasGatewayService();

  boolean getLoadBalancing() throws AttributeNotSetException;
  void setLoadBalancing(boolean loadBalancing);
  boolean hasLoadBalancing();

  String getLogonGroup() throws AttributeNotSetException;
  void setLogonGroup(String logonGroup);
  boolean hasLogonGroup();

  String getMessageServerHost() throws AttributeNotSetException;
  void setMessageServerHost(String messageServerHost);
  boolean hasMessageServerHost();

  int getNumberOfListeners() throws AttributeNotSetException;
  void setNumberOfListeners(int numberOfListeners);
  boolean hasNumberOfListeners();

  boolean getRetryConnectionOnStartup() throws AttributeNotSetException;
  void setRetryConnectionOnStartup(boolean retryConnectionOnStartup);
  boolean hasRetryConnectionOnStartup();

  /**
   * Retry interval and retry limit are independent integers, and no range is declared for either
   * here.
   */
  int getRetryInterval() throws AttributeNotSetException;
  void setRetryInterval(int retryInterval);
  boolean hasRetryInterval();

  int getRetryLimit() throws AttributeNotSetException;
  void setRetryLimit(int retryLimit);
  boolean hasRetryLimit();

  String getRFCProgramID() throws AttributeNotSetException;
  void setRFCProgramID(String rfcProgramID);
  boolean hasRFCProgramID();

  /**
   * RFC tracing is split into an on/off flag, an integer level and a path string, each with its
   * own presence check.
   */
  int getRFCTraceLevel() throws AttributeNotSetException;
  void setRFCTraceLevel(int rfcTraceLevel);
  boolean hasRFCTraceLevel();

  boolean getRFCTraceOn() throws AttributeNotSetException;
  void setRFCTraceOn(boolean rfcTraceOn);
  boolean hasRFCTraceOn();

  String getRFCTracePath() throws AttributeNotSetException;
  void setRFCTracePath(String rfcTracePath);
  boolean hasRFCTracePath();

  String getSAPSystemID() throws AttributeNotSetException;
  void setSAPSystemID(String sapSystemID);
  boolean hasSAPSystemID();

  /**
   * The shared TID store is described by two strings, a client definition file and a queue manager
   * name.
   */
  String getSharedTidStoreClientDefinitionFile() throws AttributeNotSetException;
  void setSharedTidStoreClientDefinitionFile(String sharedTidStoreClientDefinitionFile);
  boolean hasSharedTidStoreClientDefinitionFile();

  String getSharedTidStoreQmgr() throws AttributeNotSetException;
  void setSharedTidStoreQmgr(String sharedTidStoreQmgr);
  boolean hasSharedTidStoreQmgr();

  int getSystemNumber() throws AttributeNotSetException;
  void setSystemNumber(int systemNumber);
  boolean hasSystemNumber();
}
