/*
 * Models a power connection as read-only physical equipment. Each attribute has a getter that
 * declares the checked AttributeNotSetException and a boolean has method of the same name, and the
 * interface declares no setters. A connection points to the equipment around it: distribution
 * units, a battery, a transfer switch, a transformer, a UPS, buses and power sources. Several of
 * those types point back to PowerConnection, so the model forms a graph, not a tree.
 */
package com.seldelor.platform.model.topology.phys.equipment.power.distribution;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.PhysicalEquipment;
import com.seldelor.platform.model.topology.phys.equipment.power.storage.Battery;

public interface PowerConnection extends PhysicalEquipment {

  /**
   * The auxiliary and primary distribution unit getters form a pair. PowerDistributionUnit
   * declares the mirror pair getAuxiliarypowerconnection and getPrimarypowerconnection.
   */
  PowerDistributionUnit getAuxiliarypowerdistributionunit() throws AttributeNotSetException;
  boolean hasAuxiliarypowerdistributionunit();

  Battery getBattery() throws AttributeNotSetException;
  boolean hasBattery();

  /**
   * Most attributes here are primitive ints, which cannot be null. Absence is therefore reported
   * through the has method and the exception, not through the returned value.
   */
  int getConnectionFlowDirection() throws AttributeNotSetException;
  boolean hasConnectionFlowDirection();

  int getConnectionLeg() throws AttributeNotSetException;
  boolean hasConnectionLeg();

  int getConnectionMaxVoltage() throws AttributeNotSetException;
  boolean hasConnectionMaxVoltage();

  int getConnectionOperationalFrequency() throws AttributeNotSetException;
  boolean hasConnectionOperationalFrequency();

  int getConnectionOperationalVoltage() throws AttributeNotSetException;
  boolean hasConnectionOperationalVoltage();

  int getConnectionPowerFactor() throws AttributeNotSetException;
  boolean hasConnectionPowerFactor();

  int getConnectionPowerType() throws AttributeNotSetException;
  boolean hasConnectionPowerType();

  String getConnectionSupportedFrequency() throws AttributeNotSetException;
  boolean hasConnectionSupportedFrequency();

  String getConnectionSupportedVoltage() throws AttributeNotSetException;
  boolean hasConnectionSupportedVoltage();

  int getConnectionSwitchState() throws AttributeNotSetException;
  boolean hasConnectionSwitchState();

  int getConnectionSwitchType() throws AttributeNotSetException;
  boolean hasConnectionSwitchType();

  String getConnectorCode() throws AttributeNotSetException;
  boolean hasConnectorCode();

  String getConnectorPolarity() throws AttributeNotSetException;
  boolean hasConnectorPolarity();

  String getConnectorSize() throws AttributeNotSetException;
  boolean hasConnectorSize();

  int getConstantCurrent() throws AttributeNotSetException;
  boolean hasConstantCurrent();

  /**
   * Containing equipment and, further down, the feeding power buses come back as String arrays,
   * not typed objects. The drawing side returns a PowerBus object.
   */
  String[] getContainingEquipment() throws AttributeNotSetException;
  boolean hasContainingEquipment();

  PowerBus getDrawingPowerBus() throws AttributeNotSetException;
  boolean hasDrawingPowerBus();

  /**
   * Drawing and feeding connections return PowerConnection itself, so connections can be chained.
   * Nothing in the interface stops such a chain from looping back to a connection already visited.
   */
  PowerConnection getDrawingPowerConnection() throws AttributeNotSetException;
  boolean hasDrawingPowerConnection();

  String[] getFeedingPowerBus() throws AttributeNotSetException;
  boolean hasFeedingPowerBus();

  PowerConnection getFeedingPowerConnection() throws AttributeNotSetException;
  boolean hasFeedingPowerConnection();

  int getHasBreaker() throws AttributeNotSetException;
  boolean hasHasBreaker();

  int getLastTripTime() throws AttributeNotSetException;
  boolean hasLastTripTime();

  /**
   * Powering sources come back as an array, and PowerSource.getPowerconnection in turn returns an
   * array of connections.
   */
  PowerSource[] getPoweringSource() throws AttributeNotSetException;
  boolean hasPoweringSource();

  PowerDistributionUnit getPrimarypowerdistributionunit() throws AttributeNotSetException;
  boolean hasPrimarypowerdistributionunit();

  TransferSwitch getTransferswitch() throws AttributeNotSetException;
  boolean hasTransferswitch();

  Transformer getTransformer() throws AttributeNotSetException;
  boolean hasTransformer();

  UninterruptiblePowerSupply getUninterruptiblepowersupply() throws AttributeNotSetException;
  boolean hasUninterruptiblepowersupply();
}
