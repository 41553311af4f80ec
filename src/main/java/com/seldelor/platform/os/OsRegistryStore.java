package com.seldelor.platform.os;

import java.util.List;

/**
 * A tree of hardware registry entries of a host.
 */
public interface OsRegistryStore {

	/** The entries whose key matches, as OsRegistryEntry objects */
	public List getRegistryEntries(String matchingKey);
}
