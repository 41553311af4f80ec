/*
 * A StorageExtent that refers to a MediaAccessDevice, belongs to a VeritasDiskGroup, and carries
 * VeritasSubdisk entries and an int state. The collation.key tag names mediaDevice alone.
 */
package com.seldelor.platform.model.topology.dev.veritas;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.StorageExtent;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.dev.StorageExtent
 * @collation.key 0="mediaDevice"
 */
public interface VeritasVMDisk extends StorageExtent {

  VeritasDiskGroup getDiskGroup() throws AttributeNotSetException;
  void setDiskGroup(VeritasDiskGroup diskGroup);
  boolean hasDiskGroup();

  MediaAccessDevice getMediaDevice() throws AttributeNotSetException;
  void setMediaDevice(MediaAccessDevice mediaDevice);
  boolean hasMediaDevice();

  int getState() throws AttributeNotSetException;
  void setState(int state);
  boolean hasState();

  /**
   * VeritasSubdisk.getVmDisk names this disk, so each side refers to the other.
   */
  VeritasSubdisk[] getSubdisks() throws AttributeNotSetException;
  void setSubdisks(VeritasSubdisk[] subdisks);
  boolean hasSubdisks();
}
