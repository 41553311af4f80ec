/*
 * Models a queue manager as an application server that refers to most other objects in this
 * package: queues, channels, listeners, processes, name lists, page sets, storage classes,
 * services, clusters, broker links, and authentication and exit definitions. Besides those
 * collections it carries file paths, logging settings, repository settings, message limits and
 * start-up flags. Its collation.key tag lists three numbered key entries: name with installation,
 * runsOnIPAddress with name, and name with operatingSystem. Each attribute is a get/set/has triple
 * whose getter declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.net.IpAddress;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.AppServer
 * @collation.key 0="name,installation" 1="runsOnIPAddress,name" 2="name,operatingSystem"
 */
public interface MQQueueManager extends AppServer {

  /**
   * Each collection is exposed as a whole array, so adding one element means reading the array,
   * building a longer one and setting it back.
   */
  MQAuthInfo[] getAuthInfo() throws AttributeNotSetException;
  void setAuthInfo(MQAuthInfo[] authInfo);
  boolean hasAuthInfo();

  /**
   * Broker links use MBBroker from the message-broker package, the only collection here whose
   * element type comes from outside this package.
   */
  MBBroker[] getBroker() throws AttributeNotSetException;
  void setBroker(MBBroker[] broker);
  boolean hasBroker();

  MQBufferPool[] getBufferPool() throws AttributeNotSetException;
  void setBufferPool(MQBufferPool[] bufferPool);
  boolean hasBufferPool();

  boolean getChannelAutoDefinition() throws AttributeNotSetException;
  void setChannelAutoDefinition(boolean channelAutoDefinition);
  boolean hasChannelAutoDefinition();

  MQChannel[] getChannels() throws AttributeNotSetException;
  void setChannels(MQChannel[] channels);
  boolean hasChannels();

  MQCluster[] getClusters() throws AttributeNotSetException;
  void setClusters(MQCluster[] clusters);
  boolean hasClusters();

  /**
   * Cluster workload use is a String here, with the same name as the attribute on MQLocalQueue,
   * and neither value is derived from the other.
   */
  String getClusterWorkloadUseQueue() throws AttributeNotSetException;
  void setClusterWorkloadUseQueue(String clusterWorkloadUseQueue);
  boolean hasClusterWorkloadUseQueue();

  /**
   * The data, log and exit paths repeat attributes of MQInstallation. They are held separately
   * here, so a manager's value and its installation's value are independent attributes.
   */
  String getDataPath() throws AttributeNotSetException;
  void setDataPath(String dataPath);
  boolean hasDataPath();

  String getDeadLetterQueue() throws AttributeNotSetException;
  void setDeadLetterQueue(String deadLetterQueue);
  boolean hasDeadLetterQueue();

  boolean getDefault() throws AttributeNotSetException;
  void setDefault(boolean defaultValue);
  boolean hasDefault();

  /**
   * This attribute is separate from getDefault above. It is spelled Defautl as it stands, so the
   * getter, setter and has method must be called by that spelling.
   */
  boolean getDefautlQueue() throws AttributeNotSetException;
  void setDefautlQueue(boolean defautlQueue);
  boolean hasDefautlQueue();

  MQApiExitLocal[] getExitLocal() throws AttributeNotSetException;
  void setExitLocal(MQApiExitLocal[] exitLocal);
  boolean hasExitLocal();

  String getExitsDefaultPath() throws AttributeNotSetException;
  void setExitsDefaultPath(String exitsDefaultPath);
  boolean hasExitsDefaultPath();

  String getExitsDefaultPath64() throws AttributeNotSetException;
  void setExitsDefaultPath64(String exitsDefaultPath64);
  boolean hasExitsDefaultPath64();

  /**
   * Installation and parent are two attributes of the same MQInstallation type. Installation
   * belongs to key entry 0, parent belongs to no key entry, and this interface does not tie the
   * two together.
   */
  MQInstallation getInstallation() throws AttributeNotSetException;
  void setInstallation(MQInstallation installation);
  boolean hasInstallation();

  boolean getIsValid() throws AttributeNotSetException;
  void setIsValid(boolean isValid);
  boolean hasIsValid();

  MQListener[] getListeners() throws AttributeNotSetException;
  void setListeners(MQListener[] listeners);
  boolean hasListeners();

  String getLogDefaultPath() throws AttributeNotSetException;
  void setLogDefaultPath(String logDefaultPath);
  boolean hasLogDefaultPath();

  int getLogWriteIntegrity() throws AttributeNotSetException;
  void setLogWriteIntegrity(int logWriteIntegrity);
  boolean hasLogWriteIntegrity();

  /**
   * Maximum message length is a long here but an int on MQLocalQueue. Moving the manager's value
   * onto a queue therefore needs a narrowing cast, which changes values above Integer.MAX_VALUE.
   */
  long getMaxMessageLength() throws AttributeNotSetException;
  void setMaxMessageLength(long maxMessageLength);
  boolean hasMaxMessageLength();

  MQInstallableService[] getMqinstallableservice() throws AttributeNotSetException;
  void setMqinstallableservice(MQInstallableService[] mqinstallableservice);
  boolean hasMqinstallableservice();

  MQNameList[] getNameList() throws AttributeNotSetException;
  void setNameList(MQNameList[] nameList);
  boolean hasNameList();

  MQPageSet[] getPageSet() throws AttributeNotSetException;
  void setPageSet(MQPageSet[] pageSet);
  boolean hasPageSet();

  MQInstallation getParent() throws AttributeNotSetException;
  void setParent(MQInstallation parent);
  boolean hasParent();

  MQProcess[] getProcess() throws AttributeNotSetException;
  void setProcess(MQProcess[] process);
  boolean hasProcess();

  /**
   * The identifier is a string separate from the name, and it is not part of any key entry.
   */
  String getQueueManagerIdentifier() throws AttributeNotSetException;
  void setQueueManagerIdentifier(String queueManagerIdentifier);
  boolean hasQueueManagerIdentifier();

  /**
   * Status is an int code whose values this interface does not define.
   */
  int getQueueManagerStatus() throws AttributeNotSetException;
  void setQueueManagerStatus(int queueManagerStatus);
  boolean hasQueueManagerStatus();

  MQQueue[] getQueues() throws AttributeNotSetException;
  void setQueues(MQQueue[] queues);
  boolean hasQueues();

  /**
   * Repository, repository name list and repository type are three independent strings. The name
   * list is held by name, not as an MQNameList reference, even though getNameList holds MQNameList
   * objects.
   */
  String getRepository() throws AttributeNotSetException;
  void setRepository(String repository);
  boolean hasRepository();

  String getRepositoryNameList() throws AttributeNotSetException;
  void setRepositoryNameList(String repositoryNameList);
  boolean hasRepositoryNameList();

  String getRepositoryType() throws AttributeNotSetException;
  void setRepositoryType(String repositoryType);
  boolean hasRepositoryType();

  /**
   * The IP address forms key entry 1 together with name.
   */
  IpAddress getRunsOnIPAddress() throws AttributeNotSetException;
  void setRunsOnIPAddress(IpAddress runsOnIPAddress);
  boolean hasRunsOnIPAddress();

  MQService[] getService() throws AttributeNotSetException;
  void setService(MQService[] service);
  boolean hasService();

  String getSSLKeyRepository() throws AttributeNotSetException;
  void setSSLKeyRepository(String sslKeyRepository);
  boolean hasSSLKeyRepository();

  /**
   * The channel-initiator and command-server flags are plain booleans that this interface only
   * stores.
   */
  boolean getStartChannelInitiator() throws AttributeNotSetException;
  void setStartChannelInitiator(boolean startChannelInitiator);
  boolean hasStartChannelInitiator();

  boolean getStartCommandServer() throws AttributeNotSetException;
  void setStartCommandServer(boolean startCommandServer);
  boolean hasStartCommandServer();

  MQStorageClass[] getStorageClass() throws AttributeNotSetException;
  void setStorageClass(MQStorageClass[] storageClass);
  boolean hasStorageClass();

  boolean getSystem() throws AttributeNotSetException;
  void setSystem(boolean system);
  boolean hasSystem();

  /**
   * Trigger interval is a long, and this interface does not fix its unit.
   */
  long getTriggerInterval() throws AttributeNotSetException;
  void setTriggerInterval(long triggerInterval);
  boolean hasTriggerInterval();
}
