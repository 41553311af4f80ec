package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;

public interface SPXProtocolEndpoint extends ProtocolEndpoint {

  String getNetworkNumber() throws AttributeNotSetException;
  void setNetworkNumber(String networkNumber);
  boolean hasNetworkNumber();

  String getNodeNumber() throws AttributeNotSetException;
  void setNodeNumber(String nodeNumber);
  boolean hasNodeNumber();
}
