/*
 * Extends StorageExtent with volume attributes: allocation and emulation state, identifiers such
 * as pvid, serial number and volser, grouping, storage tier and type, and the links between
 * volumes. A volume refers to other volumes as mirrored and mirroring, or as replicate and
 * replication source, and to the SCSIPath and MpioPath entries that reach it. Each attribute has a
 * getter declared to throw AttributeNotSetException, a setter and a has-method.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.vios.MpioPath;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.dev.StorageExtent
 */
public interface StorageVolume extends StorageExtent {

  /**
   * allocationState, emulationMode, storageTier, storageType and systemPState are plain ints with
   * no enumeration given in this interface.
   */
  int getAllocationState() throws AttributeNotSetException;
  void setAllocationState(int allocationState);
  boolean hasAllocationState();

  String getDeviceAddress() throws AttributeNotSetException;
  void setDeviceAddress(String deviceAddress);
  boolean hasDeviceAddress();

  int getEmulationMode() throws AttributeNotSetException;
  void setEmulationMode(int emulationMode);
  boolean hasEmulationMode();

  /**
   * hostPaths and paths are both SCSIPath arrays kept apart; SCSIPath in turn refers to a volume
   * both as arrayVolume and as volume.
   */
  SCSIPath[] getHostPaths() throws AttributeNotSetException;
  void setHostPaths(SCSIPath[] hostPaths);
  boolean hasHostPaths();

  String getIeeeUniqueVolumeName() throws AttributeNotSetException;
  void setIeeeUniqueVolumeName(String ieeeUniqueVolumeName);
  boolean hasIeeeUniqueVolumeName();

  String getIOGroup() throws AttributeNotSetException;
  void setIOGroup(String ioGroup);
  boolean hasIOGroup();

  /**
   * mirroredVolumes is an array and mirroringVolume a single volume, so one side of a mirror holds
   * many volumes and the other side holds one.
   */
  StorageVolume[] getMirroredVolumes() throws AttributeNotSetException;
  void setMirroredVolumes(StorageVolume[] mirroredVolumes);
  boolean hasMirroredVolumes();

  StorageVolume getMirroringVolume() throws AttributeNotSetException;
  void setMirroringVolume(StorageVolume mirroringVolume);
  boolean hasMirroringVolume();

  /**
   * MpioPath.getVolume refers back to a StorageVolume, so a volume and its paths can name each
   * other.
   */
  MpioPath[] getMpioPaths() throws AttributeNotSetException;
  void setMpioPaths(MpioPath[] mpioPaths);
  boolean hasMpioPaths();

  /**
   * numOfCylinders is held as a String, not as a number.
   */
  String getNumOfCylinders() throws AttributeNotSetException;
  void setNumOfCylinders(String numOfCylinders);
  boolean hasNumOfCylinders();

  int getNumStalePartitions() throws AttributeNotSetException;
  void setNumStalePartitions(int numStalePartitions);
  boolean hasNumStalePartitions();

  SCSIPath[] getPaths() throws AttributeNotSetException;
  void setPaths(SCSIPath[] paths);
  boolean hasPaths();

  String getPvid() throws AttributeNotSetException;
  void setPvid(String pvid);
  boolean hasPvid();

  /**
   * replicate holds many volumes, while replicationSource names one.
   */
  StorageVolume[] getReplicate() throws AttributeNotSetException;
  void setReplicate(StorageVolume[] replicate);
  boolean hasReplicate();

  StorageVolume getReplicationSource() throws AttributeNotSetException;
  void setReplicationSource(StorageVolume replicationSource);
  boolean hasReplicationSource();

  String getSerialNumber() throws AttributeNotSetException;
  void setSerialNumber(String serialNumber);
  boolean hasSerialNumber();

  int getStorageTier() throws AttributeNotSetException;
  void setStorageTier(int storageTier);
  boolean hasStorageTier();

  int getStorageType() throws AttributeNotSetException;
  void setStorageType(int storageType);
  boolean hasStorageType();

  int getSystemPState() throws AttributeNotSetException;
  void setSystemPState(int systemPState);
  boolean hasSystemPState();

  /**
   * This String type is a separate attribute from the int returned by getStorageType.
   */
  String getType() throws AttributeNotSetException;
  void setType(String type);
  boolean hasType();

  String getViosUDID() throws AttributeNotSetException;
  void setViosUDID(String viosUDID);
  boolean hasViosUDID();

  String getVolser() throws AttributeNotSetException;
  void setVolser(String volser);
  boolean hasVolser();

  String getVolumeGroupName() throws AttributeNotSetException;
  void setVolumeGroupName(String volumeGroupName);
  boolean hasVolumeGroupName();

  String getVolumeReplication() throws AttributeNotSetException;
  void setVolumeReplication(String volumeReplication);
  boolean hasVolumeReplication();
}
