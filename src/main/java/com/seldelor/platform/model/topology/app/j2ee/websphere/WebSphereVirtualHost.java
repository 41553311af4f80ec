/*
 * Named virtual host owned by a WebSphereCell that groups bind addresses, configured connections
 * and HTTP transports as arrays. Each attribute has a throwing getter, a setter and a has check,
 * and the collation.key tag lists name as key 0. WebSphereWebModule points to one of these through
 * getVirtualHost.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.net.BindAddress;

/**
 * @collation.persist true
 * @collation.key 0="name"
 */
public interface WebSphereVirtualHost extends ManagedSystemElement {

  BindAddress[] getBindAddresses() throws AttributeNotSetException;
  void setBindAddresses(BindAddress[] bindAddresses);
  boolean hasBindAddresses();

  WebSphereConfiguredConnection[] getConfiguredConnections() throws AttributeNotSetException;
  void setConfiguredConnections(WebSphereConfiguredConnection[] configuredConnections);
  boolean hasConfiguredConnections();

  /**
   * WebSphereWebContainer exposes an HTTP transport array of the same element type, but read-only.
   */
  WebSphereHTTPTransport[] getHTTPTransports() throws AttributeNotSetException;
  void setHTTPTransports(WebSphereHTTPTransport[] httpTransports);
  boolean hasHTTPTransports();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  WebSphereCell getParent() throws AttributeNotSetException;
  void setParent(WebSphereCell parent);
  boolean hasParent();
}
