/*
 * Extends VIOS with a read-only link to a single SystemPComputerSystem, whereas HMC holds an array
 * of them.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

public interface IVM extends VIOS {

  SystemPComputerSystem getSystemp() throws AttributeNotSetException;
  boolean hasSystemp();
}
