/*
 * Records an address-and-port pair under a virtual host, read-write, and the javadoc key joins
 * ipAddress and portNumber into a single key entry.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.net.IpAddress;

/**
 * @collation.persist true
 * @collation.key 0="ipAddress,portNumber"
 */
public interface WebSphereConfiguredConnection extends ManagedSystemElement {

  IpAddress getIpAddress() throws AttributeNotSetException;
  void setIpAddress(IpAddress ipAddress);
  boolean hasIpAddress();

  WebSphereVirtualHost getParent() throws AttributeNotSetException;
  void setParent(WebSphereVirtualHost parent);
  boolean hasParent();

  /**
   * The port is a primitive int with no range declared, so hasPortNumber is what separates unset
   * from 0.
   */
  int getPortNumber() throws AttributeNotSetException;
  void setPortNumber(int portNumber);
  boolean hasPortNumber();
}
