/*
 * Runtime process for one task that points back to its SiebelComponentInstance and carries an int
 * run state and an int task id.
 */
package com.seldelor.platform.model.topology.app.packagedapp.siebel;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

public interface SiebelTask extends RuntimeProcess {

  SiebelComponentInstance getComponentInstance() throws AttributeNotSetException;
  boolean hasComponentInstance();

  int getRunState() throws AttributeNotSetException;
  boolean hasRunState();

  /**
   * The task id is a primitive int with its own has-check.
   */
  int getTaskID() throws AttributeNotSetException;
  boolean hasTaskID();
}
