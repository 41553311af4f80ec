/*
 * Gives a PhysicalFrame a settable chassis UUID string, which is the key its Javadoc names, with a
 * getter declaring AttributeNotSetException, a setter and a has method.
 */
package com.seldelor.platform.model.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame
 * @collation.key 0="chassisUUID"
 */
public interface Chassis extends PhysicalFrame {

  String getChassisUUID() throws AttributeNotSetException;
  void setChassisUUID(String chassisUUID);
  boolean hasChassisUUID();
}
