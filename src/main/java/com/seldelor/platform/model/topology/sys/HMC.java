/*
 * Extends Management with a read-only array of SystemPComputerSystem objects: only a getter and a
 * has check are declared.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

public interface HMC extends Management {

  SystemPComputerSystem[] getSystemp() throws AttributeNotSetException;
  boolean hasSystemp();
}
