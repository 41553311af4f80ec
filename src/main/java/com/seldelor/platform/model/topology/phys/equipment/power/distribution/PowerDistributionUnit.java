/*
 * Adds read-only distribution unit attributes to BreakerPanel, each as a getter declaring
 * AttributeNotSetException plus a has method.
 */
package com.seldelor.platform.model.topology.phys.equipment.power.distribution;

import com.seldelor.platform.model.AttributeNotSetException;

public interface PowerDistributionUnit extends BreakerPanel {

  /**
   * Pairs with PowerConnection's primary and auxiliary distribution unit getters, which links the
   * two types in both directions.
   */
  PowerConnection getAuxiliarypowerconnection() throws AttributeNotSetException;
  boolean hasAuxiliarypowerconnection();

  /**
   * The clamping, energy absorption and surge attributes reappear with the same names and int
   * types on UninterruptiblePowerSupply.
   */
  int getClampingVoltage() throws AttributeNotSetException;
  boolean hasClampingVoltage();

  int getMaxEnergyAbsorption() throws AttributeNotSetException;
  boolean hasMaxEnergyAbsorption();

  String getPoweringSequence() throws AttributeNotSetException;
  boolean hasPoweringSequence();

  PowerConnection getPrimarypowerconnection() throws AttributeNotSetException;
  boolean hasPrimarypowerconnection();

  int getSurgeProtectionMechanism() throws AttributeNotSetException;
  boolean hasSurgeProtectionMechanism();

  int getSurgeResponseTime() throws AttributeNotSetException;
  boolean hasSurgeResponseTime();
}
