/*
 * Runs three LVM listings in turn, each through run, so a blank configured command falls back to
 * the default and a failing one yields no lines. vgdisplay must run first because it fills
 * vgSizes, from which each logical volume's copy of its group takes its size; a group missing from
 * that listing gets -1. Lines with too few colon fields or an empty name are skipped.
 */
package com.seldelor.platform.os.storage.linux;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.storage.Volume;
import com.seldelor.platform.os.storage.VolumeParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the Linux LVM volumes from the colon-separated listings of lvdisplay -c, vgdisplay -c and
 * pvdisplay -c. Each logical volume is a top-level volume with its volume group under it, and
 * each volume group has its physical volumes under it.
 */
public class LinuxLVMVolumeParser implements VolumeParser {

	private static final Logger LOG = LogFactory.getLogger(LinuxLVMVolumeParser.class);

	private static final long SECTOR = 512;

	private final Os os_;

	public LinuxLVMVolumeParser(Os os) {
		os_ = os;
	}

	public Os getOs() {
		return os_;
	}

	private String run(String configured, String dflt) {
		// A failure is logged and read as empty output, which splits into one empty line that
		// every section skips.
		String command = configured == null || configured.trim().length() == 0 ? dflt : configured;
		try {
			return os_.executeCommand(command);
		} catch (OsException e) {
			LOG.debug(command + " failed: " + e);
			return "";
		}
	}

	private static long toLong(String s) {
		try {
			return Long.parseLong(s.trim());
		} catch (RuntimeException e) {
			return -1;
		}
	}

	private static String shortName(String path) {
		return path.substring(path.lastIndexOf('/') + 1);
	}

	public Volume[] parse() throws OsException {
		String host = os_.getSession().getHost();
		List<Volume> volumes = new ArrayList<Volume>();
		Map<String, long[]> vgSizes = new HashMap<String, long[]>();
		// vgdisplay -c: name:access:status:num:maxlv:curlv:openlv:maxlvsize:maxpv:curpv:actpv:sizeKB:peKB:totalpe:...
		for (String line : run(ScopedProps.getLVMVgDisplay(host), "vgdisplay -c").split("\r?\n")) {
			String[] f = line.trim().split(":");
			if (f.length < 14 || f[0].length() == 0) {
				continue;
			}
			long peKB = toLong(f[12]);
			long totalPe = toLong(f[13]);
			// Size stored as {total PE, PE bytes}; 4096 KB extents give 4194304 bytes per block.
			vgSizes.put(f[0], new long[] { totalPe, peKB < 0 ? -1 : peKB * 1024 });
			volumes.add(new Volume(f[0], null, "LVM volume group", "/dev/" + f[0], totalPe, peKB < 0 ? -1 : peKB * 1024));
		}
		// lvdisplay -c: path:vg:access:status:num:open:sizeSectors:...
		for (String line : run(ScopedProps.getLVMLvDisplay(host), "lvdisplay -c").split("\r?\n")) {
			String[] f = line.trim().split(":");
			if (f.length < 7 || f[0].length() == 0) {
				continue;
			}
			// Size in 512-byte sectors: 2097152 sectors make 1 GiB; an unreadable count leaves
			// both size fields -1.
			long sectors = toLong(f[6]);
			volumes.add(new Volume(shortName(f[0]), null, "LVM logical volume", f[0], sectors, sectors < 0 ? -1 : SECTOR));
			long[] vg = vgSizes.get(f[1]);
			// The group is listed again under the logical volume's short name, as the parts of a
			// volume sit under it.
			volumes.add(new Volume(f[1], shortName(f[0]), "LVM volume group", "/dev/" + f[1],
					vg == null ? -1 : vg[0], vg == null ? -1 : vg[1]));
		}
		// pvdisplay -c: path:vg:sizeSectors:...
		for (String line : run(ScopedProps.getLVMPvDisplay(host), "pvdisplay -c").split("\r?\n")) {
			String[] f = line.trim().split(":");
			// A physical volume with an empty group field belongs to no group and is left out.
			if (f.length < 3 || f[0].length() == 0 || f[1].length() == 0) {
				continue;
			}
			long sectors = toLong(f[2]);
			volumes.add(new Volume(shortName(f[0]), f[1], "LVM physical volume", f[0], sectors, sectors < 0 ? -1 : SECTOR));
		}
		LOG.debug("parse: " + volumes);
		return volumes.toArray(new Volume[volumes.size()]);
	}
}
