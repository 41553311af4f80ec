/*
 * Zone member whose member is a ComputerSystem, exposed read-only through a getter and its has
 * test.
 */
package com.seldelor.platform.model.topology.storage;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

public interface ComputerSystemZoneMember extends ZoneMember {

  ComputerSystem getComputerSystem() throws AttributeNotSetException;
  boolean hasComputerSystem();
}
