package com.seldelor.platform.os.storage.aix;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.storage.Volume;
import com.seldelor.platform.os.storage.VolumeParser;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the AIX LVM volumes: lsvg -o lists the active volume groups, lsvg &lt;vg&gt; gives the
 * physical partition size, lsvg -l &lt;vg&gt; its logical volumes and lsvg -p &lt;vg&gt; its
 * physical volumes. A logical volume is a top-level volume with its group under it; a group has
 * its physical volumes under it. Sizes are counted in partitions of the physical partition size.
 */
public class AixLVMVolumeParser implements VolumeParser {

	private static final Logger LOG = LogFactory.getLogger(AixLVMVolumeParser.class);

	private static final Pattern PP_SIZE = Pattern.compile("PP SIZE:\\s+(\\d+)\\s+megabyte");
	private static final Pattern TOTAL_PPS = Pattern.compile("TOTAL PPs:\\s+(\\d+)");

	private final Os os_;

	public AixLVMVolumeParser(Os os) {
		os_ = os;
	}

	public Os getOs() {
		return os_;
	}

	private static long toLong(String s) {
		try {
			return Long.parseLong(s.trim());
		} catch (RuntimeException e) {
			return -1;
		}
	}

	public Volume[] parse() throws OsException {
		List<Volume> volumes = new ArrayList<Volume>();
		for (String vg : os_.executeCommand("lsvg -o").split("\r?\n")) {
			vg = vg.trim();
			if (vg.length() == 0) {
				continue;
			}
			String info = os_.executeCommand("lsvg " + vg);
			long ppBytes = -1;
			Matcher m = PP_SIZE.matcher(info);
			if (m.find()) {
				ppBytes = Long.parseLong(m.group(1)) * 1024 * 1024;
			}
			long totalPps = -1;
			m = TOTAL_PPS.matcher(info);
			if (m.find()) {
				totalPps = Long.parseLong(m.group(1));
			}
			volumes.add(new Volume(vg, null, "LVM volume group", vg, totalPps, ppBytes));
			// LV NAME TYPE LPs PPs PVs LV STATE MOUNT POINT
			for (String line : os_.executeCommand("lsvg -l " + vg).split("\r?\n")) {
				String[] f = line.trim().split("\\s+");
				if (f.length < 5 || line.startsWith(vg + ":") || f[0].equals("LV")) {
					continue;
				}
				long pps = toLong(f[2]);
				if (pps < 0) {
					continue;
				}
				volumes.add(new Volume(f[0], null, f[1], "/dev/" + f[0], pps, ppBytes));
				volumes.add(new Volume(vg, f[0], "LVM volume group", vg, totalPps, ppBytes));
			}
			// PV_NAME PV STATE TOTAL PPs FREE PPs FREE DISTRIBUTION
			for (String line : os_.executeCommand("lsvg -p " + vg).split("\r?\n")) {
				String[] f = line.trim().split("\\s+");
				if (f.length < 4 || line.startsWith(vg + ":") || f[0].equals("PV_NAME")) {
					continue;
				}
				volumes.add(new Volume(f[0], vg, "LVM physical volume", "/dev/" + f[0], toLong(f[2]), ppBytes));
			}
		}
		LOG.debug("parse: " + volumes);
		return volumes.toArray(new Volume[volumes.size()]);
	}
}
