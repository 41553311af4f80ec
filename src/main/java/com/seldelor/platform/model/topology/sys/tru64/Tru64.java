package com.seldelor.platform.model.topology.sys.tru64;

import com.seldelor.platform.model.topology.sys.unix.Unix;

/**
 * Specialises the Unix model for this system kind without adding members.
 */
public interface Tru64 extends Unix {
}
