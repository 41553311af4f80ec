/*
 * Builds storage model objects (volumes, disk partitions, disk drives and controllers) for a Mac
 * OS X host from the tree of registry entries held by the host's registry store, and links them
 * with BasedOn, RealizesExtent and ControlledBy associations. getLocalDiskVolumes walks upward
 * from each volume entry to find its disk and controller. getDiskPartitions walks downward from
 * the same volume entries to find partitions, and first calls getLocalDiskVolumes when no volume
 * has been cached yet. getStorageVolumes walks downward from RAID partition entries to the volumes
 * built on them. Key patterns and property names come from the discovery profile for this host,
 * falling back to the class constants when the profile gives null or empty. The new* helpers cache
 * objects by name in per-instance maps, so a name maps to one instance and associations accumulate
 * on it across calls.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.ControlledBy;
import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.model.topology.dev.DiskDrive;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.dev.SCSIVolume;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The <code>MacOSXStorage</code> class is to implement storage cim-schema
 * for MacOSX.
 *
 */
public class MacOSXStorage implements OsWithStorage {
	private static final Logger LOG = LogFactory.getLogger(MacOSXStorage.class);

	/**
	 * Source of the discovery profile, uname, session host and the computer system set as parent
	 * of every created object.
	 */
	private Os os_;
	/**
	 * Set only when the Os passed in is a MacOSXOs; every discovery method reads its registry
	 * entries from this store.
	 */
	private OsRegistryStore registry_ = null;
	/**
	 * Volume cache keyed by the final volume name, after the fallback to the entry name or
	 * "unknown"; newStorageVolume creates it lazily, and getDiskPartitions treats null as "volumes
	 * not gathered yet".
	 */
	private Map volumes_ = null;
	/**
	 * Partition, disk and controller caches below follow the same lazy, name-keyed scheme as
	 * volumes_, filled by newDiskPartition, newDiskDrive and newController.
	 */
	private Map partitions_ = null;
	private Map disks_ = null;
	private Map controllers_ = null;

	/**
	 * Default key patterns, passed to getRegistryEntries and OsRegistryEntry.matches, which
	 * interpret their syntax.
	 */
	final String KEY_VOLUME = "IOMedia::Partition ID=";
	final String KEY_RAID_PARTITION = "IOMedia:Raid Partition:Partition ID!=";
	final String KEY_PARTITION = "IOMedia::Partition ID!=";
	final String KEY_DISKDRIVE = "AppleAHCIDiskDriver, ATADeviceNub, IOSCSIPeripheralDeviceNub, IOSCSILogicalUnitNub, IOHDIXHDDriveInKernel, IOHDIXHDDriveOutKernel";
	final String KEY_PROTOCOL = "AppleAHCIDiskDriver, IOATABlockStorageDriver, IOSCSIPeripheralDeviceNub, IOSCSILogicalUnitNub, IOHDIXHDDriveInKernel, IOHDIXHDDriveOutKernel";
	final String KEY_CONTROLLER = "IOHDIXController";
	final String KEY_IOPCIDEVICE = "IOPCIDevice";
	final String KEY_APPLERAID = "AppleRAID";
	/**
	 * Default property names; a comma-separated list is split by getProperty and tried left to
	 * right, so a name comes from "BSD Name" and falls back to "IOClass".
	 */
	final String VALUE_NAME = "BSD Name, IOClass";
	final String VALUE_VENDOR = "Vendor Identification";
	final String VALUE_MODEL = "Product Identification, Product Name, Model, device model";
	final String VALUE_REVISION = "Product Revision Level, Revision, device version";
	final String VALUE_TYPE = "Content";
	final String VALUE_BLOCKSIZE = "Preferred Block Size";
	final String VALUE_NUMBLOCKS = "Size";
	final String VALUE_RAIDLEVEL = "AppleRAID-LevelName";
	final String VALUE_PROTOCOL = "Physical Interconnect";
	final String VALUE_PHYSICAL_CHARACTERISTICS = "Physical Characteristics";

	/**
	 * Only stores the Os and, for a MacOSXOs, its registry; discovery starts when the get* methods
	 * are called.
	 */
	MacOSXStorage(Os os) {
		os_ = os;

		if (os instanceof MacOSXOs) {
			registry_ = ((MacOSXOs)os).getRegistry();
		}
	}

	public DiskPartition[] getDiskPartitions() throws OsException {
		// Fills volumes_ so each partition can be linked to its volume by name; the returned array
		// is not needed here.
		if (null == volumes_)
			getLocalDiskVolumes();
		List partitions = new ArrayList();

		// Each profile lookup here and below is keyed by this host's uname and session host; a
		// null or empty answer selects the built-in default.
		String keyVolume = os_.getDiscoveryContext().getProfileProperties().getRegistryKeyVolume(os_.getUname(), os_.getSession().getHost());
		if (keyVolume == null || keyVolume.length() == 0) {
			keyVolume = KEY_VOLUME;	
		}

		String valueName = os_.getDiscoveryContext().getProfileProperties().getRegistryValueName(os_.getUname(), os_.getSession().getHost());
		if (valueName == null || valueName.length() == 0) {
			valueName = VALUE_NAME;
		}

		List entries = registry_.getRegistryEntries(keyVolume);

		Iterator it = entries.iterator();
		while(it.hasNext()) {
			OsRegistryEntry entry = (OsRegistryEntry)it.next();
			LOG.debug("getDiskPartitions: entry=" + entry.getName() + "<" + entry.getKey() + ">");
			// if the parent is AppleRaid, ignore
			if (entry.getParent().matches(this.KEY_APPLERAID))
				continue;

			// If no volume is cached under this name, volume is null and partitions found beneath
			// this entry get no BasedOn link to a volume.
			String name = getProperty(entry, valueName);
			StorageVolume volume = (StorageVolume)volumes_.get(name);

			// Only the children are searched; the volume entry itself is never tested against the
			// partition key.
			List childs = entry.getChilds();
			if (null != childs) {
				Iterator itc = childs.iterator();
				while(itc.hasNext()) {
					OsRegistryEntry child = (OsRegistryEntry)itc.next();
					getDiskPartition(partitions, volume, child);
				}		
			}
		}

		return (DiskPartition[])partitions.toArray(new DiskPartition[0]);
	}

	/**
	 * Recursive depth-first walk: an entry matching the partition key becomes a DiskPartition
	 * based on the nearest extent above it (the volume, or an enclosing partition), and that
	 * partition becomes the parent extent for its own subtree; otherwise the incoming parent is
	 * passed down unchanged.
	 */
	private void getDiskPartition(List partitions, StorageExtent parent, OsRegistryEntry entry) throws OsException {
		StorageExtent extent = parent;

		LOG.debug("getDiskPartition: entry=" + entry.getName() + "<" + entry.getKey() + ">");

		String keyPartition = os_.getDiscoveryContext().getProfileProperties().getRegistryKeyPartition(os_.getUname(), os_.getSession().getHost());
		if (keyPartition == null || keyPartition.length() == 0) {
			keyPartition = KEY_PARTITION;
		}

		String valueName = os_.getDiscoveryContext().getProfileProperties().getRegistryValueName(os_.getUname(), os_.getSession().getHost());
		if (valueName == null || valueName.length() == 0) {
			valueName = VALUE_NAME;
		}

		// Partitions are cached by name, so an entry whose name was seen before returns the
		// existing partition and still gets appended to the result list.
		if (entry.matches(keyPartition)) {
			DiskPartition partition = newDiskPartition(getProperty(entry, valueName), entry, DiskPartition.class);
			LOG.debug("getDiskPartition: DiskPartition is created for entry=" + entry.getName() + "<" + entry.getKey() + ">");

			partitions.add(partition);

			// basedon
			if (null != parent) {
				// Grows the BasedOn array by one: copies the existing links and appends the new
				// one; when none were set, the getter throws AttributeNotSetException and a
				// one-slot array is used. A cached partition reached twice ends up with two links.
				BasedOnExtent[] basedOns = null;
				try {
					BasedOnExtent[] currentBasedOns = partition.getBasedOn();
					basedOns = new BasedOnExtent[currentBasedOns.length + 1];
					System.arraycopy(currentBasedOns, 0, basedOns, 0, currentBasedOns.length);
				} catch (AttributeNotSetException anfe) {
					basedOns = new BasedOnExtent[1];
				}

				BasedOnExtent basedOn = ModelFactory.newInstance(BasedOnExtent.class);
				basedOn.setSource(partition);
				basedOn.setTarget(parent);
				basedOns[basedOns.length - 1] = basedOn;

				partition.setBasedOn(basedOns);	
			}

			// Descendants of this entry are now based on the partition rather than on the volume.
			extent = partition;
		}

		// A partition matching AppleRAID is still created above, but its subtree is left to
		// getStorageVolumes.
		if (entry.matches(KEY_APPLERAID))
			return;

		List childs = entry.getChilds();
		if (null != childs) {
			Iterator it = childs.iterator();
			while(it.hasNext()) {
				OsRegistryEntry child = (OsRegistryEntry)it.next();
				getDiskPartition(partitions, extent, child);
			}
		}

	}

	/**
	 * Returns null, not an empty array, so callers must check for null.
	 */
	public FCVolume[] getFibreChannelVolumes() throws OsException {

		return null;
	}

	/**
	 * For each volume entry, walks its ancestors to find the first disk-drive match and, above it,
	 * a controller, and reads the interconnect protocol on the way; then builds the volume, disk
	 * and controller and links disk to volume and controller to disk.
	 */
	public StorageVolume[] getLocalDiskVolumes() throws OsException {
		List volumes = Collections.synchronizedList(new ArrayList());

		StorageVolume volume = null;
		DiskDrive disk = null;
		Controller controller = null;

		String keyVolume = os_.getDiscoveryContext().getProfileProperties().getRegistryKeyVolume(os_.getUname(), os_.getSession().getHost());
		if (keyVolume == null || keyVolume.length() == 0) {
			keyVolume = KEY_VOLUME;	
		}

		String keyProtocol = os_.getDiscoveryContext().getProfileProperties().getRegistryKeyProtocol(os_.getUname(), os_.getSession().getHost());
		if (keyProtocol == null || keyProtocol.length() == 0) {
			keyProtocol = KEY_PROTOCOL;	
		}

		String keyDiskDrive = os_.getDiscoveryContext().getProfileProperties().getRegistryKeyDiskDrive(os_.getUname(), os_.getSession().getHost());
		if (keyDiskDrive == null || keyDiskDrive.length() == 0) {
			keyDiskDrive = KEY_DISKDRIVE;	
		}

		String keyController = os_.getDiscoveryContext().getProfileProperties().getRegistryKeyController(os_.getUname(), os_.getSession().getHost());
		if (keyController == null || keyController.length() == 0) {
			keyController = KEY_CONTROLLER;	
		}

		String valueName = os_.getDiscoveryContext().getProfileProperties().getRegistryValueName(os_.getUname(), os_.getSession().getHost());
		if (valueName == null || valueName.length() == 0) {
			valueName = VALUE_NAME;
		}

		String valueProtocol = os_.getDiscoveryContext().getProfileProperties().getRegistryValueProtocol(os_.getUname(), os_.getSession().getHost());
		if (valueProtocol == null || valueProtocol.length() == 0) {
			valueProtocol = VALUE_PROTOCOL;
		}

		// The same volume entries are read by getDiskPartitions, which relies on the volumes_
		// cache filled below.
		List entries = registry_.getRegistryEntries(keyVolume);

		Iterator it = entries.iterator();
		while(it.hasNext()) {
			OsRegistryEntry entry = (OsRegistryEntry)it.next();
			LOG.debug("getLocalDiskVolumes: entry=" + entry.getName() + "<" + entry.getKey() + ">");
			// if the parent is AppleRaid, ignore
			if (entry.getParent().matches(this.KEY_APPLERAID))
				continue;

			OsRegistryEntry volumeEntry = entry;
			OsRegistryEntry diskEntry = null;
			OsRegistryEntry controllerEntry = null;
			disk = null;
			controller = null;
			String name = getProperty(volumeEntry, valueName);
			String physicalInterconnect = null;

			// Climbs until the root, whose getParent returns null, or until the controller break
			// below.
			while(null != (entry = entry.getParent())) {
				LOG.debug("getLocalDiskVolumes: entry=" + entry.getName() + "<" + entry.getKey() + ">");

				// Every protocol-matching ancestor overwrites physicalInterconnect, so the highest
				// match reached before the loop ends wins, even when its value is null.
				if (entry.matches(keyProtocol)) {
					physicalInterconnect = entry.getValue(valueProtocol);
					if (null == physicalInterconnect) {
						// extract the protocol from a value like "Physical Interconnect"="SATA"
						String physicalCharacteristics = entry.getValue(this.VALUE_PHYSICAL_CHARACTERISTICS);
						if (null != physicalCharacteristics) {
							// Example: with Physical Characteristics containing "Physical
							// Interconnect"="SATA", the search text is Physical Interconnect"=",
							// the substring after it starts with SATA", and cutting at that quote
							// leaves SATA.
							String protocolWithEqual = valueProtocol + "\"=\"";
							int index = physicalCharacteristics.indexOf(protocolWithEqual);
							if (0 <= index) {
								physicalInterconnect = physicalCharacteristics.substring(protocolWithEqual.length() + index);
								index = physicalInterconnect.indexOf("\"");
								// The remainder is kept whole when no quote follows or the value
								// is empty (quote at position 0).
								if (0 < index)
									physicalInterconnect = physicalInterconnect.substring(0, index);
							}
						}
					}
				}

				// Only the first disk match counts; the continue keeps that same entry from also
				// being taken as the controller.
				if (null == diskEntry && entry.matches(keyDiskDrive)) {
					diskEntry = entry;
					continue;
				}

				// Reached only once a disk has been found, since the disk match above continues
				// the loop. An entry at the root has no parent and can match only the controller key.
				if ((null != diskEntry) && ((null != entry.getParent() && entry.getParent().matches(KEY_IOPCIDEVICE)) || entry.matches(keyController))) {
					controllerEntry = entry;
					break;
				}
			}
	
			if (null != volumeEntry) {
				// The comparisons are exact and case-sensitive; a null interconnect, as when no
				// protocol ancestor was found, takes the else branch.
				if ("SCSI Parallel Interface".equals(physicalInterconnect) ||
						"SAS".equals(physicalInterconnect)) {
					volume = newStorageVolume(name, volumeEntry, SCSIVolume.class);					
				} else {
					volume = newStorageVolume(name, volumeEntry, StorageVolume.class);
				}
				LOG.debug("getLocalDiskVolumes: StorageVolume is created for entry=" + volumeEntry.getName() + "<" + volumeEntry.getKey() + ">");			

				volumes.add(volume);
			}

			// disk and controller are declared outside the loop and are reset for each entry, so an
			// entry with no disk or controller ancestor gets no such link.
			if (null != diskEntry) {
				// The disk is named and cached under the volume's name, not the disk entry's,
				// falling back to the entry name only when the volume name is empty.
				disk = newDiskDrive(name, diskEntry, DiskDrive.class);
				LOG.debug("getLocalDiskVolumes: DiskDrive is created for entry=" + diskEntry.getName() + "<" + diskEntry.getKey() + ">");
			}

			if (null != controllerEntry) {
				controller = newController(name, controllerEntry, Controller.class);
				LOG.debug("getLocalDiskVolumes: Controller is created for entry=" + controllerEntry.getName() + "<" + controllerEntry.getKey() + ">");
			}

			// setRealizedBy keeps a single link, so a later pass replaces the earlier one instead
			// of adding to it.
			if ((null != volume) && (null != disk)) {
				RealizesExtent rextent = ModelFactory.newInstance(RealizesExtent.class);
				rextent.setSource(disk);
				rextent.setTarget(volume);

				volume.setRealizedBy(rextent);
			}

			// Appends in the same grow-by-one way as BasedOn; because disks are cached, each call
			// of this method adds one more ControlledBy to a disk with the same name.
			if ((null != disk) && (null != controller)) {
				ControlledBy[] controlledBys = null;
				try {
					ControlledBy[] currentControlledBys = disk.getControllers();
					controlledBys = new ControlledBy[currentControlledBys.length + 1];
					System.arraycopy(currentControlledBys, 0, controlledBys, 0, currentControlledBys.length);
				} catch (AttributeNotSetException anfe) {
					controlledBys = new ControlledBy[1];
				}

				ControlledBy controlledBy = ModelFactory.newInstance(ControlledBy.class);
				controlledBy.setController(controller);
				controlledBy.setDevice(disk);
				controlledBys[controlledBys.length - 1] = controlledBy;

				disk.setControllers(controlledBys);	
			}
		}

		return (StorageVolume[])volumes.toArray(new StorageVolume[0]);
	}

	/**
	 * Finds RAID member partitions and, beneath each, the RAID volumes built on it.
	 */
	public StorageVolume[] getStorageVolumes() throws OsException {
		List volumes = Collections.synchronizedList(new ArrayList());

		String keyRaidPartition = os_.getDiscoveryContext().getProfileProperties().getRegistryKeyRaidPartition(os_.getUname(), os_.getSession().getHost());
		if (keyRaidPartition == null || keyRaidPartition.length() == 0) {
			keyRaidPartition = KEY_RAID_PARTITION;	
		}

		String valueName = os_.getDiscoveryContext().getProfileProperties().getRegistryValueName(os_.getUname(), os_.getSession().getHost());
		if (valueName == null || valueName.length() == 0) {
			valueName = VALUE_NAME;
		}

		List entries = registry_.getRegistryEntries(keyRaidPartition);

		Iterator it = entries.iterator();
		while(it.hasNext()) {
			OsRegistryEntry entry = (OsRegistryEntry)it.next();
			LOG.debug("getStorageVolumes: entry=" + entry.getName() + "<" + entry.getKey() + ">");

			// Each member entry becomes a cached DiskPartition, but it is not added to any
			// returned list here; it only serves as the BasedOn target of the RAID volume.
			DiskPartition partition = newDiskPartition(getProperty(entry, valueName), entry, DiskPartition.class);
			LOG.debug("getStorageVolumes: DiskPartition is created for entry=" + entry.getName() + "<" + entry.getKey() + ">");

			List childs = entry.getChilds();
			if (null != childs) {
				Iterator itv = childs.iterator();
				while(itv.hasNext()) {
					OsRegistryEntry child = (OsRegistryEntry)itv.next();
					// The partition stays the parent extent at every depth of the search.
					getRaidVolume(volumes, partition, child);		
				}
			}
		}

		return (StorageVolume[])volumes.toArray(new StorageVolume[0]);
	}

	/**
	 * Recursive search below a RAID member partition for entries whose parent matches AppleRAID;
	 * each such entry becomes a volume based on that partition, and the search stops there instead
	 * of descending further.
	 */
	private void getRaidVolume(List volumes, StorageExtent parent, OsRegistryEntry entry) throws OsException {
		LOG.debug("getRaidVolume: entry=" + entry.getName() + "<" + entry.getKey() + ">");

		String valueName = os_.getDiscoveryContext().getProfileProperties().getRegistryValueName(os_.getUname(), os_.getSession().getHost());
		if (valueName == null || valueName.length() == 0) {
			valueName = VALUE_NAME;
		}

		String valueRaidLevel = os_.getDiscoveryContext().getProfileProperties().getRegistryValueRaidLevel(os_.getUname(), os_.getSession().getHost());
		if (valueRaidLevel == null || valueRaidLevel.length() == 0) {
			valueRaidLevel = VALUE_RAIDLEVEL;
		}

		// The AppleRAID entry marks the RAID set; its child is the volume.
		if (entry.getParent().matches(KEY_APPLERAID)) {
			StorageVolume volume = newStorageVolume(getProperty(entry, valueName), entry, StorageVolume.class);
			LOG.debug("getRaidVolume: StorageVolume is created for entry=" + entry.getName() + "<" + entry.getKey() + ">");

			// The RAID level is read from the AppleRAID parent, not from the volume entry.
			String raidLevel = getProperty(entry.getParent(), valueRaidLevel);
			// Overwrites any Content type set by newStorageVolume; a level of X gives "RAID X",
			// and a missing level gives just "RAID".
			volume.setType("RAID" + ((raidLevel!=null) ? (" " + raidLevel):""));

			volumes.add(volume);

			// basedon
			if (null != parent) {
				BasedOnExtent[] basedOns = null;
				try {
					BasedOnExtent[] currentBasedOns = volume.getBasedOn();
					basedOns = new BasedOnExtent[currentBasedOns.length + 1];
					System.arraycopy(currentBasedOns, 0, basedOns, 0, currentBasedOns.length);
				} catch (AttributeNotSetException anfe) {
					basedOns = new BasedOnExtent[1];
				}

				BasedOnExtent basedOn = ModelFactory.newInstance(BasedOnExtent.class);
				basedOn.setSource(volume);
				basedOn.setTarget(parent);
				basedOns[basedOns.length - 1] = basedOn;

				volume.setBasedOn(basedOns);	
			}
			return;	
		}

		List childs = entry.getChilds();
		if (null != childs) {
			Iterator it = childs.iterator();
			while(it.hasNext()) {
				OsRegistryEntry child = (OsRegistryEntry)it.next();
				getRaidVolume(volumes, parent, child);		
			}
		}

	}

	/**
	 * Returns the cached volume for the resolved name or creates, fills and caches a new one; the
	 * newClass argument is not read.
	 */
	private StorageVolume newStorageVolume(String name, OsRegistryEntry entry , Class newClass) throws OsException {
		StorageVolume volume = null;

		String volumeName = name;
		String deviceId = null;

		String valueBlockSize = os_.getDiscoveryContext().getProfileProperties().getRegistryValueBlockSize(os_.getUname(), os_.getSession().getHost());
		if (valueBlockSize == null || valueBlockSize.length() == 0) {
			valueBlockSize = VALUE_BLOCKSIZE;
		}

		String valueNumBlocks = os_.getDiscoveryContext().getProfileProperties().getRegistryValueNumBlocks(os_.getUname(), os_.getSession().getHost());
		if (valueNumBlocks == null || valueNumBlocks.length() == 0) {
			valueNumBlocks = VALUE_NUMBLOCKS;
		}

		String valueType = os_.getDiscoveryContext().getProfileProperties().getRegistryValueType(os_.getUname(), os_.getSession().getHost());
		if (valueType == null || valueType.length() == 0) {
			valueType = VALUE_TYPE;
		}


		// Example: name disk0s2 gives device ID /dev/disk0s2; an empty or null name leaves the
		// device ID null and takes the entry name, then "unknown".
		if (null != volumeName && volumeName.length() > 0)
			deviceId = "/dev/" + volumeName;
		else
			volumeName = entry.getName();

		if (null == volumeName || volumeName.length() == 0) {
			volumeName = "unknown";
		}
		LOG.debug("new StorageVolume name = " + volumeName);

		// On the first call the map is created empty, so no lookup is needed.
		if (null == volumes_)
			volumes_ = Collections.synchronizedMap(new HashMap());
		else 
			volume = (StorageVolume)volumes_.get(volumeName);

		// A cached volume is returned as is; its block size, size and type are not refreshed from
		// this entry.
		if (null == volume) {
			volume = ModelFactory.newInstance(StorageVolume.class);

			volume.setName(volumeName);
			volume.setDeviceID(deviceId);
			volume.setParent(os_.getComputerSystem());

			// set block size
			String preferredBlockSize = getProperty(entry, valueBlockSize);
			if (null != preferredBlockSize && preferredBlockSize.length() > 0) {
				// new Long accepts only decimal text; anything else throws NumberFormatException
				// out of the discovery method.
				long longBlockSize = new Long(preferredBlockSize).longValue();

				volume.setBlockSize(longBlockSize);

				// set number blocks
				String size = getProperty(entry, valueNumBlocks);
				if (null != size && size.length() > 0) {
					long longSize = new Long(size).longValue();
					// Integer division: Size 500107862016 with block size 512 gives 976773168
					// blocks; a block size of 0 throws ArithmeticException, and the block count is
					// never set when the block size is absent.
					long longNumBlocks = longSize / longBlockSize;

					volume.setNumOfBlocks(longNumBlocks);
				}
			}

			String type = getProperty(entry, valueType);
			if (null != type && type.length() > 0) {
				volume.setType(type);
			}

			volumes_.put(volumeName, volume);
		}

		return volume;
	}

	/**
	 * Same resolve-name, look-up-or-create scheme as newStorageVolume, using the partition cache
	 * and setting no type.
	 */
	private DiskPartition newDiskPartition(String name, OsRegistryEntry entry , Class newClass) throws OsException {
		DiskPartition partition = null;

		String partitionName = name;
		String deviceId = null;

		String valueBlockSize = os_.getDiscoveryContext().getProfileProperties().getRegistryValueBlockSize(os_.getUname(), os_.getSession().getHost());
		if (valueBlockSize == null || valueBlockSize.length() == 0) {
			valueBlockSize = VALUE_BLOCKSIZE;
		}

		String valueNumBlocks = os_.getDiscoveryContext().getProfileProperties().getRegistryValueNumBlocks(os_.getUname(), os_.getSession().getHost());
		if (valueNumBlocks == null || valueNumBlocks.length() == 0) {
			valueNumBlocks = VALUE_NUMBLOCKS;
		}

		// A non-empty name also yields a /dev/ device ID; otherwise the entry name or "unknown" is
		// used with no device ID.
		if (null != partitionName && partitionName.length() > 0)
			deviceId = "/dev/" + partitionName;
		else
			partitionName = entry.getName();

		if (null == partitionName || partitionName.length() == 0) {
			partitionName = "unknown";
		}
		LOG.debug("new DiskPartition name = " + partitionName);

		if (null == partitions_)
			partitions_ = Collections.synchronizedMap(new HashMap());
		else 
			partition = (DiskPartition)partitions_.get(partitionName);

		if (null == partition) {
			partition = ModelFactory.newInstance(DiskPartition.class);

			partition.setName(partitionName);
			partition.setDeviceID(deviceId);
			partition.setParent(os_.getComputerSystem());

			// set block size
			String preferredBlockSize = getProperty(entry, valueBlockSize);
			if (null != preferredBlockSize && preferredBlockSize.length() > 0) {
				long longBlockSize = new Long(preferredBlockSize).longValue();

				partition.setBlockSize(longBlockSize);

				// set number blocks
				String size = getProperty(entry, valueNumBlocks);
				if (null != size && size.length() > 0) {
					long longSize = new Long(size).longValue();
					// Truncating division as for volumes; any remainder of Size below one block is
					// dropped.
					long longNumBlocks = longSize / longBlockSize;

					partition.setNumOfBlocks(longNumBlocks);
				}
			}

			partitions_.put(partitionName, partition);
		}

		return partition;
	}

	/**
	 * Same look-up-or-create scheme for disks; unlike volumes and partitions, no device ID is set.
	 */
	private DiskDrive newDiskDrive(String name, OsRegistryEntry entry , Class newClass) throws OsException {
		DiskDrive disk = null;
		String diskName = name;

		String valueVendor = os_.getDiscoveryContext().getProfileProperties().getRegistryValueVendor(os_.getUname(), os_.getSession().getHost());
		if (valueVendor == null || valueVendor.length() == 0) {
			valueVendor = VALUE_VENDOR;
		}

		String valueModel = os_.getDiscoveryContext().getProfileProperties().getRegistryValueModel(os_.getUname(), os_.getSession().getHost());
		if (valueModel == null || valueModel.length() == 0) {
			valueModel = VALUE_MODEL;
		}

		String valueRevision = os_.getDiscoveryContext().getProfileProperties().getRegistryValueRevision(os_.getUname(), os_.getSession().getHost());
		if (valueRevision == null || valueRevision.length() == 0) {
			valueRevision = VALUE_REVISION;
		}

		if (null == diskName || diskName.length() == 0)
			diskName = entry.getName();

		if (null == diskName || diskName.length() == 0) {
			diskName = "unknown";
		}
		LOG.debug("new DiskDrive name = " + diskName);

		if (null == disks_)
			disks_ = Collections.synchronizedMap(new HashMap());
		else 
			disk = (DiskDrive)disks_.get(diskName);

		if (null == disk) {
			disk = ModelFactory.newInstance(DiskDrive.class);

			disk.setName(diskName);
			disk.setParent(os_.getComputerSystem());
			// Every created disk gets type "Disk"; vendor, model and revision are set only when a
			// non-empty value is found.
			disk.setType("Disk");

			String vendor = getProperty(entry, valueVendor);
			if (null != vendor && vendor.length() > 0) {
				disk.setVendor(vendor);
			}

			// The model and revision names are lists, so the first property present among them is
			// used.
			String model = getProperty(entry, valueModel);
			if (null != model && model.length() > 0) {
				disk.setModel(model);
			}

			String revision = getProperty(entry, valueRevision);
			if (null != revision && revision.length() > 0) {
				disk.setRevision(revision);
			}

			disks_.put(diskName, disk);
		}

		return disk;
	}

	/**
	 * Controllers get only a name and parent; no registry properties are read from the entry.
	 */
	private Controller newController(String name, OsRegistryEntry entry , Class newClass) throws OsException {
		Controller controller = null;
		String controllerName = name;

		if (null == controllerName || controllerName.length() == 0)
			controllerName = entry.getName();

		if (null == controllerName || controllerName.length() == 0) {
			controllerName = "unknown";
		}
		LOG.debug("new Controller name = " + controllerName);

		if (null == controllers_)
			controllers_ = Collections.synchronizedMap(new HashMap());
		else 
			controller = (Controller)controllers_.get(controllerName);

		if (null == controller) {
			controller = ModelFactory.newInstance(Controller.class);

			controller.setParent(os_.getComputerSystem());
			controller.setName(controllerName);

			controllers_.put(controllerName, controller);
		}

		return controller;
	}

	/**
	 * Resolves a property by trying each comma-separated name in order and returning the first
	 * non-null value, even an empty one; null when none is set.
	 */
	private String getProperty(OsRegistryEntry entry, String keys) {
		if (keys.indexOf(",") >= 0) {
			String[] keyArray = keys.split(",");
			for (int i = 0; i < keyArray.length; i++) {
				// Names are trimmed so the space after each comma in the defaults is ignored.
				String value = entry.getValue(keyArray[i].trim());
				if (null != value)
					return value;
			}
			return null;		
		}
		// A single name is looked up as given, without trimming.
		return entry.getValue(keys);
	}
}
