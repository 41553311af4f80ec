/*
 * Accessor contract for a persisted physical enclosure. It holds identity and revision strings,
 * location fields, links upward to a containing package and computer system, and arrays of fans,
 * power supplies, sensors, frames, components, connectors, links and other packages. Every
 * attribute has a getter declaring AttributeNotSetException, a setter and a has-test, so callers
 * check hasX before reading. The Javadoc lists three alternative keys: model with manufacturer and
 * serial number, the system board UUID, or the managed system name.
 */
package com.seldelor.platform.model.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.phys.physlink.PhysicalLink;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * @collation.persist true
 * @collation.key 0="model,manufacturer,serialNumber" 1="systemBoardUUID" 2="managedSystemName"
 */
public interface PhysicalPackage extends ManagedSystemElement {

  /**
   * Aisle, row, rack position and the X and Y coordinates are all typed String here, so they
   * compare as text, not as numbers.
   */
  String getAisle() throws AttributeNotSetException;
  void setAisle(String aisle);
  boolean hasAisle();

  /**
   * altitude is a primitive float and cannot be null, so hasAltitude is the only way to tell an
   * unset altitude from a real zero.
   */
  float getAltitude() throws AttributeNotSetException;
  void setAltitude(float altitude);
  boolean hasAltitude();

  /**
   * computersystem and parent, below, are two distinct ComputerSystem-typed attributes, each with
   * its own has-test, so check the one you actually read.
   */
  ComputerSystem getComputersystem() throws AttributeNotSetException;
  void setComputersystem(ComputerSystem computersystem);
  boolean hasComputersystem();

  /**
   * Upward link to the enclosing package; with the getPhysicalPackages array below, a package tree
   * can be described in both directions, though nothing in this contract ties the two sides
   * together.
   */
  PhysicalPackage getContainingPhysicalPackage() throws AttributeNotSetException;
  void setContainingPhysicalPackage(PhysicalPackage containingPhysicalPackage);
  boolean hasContainingPhysicalPackage();

  /**
   * setFans takes the whole array, so adding one fan means reading the array, extending it and
   * writing it back; the other array attributes work the same way.
   */
  Fan[] getFans() throws AttributeNotSetException;
  void setFans(Fan[] fans);
  boolean hasFans();

  String getFRUNumber() throws AttributeNotSetException;
  void setFRUNumber(String fruNumber);
  boolean hasFRUNumber();

  String getFRUSerialNumber() throws AttributeNotSetException;
  void setFRUSerialNumber(String fruSerialNumber);
  boolean hasFRUSerialNumber();

  String getFWRevision() throws AttributeNotSetException;
  void setFWRevision(String fwRevision);
  boolean hasFWRevision();

  String getHWRevision() throws AttributeNotSetException;
  void setHWRevision(String hwRevision);
  boolean hasHWRevision();

  String getManufacturer() throws AttributeNotSetException;
  void setManufacturer(String manufacturer);
  boolean hasManufacturer();

  /**
   * manufacturingDate is a bare int rather than a date type, and with no null available,
   * hasManufacturingDate separates unset from zero.
   */
  int getManufacturingDate() throws AttributeNotSetException;
  void setManufacturingDate(int manufacturingDate);
  boolean hasManufacturingDate();

  /**
   * model, manufacturer and serialNumber together form key 0, so all three must be set for that
   * key to apply.
   */
  String getModel() throws AttributeNotSetException;
  void setModel(String model);
  boolean hasModel();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  OtherPhysicalPackage[] getOtherPhysicalPackages() throws AttributeNotSetException;
  void setOtherPhysicalPackages(OtherPhysicalPackage[] otherPhysicalPackages);
  boolean hasOtherPhysicalPackages();

  ComputerSystem getParent() throws AttributeNotSetException;
  void setParent(ComputerSystem parent);
  boolean hasParent();

  String getPartNumber() throws AttributeNotSetException;
  void setPartNumber(String partNumber);
  boolean hasPartNumber();

  PhysicalComponent[] getPhysicalComponents() throws AttributeNotSetException;
  void setPhysicalComponents(PhysicalComponent[] physicalComponents);
  boolean hasPhysicalComponents();

  PhysicalConnector[] getPhysicalConnectors() throws AttributeNotSetException;
  void setPhysicalConnectors(PhysicalConnector[] physicalConnectors);
  boolean hasPhysicalConnectors();

  PhysicalFrame[] getPhysicalFrames() throws AttributeNotSetException;
  void setPhysicalFrames(PhysicalFrame[] physicalFrames);
  boolean hasPhysicalFrames();

  PhysicalLink[] getPhysicalLinks() throws AttributeNotSetException;
  void setPhysicalLinks(PhysicalLink[] physicalLinks);
  boolean hasPhysicalLinks();

  PhysicalPackage[] getPhysicalPackages() throws AttributeNotSetException;
  void setPhysicalPackages(PhysicalPackage[] physicalPackages);
  boolean hasPhysicalPackages();

  PowerSupply[] getPowerSupplys() throws AttributeNotSetException;
  void setPowerSupplys(PowerSupply[] powerSupplys);
  boolean hasPowerSupplys();

  String getRackPosition() throws AttributeNotSetException;
  void setRackPosition(String rackPosition);
  boolean hasRackPosition();

  /**
   * relativePosition is a primitive int and is part of PhysicalFrame's first key alongside name
   * and the enclosing package.
   */
  int getRelativePosition() throws AttributeNotSetException;
  void setRelativePosition(int relativePosition);
  boolean hasRelativePosition();

  String getRow() throws AttributeNotSetException;
  void setRow(String row);
  boolean hasRow();

  Sensor[] getSensors() throws AttributeNotSetException;
  void setSensors(Sensor[] sensors);
  boolean hasSensors();

  String getSerialNumber() throws AttributeNotSetException;
  void setSerialNumber(String serialNumber);
  boolean hasSerialNumber();

  String getSWRevision() throws AttributeNotSetException;
  void setSWRevision(String swRevision);
  boolean hasSWRevision();

  /**
   * systemBoardUUID alone forms key 1, an alternative to the model, manufacturer and serial number
   * triple.
   */
  String getSystemBoardUUID() throws AttributeNotSetException;
  void setSystemBoardUUID(String systemBoardUUID);
  boolean hasSystemBoardUUID();

  /**
   * type is a primitive int, so zero may be a set value; use hasType to tell it from unset.
   */
  int getType() throws AttributeNotSetException;
  void setType(int type);
  boolean hasType();

  String getUserTracking() throws AttributeNotSetException;
  void setUserTracking(String userTracking);
  boolean hasUserTracking();

  String getXCoordinate() throws AttributeNotSetException;
  void setXCoordinate(String xCoordinate);
  boolean hasXCoordinate();

  String getYCoordinate() throws AttributeNotSetException;
  void setYCoordinate(String yCoordinate);
  boolean hasYCoordinate();
}
