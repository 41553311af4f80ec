/*
 * OperatingSystem subtype with a read-write link to its Sysplex; Sysplex lists facilities
 * separately, so both sides must be set to match.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.OperatingSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.OperatingSystem
 */
public interface ZCouplingFacility extends OperatingSystem {

  Sysplex getSysplex() throws AttributeNotSetException;
  void setSysplex(Sysplex sysplex);
  boolean hasSysplex();
}
