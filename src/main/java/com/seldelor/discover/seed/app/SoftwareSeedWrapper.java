package com.seldelor.discover.seed.app;

import com.ibm.cdb.discover.seed.Seed;
import com.ibm.cdb.discover.seed.SeedWrapper;

/**
 * A software seed together with the OSGi id of the sensor it is meant for.
 */
public class SoftwareSeedWrapper extends SeedWrapper {

	private static final long serialVersionUID = -6803338734525104011L;

	public SoftwareSeedWrapper(Seed wrapped, String osgiId) {
		super(wrapped, osgiId);
	}
}
