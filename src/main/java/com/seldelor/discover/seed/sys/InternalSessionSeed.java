package com.seldelor.discover.seed.sys;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.os.OsCachedAttributes;
import com.ibm.cdb.discover.seed.AbstractSeed;

/**
 * Seed for the sensors that run over a session already opened to a computer
 * system; it carries what was learned of the system's OS.
 */
public class InternalSessionSeed extends AbstractSeed {

	private static final long serialVersionUID = 2335740541907457322L;

	private final OsCachedAttributes osCachedAttributes_;

	public InternalSessionSeed(IpAddress ip, OsCachedAttributes attributes) {
		super(ip);
		osCachedAttributes_ = attributes;
	}

	public OsCachedAttributes getOsCachedAttributes() {
		return osCachedAttributes_;
	}
}
