/*
 * Extends Application with read-only basis version, SAPSystemSID, system type, system home and the
 * deployed SAPComponent array. No setters are declared.
 */
package com.seldelor.platform.model.topology.app.packagedapp.mysap;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.Application;

public interface SAPSystem extends Application {

  String getBasisVersion() throws AttributeNotSetException;
  boolean hasBasisVersion();

  /**
   * Returns an array, so callers get the deployed components together in one call.
   */
  SAPComponent[] getDeployedComponents() throws AttributeNotSetException;
  boolean hasDeployedComponents();

  String getSAPSystemSID() throws AttributeNotSetException;
  boolean hasSAPSystemSID();

  String getSAPSystemType() throws AttributeNotSetException;
  boolean hasSAPSystemType();

  String getSystemHome() throws AttributeNotSetException;
  boolean hasSystemHome();
}
