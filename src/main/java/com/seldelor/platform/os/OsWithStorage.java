package com.seldelor.platform.os;

import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.dev.StorageVolume;

/**
 * An operating system, or a helper of one, that can tell the storage of its host.
 */
public interface OsWithStorage {

	public StorageVolume[] getStorageVolumes() throws OsException;

	public FCVolume[] getFibreChannelVolumes() throws OsException;

	public StorageVolume[] getLocalDiskVolumes() throws OsException;

	public DiskPartition[] getDiskPartitions() throws OsException;
}
