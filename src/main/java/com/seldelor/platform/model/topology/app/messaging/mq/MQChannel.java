/*
 * Describes an MQ channel as a deployable component keyed by name and queue manager. It groups
 * asset and configuration-item data, audit and lifecycle state with timestamps, batching,
 * heartbeat and retry timings, exit names with their user data, SSL options, and compression and
 * monitoring codes. It also links to an owning organizational entity, a protocol endpoint and the
 * queue manager. Every attribute is a getter declaring AttributeNotSetException, a setter and a
 * has check, with no required order of calls.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SDeployableComponent
 * @collation.key 0="name,queueManager"
 */
public interface MQChannel extends SDeployableComponent {

  String getAssetID() throws AttributeNotSetException;
  void setAssetID(String assetID);
  boolean hasAssetID();

  String getAssetTag() throws AttributeNotSetException;
  void setAssetTag(String assetTag);
  boolean hasAssetTag();

  /**
   * Batch interval and size are integers with no range declared; since int getters cannot return
   * null, hasBatchInterval and hasBatchSize tell whether a value exists.
   */
  int getBatchInterval() throws AttributeNotSetException;
  void setBatchInterval(int batchInterval);
  boolean hasBatchInterval();

  int getBatchSize() throws AttributeNotSetException;
  void setBatchSize(int batchSize);
  boolean hasBatchSize();

  /**
   * Monitoring and statistics levels are integer codes whose meanings are not defined in this
   * interface.
   */
  int getChannelMonitoring() throws AttributeNotSetException;
  void setChannelMonitoring(int channelMonitoring);
  boolean hasChannelMonitoring();

  int getChannelStatistics() throws AttributeNotSetException;
  void setChannelStatistics(int channelStatistics);
  boolean hasChannelStatistics();

  String getCICategory() throws AttributeNotSetException;
  void setCICategory(String ciCategory);
  boolean hasCICategory();

  /**
   * ciRole is an int while generalCIRole is a string; they are separate attributes and nothing
   * here keeps them in step.
   */
  int getCIRole() throws AttributeNotSetException;
  void setCIRole(int ciRole);
  boolean hasCIRole();

  /**
   * configLastUpdate is a string, while the audit and lifecycle timestamps below are longs, so the
   * two kinds of time value are not interchangeable.
   */
  String getConfigLastUpdate() throws AttributeNotSetException;
  void setConfigLastUpdate(String configLastUpdate);
  boolean hasConfigLastUpdate();

  /**
   * connectionName is a plain string, separate from the BindAddress returned by
   * getProtocolEndpoint.
   */
  String getConnectionName() throws AttributeNotSetException;
  void setConnectionName(String connectionName);
  boolean hasConnectionName();

  /**
   * default, isValid and system mirror the flags of MQBase, which this interface does not extend.
   */
  boolean getDefault() throws AttributeNotSetException;
  void setDefault(boolean defaultValue);
  boolean hasDefault();

  int getDisconnectInterval() throws AttributeNotSetException;
  void setDisconnectInterval(int disconnectInterval);
  boolean hasDisconnectInterval();

  String getGeneralCIRole() throws AttributeNotSetException;
  void setGeneralCIRole(String generalCIRole);
  boolean hasGeneralCIRole();

  int getHeaderCompression() throws AttributeNotSetException;
  void setHeaderCompression(int headerCompression);
  boolean hasHeaderCompression();

  int getHeartbeatInterval() throws AttributeNotSetException;
  void setHeartbeatInterval(int heartbeatInterval);
  boolean hasHeartbeatInterval();

  boolean getIsValid() throws AttributeNotSetException;
  void setIsValid(boolean isValid);
  boolean hasIsValid();

  int getKeepAliveInterval() throws AttributeNotSetException;
  void setKeepAliveInterval(int keepAliveInterval);
  boolean hasKeepAliveInterval();

  /**
   * lastAuditState is an int code paired with the long lastAuditTime; each has its own setter and
   * presence check.
   */
  int getLastAuditState() throws AttributeNotSetException;
  void setLastAuditState(int lastAuditState);
  boolean hasLastAuditState();

  long getLastAuditTime() throws AttributeNotSetException;
  void setLastAuditTime(long lastAuditTime);
  boolean hasLastAuditTime();

  long getLastLifecycleStateTime() throws AttributeNotSetException;
  void setLastLifecycleStateTime(long lastLifecycleStateTime);
  boolean hasLastLifecycleStateTime();

  int getLifecycleState() throws AttributeNotSetException;
  void setLifecycleState(int lifecycleState);
  boolean hasLifecycleState();

  /**
   * maxMessageLength is an int with no range declared; a 0 result is only meaningful when
   * hasMaxMessageLength is true.
   */
  int getMaxMessageLength() throws AttributeNotSetException;
  void setMaxMessageLength(int maxMessageLength);
  boolean hasMaxMessageLength();

  String getMCAName() throws AttributeNotSetException;
  void setMCAName(String mcaName);
  boolean hasMCAName();

  /**
   * mcaType is an integer code, and mcaUserId and mcaUserIdentifier are two separate string
   * attributes.
   */
  int getMCAType() throws AttributeNotSetException;
  void setMCAType(int mcaType);
  boolean hasMCAType();

  String getMCAUserId() throws AttributeNotSetException;
  void setMCAUserId(String mcaUserId);
  boolean hasMCAUserId();

  String getMCAUserIdentifier() throws AttributeNotSetException;
  void setMCAUserIdentifier(String mcaUserIdentifier);
  boolean hasMCAUserIdentifier();

  int getMessageCompression() throws AttributeNotSetException;
  void setMessageCompression(int messageCompression);
  boolean hasMessageCompression();

  /**
   * Each exit (message, receive, security and send) is described by a name string and a user-data
   * string, each with its own presence check.
   */
  String getMessageExitName() throws AttributeNotSetException;
  void setMessageExitName(String messageExitName);
  boolean hasMessageExitName();

  String getMessageExitUserData() throws AttributeNotSetException;
  void setMessageExitUserData(String messageExitUserData);
  boolean hasMessageExitUserData();

  /**
   * messageRetry, messageRetryTimer and shortRetry are independent integers, and
   * messageRetryUserData is a separate string.
   */
  int getMessageRetry() throws AttributeNotSetException;
  void setMessageRetry(int messageRetry);
  boolean hasMessageRetry();

  int getMessageRetryTimer() throws AttributeNotSetException;
  void setMessageRetryTimer(int messageRetryTimer);
  boolean hasMessageRetryTimer();

  String getMessageRetryUserData() throws AttributeNotSetException;
  void setMessageRetryUserData(String messageRetryUserData);
  boolean hasMessageRetryUserData();

  int getNonPersistentMessageSpeed() throws AttributeNotSetException;
  void setNonPersistentMessageSpeed(int nonPersistentMessageSpeed);
  boolean hasNonPersistentMessageSpeed();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  void setPrimaryOwner(OrganizationalEntity primaryOwner);
  boolean hasPrimaryOwner();

  BindAddress getProtocolEndpoint() throws AttributeNotSetException;
  void setProtocolEndpoint(BindAddress protocolEndpoint);
  boolean hasProtocolEndpoint();

  /**
   * queueManager joins name in the declared key for a channel.
   */
  MQQueueManager getQueueManager() throws AttributeNotSetException;
  void setQueueManager(MQQueueManager queueManager);
  boolean hasQueueManager();

  String getQueueSharingGroupDisposition() throws AttributeNotSetException;
  void setQueueSharingGroupDisposition(String queueSharingGroupDisposition);
  boolean hasQueueSharingGroupDisposition();

  String getReceiveExitName() throws AttributeNotSetException;
  void setReceiveExitName(String receiveExitName);
  boolean hasReceiveExitName();

  String getReceiveExitUserData() throws AttributeNotSetException;
  void setReceiveExitUserData(String receiveExitUserData);
  boolean hasReceiveExitUserData();

  String getSecurityExitName() throws AttributeNotSetException;
  void setSecurityExitName(String securityExitName);
  boolean hasSecurityExitName();

  String getSecurityExitUserData() throws AttributeNotSetException;
  void setSecurityExitUserData(String securityExitUserData);
  boolean hasSecurityExitUserData();

  String getSendExitName() throws AttributeNotSetException;
  void setSendExitName(String sendExitName);
  boolean hasSendExitName();

  String getSendExitUserData() throws AttributeNotSetException;
  void setSendExitUserData(String sendExitUserData);
  boolean hasSendExitUserData();

  boolean getSequenceNumberWrap() throws AttributeNotSetException;
  void setSequenceNumberWrap(boolean sequenceNumberWrap);
  boolean hasSequenceNumberWrap();

  int getShortRetry() throws AttributeNotSetException;
  void setShortRetry(int shortRetry);
  boolean hasShortRetry();

  /**
   * The SSL cipher specification and peer are strings, while client authentication is a boolean.
   */
  String getSSLCipherSpecification() throws AttributeNotSetException;
  void setSSLCipherSpecification(String sslCipherSpecification);
  boolean hasSSLCipherSpecification();

  boolean getSSLClientAuthentication() throws AttributeNotSetException;
  void setSSLClientAuthentication(boolean sslClientAuthentication);
  boolean hasSSLClientAuthentication();

  String getSSLPeer() throws AttributeNotSetException;
  void setSSLPeer(String sslPeer);
  boolean hasSSLPeer();

  boolean getSystem() throws AttributeNotSetException;
  void setSystem(boolean system);
  boolean hasSystem();

  /**
   * transmissionQueue names its queue as a string rather than holding an MQQueue reference.
   */
  String getTransmissionQueue() throws AttributeNotSetException;
  void setTransmissionQueue(String transmissionQueue);
  boolean hasTransmissionQueue();

  /**
   * userID is a separate attribute from mcaUserId and mcaUserIdentifier.
   */
  String getUserID() throws AttributeNotSetException;
  void setUserID(String userID);
  boolean hasUserID();
}
