/*
 * Describes a physical connector as a ManagedSystemElement, with a getter declaring
 * AttributeNotSetException, a setter and a has method for each attribute. A connector has a parent
 * PhysicalPackage, can refer to another connector and to a second package, and lists network
 * interfaces. Slot extends it with frame, fan and power supply links.
 */
package com.seldelor.platform.model.topology.phys.physconn;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.net.NetworkInterface;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;

/**
 * @collation.persist true
 * @collation.key 0="relativePosition,name" 1="managedSystemName"
 */
public interface PhysicalConnector extends ManagedSystemElement {

  String getFWRevision() throws AttributeNotSetException;
  void setFWRevision(String fwRevision);
  boolean hasFWRevision();

  String getHWRevision() throws AttributeNotSetException;
  void setHWRevision(String hwRevision);
  boolean hasHWRevision();

  String getManufacturer() throws AttributeNotSetException;
  void setManufacturer(String manufacturer);
  boolean hasManufacturer();

  String getModel() throws AttributeNotSetException;
  void setModel(String model);
  boolean hasModel();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  /**
   * Network interfaces are set as a whole array; there are no per-element methods.
   */
  NetworkInterface[] getNetworkInterface() throws AttributeNotSetException;
  void setNetworkInterface(NetworkInterface[] networkInterface);
  boolean hasNetworkInterface();

  PhysicalPackage getParent() throws AttributeNotSetException;
  void setParent(PhysicalPackage parent);
  boolean hasParent();

  /**
   * Holds one PhysicalConnector, not an array, so connectors can nest in a chain.
   */
  PhysicalConnector getPhysicalConnectorsInConnector() throws AttributeNotSetException;
  void setPhysicalConnectorsInConnector(PhysicalConnector physicalConnectorsInConnector);
  boolean hasPhysicalConnectorsInConnector();

  /**
   * A second PhysicalPackage link, distinct from the parent, with its own setter and has method.
   */
  PhysicalPackage getPhysicalPackageInConnector() throws AttributeNotSetException;
  void setPhysicalPackageInConnector(PhysicalPackage physicalPackageInConnector);
  boolean hasPhysicalPackageInConnector();

  /**
   * Relative position and name form key 0 in that order, matching PhysicalComponent's key.
   */
  int getRelativePosition() throws AttributeNotSetException;
  void setRelativePosition(int relativePosition);
  boolean hasRelativePosition();

  String getSerialNumber() throws AttributeNotSetException;
  void setSerialNumber(String serialNumber);
  boolean hasSerialNumber();

  String getSWRevision() throws AttributeNotSetException;
  void setSWRevision(String swRevision);
  boolean hasSWRevision();

  int getType() throws AttributeNotSetException;
  void setType(int type);
  boolean hasType();
}
