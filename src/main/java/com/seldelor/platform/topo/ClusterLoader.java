package com.seldelor.platform.topo;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.util.FetchGroups;

import java.util.Collection;
import java.util.Collections;
import java.util.Map.Entry;

/**
 * Fetch plans for loading clusters and the addresses they are reached at.
 */
final class ClusterLoader {

	private static final Iterable<String> STRING_NOTATION = Collections.singleton("stringNotation");

	private ClusterLoader() {
	}

	/**
	 * Adds the dotted form of IP addresses to the given fetch groups, so the addresses of the
	 * objects fetched are read in the same query.
	 */
	static Collection<Entry<Class<? extends ModelObject>, Iterable<String>>> stringIP(
			Collection<Entry<Class<? extends ModelObject>, Iterable<String>>> groups) {
		return FetchGroups.create(groups, IpAddress.class, STRING_NOTATION);
	}
}
