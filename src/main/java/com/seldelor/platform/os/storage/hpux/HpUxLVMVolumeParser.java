/*
 * Walks the single vgdisplay -v listing line by line as a small state machine: vg names the
 * current group, and lv or pv names the logical or physical volume whose section is being read,
 * with at most one of them set. A group is added once under no parent and again under each of its
 * logical volumes. Sizes that follow a name line are filled in by replacing the volume just added
 * at the end of the list, so each size line must come after its name line with no other addition
 * in between.
 */
package com.seldelor.platform.os.storage.hpux;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.storage.Volume;
import com.seldelor.platform.os.storage.VolumeParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the HP-UX LVM volumes from vgdisplay -v, which lists each volume group ("VG Name",
 * "PE Size (Mbytes)", "Total PE") followed by its logical volumes ("LV Name", "LV Size (Mbytes)")
 * and physical volumes ("PV Name", "Total PE"). A logical volume is a top-level volume with its
 * group under it; a group has its physical volumes under it.
 */
public class HpUxLVMVolumeParser implements VolumeParser {

	private static final Logger LOG = LogFactory.getLogger(HpUxLVMVolumeParser.class);

	private final Os os_;

	public HpUxLVMVolumeParser(Os os) {
		os_ = os;
	}

	public Os getOs() {
		return os_;
	}

	private static String shortName(String path) {
		return path.substring(path.lastIndexOf('/') + 1);
	}

	/**
	 * Reads the last whitespace-separated field as a number, or -1 if it is not one; "PE Size
	 * (Mbytes) 4" gives 4.
	 */
	private static long value(String line) {
		String[] f = line.trim().split("\\s+");
		try {
			return Long.parseLong(f[f.length - 1]);
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	public Volume[] parse() throws OsException {
		List<Volume> volumes = new ArrayList<Volume>();
		String vg = null;
		String vgPath = null;
		long peBytes = -1;
		long vgTotalPe = -1;
		String lv = null;
		String pv = null;
		for (String raw : os_.executeCommand("vgdisplay -v").split("\r?\n")) {
			String line = raw.trim();
			if (line.startsWith("VG Name")) {
				vgPath = line.substring("VG Name".length()).trim();
				vg = shortName(vgPath);
				peBytes = -1;
				vgTotalPe = -1;
				lv = null;
				pv = null;
			} else if (vg == null) {
				continue;
			} else if (line.startsWith("PE Size (Mbytes)")) {
				long mb = value(line);
				peBytes = mb < 0 ? -1 : mb * 1024 * 1024;
			} else if (line.startsWith("Total PE") && lv == null && pv == null) {
				vgTotalPe = value(line);
				volumes.add(new Volume(vg, null, "LVM volume group", vgPath, vgTotalPe, peBytes));
			} else if (line.startsWith("LV Name")) {
				String lvPath = line.substring("LV Name".length()).trim();
				lv = shortName(lvPath);
				pv = null;
				volumes.add(new Volume(vg, lv, "LVM volume group", vgPath, vgTotalPe, peBytes));
				volumes.add(new Volume(lv, null, "LVM logical volume", lvPath, -1, -1));
			} else if (line.startsWith("LV Size (Mbytes)") && lv != null) {
				long mb = value(line);
				// Replaces the logical volume added at LV Name, sized in 1 MiB blocks: 512 Mbytes
				// gives 512 blocks of 1048576 bytes.
				Volume old = volumes.remove(volumes.size() - 1);
				volumes.add(new Volume(old.getName(), null, old.getType(), old.getDeviceID(), mb, mb < 0 ? -1 : 1024 * 1024));
			} else if (line.startsWith("PV Name")) {
				String pvPath = line.substring("PV Name".length()).trim();
				// Paths marked Alternate Link add no volume.
				if (pvPath.endsWith("Alternate Link")) {
					continue;
				}
				pv = shortName(pvPath);
				lv = null;
				volumes.add(new Volume(pv, vg, "LVM physical volume", pvPath, -1, peBytes));
			} else if (line.startsWith("Total PE") && pv != null) {
				Volume old = volumes.remove(volumes.size() - 1);
				volumes.add(new Volume(old.getName(), vg, old.getType(), old.getDeviceID(), value(line), peBytes));
			}
		}
		LOG.debug("parse: " + volumes);
		return volumes.toArray(new Volume[volumes.size()]);
	}
}
