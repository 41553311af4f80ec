/*
 * Mutable model of a WebLogic cluster; each attribute has a getter declaring
 * AttributeNotSetException, a setter and a has method. The class tags mark it persisted, with
 * AppServerCluster as base and name as its key attribute. The parent link points to the owning
 * WebLogicDomain, which keeps its own separate array of clusters.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServerCluster;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.AppServerCluster
 * @collation.key 0="name"
 */
public interface WebLogicCluster extends AppServerCluster {

  boolean getClientCertProxyEnabled() throws AttributeNotSetException;
  void setClientCertProxyEnabled(boolean clientCertProxyEnabled);
  boolean hasClientCertProxyEnabled();

  String getClusterAddress() throws AttributeNotSetException;
  void setClusterAddress(String clusterAddress);
  boolean hasClusterAddress();

  String getDefaultLoadAlgorithm() throws AttributeNotSetException;
  void setDefaultLoadAlgorithm(String defaultLoadAlgorithm);
  boolean hasDefaultLoadAlgorithm();

  String getMulticastAddress() throws AttributeNotSetException;
  void setMulticastAddress(String multicastAddress);
  boolean hasMulticastAddress();

  int getMulticastSendDelay() throws AttributeNotSetException;
  void setMulticastSendDelay(int multicastSendDelay);
  boolean hasMulticastSendDelay();

  int getMulticastTTL() throws AttributeNotSetException;
  void setMulticastTTL(int multicastTTL);
  boolean hasMulticastTTL();

  /**
   * Nothing in either signature ties this setter to WebLogicDomain.setClusters, so keep the
   * cluster's parent and the domain's array in step when changing one of them.
   */
  WebLogicDomain getParent() throws AttributeNotSetException;
  void setParent(WebLogicDomain parent);
  boolean hasParent();
}
