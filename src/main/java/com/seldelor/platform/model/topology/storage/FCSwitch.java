/*
 * Declares a Fibre Channel switch as a ComputerSystem subtype, keyed by worldWideName, with its
 * ports, a status code, a management URL and a name-server address, each as a get, set and has
 * triple.
 */
package com.seldelor.platform.model.topology.storage;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.ComputerSystem
 * @collation.key 0="worldWideName"
 */
public interface FCSwitch extends ComputerSystem {

  FCPort[] getFcport() throws AttributeNotSetException;
  void setFcport(FCPort[] fcport);
  boolean hasFcport();

  int getFCSwitchStatus() throws AttributeNotSetException;
  void setFCSwitchStatus(int fcSwitchStatus);
  boolean hasFCSwitchStatus();

  /**
   * hostingSwitch is of this same type, so it links one switch to another switch;
   * Fabric.getHostingFabric does the same for fabrics.
   */
  FCSwitch getHostingSwitch() throws AttributeNotSetException;
  void setHostingSwitch(FCSwitch hostingSwitch);
  boolean hasHostingSwitch();

  String getManagementURL() throws AttributeNotSetException;
  void setManagementURL(String managementURL);
  boolean hasManagementURL();

  String getSNSAddress() throws AttributeNotSetException;
  void setSNSAddress(String snsAddress);
  boolean hasSNSAddress();

  String getWorldWideName() throws AttributeNotSetException;
  void setWorldWideName(String worldWideName);
  boolean hasWorldWideName();
}
