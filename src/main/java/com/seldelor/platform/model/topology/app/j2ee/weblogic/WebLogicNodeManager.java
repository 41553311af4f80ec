package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;

public interface WebLogicNodeManager extends SSoftwareServer {

  BindAddress getBindAddress() throws AttributeNotSetException;
  void setBindAddress(BindAddress bindAddress);
  boolean hasBindAddress();

  WebLogicMachine getParent() throws AttributeNotSetException;
  void setParent(WebLogicMachine parent);
  boolean hasParent();
}
