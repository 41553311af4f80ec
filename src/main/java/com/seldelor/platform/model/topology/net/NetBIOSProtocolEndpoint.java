package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;

public interface NetBIOSProtocolEndpoint extends ProtocolEndpoint {

  String getNodeName() throws AttributeNotSetException;
  void setNodeName(String nodeName);
  boolean hasNodeName();

  String getScopeID() throws AttributeNotSetException;
  void setScopeID(String scopeID);
  boolean hasScopeID();
}
