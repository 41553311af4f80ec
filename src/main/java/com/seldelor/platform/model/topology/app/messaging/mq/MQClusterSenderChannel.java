/*
 * Adds cluster membership and cluster-workload attributes to the sender-channel model, with the
 * same attribute set as MQClusterReceiverChannel. Each attribute is a get/set/has triple whose
 * getter declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel
 */
public interface MQClusterSenderChannel extends MQSenderChannel {

  /**
   * The name-list string and the MQCluster array are separate attributes, and nothing in this
   * interface derives one from the other.
   */
  String getClusterNameList() throws AttributeNotSetException;
  void setClusterNameList(String clusterNameList);
  boolean hasClusterNameList();

  MQCluster[] getClusters() throws AttributeNotSetException;
  void setClusters(MQCluster[] clusters);
  boolean hasClusters();

  /**
   * Priority, rank and weight are strings here, so callers parse or validate them before using
   * them as numbers.
   */
  String getCLWLChannelPriority() throws AttributeNotSetException;
  void setCLWLChannelPriority(String clwlChannelPriority);
  boolean hasCLWLChannelPriority();

  String getCLWLChannelRank() throws AttributeNotSetException;
  void setCLWLChannelRank(String clwlChannelRank);
  boolean hasCLWLChannelRank();

  String getCLWLChannelWeight() throws AttributeNotSetException;
  void setCLWLChannelWeight(String clwlChannelWeight);
  boolean hasCLWLChannelWeight();
}
