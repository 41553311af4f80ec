package com.seldelor.platform.os.storage.solaris;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;

import java.util.HashSet;
import java.util.Set;

/**
 * Tells which disk instances of a Solaris host have done any I/O since boot, from the disk
 * statistics kstat keeps (reads or writes above zero). A disk that was never used is not active
 * on this host (it may belong to another node of a cluster).
 */
public class DiskActivityProbe {

	private static final Logger LOG = LogFactory.getLogger(DiskActivityProbe.class);

	private final Os os_;
	private Set<String> active_ = null;

	public DiskActivityProbe(Os os) {
		os_ = os;
	}

	/** Lines like "sd:3:sd3:reads 1234" */
	private synchronized Set<String> active() throws OsException {
		if (active_ == null) {
			active_ = new HashSet<String>();
			String output = os_.executeCommand("kstat -p -c disk -s '/^(reads|writes)$/'");
			for (String line : output.split("\r?\n")) {
				String[] f = line.trim().split("\\s+");
				String[] key = f[0].split(":");
				if (f.length == 2 && key.length == 4 && !f[1].equals("0")) {
					active_.add(key[0] + ":" + key[1]);
				}
			}
			LOG.debug("active disks: " + active_);
		}
		return active_;
	}

	public boolean activeDisk(String driver, int instance) throws OsException {
		return active().contains(driver + ":" + instance);
	}
}
