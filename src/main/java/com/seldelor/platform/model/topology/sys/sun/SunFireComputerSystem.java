/*
 * Adds read-only counts of I/O boards and system boards to the computer system model, each with a
 * presence check.
 */
package com.seldelor.platform.model.topology.sys.sun;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.ComputerSystem
 */
public interface SunFireComputerSystem extends ComputerSystem {

  /**
   * These counts are plain ints, and the interface sets no lower bound on them.
   */
  int getNumIOBoards() throws AttributeNotSetException;
  boolean hasNumIOBoards();

  int getNumSystemBoards() throws AttributeNotSetException;
  boolean hasNumSystemBoards();
}
