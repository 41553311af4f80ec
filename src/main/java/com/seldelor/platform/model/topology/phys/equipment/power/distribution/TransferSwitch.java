/*
 * Read-only view of a transfer switch as physical equipment, with each getter declaring
 * AttributeNotSetException beside a matching has method. It links back to one PowerConnection.
 */
package com.seldelor.platform.model.topology.phys.equipment.power.distribution;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.PhysicalEquipment;

public interface TransferSwitch extends PhysicalEquipment {

  int getActiveInput() throws AttributeNotSetException;
  boolean hasActiveInput();

  int getLineStabilitySetting() throws AttributeNotSetException;
  boolean hasLineStabilitySetting();

  PowerConnection getPowerconnection() throws AttributeNotSetException;
  boolean hasPowerconnection();

  /**
   * The P2S and S2P switch types are two separate int attributes, and each has its own has method.
   */
  int getSwitchTypeP2S() throws AttributeNotSetException;
  boolean hasSwitchTypeP2S();

  int getSwitchTypeS2P() throws AttributeNotSetException;
  boolean hasSwitchTypeS2P();

  int getTransferSwitchTime() throws AttributeNotSetException;
  boolean hasTransferSwitchTime();
}
