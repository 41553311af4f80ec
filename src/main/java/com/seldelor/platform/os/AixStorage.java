/*
 * Reports storage for an AIX host by running shell commands through the wrapped Os and turning
 * their text output into volume model objects. Logical volumes are delegated to an LVM parser
 * wrapped in a VolumeModeler. Local disks are found in two passes: controller output builds a map
 * from location code to controller name, then each disk's location is matched against that map by
 * prefix. Matched SCSI disks get bus, target and LUN from their location code, plus a physical
 * location code from a separate lscfg call. Fibre Channel lookup returns null and partition lookup
 * returns an empty array.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.Log;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.dev.SCSIVolume;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.os.storage.VolumeModeler;
import com.seldelor.platform.os.storage.aix.AixLVMVolumeParser;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class AixStorage implements OsWithStorage {
	
	private final static Logger log_ = LogFactory.getLogger(AixStorage.class);
	
	private Os os_;
	
	public AixStorage(Os os) {
		os_ = os;
	}

	/**
	 * A new parser and modeler are built on every call, so this instance keeps no volume state
	 * between calls.
	 */
	public StorageVolume[] getStorageVolumes() throws OsException {
		AixLVMVolumeParser lvmParser = new AixLVMVolumeParser(os_);
		VolumeModeler lvmModeler = new VolumeModeler(lvmParser);
		lvmModeler.extractVolumeInfo();
				
		return lvmModeler.getVolumes();
	}
	
	public FCVolume[] getFibreChannelVolumes() throws OsException {		
		log_.trace("getFibreChannelVolumes not supported. Returning null");
		return null;
	}

	public StorageVolume[] getLocalDiskVolumes() throws OsException {
		
		log_.debug("getLocalDiskVolumes");
		
		// Keys are controller location codes and values are controller names. A vscsi controller
		// put later with the same location as a scsi one overwrites it.
		HashMap<String, String> controllers = new HashMap<String, String>();
		// awk keeps three columns: name, status and location. For example, the line "scsi0
		// Available 00-08" maps 00-08 to scsi0, and only the status "Available" is kept.
		String scsiControllerStr = os_.executeCommand("lsparent -C -k scsi | awk '{print $1, $2, $3}'").trim();
		if (scsiControllerStr != null && scsiControllerStr.length() > 0) {
		    String[] cs = scsiControllerStr.split("\n");
		    for (int i=0;i<cs.length; i++) {
		       cs[i] = cs[i].trim();
		       String[] s = cs[i].split(" ");
		       String controllerName = s[0].trim();
		       log_.debug("Controller Name:" + controllerName);
		       String controllerLocation = s[2];
		       log_.debug("Controller Location:"+controllerLocation);
		       if (s[1].equals("Available")) {
		           controllers.put(controllerLocation, controllerName);
		       }
		    }
		}
		
		// Same parsing as the scsi list, applied to virtual SCSI parents.
		String vscsiControllerStr = os_.executeCommand("lsparent -C -k vscsi | awk '{print $1, $2, $3}'").trim();
		if (vscsiControllerStr != null && vscsiControllerStr.length() > 0) {
		    String[] cs = vscsiControllerStr.split("\n");
		    for (int i=0;i<cs.length; i++) {
		       cs[i] = cs[i].trim();
		       String[] s = cs[i].split(" ");
		       String controllerName = s[0].trim();
		       log_.debug("Controller Name:" + controllerName);
		       String controllerLocation = s[2];
		       log_.debug("Controller Location:"+controllerLocation);
		       if (s[1].equals("Available")) {
		           controllers.put(controllerLocation, controllerName);		           
		       }
		    }
		}			
		
		ComputerSystem parent = os_.getComputerSystem(true);
		String diskDrives = os_.executeCommand("lsdev -Cc disk | awk '{print $1, $3}'").trim();
		// With no disk lines the method returns null rather than an empty array.
		if (diskDrives == null || diskDrives.length() == 0) {
			log_.warning("There are no disks");
			return null;
		}
		String eachDisk[] = diskDrives.split("\n");
		ArrayList<SCSIVolume> diskVolumes = new ArrayList<SCSIVolume>(eachDisk.length);
		
		for (int i = 0; i < eachDisk.length; i++) {
			String strs[] = null;
			String device = eachDisk[i].trim();
			strs = device.split(" ");
			String deviceName = strs[0].trim();
			log_.debug("Got device: " + deviceName );
			String deviceLocation = strs[1].trim();
			log_.debug("Got deviceLocation: " + deviceLocation);
			String controllerName = null;
			// The first controller location that prefixes the disk location wins, so disk
			// 00-08-00-1,0 maps to the controller at 00-08. HashMap order is not fixed, so if
			// several locations are prefixes, which one is picked can vary.
			Iterator<String> iter = controllers.keySet().iterator();
			while(iter.hasNext()) {
				String cloc = iter.next();
				String ploc = deviceLocation;
				if (ploc.startsWith(cloc)) {
					controllerName = controllers.get(cloc);
					log_.debug("Found controller:"+controllerName+" for device: "+deviceName);
					break;
				}										
			}
			if (controllerName == null) {
				log_.trace("Controller not found for device: "+deviceName);
				continue;
			}
			
			// only handle SCSI devices
			if ( !(controllerName.startsWith("scsi") || controllerName.startsWith("vscsi"))) {
				continue;
			}
			
			SCSIVolume scsi = ModelFactory.newInstance(SCSIVolume.class);			
			// type is hardcoded
			scsi.setType("SCSI disk");
		
			log_.debug("SCSI deviceLocation: " + deviceLocation);
			if ("Virtual".equals(deviceLocation)) {
				log_.debug("Found Virtual SCSI drive, omitting Bus, Target, Lun");
			} else {
				// The location is split on '-' and ','. For example, 00-08-00-1,0 gives five
				// fields, so bus 0, target 1 and LUN 0. A parse failure is only logged, and the
				// volume is still added without those values.
				String[] fields = deviceLocation.split("[-,]");
				log_.debug("fields=="+fields.length);
				if (fields.length == 5) {
					try {
						scsi.setSCSIBus(Long.parseLong(fields[2]));
						scsi.setSCSITarget(Long.parseLong(fields[3]));
						scsi.setSCSILun(Long.parseLong(fields[4]));
					} catch (NumberFormatException nfe) {
						log_.error("Cannot parse SCSI information for device location: " + deviceLocation, nfe);
					}
				} else {
					log_.error("Cannot parse SCSI information for device location: " + deviceLocation);
				}
			}
			
			// A failed location lookup leaves the physical location code unset but does not drop
			// the disk.
			discoverPhysicalLocation(deviceName, scsi);
			scsi.setName(deviceName);
			scsi.setParent(parent);
			scsi.setDeviceID("/dev/" + deviceName);
			log_.debug("Created SCSIVolume for device: " + deviceName);

			diskVolumes.add(scsi);
		}
		
		// An empty result is reported as null, the same as when no disks are listed at all.
		if(diskVolumes.size() > 0){
			return diskVolumes.toArray(new StorageVolume[0]);
		}else{
			return null;
		}
	}
	
	/**
	 * Runs the scoped lscfg command for one device and stores the output's second column. An
	 * OsException is only logged, so the caller goes on.
	 */
	private void discoverPhysicalLocation(String deviceName, SCSIVolume scsi) {
		try {
			String physLocOut = os_.executeCommand(ScopedProps.getLscfgCommand(AixOs.UNAME_AIX_, null) + " -l " + deviceName + " | awk '{print $2}'").trim();	
			scsi.setPhysicalLocationCode(physLocOut);
		} catch (OsException e) {
			Log.debug("Failed to discover physical location code", e);
		}
	}

	/**
	 * Always answers with an empty array, never null.
	 */
	public DiskPartition[] getDiskPartitions() throws OsException {
		log_.trace("getDiskPartitions not supported. Returning null");
		return new DiskPartition[0];
	}
	
}
