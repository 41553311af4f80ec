/*
 * Describes one persisted, deployable message flow as get/set/has triples. It covers instance
 * count, commit settings, bar file, deploy time, policy sets and bindings, nodes, queues,
 * keywords, property entities, trace settings, and two parallel blocks of statistics settings. The
 * collation.key tag names name and messageFlowExecutionGroup, and that group's getMessageFlows
 * lists flows in the other direction. Nodes are held through getMessageFlowNodes, while each
 * MBMessageFlowNode names its flow through getMessageFlow. For int and boolean fields, the
 * has-method rather than the returned value shows whether a value is present.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueue;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SDeployableComponent
 * @collation.key 0="name,messageFlowExecutionGroup"
 */
public interface MBMessageFlow extends SDeployableComponent {

  /**
   * additionalInstances is an int with no range declared here, and hasAdditionalInstances
   * separates an unset count from an explicit 0.
   */
  int getAdditionalInstances() throws AttributeNotSetException;
  void setAdditionalInstances(int additionalInstances);
  boolean hasAdditionalInstances();

  /**
   * A flow holds one bar file and one bar file name, while MBExecutionGroup holds an array and a
   * combined name string. Neither interface derives the name from the object.
   */
  MBBarFile getBarFile() throws AttributeNotSetException;
  void setBarFile(MBBarFile barFile);
  boolean hasBarFile();

  String getBarFileName() throws AttributeNotSetException;
  void setBarFileName(String barFileName);
  boolean hasBarFileName();

  /**
   * commitCount and commitInterval are independent ints. The interface states no unit for the
   * interval and no rule linking the two.
   */
  int getCommitCount() throws AttributeNotSetException;
  void setCommitCount(int commitCount);
  boolean hasCommitCount();

  int getCommitInterval() throws AttributeNotSetException;
  void setCommitInterval(int commitInterval);
  boolean hasCommitInterval();

  /**
   * coordinatedTransaction is a boolean, so false and unset differ only through
   * hasCoordinatedTransaction or the declared exception.
   */
  boolean getCoordinatedTransaction() throws AttributeNotSetException;
  void setCoordinatedTransaction(boolean coordinatedTransaction);
  boolean hasCoordinatedTransaction();

  /**
   * Policy sets and their bindings are separate arrays. MBExecutionGroup declares the same pair,
   * so flow-level and group-level deployments are held on different objects.
   */
  MBPolicySetBindingsConfigurableService[] getDeployedPolicySetBindings() throws AttributeNotSetException;
  void setDeployedPolicySetBindings(MBPolicySetBindingsConfigurableService[] deployedPolicySetBindings);
  boolean hasDeployedPolicySetBindings();

  MBPolicySetsConfigurableService[] getDeployedPolicySets() throws AttributeNotSetException;
  void setDeployedPolicySets(MBPolicySetsConfigurableService[] deployedPolicySets);
  boolean hasDeployedPolicySets();

  /**
   * deployTime is an int, and this interface defines neither its unit nor its origin.
   */
  int getDeployTime() throws AttributeNotSetException;
  void setDeployTime(int deployTime);
  boolean hasDeployTime();

  String getFullName() throws AttributeNotSetException;
  void setFullName(String fullName);
  boolean hasFullName();

  /**
   * isRunning is an int, as on MBExecutionGroup, not a boolean, and its permitted values are not
   * declared here.
   */
  int getIsRunning() throws AttributeNotSetException;
  void setIsRunning(int isRunning);
  boolean hasIsRunning();

  /**
   * Keywords reuse the MBProperty type that MBExecutionGroup and MBMessageFlowNode use for
   * properties, so each keyword is an MBProperty object rather than a string.
   */
  MBProperty[] getKeywords() throws AttributeNotSetException;
  void setKeywords(MBProperty[] keywords);
  boolean hasKeywords();

  String getLongDesc() throws AttributeNotSetException;
  void setLongDesc(String longDesc);
  boolean hasLongDesc();

  String getMBVersion() throws AttributeNotSetException;
  void setMBVersion(String mbVersion);
  boolean hasMBVersion();

  /**
   * The owning execution group, together with name, forms the key listed in the collation.key tag.
   */
  MBExecutionGroup getMessageFlowExecutionGroup() throws AttributeNotSetException;
  void setMessageFlowExecutionGroup(MBExecutionGroup messageFlowExecutionGroup);
  boolean hasMessageFlowExecutionGroup();

  /**
   * Nodes are held here as an array, and each MBMessageFlowNode names its flow. That flow is also
   * the third attribute in the node's own collation.key tag.
   */
  MBMessageFlowNode[] getMessageFlowNodes() throws AttributeNotSetException;
  void setMessageFlowNodes(MBMessageFlowNode[] messageFlowNodes);
  boolean hasMessageFlowNodes();

  MBPropertyEntity[] getPropertyEntities() throws AttributeNotSetException;
  void setPropertyEntities(MBPropertyEntity[] propertyEntities);
  boolean hasPropertyEntities();

  /**
   * Queues use the MQQueue type from the mq package. MBMessageFlowNode declares its own queue
   * array too, so queue lists exist at both the flow and the node level.
   */
  MQQueue[] getQueues() throws AttributeNotSetException;
  void setQueues(MQQueue[] queues);
  boolean hasQueues();

  /**
   * The archive block and the snapshot block, which starts at statisticsSnapshotAccountingOrigin,
   * declare the same eight attributes in the same order. Edits to one block should be matched in
   * the other.
   */
  int getStatisticsArchiveAccountingOrigin() throws AttributeNotSetException;
  void setStatisticsArchiveAccountingOrigin(int statisticsArchiveAccountingOrigin);
  boolean hasStatisticsArchiveAccountingOrigin();

  /**
   * ActiveStatusState and Status are two separate booleans, each with its own has-method. The
   * interface does not say which one governs.
   */
  boolean getStatisticsArchiveActiveStatusState() throws AttributeNotSetException;
  void setStatisticsArchiveActiveStatusState(boolean statisticsArchiveActiveStatusState);
  boolean hasStatisticsArchiveActiveStatusState();

  int getStatisticsArchiveNodeDataLevel() throws AttributeNotSetException;
  void setStatisticsArchiveNodeDataLevel(int statisticsArchiveNodeDataLevel);
  boolean hasStatisticsArchiveNodeDataLevel();

  /**
   * Each data level comes with a matching LevelType int, and this interface declares no constants
   * for either.
   */
  int getStatisticsArchiveNodeDataLevelType() throws AttributeNotSetException;
  void setStatisticsArchiveNodeDataLevelType(int statisticsArchiveNodeDataLevelType);
  boolean hasStatisticsArchiveNodeDataLevelType();

  int getStatisticsArchiveOutputFormat() throws AttributeNotSetException;
  void setStatisticsArchiveOutputFormat(int statisticsArchiveOutputFormat);
  boolean hasStatisticsArchiveOutputFormat();

  boolean getStatisticsArchiveStatus() throws AttributeNotSetException;
  void setStatisticsArchiveStatus(boolean statisticsArchiveStatus);
  boolean hasStatisticsArchiveStatus();

  int getStatisticsArchiveThreadDataLevel() throws AttributeNotSetException;
  void setStatisticsArchiveThreadDataLevel(int statisticsArchiveThreadDataLevel);
  boolean hasStatisticsArchiveThreadDataLevel();

  int getStatisticsArchiveThreadDataLevelType() throws AttributeNotSetException;
  void setStatisticsArchiveThreadDataLevelType(int statisticsArchiveThreadDataLevelType);
  boolean hasStatisticsArchiveThreadDataLevelType();

  /**
   * The snapshot settings mirror the archive settings above attribute for attribute, and they are
   * declared independently of them.
   */
  int getStatisticsSnapshotAccountingOrigin() throws AttributeNotSetException;
  void setStatisticsSnapshotAccountingOrigin(int statisticsSnapshotAccountingOrigin);
  boolean hasStatisticsSnapshotAccountingOrigin();

  boolean getStatisticsSnapshotActiveStatusState() throws AttributeNotSetException;
  void setStatisticsSnapshotActiveStatusState(boolean statisticsSnapshotActiveStatusState);
  boolean hasStatisticsSnapshotActiveStatusState();

  int getStatisticsSnapshotNodeDataLevel() throws AttributeNotSetException;
  void setStatisticsSnapshotNodeDataLevel(int statisticsSnapshotNodeDataLevel);
  boolean hasStatisticsSnapshotNodeDataLevel();

  int getStatisticsSnapshotNodeDataLevelType() throws AttributeNotSetException;
  void setStatisticsSnapshotNodeDataLevelType(int statisticsSnapshotNodeDataLevelType);
  boolean hasStatisticsSnapshotNodeDataLevelType();

  int getStatisticsSnapshotOutputFormat() throws AttributeNotSetException;
  void setStatisticsSnapshotOutputFormat(int statisticsSnapshotOutputFormat);
  boolean hasStatisticsSnapshotOutputFormat();

  boolean getStatisticsSnapshotStatus() throws AttributeNotSetException;
  void setStatisticsSnapshotStatus(boolean statisticsSnapshotStatus);
  boolean hasStatisticsSnapshotStatus();

  int getStatisticsSnapshotThreadDataLevel() throws AttributeNotSetException;
  void setStatisticsSnapshotThreadDataLevel(int statisticsSnapshotThreadDataLevel);
  boolean hasStatisticsSnapshotThreadDataLevel();

  int getStatisticsSnapshotThreadDataLevelType() throws AttributeNotSetException;
  void setStatisticsSnapshotThreadDataLevelType(int statisticsSnapshotThreadDataLevelType);
  boolean hasStatisticsSnapshotThreadDataLevelType();

  /**
   * Trace filter and level are separate from the user trace filter and level below.
   * MBExecutionGroup declares the same four plus a node trace level.
   */
  String getTraceFilter() throws AttributeNotSetException;
  void setTraceFilter(String traceFilter);
  boolean hasTraceFilter();

  int getTraceLevel() throws AttributeNotSetException;
  void setTraceLevel(int traceLevel);
  boolean hasTraceLevel();

  String getUserTraceFilter() throws AttributeNotSetException;
  void setUserTraceFilter(String userTraceFilter);
  boolean hasUserTraceFilter();

  int getUserTraceLevel() throws AttributeNotSetException;
  void setUserTraceLevel(int userTraceLevel);
  boolean hasUserTraceLevel();

  /**
   * The lower-case getUuid spelling matches MBExecutionGroup but differs from getUUID on
   * MBHTTPConnectorProperty.
   */
  String getUuid() throws AttributeNotSetException;
  void setUuid(String uuid);
  boolean hasUuid();
}
