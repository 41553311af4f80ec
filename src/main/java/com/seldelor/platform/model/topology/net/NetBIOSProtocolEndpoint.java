/*
 * Adds a node name string and a scope ID string to ProtocolEndpoint, each with the usual getter,
 * setter and has check.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.net.ProtocolEndpoint
 */
public interface NetBIOSProtocolEndpoint extends ProtocolEndpoint {

  String getNodeName() throws AttributeNotSetException;
  void setNodeName(String nodeName);
  boolean hasNodeName();

  String getScopeID() throws AttributeNotSetException;
  void setScopeID(String scopeID);
  boolean hasScopeID();
}
