/*
 * Marks a ComputerSystem as a virtual tape server and adds no attributes of its own.
 */
package com.seldelor.platform.model.topology.storage;

import com.seldelor.platform.model.topology.sys.ComputerSystem;

public interface VirtualTapeServer extends ComputerSystem {
}
