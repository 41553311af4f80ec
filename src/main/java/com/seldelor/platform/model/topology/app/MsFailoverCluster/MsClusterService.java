/*
 * Extends WindowsService with read-only attributes: a link to an MsClusterNode, node version
 * strings and a replication flag. Only getters declaring AttributeNotSetException and has-methods
 * are declared, with no setters.
 */
package com.seldelor.platform.model.topology.app.MsFailoverCluster;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;

public interface MsClusterService extends WindowsService {

  /**
   * The flag is a boolean, so hasEnableEventLogReplication is what tells a stored false from an
   * unset one.
   */
  boolean getEnableEventLogReplication() throws AttributeNotSetException;
  boolean hasEnableEventLogReplication();

  MsClusterNode getNode() throws AttributeNotSetException;
  boolean hasNode();

  String getNodeHighestVersion() throws AttributeNotSetException;
  boolean hasNodeHighestVersion();

  String getNodeLowestVersion() throws AttributeNotSetException;
  boolean hasNodeLowestVersion();
}
