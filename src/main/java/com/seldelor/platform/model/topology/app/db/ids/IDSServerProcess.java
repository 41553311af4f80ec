/*
 * An IDS RuntimeProcess that records its OS process name, VP class and int VP id. It links back to
 * its owning IDSInstance, which lists it in getProcesses.
 */
package com.seldelor.platform.model.topology.app.db.ids;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

public interface IDSServerProcess extends RuntimeProcess {

  IDSInstance getInstance() throws AttributeNotSetException;
  boolean hasInstance();

  String getOSProcessName() throws AttributeNotSetException;
  boolean hasOSProcessName();

  String getVpClass() throws AttributeNotSetException;
  boolean hasVpClass();

  int getVpID() throws AttributeNotSetException;
  boolean hasVpID();
}
