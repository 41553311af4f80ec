/*
 * Mutable named network endpoint made of a name, a host name and a BindAddress. The collation.key
 * tag lists name and bindAddress together as key 0, and both have accessors here. WebSphereServer
 * holds these in its namedEndpoints array.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.net.BindAddress;

/**
 * @collation.persist true
 * @collation.key 0="name,bindAddress"
 */
public interface WebSphereNamedEndpoint extends ManagedSystemElement {

  BindAddress getBindAddress() throws AttributeNotSetException;
  void setBindAddress(BindAddress bindAddress);
  boolean hasBindAddress();

  String getHostName() throws AttributeNotSetException;
  void setHostName(String hostName);
  boolean hasHostName();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();
}
