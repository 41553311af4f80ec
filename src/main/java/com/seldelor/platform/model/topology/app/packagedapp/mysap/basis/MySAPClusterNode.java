/*
 * Cluster node element with read-only ClusterNodeID and NodeType strings, each with a has-check.
 * MySAPJ2EEEngineInstance returns these nodes as an array.
 */
package com.seldelor.platform.model.topology.app.packagedapp.mysap.basis;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface MySAPClusterNode extends ManagedElement {

  String getClusterNodeID() throws AttributeNotSetException;
  boolean hasClusterNodeID();

  String getNodeType() throws AttributeNotSetException;
  boolean hasNodeType();
}
