/*
 * Turns an OpenVMS device listing into storage volumes. It runs the listing through the owning
 * OpenVmsOs and makes one volume per device line, each parented to that host's computer system.
 * The other three storage queries return empty arrays without contacting the host. Nothing is
 * cached, so each call runs the command again.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The disks of an OpenVMS host, from SHOW DEVICE D, whose lines read
 * "$1$DGA100: (NODE) Mounted 0 USERDISK 1234567 1 1" (device, status, errors, label, free
 * blocks, ...). OpenVMS disks have no partitions, and volume sets are not reported as storage
 * volumes.
 */
public class OpenVmsStorage implements OsWithStorage, Serializable {

	private static final long serialVersionUID = 1L;

	private static final Logger LOG = LogFactory.getLogger(OpenVmsStorage.class);

	/** OpenVMS disk blocks are 512 bytes */
	private static final long BLOCK_SIZE = 512;

	private final OpenVmsOs os_;

	public OpenVmsStorage(OpenVmsOs os) {
		os_ = os;
	}

	public StorageVolume[] getStorageVolumes() throws OsException {
		return new StorageVolume[0];
	}

	public FCVolume[] getFibreChannelVolumes() throws OsException {
		return new FCVolume[0];
	}

	public StorageVolume[] getLocalDiskVolumes() throws OsException {
		ComputerSystem parent = os_.getComputerSystem();
		List<StorageVolume> disks = new ArrayList<StorageVolume>();
		// Splitting on an optional carriage return handles output with either CRLF or LF line
		// endings.
		for (String line : os_.executeCommand("SHOW DEVICE D").split("\r?\n")) {
			String[] f = line.trim().split("\\s+");
			// This skips the header row, blank lines (which split to a single empty field) and any
			// line whose first token lacks the device colon.
			if (f.length < 2 || !f[0].endsWith(":") || f[0].startsWith("Device")) {
				continue;
			}
			// The trailing colon is dropped, so "$1$DGA100:" becomes "$1$DGA100" for both the name
			// and the device id.
			String device = f[0].substring(0, f[0].length() - 1);
			StorageVolume disk = ModelFactory.newInstance(StorageVolume.class);
			disk.setParent(parent);
			disk.setName(device);
			disk.setDeviceID(device);
			disk.setType("Disk");
			disk.setBlockSize(BLOCK_SIZE);
			// A node column in parentheses shifts the status word one field right. For "$1$DGA100:
			// (NODE) Mounted", status is 2 and the description is "Mounted"; without the node
			// column it is f[1].
			int status = f[1].startsWith("(") ? 2 : 1;
			if (f.length > status) {
				disk.setDescription(f[status]);
			}
			disks.add(disk);
		}
		LOG.debug("getLocalDiskVolumes: " + disks.size() + " disks");
		return disks.toArray(new StorageVolume[disks.size()]);
	}

	public DiskPartition[] getDiskPartitions() throws OsException {
		return new DiskPartition[0];
	}
}
