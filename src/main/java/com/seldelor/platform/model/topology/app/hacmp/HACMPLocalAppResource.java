/*
 * Holds the per-node part of an HACMPAppResource: the HACMPNode it belongs to and the ConfigFile
 * start and stop scripts for that node. Its only collation key is the node.
 */
package com.seldelor.platform.model.topology.app.hacmp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="node"
 */
public interface HACMPLocalAppResource extends ManagedSystemElement {

  HACMPNode getNode() throws AttributeNotSetException;
  void setNode(HACMPNode node);
  boolean hasNode();

  HACMPAppResource getParent() throws AttributeNotSetException;
  void setParent(HACMPAppResource parent);
  boolean hasParent();

  ConfigFile getStartScript() throws AttributeNotSetException;
  void setStartScript(ConfigFile startScript);
  boolean hasStartScript();

  ConfigFile getStopScript() throws AttributeNotSetException;
  void setStopScript(ConfigFile stopScript);
  boolean hasStopScript();
}
