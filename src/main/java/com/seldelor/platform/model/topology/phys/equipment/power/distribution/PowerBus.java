/*
 * A ManagedElement for a power bus, with a designation and role as strings and two separate
 * PowerConnection arrays, one for drawing and one for feeding, all read-only.
 */
package com.seldelor.platform.model.topology.phys.equipment.power.distribution;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface PowerBus extends ManagedElement {

  String getBusDesignation() throws AttributeNotSetException;
  boolean hasBusDesignation();

  String getBusRole() throws AttributeNotSetException;
  boolean hasBusRole();

  PowerConnection[] getDrawingPowerConnection() throws AttributeNotSetException;
  boolean hasDrawingPowerConnection();

  PowerConnection[] getFeedingPowerConnection() throws AttributeNotSetException;
  boolean hasFeedingPowerConnection();
}
