/*
 * Broker model extending AppServer that holds its settings and the objects that belong to it:
 * configurable services, execution groups, an HTTP listener, a profile, security settings, a queue
 * manager and the IP address it runs on. Each attribute has get, set and has methods. The profile,
 * security and configurable services each point back to a broker through their own getBroker, so
 * the link can be read from either side.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.net.IpAddress;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.AppServer
 * @collation.key 0="name,runsOnIpAddress" 1="name,queueManager"
 */
public interface MBBroker extends AppServer {

  /**
   * Each MBConfigurableService also has getBroker, and its collation key begins with broker.
   */
  MBConfigurableService[] getConfigurableServices() throws AttributeNotSetException;
  void setConfigurableServices(MBConfigurableService[] configurableServices);
  boolean hasConfigurableServices();

  int getConfigurationDelayTimeout() throws AttributeNotSetException;
  void setConfigurationDelayTimeout(int configurationDelayTimeout);
  boolean hasConfigurationDelayTimeout();

  int getConfigurationTimeout() throws AttributeNotSetException;
  void setConfigurationTimeout(int configurationTimeout);
  boolean hasConfigurationTimeout();

  MBExecutionGroup[] getExecutionGroups() throws AttributeNotSetException;
  void setExecutionGroups(MBExecutionGroup[] executionGroups);
  boolean hasExecutionGroups();

  MBHTTPListenerProperties getHTTPListener() throws AttributeNotSetException;
  void setHTTPListener(MBHTTPListenerProperties httpListener);
  boolean hasHTTPListener();

  /**
   * Admin security here is an int, while MBBrokerSecurity holds a boolean getAdminSecurityEnabled,
   * and the two are separate attributes.
   */
  int getIsAdminSecurityEnabled() throws AttributeNotSetException;
  void setIsAdminSecurityEnabled(int isAdminSecurityEnabled);
  boolean hasIsAdminSecurityEnabled();

  /**
   * Running flag, long description and uuid repeat the members of MBAdministeredObject, although
   * this type extends AppServer, not that interface.
   */
  int getIsRunning() throws AttributeNotSetException;
  void setIsRunning(int isRunning);
  boolean hasIsRunning();

  String getLongDesc() throws AttributeNotSetException;
  void setLongDesc(String longDesc);
  boolean hasLongDesc();

  int getMigrationNeeded() throws AttributeNotSetException;
  void setMigrationNeeded(int migrationNeeded);
  boolean hasMigrationNeeded();

  int getOperationMode() throws AttributeNotSetException;
  void setOperationMode(int operationMode);
  boolean hasOperationMode();

  boolean getOperationModeValidity() throws AttributeNotSetException;
  void setOperationModeValidity(boolean operationModeValidity);
  boolean hasOperationModeValidity();

  MBBrokerProfile getProfile() throws AttributeNotSetException;
  void setProfile(MBBrokerProfile profile);
  boolean hasProfile();

  /**
   * The queue manager and the run address each pair with name in one of the two collation keys
   * declared on this type.
   */
  MQQueueManager getQueueManager() throws AttributeNotSetException;
  void setQueueManager(MQQueueManager queueManager);
  boolean hasQueueManager();

  IpAddress getRunsOnIpAddress() throws AttributeNotSetException;
  void setRunsOnIpAddress(IpAddress runsOnIpAddress);
  boolean hasRunsOnIpAddress();

  /**
   * The collation key of MBBrokerSecurity is its broker.
   */
  MBBrokerSecurity getSecurity() throws AttributeNotSetException;
  void setSecurity(MBBrokerSecurity security);
  boolean hasSecurity();

  int getStatisticsArchiveInterval() throws AttributeNotSetException;
  void setStatisticsArchiveInterval(int statisticsArchiveInterval);
  boolean hasStatisticsArchiveInterval();

  String getUuid() throws AttributeNotSetException;
  void setUuid(String uuid);
  boolean hasUuid();
}
