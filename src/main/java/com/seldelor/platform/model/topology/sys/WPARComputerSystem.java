/*
 * Describes a workload partition as a ComputerSystem. It records its AIX host, assigned IP
 * address, active, autostart and checkpoint flags, ID, type, owner, install directory, and CPU and
 * memory limits and shares.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.aix.Aix;

public interface WPARComputerSystem extends ComputerSystem {

  /**
   * The AIX host has only a getter and a has check, with no setter, so through this type it can be
   * read but not assigned.
   */
  Aix getAix() throws AttributeNotSetException;
  boolean hasAix();

  IpAddress getAssignedIp() throws AttributeNotSetException;
  void setAssignedIp(IpAddress assignedIp);
  boolean hasAssignedIp();

  boolean getIsWparActive() throws AttributeNotSetException;
  void setIsWparActive(boolean isWparActive);
  boolean hasIsWparActive();

  boolean getIsWparAutostart() throws AttributeNotSetException;
  void setIsWparAutostart(boolean isWparAutostart);
  boolean hasIsWparAutostart();

  boolean getIsWparCheckpointable() throws AttributeNotSetException;
  void setIsWparCheckpointable(boolean isWparCheckpointable);
  boolean hasIsWparCheckpointable();

  /**
   * CPU and memory limits and shares, and the per-process virtual memory limit, are Strings.
   * Callers must parse them before any numeric comparison.
   */
  String getWparCPULimits() throws AttributeNotSetException;
  void setWparCPULimits(String wparCPULimits);
  boolean hasWparCPULimits();

  String getWparCPUShares() throws AttributeNotSetException;
  void setWparCPUShares(String wparCPUShares);
  boolean hasWparCPUShares();

  /**
   * ID and type are ints, while the active, autostart and checkpoint attributes are true booleans.
   */
  int getWparID() throws AttributeNotSetException;
  void setWparID(int wparID);
  boolean hasWparID();

  String getWparInstalledDirectory() throws AttributeNotSetException;
  void setWparInstalledDirectory(String wparInstalledDirectory);
  boolean hasWparInstalledDirectory();

  String getWparMemoryLimits() throws AttributeNotSetException;
  void setWparMemoryLimits(String wparMemoryLimits);
  boolean hasWparMemoryLimits();

  String getWparMemoryShares() throws AttributeNotSetException;
  void setWparMemoryShares(String wparMemoryShares);
  boolean hasWparMemoryShares();

  String getWparOwner() throws AttributeNotSetException;
  void setWparOwner(String wparOwner);
  boolean hasWparOwner();

  String getWparPerProcessVirtualMemoryLimit() throws AttributeNotSetException;
  void setWparPerProcessVirtualMemoryLimit(String wparPerProcessVirtualMemoryLimit);
  boolean hasWparPerProcessVirtualMemoryLimit();

  int getWparType() throws AttributeNotSetException;
  void setWparType(int wparType);
  boolean hasWparType();
}
