package com.seldelor.platform.os.storage.solaris;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.storage.Volume;
import com.seldelor.platform.os.storage.VolumeParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the Solaris Volume Manager metadevices from metastat -p, one per line:
 * <pre>
 * d10 -m d11 d12 1          (mirror of two submirrors)
 * d11 1 1 c0t0d0s0          (concatenation of one stripe of one slice)
 * d20 -r c1t0d0s0 c1t1d0s0  (RAID-5)
 * d30 -p d20 -o 1 -b 2048   (soft partition)
 * </pre>
 * Each metadevice is a volume with the metadevices and slices it is built of listed under it.
 * Sizes are left to the caller, which reads them from df.
 */
public class SolarisVMVolumeParser implements VolumeParser {

	private static final Logger LOG = LogFactory.getLogger(SolarisVMVolumeParser.class);

	private final Os os_;

	public SolarisVMVolumeParser(Os os) {
		os_ = os;
	}

	public Os getOs() {
		return os_;
	}

	private static String device(String component) {
		return component.matches("d\\d+") ? "/dev/md/dsk/" + component : "/dev/dsk/" + component;
	}

	public Volume[] parse() throws OsException {
		String output;
		try {
			output = os_.executeCommand("metastat -p");
		} catch (OsException e) {
			LOG.debug("No metadevices: " + e);
			return new Volume[0];
		}
		List<Volume> volumes = new ArrayList<Volume>();
		for (String line : output.split("\r?\n")) {
			String[] f = line.trim().split("\\s+");
			if (f.length < 2 || !f[0].matches("d\\d+")) {
				continue;
			}
			String name = f[0];
			String type;
			int first;
			if (f[1].equals("-m")) {
				type = "mirror";
				first = 2;
			} else if (f[1].equals("-r")) {
				type = "raid5";
				first = 2;
			} else if (f[1].equals("-p")) {
				type = "soft partition";
				first = 2;
			} else {
				type = "1".equals(f[1]) && f.length > 2 && !"1".equals(f[2]) ? "stripe" : "concat";
				first = 1;
			}
			volumes.add(new Volume(name, null, type, device(name)));
			for (int i = first; i < f.length; i++) {
				String c = f[i];
				if (c.startsWith("-")) {
					// an option and its value (-i interlace, -o offset, -b blocks, -h hot spare pool)
					i++;
					continue;
				}
				if (c.matches("d\\d+") || c.matches("c\\d+(t\\d+)?d\\d+s\\d+")) {
					volumes.add(new Volume(c, name, c.startsWith("d") ? "metadevice" : "slice", device(c)));
					if ("soft partition".equals(type)) {
						break;
					}
				}
			}
		}
		LOG.debug("parse: " + volumes);
		return volumes.toArray(new Volume[volumes.size()]);
	}
}
