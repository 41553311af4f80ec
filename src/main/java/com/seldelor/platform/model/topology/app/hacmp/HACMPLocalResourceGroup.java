/*
 * A ServiceGroup giving one node's view of an HACMPResourceGroup, with an int localState beside
 * the parent's globalState. It is keyed by node, and its type is held in localResourceGroups
 * arrays on both HACMPResourceGroup and HACMPNode.
 */
package com.seldelor.platform.model.topology.app.hacmp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ServiceGroup;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.ServiceGroup
 * @collation.key 0="node"
 */
public interface HACMPLocalResourceGroup extends ServiceGroup {

  int getLocalState() throws AttributeNotSetException;
  void setLocalState(int localState);
  boolean hasLocalState();

  HACMPNode getNode() throws AttributeNotSetException;
  void setNode(HACMPNode node);
  boolean hasNode();

  HACMPResourceGroup getParent() throws AttributeNotSetException;
  void setParent(HACMPResourceGroup parent);
  boolean hasParent();
}
