/*
 * Describes a SysImager override as file system content, tied to a cluster, listing config files
 * it overrides and scoped to a cluster, groups or nodes.
 */
package com.seldelor.platform.model.topology.sys.hpc.cm;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.FileSystemContent;

public interface SysImagerOverride extends FileSystemContent {

  ConfigurationManagementCluster getCluster() throws AttributeNotSetException;
  boolean hasCluster();

  /**
   * The file overrides are cluster config file objects, each with its own scope attributes.
   */
  ConfigurationManagementClusterConfigFile[] getFilesOverrides() throws AttributeNotSetException;
  boolean hasFilesOverrides();

  /**
   * As on SysImagerNodeImage, the folder-created flag is an int.
   */
  int getIsFolderCreated() throws AttributeNotSetException;
  boolean hasIsFolderCreated();

  ConfigurationManagementCluster getScopedToCluster() throws AttributeNotSetException;
  boolean hasScopedToCluster();

  ConfigurationManagementNodeGroup[] getScopedToGroups() throws AttributeNotSetException;
  boolean hasScopedToGroups();

  /**
   * The node scope uses SysImagerNode, narrower than the ConfigurationManagementNode scope on
   * config files.
   */
  SysImagerNode[] getScopedToNodes() throws AttributeNotSetException;
  boolean hasScopedToNodes();
}
