package com.seldelor.platform.os.storage.solaris;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;

import java.util.HashSet;
import java.util.Set;

/**
 * Tells whether a driver instance named in /etc/path_to_inst is a disk attached to the running
 * system: attached disks have a kstat entry of class disk.
 */
public class DiskValidator {

	private static final Logger LOG = LogFactory.getLogger(DiskValidator.class);

	private final Os os_;
	private Set<String> attached_ = null;

	public DiskValidator(Os os) {
		os_ = os;
	}

	/** Lines like "sd:3:sd3:class disk" */
	private synchronized Set<String> attached() throws OsException {
		if (attached_ == null) {
			attached_ = new HashSet<String>();
			String output = os_.executeCommand("kstat -p -c disk -s class");
			for (String line : output.split("\r?\n")) {
				String[] key = line.trim().split("\\s+")[0].split(":");
				if (key.length == 4) {
					attached_.add(key[0] + ":" + key[1]);
				}
			}
			LOG.debug("attached disks: " + attached_);
		}
		return attached_;
	}

	public boolean validateDisk(String driver, int instance) throws OsException {
		return attached().contains(driver + ":" + instance);
	}
}
