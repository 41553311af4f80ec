/*
 * Read-write Function subtype describing a ZBX feature by manufacturer, model and serial number
 * plus entitlement counts. Entitlements come as four current/max int pairs (DP, ISAO, Power, X),
 * each value with its own getter, setter and has check.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.Function;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.Function
 * @collation.key 0="name" 1="scopedId,provider"
 */
public interface ZBXFeature extends Function {

  /**
   * Nothing in the interface ties a current value to its max; both are plain ints, so a check such
   * as current not above max (say 6 of 8) falls to the code that sets them.
   */
  int getCurrentDPEntitlement() throws AttributeNotSetException;
  void setCurrentDPEntitlement(int currentDPEntitlement);
  boolean hasCurrentDPEntitlement();

  int getCurrentISAOEntitlement() throws AttributeNotSetException;
  void setCurrentISAOEntitlement(int currentISAOEntitlement);
  boolean hasCurrentISAOEntitlement();

  int getCurrentPowerEntitlement() throws AttributeNotSetException;
  void setCurrentPowerEntitlement(int currentPowerEntitlement);
  boolean hasCurrentPowerEntitlement();

  int getCurrentXEntitlement() throws AttributeNotSetException;
  void setCurrentXEntitlement(int currentXEntitlement);
  boolean hasCurrentXEntitlement();

  String getManufacturer() throws AttributeNotSetException;
  void setManufacturer(String manufacturer);
  boolean hasManufacturer();

  int getMaxDPEntitlement() throws AttributeNotSetException;
  void setMaxDPEntitlement(int maxDPEntitlement);
  boolean hasMaxDPEntitlement();

  int getMaxISAOEntitlement() throws AttributeNotSetException;
  void setMaxISAOEntitlement(int maxISAOEntitlement);
  boolean hasMaxISAOEntitlement();

  int getMaxPowerEntitlement() throws AttributeNotSetException;
  void setMaxPowerEntitlement(int maxPowerEntitlement);
  boolean hasMaxPowerEntitlement();

  int getMaxXEntitlement() throws AttributeNotSetException;
  void setMaxXEntitlement(int maxXEntitlement);
  boolean hasMaxXEntitlement();

  /**
   * Manufacturer, model and serial number are free Strings with no format given here.
   */
  String getModel() throws AttributeNotSetException;
  void setModel(String model);
  boolean hasModel();

  String getSerialNumber() throws AttributeNotSetException;
  void setSerialNumber(String serialNumber);
  boolean hasSerialNumber();
}
