/*
 * AppServer holding its SiebelComponentInstance array, its SiebelGateway and an int system status,
 * all read-only with has-checks.
 */
package com.seldelor.platform.model.topology.app.packagedapp.siebel;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;

public interface SiebelServer extends AppServer {

  SiebelComponentInstance[] getComponentInstances() throws AttributeNotSetException;
  boolean hasComponentInstances();

  SiebelGateway getGateway() throws AttributeNotSetException;
  boolean hasGateway();

  /**
   * The status is an int with no named values declared.
   */
  int getSystemStatus() throws AttributeNotSetException;
  boolean hasSystemStatus();
}
