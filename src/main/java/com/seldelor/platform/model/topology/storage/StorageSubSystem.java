/*
 * Describes a storage subsystem as a ComputerSystem that also carries capacity figures, an
 * identifier, volumes and pools, each offered as a get, set and has trio. The getters declare
 * AttributeNotSetException, and the has method lets a caller test an attribute before reading it.
 * For primitive values such as the int capacities, the has method is the only way to tell an unset
 * value from zero. The collation.key tag names ansiT10Id, the attribute behind getAnsiT10Id.
 */
package com.seldelor.platform.model.topology.storage;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.ComputerSystem
 * @collation.key 0="ansiT10Id"
 */
public interface StorageSubSystem extends ComputerSystem {

  /**
   * Allocated capacity, available capacity, volume group capacity and volume group free space are
   * separate int attributes, and nothing here keeps them consistent with each other.
   */
  int getAllocatedCapacity() throws AttributeNotSetException;
  void setAllocatedCapacity(int allocatedCapacity);
  boolean hasAllocatedCapacity();

  String getAnsiT10Id() throws AttributeNotSetException;
  void setAnsiT10Id(String ansiT10Id);
  boolean hasAnsiT10Id();

  int getAvailabilityState() throws AttributeNotSetException;
  void setAvailabilityState(int availabilityState);
  boolean hasAvailabilityState();

  int getAvailableCapacity() throws AttributeNotSetException;
  void setAvailableCapacity(int availableCapacity);
  boolean hasAvailableCapacity();

  float getCacheSize() throws AttributeNotSetException;
  void setCacheSize(float cacheSize);
  boolean hasCacheSize();

  boolean getIsNetworkAttached() throws AttributeNotSetException;
  void setIsNetworkAttached(boolean isNetworkAttached);
  boolean hasIsNetworkAttached();

  StorageVolume[] getMembers() throws AttributeNotSetException;
  void setMembers(StorageVolume[] members);
  boolean hasMembers();

  StoragePool[] getStoragePools() throws AttributeNotSetException;
  void setStoragePools(StoragePool[] storagePools);
  boolean hasStoragePools();

  int getVolumeGroupCapacity() throws AttributeNotSetException;
  void setVolumeGroupCapacity(int volumeGroupCapacity);
  boolean hasVolumeGroupCapacity();

  int getVolumeGroupFreeSpace() throws AttributeNotSetException;
  void setVolumeGroupFreeSpace(int volumeGroupFreeSpace);
  boolean hasVolumeGroupFreeSpace();
}
