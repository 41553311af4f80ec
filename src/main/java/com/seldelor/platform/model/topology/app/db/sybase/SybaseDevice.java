/*
 * Declares a persisted data file for a device under a SybaseServer. It carries a range of virtual
 * page numbers, a mirror path, and a set of boolean flags about mirroring, writes, dumps and disk
 * role. No collation key is declared here.
 */
package com.seldelor.platform.model.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.DataFile;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.DataFile
 */
public interface SybaseDevice extends DataFile {

  /**
   * The first and last virtual page numbers are separate ints, and the interface does not tie them
   * to each other.
   */
  int getFirstVirtualPageNumber() throws AttributeNotSetException;
  void setFirstVirtualPageNumber(int firstVirtualPageNumber);
  boolean hasFirstVirtualPageNumber();

  /**
   * Each boolean flag has its own has check because a primitive boolean cannot hold an unset
   * state, so a getter returning false and an unset flag are different cases.
   */
  boolean getIsDefaultDisk() throws AttributeNotSetException;
  void setIsDefaultDisk(boolean isDefaultDisk);
  boolean hasIsDefaultDisk();

  boolean getIsDeviceMirrored() throws AttributeNotSetException;
  void setIsDeviceMirrored(boolean isDeviceMirrored);
  boolean hasIsDeviceMirrored();

  boolean getIsDsyncEnabled() throws AttributeNotSetException;
  void setIsDsyncEnabled(boolean isDsyncEnabled);
  boolean hasIsDsyncEnabled();

  boolean getIsDumpDevice() throws AttributeNotSetException;
  void setIsDumpDevice(boolean isDumpDevice);
  boolean hasIsDumpDevice();

  boolean getIsMasterDeviceMirrored() throws AttributeNotSetException;
  void setIsMasterDeviceMirrored(boolean isMasterDeviceMirrored);
  boolean hasIsMasterDeviceMirrored();

  boolean getIsMirrorEnabled() throws AttributeNotSetException;
  void setIsMirrorEnabled(boolean isMirrorEnabled);
  boolean hasIsMirrorEnabled();

  boolean getIsPhysicalDisk() throws AttributeNotSetException;
  void setIsPhysicalDisk(boolean isPhysicalDisk);
  boolean hasIsPhysicalDisk();

  boolean getIsReadsMirrored() throws AttributeNotSetException;
  void setIsReadsMirrored(boolean isReadsMirrored);
  boolean hasIsReadsMirrored();

  boolean getIsSecondaryMirroreSideOnly() throws AttributeNotSetException;
  void setIsSecondaryMirroreSideOnly(boolean isSecondaryMirroreSideOnly);
  boolean hasIsSecondaryMirroreSideOnly();

  boolean getIsSerialWrites() throws AttributeNotSetException;
  void setIsSerialWrites(boolean isSerialWrites);
  boolean hasIsSerialWrites();

  boolean getIsSkipHeader() throws AttributeNotSetException;
  void setIsSkipHeader(boolean isSkipHeader);
  boolean hasIsSkipHeader();

  int getLastVirtualPageNumber() throws AttributeNotSetException;
  void setLastVirtualPageNumber(int lastVirtualPageNumber);
  boolean hasLastVirtualPageNumber();

  /**
   * mirrorPath is a String set independently of the mirror flags.
   */
  String getMirrorPath() throws AttributeNotSetException;
  void setMirrorPath(String mirrorPath);
  boolean hasMirrorPath();

  /**
   * parent ties the device to a SybaseServer.
   */
  SybaseServer getParent() throws AttributeNotSetException;
  void setParent(SybaseServer parent);
  boolean hasParent();
}
