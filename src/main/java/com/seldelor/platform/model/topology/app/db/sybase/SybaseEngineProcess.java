/*
 * Declares a persisted runtime process in the Sybase model that adds only a name attribute and no
 * collation key.
 */
package com.seldelor.platform.model.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.RuntimeProcess
 */
public interface SybaseEngineProcess extends RuntimeProcess {

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();
}
