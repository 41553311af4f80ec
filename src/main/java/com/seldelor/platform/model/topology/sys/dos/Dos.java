/*
 * Marks an operating system as this kind; it adds no attributes.
 */
package com.seldelor.platform.model.topology.sys.dos;

import com.seldelor.platform.model.topology.sys.OperatingSystem;

public interface Dos extends OperatingSystem {
}
