/*
 * Extends PhysicalConnector with settable links to a fan, a power supply, a frame and another
 * slot, plus a slot number and a slot state. Each attribute has a getter declaring
 * AttributeNotSetException, a setter and a has method.
 */
package com.seldelor.platform.model.topology.phys.physconn;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physpkg.Fan;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame;
import com.seldelor.platform.model.topology.phys.physpkg.PowerSupply;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector
 */
public interface Slot extends PhysicalConnector {

  Fan getFan() throws AttributeNotSetException;
  void setFan(Fan fan);
  boolean hasFan();

  int getNumber() throws AttributeNotSetException;
  void setNumber(int number);
  boolean hasNumber();

  PhysicalFrame getPhysicalFrame() throws AttributeNotSetException;
  void setPhysicalFrame(PhysicalFrame physicalFrame);
  boolean hasPhysicalFrame();

  PowerSupply getPowerSupply() throws AttributeNotSetException;
  void setPowerSupply(PowerSupply powerSupply);
  boolean hasPowerSupply();

  /**
   * A slot can refer to one other Slot, so slots can chain. Nothing here prevents that chain from
   * looping, which code following the link has to allow for.
   */
  Slot getSlot() throws AttributeNotSetException;
  void setSlot(Slot slot);
  boolean hasSlot();

  int getSlotState() throws AttributeNotSetException;
  void setSlotState(int slotState);
  boolean hasSlotState();
}
