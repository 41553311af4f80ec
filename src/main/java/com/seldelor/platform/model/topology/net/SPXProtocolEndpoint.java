/*
 * Adds a network number and a node number, both strings, to ProtocolEndpoint. Each comes as a
 * getter, a setter and a has test, and the getter declares AttributeNotSetException for an unset
 * value.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.net.ProtocolEndpoint
 */
public interface SPXProtocolEndpoint extends ProtocolEndpoint {

  String getNetworkNumber() throws AttributeNotSetException;
  void setNetworkNumber(String networkNumber);
  boolean hasNetworkNumber();

  String getNodeNumber() throws AttributeNotSetException;
  void setNodeNumber(String nodeNumber);
  boolean hasNodeNumber();
}
