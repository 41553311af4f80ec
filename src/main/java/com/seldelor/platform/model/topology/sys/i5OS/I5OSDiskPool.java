/*
 * Describes a disk pool as a storage volume, with int error state and pool type codes and long
 * capacities.
 */
package com.seldelor.platform.model.topology.sys.i5OS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.StorageVolume;

public interface I5OSDiskPool extends StorageVolume {

  int getErrorState() throws AttributeNotSetException;
  boolean hasErrorState();

  int getPoolType() throws AttributeNotSetException;
  boolean hasPoolType();

  /**
   * Protected and system storage capacities are longs whose unit this interface does not state.
   */
  long getProtectedCapacity() throws AttributeNotSetException;
  boolean hasProtectedCapacity();

  long getSystemStorageCapacity() throws AttributeNotSetException;
  boolean hasSystemStorageCapacity();
}
