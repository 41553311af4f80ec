/*
 * Top of the IDS tree: it ties a set of IDSInstance entries to the ComputerSystem host they run
 * on, and is read-only here.
 */
package com.seldelor.platform.model.topology.app.db.ids;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

public interface IDSSystem extends ManagedElement {

  ComputerSystem getHost() throws AttributeNotSetException;
  boolean hasHost();

  IDSInstance[] getInstances() throws AttributeNotSetException;
  boolean hasInstances();
}
