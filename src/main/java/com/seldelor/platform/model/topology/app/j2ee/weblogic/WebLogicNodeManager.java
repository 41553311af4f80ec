/*
 * Models a node manager as a software server with a bind address and a parent machine. Its key tag
 * lists only managedSystemName, so a managed system has one node manager record under this key.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SSoftwareServer
 * @collation.key 0="managedSystemName"
 */
public interface WebLogicNodeManager extends SSoftwareServer {

  BindAddress getBindAddress() throws AttributeNotSetException;
  void setBindAddress(BindAddress bindAddress);
  boolean hasBindAddress();

  WebLogicMachine getParent() throws AttributeNotSetException;
  void setParent(WebLogicMachine parent);
  boolean hasParent();
}
