/*
 * A fan modelled directly as a ManagedSystemElement, with a PhysicalPackage parent; a Slot can
 * point to it. Each attribute has a getter declaring AttributeNotSetException, a setter and a has
 * method. The Javadoc gives three keys: name with relative position, managed system name, and the
 * four identity attributes originNode, domainName, distinguishedName and machineName.
 */
package com.seldelor.platform.model.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name,relativePosition" 1="managedSystemName" 2="originNode,domainName,distinguishedName,machineName"
 */
public interface Fan extends ManagedSystemElement {

  /**
   * These identity attributes make up key 2, so changing any of them through its setter changes
   * that key.
   */
  String getDistinguishedName() throws AttributeNotSetException;
  void setDistinguishedName(String distinguishedName);
  boolean hasDistinguishedName();

  String getDomainName() throws AttributeNotSetException;
  void setDomainName(String domainName);
  boolean hasDomainName();

  /**
   * FRU number and FRU serial number are separate from the part and serial numbers further down,
   * and each has its own has method.
   */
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

  String getId() throws AttributeNotSetException;
  void setId(String id);
  boolean hasId();

  String getMachineName() throws AttributeNotSetException;
  void setMachineName(String machineName);
  boolean hasMachineName();

  String getManufacturer() throws AttributeNotSetException;
  void setManufacturer(String manufacturer);
  boolean hasManufacturer();

  /**
   * The manufacturing date is a primitive int, not a date type, so the interface does not fix how
   * a date is encoded in it.
   */
  int getManufacturingDate() throws AttributeNotSetException;
  void setManufacturingDate(int manufacturingDate);
  boolean hasManufacturingDate();

  String getModel() throws AttributeNotSetException;
  void setModel(String model);
  boolean hasModel();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  int getOperability() throws AttributeNotSetException;
  void setOperability(int operability);
  boolean hasOperability();

  int getOperationalState() throws AttributeNotSetException;
  void setOperationalState(int operationalState);
  boolean hasOperationalState();

  String getOriginNode() throws AttributeNotSetException;
  void setOriginNode(String originNode);
  boolean hasOriginNode();

  PhysicalPackage getParent() throws AttributeNotSetException;
  void setParent(PhysicalPackage parent);
  boolean hasParent();

  String getPartNumber() throws AttributeNotSetException;
  void setPartNumber(String partNumber);
  boolean hasPartNumber();

  int getPerformance() throws AttributeNotSetException;
  void setPerformance(int performance);
  boolean hasPerformance();

  int getPower() throws AttributeNotSetException;
  void setPower(int power);
  boolean hasPower();

  int getPresence() throws AttributeNotSetException;
  void setPresence(int presence);
  boolean hasPresence();

  /**
   * Relative position and name form key 0.
   */
  int getRelativePosition() throws AttributeNotSetException;
  void setRelativePosition(int relativePosition);
  boolean hasRelativePosition();

  /**
   * Sensors are set as a whole array; OtherPhysicalPackage declares the same Sensor array
   * attribute.
   */
  Sensor[] getSensors() throws AttributeNotSetException;
  void setSensors(Sensor[] sensors);
  boolean hasSensors();

  String getSerialNumber() throws AttributeNotSetException;
  void setSerialNumber(String serialNumber);
  boolean hasSerialNumber();

  String getSWRevision() throws AttributeNotSetException;
  void setSWRevision(String swRevision);
  boolean hasSWRevision();

  int getThermal() throws AttributeNotSetException;
  void setThermal(int thermal);
  boolean hasThermal();

  int getType() throws AttributeNotSetException;
  void setType(int type);
  boolean hasType();

  /**
   * A UUID string kept separate from id; nothing here ties the two together.
   */
  String getUUID() throws AttributeNotSetException;
  void setUUID(String uuid);
  boolean hasUUID();

  int getVoltage() throws AttributeNotSetException;
  void setVoltage(int voltage);
  boolean hasVoltage();
}
