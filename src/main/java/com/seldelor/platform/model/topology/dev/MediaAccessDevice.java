/*
 * Describes a device that has a ComputerSystem parent and a PhysicalPackage, is linked to its
 * controllers through ControlledBy entries, and is linked to storage extents through
 * RealizesExtent relations. Each attribute has a getter declared to throw
 * AttributeNotSetException, a setter and a has-method. Name, model, serial number and manufacturer
 * are among the attributes named in the collation.key tag.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * @collation.persist true
 * @collation.key 0="name" 1="model,serialNumber,manufacturer" 2="managedSystemName"
 */
public interface MediaAccessDevice extends ManagedSystemElement {

  /**
   * Controllers come as ControlledBy links, the type that SCSIInterface extends with initiator id,
   * target id and target LUN.
   */
  ControlledBy[] getControllers() throws AttributeNotSetException;
  void setControllers(ControlledBy[] controllers);
  boolean hasControllers();

  String getManufacturer() throws AttributeNotSetException;
  void setManufacturer(String manufacturer);
  boolean hasManufacturer();

  String getModel() throws AttributeNotSetException;
  void setModel(String model);
  boolean hasModel();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  ComputerSystem getParent() throws AttributeNotSetException;
  void setParent(ComputerSystem parent);
  boolean hasParent();

  PhysicalPackage getPhysicalPackage() throws AttributeNotSetException;
  void setPhysicalPackage(PhysicalPackage physicalPackage);
  boolean hasPhysicalPackage();

  String getSerialNumber() throws AttributeNotSetException;
  void setSerialNumber(String serialNumber);
  boolean hasSerialNumber();

  String getStatus() throws AttributeNotSetException;
  void setStatus(String status);
  boolean hasStatus();

  /**
   * Each RealizesExtent link adds a starting address, and a StorageExtent reaches its own link
   * through getRealizedBy.
   */
  RealizesExtent[] getStorageExtents() throws AttributeNotSetException;
  void setStorageExtents(RealizesExtent[] storageExtents);
  boolean hasStorageExtents();

  String getType() throws AttributeNotSetException;
  void setType(String type);
  boolean hasType();
}
