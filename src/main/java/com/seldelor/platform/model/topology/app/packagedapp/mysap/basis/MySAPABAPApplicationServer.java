/*
 * Extends AppServer with a system number, a central-instance flag, the kernel database library,
 * patch level and release, SAPSystemSID and SystemHome.
 */
package com.seldelor.platform.model.topology.app.packagedapp.mysap.basis;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;

public interface MySAPABAPApplicationServer extends AppServer {

  /**
   * Only the system number, SID and system home have setters. The central-instance flag and the
   * three kernel attributes can only be read through this interface.
   */
  String getBasisAppSystemNumber() throws AttributeNotSetException;
  void setBasisAppSystemNumber(String basisAppSystemNumber);
  boolean hasBasisAppSystemNumber();

  boolean getIsCentralInstance() throws AttributeNotSetException;
  boolean hasIsCentralInstance();

  String getMySAPKernelDatabaseLibrary() throws AttributeNotSetException;
  boolean hasMySAPKernelDatabaseLibrary();

  String getMySAPKernelPatchLevel() throws AttributeNotSetException;
  boolean hasMySAPKernelPatchLevel();

  /**
   * The kernel release is a String, not a number.
   */
  String getMySAPKernelRelease() throws AttributeNotSetException;
  boolean hasMySAPKernelRelease();

  String getSAPSystemSID() throws AttributeNotSetException;
  void setSAPSystemSID(String sapSystemSID);
  boolean hasSAPSystemSID();

  String getSystemHome() throws AttributeNotSetException;
  void setSystemHome(String systemHome);
  boolean hasSystemHome();
}
