/*
 * Describes a storage extent that has a ComputerSystem parent, sizes, identity data, a controller
 * and links to other extents. BasedOnExtent entries list what the extent is built on, and
 * getRealizedBy names the RealizesExtent link for it. Each attribute has a getter declared to
 * throw AttributeNotSetException, a setter and a has-method. StorageVolume, VeritasPlex,
 * VeritasVMDisk and VirtualTargetDevice extend it.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * @collation.persist true
 * @collation.key 0="name" 1="managedSystemName"
 */
public interface StorageExtent extends ManagedSystemElement {

  BasedOnExtent[] getBasedOn() throws AttributeNotSetException;
  void setBasedOn(BasedOnExtent[] basedOn);
  boolean hasBasedOn();

  /**
   * blockSize, numOfBlocks and capacity are three separate long attributes; nothing in this
   * interface derives one from the others, so each is set on its own.
   */
  long getBlockSize() throws AttributeNotSetException;
  void setBlockSize(long blockSize);
  boolean hasBlockSize();

  long getCapacity() throws AttributeNotSetException;
  void setCapacity(long capacity);
  boolean hasCapacity();

  /**
   * The controller is a ProtocolController, whose getAccessedUnits lists extents from the other
   * side.
   */
  ProtocolController getController() throws AttributeNotSetException;
  void setController(ProtocolController controller);
  boolean hasController();

  String getDeviceID() throws AttributeNotSetException;
  void setDeviceID(String deviceID);
  boolean hasDeviceID();

  /**
   * freeSpace and lun are ints, unlike the long size attributes.
   */
  int getFreeSpace() throws AttributeNotSetException;
  void setFreeSpace(int freeSpace);
  boolean hasFreeSpace();

  int getLUN() throws AttributeNotSetException;
  void setLUN(int lun);
  boolean hasLUN();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  long getNumOfBlocks() throws AttributeNotSetException;
  void setNumOfBlocks(long numOfBlocks);
  boolean hasNumOfBlocks();

  ComputerSystem getParent() throws AttributeNotSetException;
  void setParent(ComputerSystem parent);
  boolean hasParent();

  String getPhysicalLocationCode() throws AttributeNotSetException;
  void setPhysicalLocationCode(String physicalLocationCode);
  boolean hasPhysicalLocationCode();

  /**
   * A single RealizesExtent, whereas MediaAccessDevice holds an array of them.
   */
  RealizesExtent getRealizedBy() throws AttributeNotSetException;
  void setRealizedBy(RealizesExtent realizedBy);
  boolean hasRealizedBy();

  String getRedundancyMethod() throws AttributeNotSetException;
  void setRedundancyMethod(String redundancyMethod);
  boolean hasRedundancyMethod();

  String getTieredStorageClassLevel() throws AttributeNotSetException;
  void setTieredStorageClassLevel(String tieredStorageClassLevel);
  boolean hasTieredStorageClassLevel();

  /**
   * virtual is a boolean attribute whose getter is declared to throw until it has been set.
   */
  boolean getVirtual() throws AttributeNotSetException;
  void setVirtual(boolean virtual);
  boolean hasVirtual();

  String getVPDPage83Data() throws AttributeNotSetException;
  void setVPDPage83Data(String vpdPage83Data);
  boolean hasVPDPage83Data();
}
