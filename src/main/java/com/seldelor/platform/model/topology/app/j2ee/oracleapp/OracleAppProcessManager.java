/*
 * Read-only model of a process manager typed as an AppServer. It ties together an array of
 * OracleAppDomain objects, one OracleAppHTTPServer and three int port numbers. Each getter
 * declares AttributeNotSetException and has a matching has method.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer;

public interface OracleAppProcessManager extends AppServer {

  OracleAppDomain[] getDomains() throws AttributeNotSetException;
  boolean hasDomains();

  OracleAppHTTPServer getHttpServer() throws AttributeNotSetException;
  boolean hasHttpServer();

  int getLocalPort() throws AttributeNotSetException;
  boolean hasLocalPort();

  int getRemotePort() throws AttributeNotSetException;
  boolean hasRemotePort();

  int getRequestPort() throws AttributeNotSetException;
  boolean hasRequestPort();
}
