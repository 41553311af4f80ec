package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

public interface MBTCPIPClientConfigurableService extends MBConfigurableService {

  String getHostname() throws AttributeNotSetException;
  void setHostname(String hostname);
  boolean hasHostname();

  int getMinimumConnections() throws AttributeNotSetException;
  void setMinimumConnections(int minimumConnections);
  boolean hasMinimumConnections();
}
