/*
 * Models a domain as a Sun Fire system that also has a read-only board list and a count of
 * available CPUs.
 */
package com.seldelor.platform.model.topology.sys.sun;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physpkg.Board;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem
 */
public interface DynamicSystemDomain extends SunFireComputerSystem {

  /**
   * The inherited board counts are separate attributes, and nothing ties them to the length of
   * this array.
   */
  Board[] getBoard() throws AttributeNotSetException;
  boolean hasBoard();

  int getNumAvailableCPUs() throws AttributeNotSetException;
  boolean hasNumAvailableCPUs();
}
