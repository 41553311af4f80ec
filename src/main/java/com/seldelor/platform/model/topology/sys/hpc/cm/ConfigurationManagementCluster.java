/*
 * Describes a configuration management cluster: a name, an int type, one master node, and arrays
 * of nodes and node groups, each read through a has/get pair.
 */
package com.seldelor.platform.model.topology.sys.hpc.cm;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface ConfigurationManagementCluster extends ModelObject {

  /**
   * The master node is a single ConfigurationManagementNode. Nothing here requires that it also
   * appear in getNodes.
   */
  ConfigurationManagementNode getMasterNode() throws AttributeNotSetException;
  boolean hasMasterNode();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  ConfigurationManagementNodeGroup[] getNodeGroups() throws AttributeNotSetException;
  boolean hasNodeGroups();

  ConfigurationManagementNode[] getNodes() throws AttributeNotSetException;
  boolean hasNodes();

  int getType() throws AttributeNotSetException;
  boolean hasType();
}
