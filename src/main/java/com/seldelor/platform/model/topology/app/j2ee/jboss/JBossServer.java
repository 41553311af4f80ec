/*
 * A J2EEServer linked to its JBossCluster and JBossHost, with its listening ports held as one
 * String, an int server type code and a web container name.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;

public interface JBossServer extends J2EEServer {

  JBossCluster getCluster() throws AttributeNotSetException;
  boolean hasCluster();

  JBossHost getJBossHost() throws AttributeNotSetException;
  boolean hasJBossHost();

  String getListeningPorts() throws AttributeNotSetException;
  boolean hasListeningPorts();

  int getServerType() throws AttributeNotSetException;
  boolean hasServerType();

  String getWebContainerName() throws AttributeNotSetException;
  boolean hasWebContainerName();
}
