/*
 * Marks a Unix operating system as this kind, adding no attributes.
 */
package com.seldelor.platform.model.topology.sys.freebsd;

import com.seldelor.platform.model.topology.sys.unix.Unix;

public interface FreeBSD extends Unix {
}
