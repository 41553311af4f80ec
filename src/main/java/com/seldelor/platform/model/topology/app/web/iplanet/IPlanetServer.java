/*
 * A WebServer with read-only error log, MTA host and server id strings and an int keep-alive
 * connection limit; no setters are declared, and each getter may throw AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.web.iplanet;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebServer;

public interface IPlanetServer extends WebServer {

  String getErrorLog() throws AttributeNotSetException;
  boolean hasErrorLog();

  int getMaxKeepAliveConnections() throws AttributeNotSetException;
  boolean hasMaxKeepAliveConnections();

  String getMtaHost() throws AttributeNotSetException;
  boolean hasMtaHost();

  String getServerId() throws AttributeNotSetException;
  boolean hasServerId();
}
