/*
 * An ApacheServer with read-only links to an OracleAppCluster and an OracleAppProcessManager, so
 * it also inherits the ApacheWebContainer link; each getter may throw AttributeNotSetException, so
 * test the has method first.
 */
package com.seldelor.platform.model.topology.app.web.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager;
import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;

public interface OracleAppHTTPServer extends ApacheServer {

  OracleAppCluster getCluster() throws AttributeNotSetException;
  boolean hasCluster();

  OracleAppProcessManager getProcessManager() throws AttributeNotSetException;
  boolean hasProcessManager();
}
