/*
 * Discovers a Linux host's disks and volumes by running shell commands through the Os session and
 * turning their text output into model objects. For each local disk it builds a DiskDrive, a
 * StorageVolume, a Controller linked through ControlledBy, and a RealizesExtent joining drive to
 * volume, all parented to the lazily fetched ComputerSystem. getLocalDiskVolumes fills and caches
 * the volume map once. Its SCSI pass also records SCSI addresses and their names in scsiNames_,
 * which getFibreChannelVolumes later uses to rename and filter fibre channel volumes. Partitions,
 * MD and LVM volumes and fibre channel volumes are delegated to separate parsers.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.ControlledBy;
import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.model.topology.dev.DiskDrive;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.dev.SCSIVolume;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.os.storage.VolumeModeler;
import com.seldelor.platform.os.storage.linux.LinuxLVMVolumeParser;
import com.seldelor.platform.os.storage.linux.LinuxMDVolumeParser;
import com.seldelor.platform.os.storage.linux.PartitionParselet;
import com.seldelor.platform.os.storage.qlogic.QLACommand;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinuxStorage implements OsWithStorage {

	private static final Logger LOG = LogFactory.getLogger(LinuxStorage.class);
	

	/**
	 * Fetched on first use by getParent and reused as the parent of every model object built here.
	 */
	private ComputerSystem parent_;
	private Os os_;
	/**
	 * Filled once on the first getLocalDiskVolumes call and returned from then on; each volume
	 * maps to the RealizesExtent linking it to its drive.
	 */
	private HashMap<StorageVolume, RealizesExtent> diskVolumes_;
	/**
	 * A map matching scsi device names (e.g. scsi0:c0t1l1 for host scsi0, channel 0, ID 1, LUN 1) to volume names like
	 * sda, sdb or whatever.
	 */
	private HashMap<String, String> scsiNames_;
	
	LinuxStorage(Os os) {
		os_ = os;
	}
	
	private ComputerSystem getParent() throws OsException {
		if (parent_ == null)
			parent_ = os_.getComputerSystem(true);
		return parent_;
	}
	
	
	public StorageVolume[] getLocalDiskVolumes()  throws OsException {
		try {
			// Discovery runs only once per instance, so a later call returns the cached volumes
			// even if the host's disks changed. The array order follows the HashMap, not the order
			// of the four passes.
			if (diskVolumes_ == null) {
				diskVolumes_ = new HashMap<StorageVolume, RealizesExtent>();
				findIDEVolumes(diskVolumes_);
				findSCSIVolumes(diskVolumes_);
				findDASDVolumes(diskVolumes_);
				findVirtioBlkVolumes(diskVolumes_);
			}
			return diskVolumes_.keySet().toArray(new StorageVolume[0]);
		} catch (InterruptedException e) {
			LOG.error(e);
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.127");
		}
	}

	private void findDASDVolumes(HashMap<StorageVolume, RealizesExtent> diskVolumes) throws InterruptedException, OsException {
		String commandResult;
		try {
			// If the command fails, only the DASD pass is skipped and discovery goes on without
			// it.
			commandResult = os_.getSession().executeCommand("cat /proc/dasd/devices");
		} catch (SessionClientException e) {
			LOG.debug("Command execution fail. Command : cat /proc/dasd/devices");
			return;
		}
		ComputerSystem parent = getParent();
		String[] line = commandResult.split("\n"); 
		// Either an active device with block size and block count, or a device whose geometry is unknown
		String RE_IFCONFIG = ".*?\\(([A-Za-z]*).* is ([a-z]*).*blocksize: ([0-9]*), ([0-9]*).*|.*?\\(([A-Za-z]*).* is ([a-z]*).*unknown.*" ;
		// One shared drive named dasd is the source of every DASD volume found below.
		DiskDrive disk = ModelFactory.newInstance(DiskDrive.class);
		disk.setParent(parent);
		disk.setName("dasd");
		for (int i =0; i< line.length; i++) {
			Pattern pattern = Pattern.compile(RE_IFCONFIG);
			Matcher matcher = pattern.matcher(line[i]);
			if (matcher.find() ) {
				StorageVolume diskVolume = ModelFactory.newInstance(StorageVolume.class);
				diskVolume.setParent(parent);
				// Group 6 is set only when the second, unknown-geometry alternative matched.
				// Otherwise groups 1 to 4 hold type, name, block size and block count.
				// Unknown-geometry volumes get no device ID or size.
				if (matcher.group(6)==null) {					
					diskVolume.setType(matcher.group(1));
					diskVolume.setName(matcher.group(2)); 
					diskVolume.setDeviceID("/dev/" + matcher.group(2));
					diskVolume.setBlockSize(Long.parseLong(matcher.group(3)));
					diskVolume.setNumOfBlocks(Long.parseLong(matcher.group(4)));
				} else {
					diskVolume.setType(matcher.group(5));
					diskVolume.setName(matcher.group(6)); 
				}
				
				Controller controller = ModelFactory.newInstance(Controller.class);
				controller.setName("DASD");
				controller.setParent(parent);
				ControlledBy controlledBy = ModelFactory.newInstance(ControlledBy.class);
				controlledBy.setController(controller);
				controlledBy.setDevice(disk);
				// Each match replaces the shared drive's controllers with a new single DASD
				// controller.
				disk.setControllers(new ControlledBy[] { controlledBy });
				
				RealizesExtent rextent = ModelFactory.newInstance(RealizesExtent.class);
				rextent.setSource(disk);
				rextent.setTarget(diskVolume);
				diskVolume.setRealizedBy(rextent);
				diskVolumes.put(diskVolume, rextent);	
			}			
		}
	}

	private void findSCSIVolumes(HashMap<StorageVolume, RealizesExtent> diskVolumes) throws InterruptedException, OsException {
		String commandResult;
		try {
			commandResult = os_.getSession().executeCommand("cat /proc/scsi/scsi");
		} catch (SessionClientException e) {
			LOG.debug("Command execution fail. Command : cat /proc/scsi/scsi");
			return;
		}
		// Created only after the command succeeds, so getFibreChannelVolumes sees null if
		// /proc/scsi/scsi could not be read, and an empty map if it lists no devices.
		scsiNames_ = new HashMap<String, String>();
		String[] lines = commandResult.split("\n");
		// The first line is a header, so fewer than two lines means there are no devices.
		if(lines.length <=1)return;
		ComputerSystem parent = getParent();
		// Device names are not read from the output. Each Direct-Access entry takes the next name
		// in sequence starting at sda, and entries of other types do not advance it.
		StringBuffer name = new StringBuffer("sda");
		// Holds the sysfs lookup output per host number for this pass only, so each SCSI host is
		// queried once.
		Map<String, String> powerUpdateCache = new HashMap<String, String>();
		// Each device takes three lines after the header, and i points at the first line of each
		// group.
		for (int i = 1; i < lines.length; i+=3) {
			try {				
				// Splitting a line such as 'Host: scsi0 Channel: 00 Id: 01 Lun: 02' on the label
				// pattern gives an empty first field, then host, channel, id and lun at indexes 1
				// to 4.
				String[] line1 = lines[i].trim().split(" *[a-zA-Z]+: ");
				String[] line2 = StringUtils.chomp(lines[i+1]).split(" +[a-zA-Z]+: ");
				String[] line3 = StringUtils.chomp(lines[i+2]).split(" +[a-zA-Z ]+: ");
				// Index 1 of the third line holds the device type and index 2 the rest of that
				// line.
				String type = line3[1].trim();
				LOG.debug("Found type " + type + " Tail " + line3[2]);
				if (type.equals("Direct-Access")) {
					DiskDrive disk = ModelFactory.newInstance(DiskDrive.class);
					disk.setParent(parent);
					disk.setName(name.toString());
					disk.setVendor(line2[1]);
					disk.setModel(line2[2]);
					disk.setRevision(line2[3]);
					disk.setType("SCSI disk");
					disk.setDescription(line2[1] + " " + line2[2] + " " + line2[3]);
					
					SCSIVolume diskVolume = ModelFactory.newInstance(SCSIVolume.class);
					diskVolume.setName(name.toString());
					diskVolume.setDeviceID("/dev/" + name.toString());
					diskVolume.setParent(parent);
					diskVolume.setType("SCSI disk");
					
					long bus = Long.parseLong(line1[2]);
					long target = Long.parseLong(line1[3]);
					long lun = Long.parseLong(line1[4]);
					diskVolume.setSCSIBus(bus);
					diskVolume.setSCSITarget(target);
					diskVolume.setSCSILun(lun);
					
					String scsiName = line1[1] + ":c" + bus + "t" + target + "l" + lun;
					scsiNames_.put(scsiName, name.toString());
					LOG.debug("Name for SCSI device " + scsiName + " is " + name);
										
					Controller controller = ModelFactory.newInstance(Controller.class);
					controller.setName(line1[1]);
					controller.setParent(parent);
					ControlledBy controlledBy = ModelFactory.newInstance(ControlledBy.class);
					controlledBy.setController(controller);
					controlledBy.setDevice(disk);
					disk.setControllers(new ControlledBy[] { controlledBy });
					
					RealizesExtent rextent = ModelFactory.newInstance(RealizesExtent.class);
					rextent.setSource(disk);
					rextent.setTarget(diskVolume);
					diskVolume.setRealizedBy(rextent);
					diskVolumes.put(diskVolume, rextent);
					
					// Adds a physical location code when the host's adapter appears under the
					// sysfs vio tree.
					linuxForPowerUpdate(diskVolume, line1[1], powerUpdateCache);
					
					getNextScsiName(name);
				}
			} catch (ArrayIndexOutOfBoundsException ex) {
				Object[] params = {i};
				LOG.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.128", params));
			}
			
		}
		
	}

	private void linuxForPowerUpdate(SCSIVolume diskVolume, String scsi, Map<String, String> powerUpdateCache) throws OsException, InterruptedException {
		if( scsi == null || diskVolume == null)
			return;
		// Strips every non-digit, so scsi0 gives host 0.
		String host = scsi.replaceAll("[\\s\\D]*", ""); 
		
		String commandResult = powerUpdateCache.get(host);
		if(commandResult == null) {
			try {
				commandResult = os_.getSession().executeCommand("ls /sys/devices/vio/3*/host" + host + " -d");
				powerUpdateCache.put(host, commandResult);
			} catch (SessionClientException e) {
				LOG.debug("Command execution fail. Command : ls /sys/devices/vio/3*/host" + host + " -d");
				// An empty entry records the failure, so the command is not retried for the same
				// host in this pass.
				powerUpdateCache.put(host,"");
				return;
			}
		}
		if (commandResult==null || commandResult.equals("")) //if no data is present for this device!
			return;
		// b points just past 'vio/3', so b stays 4 when that text is absent. The slot text between
		// there and '/host' is parsed as hex; for '/sys/devices/vio/30000002/host0' the slot is
		// 0000002, giving -C2-L.
		int b = commandResult.indexOf("vio/3") + 5;
		int e = commandResult.indexOf("/host");
		if (b > 4 && e > -1 ) {
			String result = "-C";			
			String slotToParse = commandResult.substring(b,e);
			result = result + Integer.valueOf(slotToParse, 16) + "-L";
			String lun;
			try {
				// createLun reads the bus, target and lun set in findSCSIVolumes. If any of them
				// is unset, the location code is left unset and the error is only logged.
				lun = createLun(diskVolume.getSCSILun(), diskVolume.getSCSIBus(), diskVolume.getSCSITarget());
				result = result + lun;
				LOG.debug("PhysLoc:" + result);
				diskVolume.setPhysicalLocationCode(result);
			} catch (AttributeNotSetException e1) {
				LOG.debug(e1.getMessage());
			}
		}
		
		
	}

	/**
	 * Advances an sd name like a base-26 counter over the letters after the two-character prefix,
	 * changing it in place: sda becomes sdb, sdz becomes sdaa, sdaz becomes sdba, and sdzz becomes
	 * sdaaa.
	 */
	private void getNextScsiName(StringBuffer name) {
		int sl = name.length();
		char lastchar = name.charAt(sl-1);
		if ( lastchar != 'z') {			
			name.replace(sl-1, sl, "" + ++lastchar);
		} else {
			int rep = sl-1;
			name.replace(sl-1, sl, "a");
			boolean up = false;
			do {
				up = false;
				// A carry past the first letter after the prefix adds a new leading letter at
				// index 2.
				if(rep==2) {
					name.insert(2, "a");
					break;
				} else {
					lastchar = name.charAt(rep-1);
					if ( 'z' == lastchar) {
						up = true;
						name.replace(rep-1,rep, "a");
					} else {
						name.replace(rep-1,rep, "" + ++lastchar);
					}
				}
				rep--;
			} while(up);
		}	
	}

	private void findIDEVolumes(HashMap<StorageVolume, RealizesExtent> diskVolumes) throws InterruptedException, OsException {
		String commandResult;
		try {
			// Lists the directories under /proc/ide. Only paths like /proc/ide/ide0/hda, which
			// split on '/' into five fields, name a drive, with field 3 as the controller and
			// field 4 as the device name.
			commandResult = os_.getSession().executeCommand("find /proc/ide -type d -print");
		} catch (SessionClientException e) {
			LOG.debug("Command execution fail. Command : find /proc/ide -type d -print");
			return;
		}
		String[] procPaths = commandResult.split("\n");
		ComputerSystem parent = getParent();
		for (int i = 0; i < procPaths.length; i++) {
			LOG.debug("Processing path:" + procPaths[i]);
			String[] fields = procPaths[i].trim().split("/");
			if (fields.length == 5) {
				String name = fields[4];
				DiskDrive disk = ModelFactory.newInstance(DiskDrive.class);
				disk.setParent(parent);
				disk.setName(name);

				StorageVolume diskVolume = ModelFactory.newInstance(StorageVolume.class);
				diskVolume.setName(name);
				diskVolume.setParent(parent);
				diskVolume.setType("IDE disk");
				diskVolume.setDeviceID("/dev/"+name);

				Controller controller = ModelFactory.newInstance(Controller.class);
				controller.setName(fields[3]);
				controller.setParent(parent);
				ControlledBy controlledBy = ModelFactory.newInstance(ControlledBy.class);
				controlledBy.setController(controller);
				controlledBy.setDevice(disk);
				disk.setControllers(new ControlledBy[] { controlledBy });

				RealizesExtent rextent = ModelFactory.newInstance(RealizesExtent.class);
				rextent.setSource(disk);
				rextent.setTarget(diskVolume);
				diskVolume.setRealizedBy(rextent);
				diskVolumes.put(diskVolume, rextent);
			}
		}
	}

	private void findVirtioBlkVolumes(HashMap<StorageVolume, RealizesExtent> diskVolumes) throws OsException, InterruptedException {
		// The glob matches vd names with exactly one letter after the prefix, such as vda to vdz.
		final String lsSysVdCommand = "ls -d1 /sys/block/vd?";
		String lsSysVdOutput;
		try {
			lsSysVdOutput = os_.getSession().executeCommand(lsSysVdCommand);
		} catch (SessionClientException e) {
			LOG.debug("No Virtio Block Devices found - command execution fail. Command: " + lsSysVdCommand);
			return;
		}
		final ComputerSystem parent = getParent();
		final String[] sysVdPaths = lsSysVdOutput.split("\n");
		for (String sysVdPath : sysVdPaths) {
			LOG.debug("Processing path: " + sysVdPath);
			final String name = sysVdPath.substring(sysVdPath.lastIndexOf('/') + 1);
			final DiskDrive disk = ModelFactory.newInstance(DiskDrive.class);
			disk.setParent(parent);
			disk.setName(name);
			
			final StorageVolume diskVolume = ModelFactory.newInstance(StorageVolume.class);
			diskVolume.setParent(parent);
			diskVolume.setName(name);
			diskVolume.setType("Virtio Block Device");
			diskVolume.setDeviceID("/dev/" + name);
			
			// Reads the DRIVER= value from the device's uevent file. An empty result or a failed
			// command leaves the drive without a controller, but the volume is still recorded.
			final String driverCommand = String.format("cat %s/device/uevent | sed -n 's/DRIVER=//p'", sysVdPath);
			try {
				String driver = os_.getSession().executeCommand(driverCommand).trim();
				if (!driver.isEmpty()) {
					Controller controller = ModelFactory.newInstance(Controller.class);
					controller.setName(driver);
					controller.setParent(parent);
					ControlledBy controlledBy = ModelFactory.newInstance(ControlledBy.class);
					controlledBy.setController(controller);
					controlledBy.setDevice(disk);
					disk.setControllers(new ControlledBy[] {controlledBy});
				} else {
					LOG.debug("Controller not discovered");
				}
			} catch (SessionClientException e) {
				LOG.debug("Controller not discovered", e);
			}
			
			RealizesExtent rextent = ModelFactory.newInstance(RealizesExtent.class);
			rextent.setSource(disk);
			rextent.setTarget(diskVolume);
			diskVolume.setRealizedBy(rextent);
			diskVolumes.put(diskVolume, rextent);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.platform.os.OsWithStorage#getDiskPartitions()
	 */
	public DiskPartition[] getDiskPartitions() throws OsException {
		 	// Parsing of /proc/partitions is left to PartitionParselet; every element it returns
		 	// must be a DiskPartition for toArray to succeed.
		 	String commandResult = os_.executeCommand("cat /proc/partitions");
			PartitionParselet plet = new PartitionParselet(getParent());
			Collection<?> result = plet.parse(commandResult);
			
			return (DiskPartition[]) result.toArray(new DiskPartition[result.size()]);
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.os.OsWithStorage#getStorageVolumes()
	 */
	public StorageVolume[] getStorageVolumes() throws OsException {
		StorageVolume[] result = new StorageVolume[0];
		// MD volumes come first, then LVM. An OsException from either parser leaves the result
		// empty, discarding any MD volumes already found.
		try {
			LinuxMDVolumeParser mdParser = new LinuxMDVolumeParser(os_);
			VolumeModeler mdModeler = new VolumeModeler(mdParser);
			mdModeler.extractVolumeInfo();
			StorageVolume[] md = mdModeler.getVolumes();
			
			LinuxLVMVolumeParser lvmParser = new LinuxLVMVolumeParser(os_);
			VolumeModeler lvmModeler = new VolumeModeler(lvmParser);
			lvmModeler.extractVolumeInfo();
			StorageVolume[] lvm = lvmModeler.getVolumes();
			
			result = new StorageVolume[md.length + lvm.length];
			System.arraycopy(md, 0, result, 0, md.length);
			System.arraycopy(lvm, 0, result, md.length, lvm.length);
		} catch(OsException e) {
			//do nothing
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.os.OsWithStorage#getFibreChannelVolumes()
	 */
	public FCVolume[] getFibreChannelVolumes() throws OsException {
		QLACommand command = new QLACommand(os_);
		FCVolume[] volumes = command.execute();
		// scsiNames_ is set only after getLocalDiskVolumes has run its SCSI pass; before that,
		// volumes are returned as named by QLACommand. Once it is set, each volume whose name
		// matches a key is renamed to its sd name, and volumes without a match are dropped.
		if (scsiNames_ != null) {
			ArrayList<FCVolume> finalVolumes = new ArrayList<FCVolume>();
			for (int i = 0; i < volumes.length; i++) {
				try {
					String name = (String)scsiNames_.get(volumes[i].getName());
					if (name != null) {
						LOG.debug("Updating name " + volumes[i].getName() + " to " + name);
						volumes[i].setName(name);
						finalVolumes.add(volumes[i]);
					} else {
						LOG.debug("Found a QLA device without a SCSI match: " + volumes[i].getName());
					}
				} catch (AttributeNotSetException e) {
					LOG.debug(e);
				}
			}
			volumes = finalVolumes.toArray(new FCVolume[0]);
		}
		return volumes;
	}
	
	private static String createLun(long l, long b, long t) {
		// Packs target, bus and lun below the 0x8000 bit and returns the value as hex without
		// leading zeros; target 1, bus 0 and lun 2 give 0x8102, so the result is 8102.
		long res = 0x8000| t<< 8 | b << 5 | l;
		
		return Long.toHexString(res);
	}
}
