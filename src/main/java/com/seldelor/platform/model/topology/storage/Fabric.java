/*
 * Read-only fabric view over SLogicalGroup that lists its switches, a hosting fabric of the same
 * type, a virtual flag and a world wide name.
 */
package com.seldelor.platform.model.topology.storage;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;

public interface Fabric extends SLogicalGroup {

  FCSwitch[] getFcswitch() throws AttributeNotSetException;
  boolean hasFcswitch();

  Fabric getHostingFabric() throws AttributeNotSetException;
  boolean hasHostingFabric();

  boolean getVirtual() throws AttributeNotSetException;
  boolean hasVirtual();

  String getWorldWideName() throws AttributeNotSetException;
  boolean hasWorldWideName();
}
