/*
 * Models a machine as a logical group within a domain, keyed by name and managedSystemName. It has
 * an optional link to a node manager, which in turn names this machine as its parent.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SLogicalGroup
 * @collation.key 0="name" 1="managedSystemName"
 */
public interface WebLogicMachine extends SLogicalGroup {

  WebLogicNodeManager getNodeManager() throws AttributeNotSetException;
  void setNodeManager(WebLogicNodeManager nodeManager);
  boolean hasNodeManager();

  WebLogicDomain getParent() throws AttributeNotSetException;
  void setParent(WebLogicDomain parent);
  boolean hasParent();
}
