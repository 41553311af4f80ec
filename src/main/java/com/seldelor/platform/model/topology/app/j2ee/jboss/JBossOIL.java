/*
 * A JBossIL subtype for a socket-based layer: server bind address and port, client and server
 * socket factory names, a read timeout and a TCP no-delay flag.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;

public interface JBossOIL extends JBossIL {

  /**
   * The address is a BindAddress object, while the port is kept as a separate int in
   * getServerBindPort.
   */
  BindAddress getBindAddress() throws AttributeNotSetException;
  boolean hasBindAddress();

  String getClientSocketFactory() throws AttributeNotSetException;
  boolean hasClientSocketFactory();

  boolean getEnableTcpNoDelay() throws AttributeNotSetException;
  boolean hasEnableTcpNoDelay();

  int getReadTimeout() throws AttributeNotSetException;
  boolean hasReadTimeout();

  int getServerBindPort() throws AttributeNotSetException;
  boolean hasServerBindPort();

  String getServerSocketFactory() throws AttributeNotSetException;
  boolean hasServerSocketFactory();
}
