/*
 * Describes a fabric interconnect as a Board, adding kernel, bootloader and package version
 * strings, each read through a has/get pair.
 */
package com.seldelor.platform.model.topology.sys.cisco.ucs;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physpkg.Board;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.phys.physpkg.Board
 */
public interface CiscoUCSFabricInterconnect extends Board {

  /**
   * Active kernel status is a String, whereas status attributes in the other interfaces here are
   * int codes.
   */
  String getActiveKernelStatus() throws AttributeNotSetException;
  boolean hasActiveKernelStatus();

  String getBootloaderVersion() throws AttributeNotSetException;
  boolean hasBootloaderVersion();

  String getKernelVersion() throws AttributeNotSetException;
  boolean hasKernelVersion();

  String getPackageSystemVersion() throws AttributeNotSetException;
  boolean hasPackageSystemVersion();

  String getStartupKernelVersion() throws AttributeNotSetException;
  boolean hasStartupKernelVersion();
}
