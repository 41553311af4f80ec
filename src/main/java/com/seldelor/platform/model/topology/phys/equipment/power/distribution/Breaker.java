/*
 * A PhysicalEquipment for a circuit breaker, adding its type, mounting, pole count, panel space,
 * phase, short-circuit and voltage ratings and containing equipment, all read-only.
 */
package com.seldelor.platform.model.topology.phys.equipment.power.distribution;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.PhysicalEquipment;

public interface Breaker extends PhysicalEquipment {

  /**
   * Declared to return PhysicalEquipment, not a number, so a rating value must be reached through
   * that object.
   */
  PhysicalEquipment getAmpereRating() throws AttributeNotSetException;
  boolean hasAmpereRating();

  String getCircuitBreakerType() throws AttributeNotSetException;
  boolean hasCircuitBreakerType();

  /**
   * Containing equipment is a string here, not a reference to an equipment object.
   */
  String getContainingEquipment() throws AttributeNotSetException;
  boolean hasContainingEquipment();

  String getMountingType() throws AttributeNotSetException;
  boolean hasMountingType();

  int getNumberOfPoles() throws AttributeNotSetException;
  boolean hasNumberOfPoles();

  int getPanelSpaceRequired() throws AttributeNotSetException;
  boolean hasPanelSpaceRequired();

  int getPhaseSupported() throws AttributeNotSetException;
  boolean hasPhaseSupported();

  int getShortCircuitCurrentRating() throws AttributeNotSetException;
  boolean hasShortCircuitCurrentRating();

  String getVoltageRating() throws AttributeNotSetException;
  boolean hasVoltageRating();
}
