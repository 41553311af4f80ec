package com.seldelor.platform.model.topology.sys.ipso;

import com.seldelor.platform.model.topology.sys.unix.Unix;

/**
 * Specialises the Unix model for this system kind without adding members.
 */
public interface ipso extends Unix {
}
