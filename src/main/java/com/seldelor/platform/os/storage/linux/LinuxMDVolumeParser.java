/*
 * Reads /proc/mdstat, taking each md device line and the blocks count on the line right after it,
 * then one member volume per name[n] token; if the file cannot be read there are no volumes.
 */
package com.seldelor.platform.os.storage.linux;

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
 * Reads the Linux software RAID devices from /proc/mdstat:
 * <pre>
 * md0 : active raid1 sdb1[1] sda1[0]
 *       1048512 blocks [2/2] [UU]
 * </pre>
 * Each md device is a top-level volume; its member devices are listed under it.
 */
public class LinuxMDVolumeParser implements VolumeParser {

	private static final Logger LOG = LogFactory.getLogger(LinuxMDVolumeParser.class);

	/**
	 * For "md0 : active raid1 sdb1[1] sda1[0]" the groups are md0, active, raid1 and the member
	 * list; an optional parenthesised word after the state is skipped.
	 */
	private static final Pattern DEVICE = Pattern.compile("^(md\\w+)\\s*:\\s*(\\S+)\\s+(?:\\(\\S+\\)\\s+)?(\\S+)\\s+(.*)$");
	private static final Pattern MEMBER = Pattern.compile("(\\w+)\\[\\d+\\]");
	/**
	 * Needs leading whitespace, so the device line itself never matches.
	 */
	private static final Pattern BLOCKS = Pattern.compile("^\\s+(\\d+)\\s+blocks");

	private final Os os_;

	public LinuxMDVolumeParser(Os os) {
		os_ = os;
	}

	public Os getOs() {
		return os_;
	}

	public Volume[] parse() throws OsException {
		String output;
		try {
			output = os_.executeCommand("cat /proc/mdstat");
		} catch (OsException e) {
			LOG.debug("No software RAID devices: " + e);
			return new Volume[0];
		}
		List<Volume> volumes = new ArrayList<Volume>();
		String[] lines = output.split("\r?\n");
		for (int i = 0; i < lines.length; i++) {
			Matcher m = DEVICE.matcher(lines[i]);
			if (!m.matches()) {
				continue;
			}
			String name = m.group(1);
			String level = m.group(3);
			long blocks = -1;
			if (i + 1 < lines.length) {
				Matcher b = BLOCKS.matcher(lines[i + 1]);
				if (b.find()) {
					blocks = Long.parseLong(b.group(1));
				}
			}
			// Blocks are counted as 1024 bytes: 1048512 blocks make 1073676288 bytes; with no
			// blocks line both sizes stay -1.
			volumes.add(new Volume(name, null, level, "/dev/" + name, blocks, blocks < 0 ? -1 : 1024));
			Matcher member = MEMBER.matcher(m.group(4));
			while (member.find()) {
				// Members carry no size; "sdb1[1]" yields sdb1 under md0.
				volumes.add(new Volume(member.group(1), name, "md member", "/dev/" + member.group(1)));
			}
		}
		LOG.debug("parse: " + volumes);
		return volumes.toArray(new Volume[volumes.size()]);
	}
}
