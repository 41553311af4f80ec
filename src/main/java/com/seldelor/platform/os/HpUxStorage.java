/*
 * Provides storage discovery for an HP-UX OS through the Os it wraps. LVM volumes are built by a
 * VolumeModeler driven by HpUxLVMVolumeParser. Local disks come from `ioscan -fknC disk` output,
 * which parseResults splits into parallel arrays that getLocalDiskVolumes turns into StorageVolume
 * models. Fibre Channel volumes are reported as null and partitions as an empty array.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.os.storage.VolumeModeler;
import com.seldelor.platform.os.storage.hpux.HpUxLVMVolumeParser;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HpUxStorage implements OsWithStorage {

	private static final Logger log_ = LogFactory.getLogger(HpUxStorage.class);

	private Os os_;

	/**
	 * Finds the first literal "disk" so that the header text before it can be dropped.
	 */
	private Pattern diskPattern = Pattern.compile("disk");

	/**
	 * Creates storage discovery for the given OS.
	 */
	public HpUxStorage(Os os) {
		os_ = os;
	}

	/**
	 * extractVolumeInfo must run before getVolumes, which returns what the extraction built.
	 */
	public StorageVolume[] getStorageVolumes() throws OsException {

		HpUxLVMVolumeParser lvmParser = new HpUxLVMVolumeParser(os_);

		VolumeModeler lvmModeler = new VolumeModeler(lvmParser);

		lvmModeler.extractVolumeInfo();

		return lvmModeler.getVolumes();

	}

	public FCVolume[] getFibreChannelVolumes() throws OsException {
		return null;
	}

	/**
	 * Returns four entries in a fixed order: a count array, then the controllers, descriptions and
	 * device names as parallel arrays indexed by row. If no "disk" appears, the count is "0" and
	 * the other three entries are null.
	 */
	public ArrayList parseResults(String resultsIn) {

		log_.debug("parseResults");
		ArrayList retStrings = new ArrayList();
		String[] countOfLines = new String[1];
		countOfLines[0] = "0";
		String[] controllers = null;
		String[] descriptions = null;
		String[] diskdrives = null;

		Matcher diskMatcher = diskPattern.matcher(resultsIn);

		boolean diskTagFound = diskMatcher.find();

		if (diskTagFound) {

			int length = resultsIn.length();
			int startIdx = diskMatcher.start();
			int endIdx = length;

			String noHeaders = resultsIn.substring(startIdx, endIdx);

			// Splitting on "disk " preceded by a non-lowercase character, such as a newline,
			// starts one piece per row. Only the first piece keeps its "disk " prefix.
			String[] pieces = noHeaders.split("[^a-z]disk ");
			int numPieces = pieces.length;
			if (numPieces > 0) {
				Integer numDisks = numPieces;

				countOfLines = new String[numPieces];
				countOfLines[0] = numDisks.toString();
				controllers = new String[numPieces];
				descriptions = new String[numPieces];
				diskdrives = new String[numPieces];
				int count = 0;
				for (; count < numPieces; count++) {
					String oneLine = pieces[count];
					if (oneLine.startsWith("disk")) {
						// Drops the five characters of "disk " that remain on the first piece.
						oneLine = oneLine.substring(5, oneLine.length());
					}

					oneLine = oneLine.trim();

					String[] stuff = oneLine.split("\\s+");

					// The description runs from index 5 up to the first device file, whatever its
					// word count; that device file is the device name.
					int nameIdx = 5;
					// Example: "2 0/1/1/0.0.0 sdisk CLAIMED DEVICE VENDOR MODEL /dev/dsk/c1t0d0
					// /dev/rdsk/c1t0d0" gives 9 fields and stops at index 7. The controller is
					// "0/1/1/0.0.0", the description is "VENDOR MODEL" and the device is
					// "/dev/dsk/c1t0d0".
					while (nameIdx < stuff.length && !stuff[nameIdx].startsWith("/dev/")) {
						nameIdx++;
					}

					// Rows with 7 or fewer fields, or with no device file, leave null in their
					// slots, and those slots are skipped later. Index 1 is the controller.
					if (stuff.length > 7 && nameIdx < stuff.length) {
						countOfLines[count] = numDisks.toString();
						controllers[count] = stuff[1];
						descriptions[count] = String.join(" ", Arrays.copyOfRange(stuff, 5, nameIdx));

						diskdrives[count] = stuff[nameIdx];
						log_.debug("parseresults - extracted fragments");
					}
				}
			}

		} else {
			log_.debug("parseInfo - no disk tag found");
		}

		retStrings.add(countOfLines);
		retStrings.add(controllers);
		retStrings.add(descriptions);
		retStrings.add(diskdrives);

		return retStrings;
	}

	public StorageVolume[] getLocalDiskVolumes() throws OsException {

		StorageVolume[] storageVolumes = null;

		log_.debug("getLocalDiskVolumes");

		try {
			// An empty result is turned into OsException PLATFORM.OS.E.129, but the catch below
			// absorbs it, so the caller gets null.
			String stringFromHP = os_.executeCommand("/sbin/ioscan -fknC disk");

			if ((stringFromHP == null) || (stringFromHP.length() == 0)) {
				log_.error("hpuxstorage failed executing ioscan command");
				throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.129");
			}

			ArrayList parsedInfo = parseResults(stringFromHP);

			String[] countOfLines = (String[]) parsedInfo.get(0);
			// Only slot 0 is read. It holds the number of split pieces, so rows that were skipped
			// still count and must be filtered by a null device name.
			String numLoops = countOfLines[0];

			Integer temp = Integer.valueOf(numLoops);

			int loopCount = temp.intValue();

			ArrayList diskVolumes = new ArrayList(loopCount);

			String[] controllerStrings = (String[]) parsedInfo.get(1);

			String[] descStrings = (String[]) parsedInfo.get(2);

			String[] diskStrings = (String[]) parsedInfo.get(3);

			String deviceController;
			String deviceDescription;
			String deviceName;

			StorageVolume diskVolume;

			ComputerSystem parent = os_.getComputerSystem();

			for (int i = 0; i < loopCount; i++) {

				deviceController = controllerStrings[i];
				deviceDescription = descStrings[i];
				deviceName = diskStrings[i];

				// A null device name marks a row that parseResults could not use.
				if (deviceName != null) {
					log_.debug("Got deviceName: " + deviceName);
					log_.debug("Got desc: " + deviceDescription);
					log_.debug("Got controller: " + deviceController);

					diskVolume = ModelFactory.newInstance(StorageVolume.class);

					diskVolume.setType("Disk");
					diskVolume.setName(deviceName);
					diskVolume.setParent(parent);
					diskVolume.setDeviceID(deviceName);
					diskVolume.setDescription(deviceDescription);

					diskVolumes.add(diskVolume);

				}
			}

			if (diskVolumes.size() > 0) {
				// When no disk is found the method returns null, not an empty array.
				storageVolumes = (StorageVolume[]) diskVolumes.toArray(new StorageVolume[0]);
			}

		} catch (Exception e) {
			String error = e.toString();
			log_.debug("getLocalDiskVolumes for HPUX failed." + error);
		}

		return storageVolumes;
	}

	public DiskPartition[] getDiskPartitions() throws OsException {
		return new DiskPartition[0];
	}
}
