/*
 * Read-only component attributes (name, release, patch level and highest support package), each a
 * getter with a has-check and no setter.
 */
package com.seldelor.platform.model.topology.app.packagedapp.mysap;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface SAPComponent extends ManagedElement {

  String getHighestSupportPackage() throws AttributeNotSetException;
  boolean hasHighestSupportPackage();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  String getPatchLevel() throws AttributeNotSetException;
  boolean hasPatchLevel();

  /**
   * Release is a boxed Integer, so unboxing a null into an int throws NullPointerException.
   */
  Integer getRelease() throws AttributeNotSetException;
  boolean hasRelease();
}
