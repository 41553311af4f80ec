/*
 * Describes a cluster configuration file as a DataFile, linked to a cluster and a node and scoped
 * to a cluster, groups or nodes. It also records whether it is the master copy, plus a relative
 * path and an int type.
 */
package com.seldelor.platform.model.topology.sys.hpc.cm;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.DataFile;

public interface ConfigurationManagementClusterConfigFile extends DataFile {

  /**
   * Cluster and scoped-to cluster are two separate attributes, and either can be set without the
   * other.
   */
  ConfigurationManagementCluster getCluster() throws AttributeNotSetException;
  boolean hasCluster();

  /**
   * This is a boolean read through get; check hasIsMasterCopy first, because an unset value throws
   * rather than reading as false.
   */
  boolean getIsMasterCopy() throws AttributeNotSetException;
  boolean hasIsMasterCopy();

  ConfigurationManagementNode getNode() throws AttributeNotSetException;
  boolean hasNode();

  String getRelativePath() throws AttributeNotSetException;
  boolean hasRelativePath();

  ConfigurationManagementCluster getScopedToCluster() throws AttributeNotSetException;
  boolean hasScopedToCluster();

  /**
   * The group and node scopes are arrays, separate from the single-cluster scope.
   */
  ConfigurationManagementNodeGroup[] getScopedToGroups() throws AttributeNotSetException;
  boolean hasScopedToGroups();

  ConfigurationManagementNode[] getScopedToNodes() throws AttributeNotSetException;
  boolean hasScopedToNodes();

  int getType() throws AttributeNotSetException;
  boolean hasType();
}
