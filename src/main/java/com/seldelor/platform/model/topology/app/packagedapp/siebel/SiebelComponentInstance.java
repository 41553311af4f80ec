/*
 * Runtime process of a SiebelComponent on a SiebelServer that holds a SiebelTask array. Each task
 * points back through getComponentInstance.
 */
package com.seldelor.platform.model.topology.app.packagedapp.siebel;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

public interface SiebelComponentInstance extends RuntimeProcess {

  SiebelComponent getComponent() throws AttributeNotSetException;
  boolean hasComponent();

  /**
   * Run state is a raw int, and no constants for it are declared here.
   */
  int getRunState() throws AttributeNotSetException;
  boolean hasRunState();

  SiebelServer getSiebelServer() throws AttributeNotSetException;
  boolean hasSiebelServer();

  SiebelTask[] getTasks() throws AttributeNotSetException;
  boolean hasTasks();
}
