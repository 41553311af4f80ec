/*
 * A collection scoped to a Sysplex, marked persisted with SGroup as its collation base.
 */
package com.seldelor.platform.model.topology.core;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.zOS.Sysplex;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SGroup
 * @collation.key 0="systemSpecificName,system" 1="active,name"
 */
public interface SystemSpecificCollection extends Collection {

  /**
   * Key 0 pairs this sysplex with systemSpecificName, so the same name under different systems
   * gives different keys; key 1 instead uses active and name.
   */
  Sysplex getSystem() throws AttributeNotSetException;
  void setSystem(Sysplex system);
  boolean hasSystem();

  String getSystemSpecificName() throws AttributeNotSetException;
  void setSystemSpecificName(String systemSpecificName);
  boolean hasSystemSpecificName();
}
