/*
 * Reads a Windows host's physical disks and partitions from WMI. The wmic helper runs each query
 * through the owning WindowsOs and parses the output into one property map per object. Each getter
 * then turns those maps into model objects parented to the host's computer system. The toLong
 * helper maps missing or malformed numbers to -1, and the getters leave sizes unset in that case.
 * The storage-volume and fibre channel queries always return empty arrays.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The disks and partitions of a Windows host, read from WMI with wmic (Win32_DiskDrive and
 * Win32_DiskPartition, in /format:list form: Property=value lines, blank lines between objects).
 * Windows volume management is not reported as storage volumes, and no fibre channel volumes are
 * read.
 */
public class WindowsStorage implements OsWithStorage, Serializable {

	private static final long serialVersionUID = 1L;

	private static final Logger LOG = LogFactory.getLogger(WindowsStorage.class);

	private final WindowsOs os_;

	public WindowsStorage(WindowsOs os) {
		os_ = os;
	}

	/**
	 * For example, "partition get DeviceID" runs "wmic partition get DeviceID /format:list", and
	 * each Property=value line is split on "=" into the current object's map.
	 */
	private List<Map<String, String>> wmic(String command) throws OsException {
		return StringUtils.parseOutputAsListOfMaps(os_.executeCommand("wmic " + command + " /format:list"), "=");
	}

	/**
	 * Whitespace is trimmed before parsing, so a value such as " 512\r" still yields 512. A null
	 * or non-numeric value yields -1 so callers can test validity with a sign check.
	 */
	private static long toLong(String s) {
		try {
			return s == null ? -1 : Long.parseLong(s.trim());
		} catch (NumberFormatException e) {
			return -1;
		}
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
		for (Map<String, String> d : wmic("diskdrive get DeviceID,Index,Model,InterfaceType,BytesPerSector,TotalSectors")) {
			String deviceId = d.get("DeviceID");
			// Maps without a usable DeviceID, such as those from empty output sections, produce no
			// volume.
			if (deviceId == null || deviceId.trim().length() == 0) {
				continue;
			}
			StorageVolume disk = ModelFactory.newInstance(StorageVolume.class);
			disk.setParent(parent);
			// An Index of "0" gives the name "Disk 0"; a missing Index gives just "Disk".
			disk.setName("Disk" + (d.get("Index") == null ? "" : " " + d.get("Index").trim()));
			disk.setDeviceID(deviceId.trim());
			String type = d.get("InterfaceType");
			// An InterfaceType of "SCSI" gives the type "SCSI disk"; a missing or blank one falls
			// back to "Disk".
			disk.setType(type == null || type.trim().length() == 0 ? "Disk" : type.trim() + " disk");
			if (d.get("Model") != null) {
				disk.setDescription(d.get("Model").trim());
			}
			long blockSize = toLong(d.get("BytesPerSector"));
			long blocks = toLong(d.get("TotalSectors"));
			// Block size and count are set together or not at all, so a disk never gets a partial
			// size. For example, BytesPerSector 512 with TotalSectors 1953520065 sets both, but a
			// missing TotalSectors (toLong gives -1) sets neither.
			if (blockSize >= 0 && blocks >= 0) {
				disk.setBlockSize(blockSize);
				disk.setNumOfBlocks(blocks);
			}
			disks.add(disk);
		}
		LOG.debug("getLocalDiskVolumes: " + disks.size() + " disks");
		return disks.toArray(new StorageVolume[disks.size()]);
	}

	public DiskPartition[] getDiskPartitions() throws OsException {
		ComputerSystem parent = os_.getComputerSystem();
		List<DiskPartition> partitions = new ArrayList<DiskPartition>();
		for (Map<String, String> p : wmic("partition get DeviceID,BlockSize,NumberOfBlocks,Type")) {
			String deviceId = p.get("DeviceID");
			if (deviceId == null || deviceId.trim().length() == 0) {
				continue;
			}
			DiskPartition partition = ModelFactory.newInstance(DiskPartition.class);
			partition.setParent(parent);
			// The WMI partition DeviceID is used for both name and device id, since the query
			// returns no separate name.
			partition.setName(deviceId.trim());
			partition.setDeviceID(deviceId.trim());
			long blockSize = toLong(p.get("BlockSize"));
			long blocks = toLong(p.get("NumberOfBlocks"));
			// This applies the same all-or-nothing size rule as for disks, so partitions missing
			// either number carry no size.
			if (blockSize >= 0 && blocks >= 0) {
				partition.setBlockSize(blockSize);
				partition.setNumOfBlocks(blocks);
			}
			if (p.get("Type") != null) {
				// The WMI Type text is stored unchanged after trimming, for example "GPT: Basic
				// Data".
				partition.setPartitionType(p.get("Type").trim());
			}
			partitions.add(partition);
		}
		return partitions.toArray(new DiskPartition[partitions.size()]);
	}
}
