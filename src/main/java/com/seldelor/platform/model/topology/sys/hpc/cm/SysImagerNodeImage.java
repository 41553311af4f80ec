/*
 * Describes a SysImager node image as a software image, with a creation time, golden client name
 * and node, image server node and the node groups that use it.
 */
package com.seldelor.platform.model.topology.sys.hpc.cm;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareImage;

public interface SysImagerNodeImage extends SoftwareImage {

  /**
   * The creation time is an int, and its unit is not stated here.
   */
  int getCreationTime() throws AttributeNotSetException;
  boolean hasCreationTime();

  String getGoldenClientName() throws AttributeNotSetException;
  boolean hasGoldenClientName();

  /**
   * The golden client node and image server are SysImagerNode objects; the golden client name is a
   * separate String.
   */
  SysImagerNode getGoldenClientNode() throws AttributeNotSetException;
  boolean hasGoldenClientNode();

  SysImagerNode getImageServer() throws AttributeNotSetException;
  boolean hasImageServer();

  /**
   * The folder-created flag is an int, not a boolean.
   */
  int getIsFolderCreated() throws AttributeNotSetException;
  boolean hasIsFolderCreated();

  ConfigurationManagementNodeGroup[] getNodeGroups() throws AttributeNotSetException;
  boolean hasNodeGroups();
}
