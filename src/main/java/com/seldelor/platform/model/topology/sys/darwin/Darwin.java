/*
 * Marks a Unix operating system as this kind, adding no attributes.
 */
package com.seldelor.platform.model.topology.sys.darwin;

import com.seldelor.platform.model.topology.sys.unix.Unix;

public interface Darwin extends Unix {
}
