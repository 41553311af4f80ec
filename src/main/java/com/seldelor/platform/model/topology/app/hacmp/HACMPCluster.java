/*
 * Describes a cluster as a HomogeneousCollection at the top of the HACMP graph. It holds arrays of
 * member ComputerSystem, HACMPNode, HACMPResourceGroup and HACMPClusterHeartbeatNetwork objects,
 * and the node, group and network types name this cluster through getParent. Its two keys pair
 * clusterID with name, and active with name.
 */
package com.seldelor.platform.model.topology.app.hacmp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.HomogeneousCollection;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SGroup
 * @collation.key 0="clusterID,name" 1="active,name"
 */
public interface HACMPCluster extends HomogeneousCollection {

  int getClusterID() throws AttributeNotSetException;
  void setClusterID(int clusterID);
  boolean hasClusterID();

  ComputerSystem[] getComputerSystems() throws AttributeNotSetException;
  void setComputerSystems(ComputerSystem[] computerSystems);
  boolean hasComputerSystems();

  int getConnAuthMode() throws AttributeNotSetException;
  void setConnAuthMode(int connAuthMode);
  boolean hasConnAuthMode();

  HACMPClusterHeartbeatNetwork[] getHeartbeatNetworks() throws AttributeNotSetException;
  void setHeartbeatNetworks(HACMPClusterHeartbeatNetwork[] heartbeatNetworks);
  boolean hasHeartbeatNetworks();

  /**
   * Message authentication mode and encryption are Strings, unlike the int connAuthMode.
   */
  String getMessageAuthMode() throws AttributeNotSetException;
  void setMessageAuthMode(String messageAuthMode);
  boolean hasMessageAuthMode();

  String getMessageEncryption() throws AttributeNotSetException;
  void setMessageEncryption(String messageEncryption);
  boolean hasMessageEncryption();

  HACMPNode[] getNodes() throws AttributeNotSetException;
  void setNodes(HACMPNode[] nodes);
  boolean hasNodes();

  HACMPResourceGroup[] getResourceGroups() throws AttributeNotSetException;
  void setResourceGroups(HACMPResourceGroup[] resourceGroups);
  boolean hasResourceGroups();

  /**
   * state and subState are int codes whose meanings are not defined here. Their has methods are
   * the only way to tell unset from a zero code.
   */
  int getState() throws AttributeNotSetException;
  void setState(int state);
  boolean hasState();

  int getSubState() throws AttributeNotSetException;
  void setSubState(int subState);
  boolean hasSubState();

  boolean getUsePersistentLabel() throws AttributeNotSetException;
  void setUsePersistentLabel(boolean usePersistentLabel);
  boolean hasUsePersistentLabel();
}
