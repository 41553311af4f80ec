/*
 * Holds the read-only attributes shared by power sources, which Battery, FuelCell and
 * UninterruptiblePowerSupply extend. Each attribute has a getter declaring
 * AttributeNotSetException and a has method.
 */
package com.seldelor.platform.model.topology.phys.equipment.power.distribution;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.PhysicalEquipment;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;

public interface PowerSource extends PhysicalEquipment {

  String getAudibleNoiseStandby() throws AttributeNotSetException;
  boolean hasAudibleNoiseStandby();

  GeneratorSet getGeneratorSet() throws AttributeNotSetException;
  boolean hasGeneratorSet();

  /**
   * A primitive boolean cannot be null, so hasInUseUnderLoad is what tells an unset value apart
   * from false.
   */
  boolean getInUseUnderLoad() throws AttributeNotSetException;
  boolean hasInUseUnderLoad();

  long getOutputPower() throws AttributeNotSetException;
  boolean hasOutputPower();

  PowerConnection[] getPowerconnection() throws AttributeNotSetException;
  boolean hasPowerconnection();

  int getPowerState() throws AttributeNotSetException;
  boolean hasPowerState();

  int getRunTimeLength() throws AttributeNotSetException;
  boolean hasRunTimeLength();

  int getShutdownTimeLength() throws AttributeNotSetException;
  boolean hasShutdownTimeLength();

  int getStartupTimeLength() throws AttributeNotSetException;
  boolean hasStartupTimeLength();

  /**
   * Returns a PhysicalPackage, not the TransferSwitch type that PowerConnection.getTransferswitch
   * returns.
   */
  PhysicalPackage getTransferSwitch() throws AttributeNotSetException;
  boolean hasTransferSwitch();
}
