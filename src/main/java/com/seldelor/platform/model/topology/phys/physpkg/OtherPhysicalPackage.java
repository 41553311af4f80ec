/*
 * A physical package that extends ManagedSystemElement directly, with settable descriptive
 * attributes, each having a getter declaring AttributeNotSetException, a setter and a has method.
 * Its key 0 is relative position then name, as on PhysicalComponent. It also has a parent
 * PhysicalPackage and a Sensor array.
 */
package com.seldelor.platform.model.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name,relativePosition" 1="managedSystemName"
 */
public interface OtherPhysicalPackage extends ManagedSystemElement {

  /**
   * Firmware, hardware and software revisions are three independent strings, each with its own has
   * method, so any one may be set without the others.
   */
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

  PhysicalPackage getParent() throws AttributeNotSetException;
  void setParent(PhysicalPackage parent);
  boolean hasParent();

  int getRelativePosition() throws AttributeNotSetException;
  void setRelativePosition(int relativePosition);
  boolean hasRelativePosition();

  Sensor[] getSensors() throws AttributeNotSetException;
  void setSensors(Sensor[] sensors);
  boolean hasSensors();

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
