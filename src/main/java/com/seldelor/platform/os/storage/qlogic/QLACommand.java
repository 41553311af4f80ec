/*
 * Lists the per-adapter files under /proc/scsi/qla2*, keeps those whose last path segment is all
 * digits (the SCSI host number), and reads each one with cat. Each file's text goes to a
 * QLAVolumeParselet built with the host's computer system and that number. The volumes from every
 * adapter are gathered into one array, and a failing listing yields an empty array.
 */
package com.seldelor.platform.os.storage.qlogic;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the fibre channel volumes that the QLogic qla2xxx driver of a Linux host reports: one file
 * per adapter under /proc/scsi/qla2*, named by the adapter's SCSI host number.
 */
public class QLACommand {

	private static final Logger LOG = LogFactory.getLogger(QLACommand.class);

	private final Os os_;

	public QLACommand(Os os) {
		os_ = os;
	}

	public FCVolume[] execute() throws OsException {
		String listing;
		try {
			listing = os_.executeCommand("ls -1 /proc/scsi/qla2*/* 2>/dev/null");
		} catch (OsException e) {
			LOG.debug("No QLogic adapters: " + e);
			return new FCVolume[0];
		}
		ComputerSystem parent = os_.getComputerSystem();
		List<FCVolume> volumes = new ArrayList<FCVolume>();
		for (String path : listing.split("\r?\n")) {
			path = path.trim();
			// "/proc/scsi/qla2xxx/3" yields "3"; blank or non-numeric names fail the check below
			// and are skipped.
			String hostNumber = path.substring(path.lastIndexOf('/') + 1);
			if (!hostNumber.matches("\\d+")) {
				continue;
			}
			// Unlike the listing, a failing cat is not caught, so it ends the whole call.
			String raw = os_.executeCommand("cat " + path);
			QLAVolumeParselet parselet = new QLAVolumeParselet(parent, Integer.parseInt(hostNumber));
			for (Object o : parselet.parse(raw)) {
				volumes.add((FCVolume) o);
			}
		}
		return volumes.toArray(new FCVolume[volumes.size()]);
	}
}
