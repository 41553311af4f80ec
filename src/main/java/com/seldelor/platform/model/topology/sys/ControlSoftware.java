/*
 * Extends the operating system model with the file name, fixes, physical package and release date
 * of control software. It uses the same get, set and has pattern, with a checked
 * AttributeNotSetException on each getter.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareFix;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.OperatingSystem
 */
public interface ControlSoftware extends OperatingSystem {

  String getFileName() throws AttributeNotSetException;
  void setFileName(String fileName);
  boolean hasFileName();

  SoftwareFix[] getFixes() throws AttributeNotSetException;
  void setFixes(SoftwareFix[] fixes);
  boolean hasFixes();

  PhysicalPackage getPhysicalPackage() throws AttributeNotSetException;
  void setPhysicalPackage(PhysicalPackage physicalPackage);
  boolean hasPhysicalPackage();

  /**
   * The release date is held as an int, not as a long like the time attributes elsewhere in this
   * package.
   */
  int getReleaseDate() throws AttributeNotSetException;
  void setReleaseDate(int releaseDate);
  boolean hasReleaseDate();
}
