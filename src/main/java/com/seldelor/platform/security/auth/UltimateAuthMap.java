/*
 * Layers per-run profile maps over one core tagged map. Lookups return the current discovery run's
 * profile entries ahead of the core entries; size and clean cover both layers; writes go to the
 * core map through getCoreMap.
 */
package com.seldelor.platform.security.auth;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.ibm.cdb.discover.sensor.DiscoveryContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wrapper for list containing authentication objects with non-global and profiled contents.
 *
 */
public class UltimateAuthMap extends AuthMap {
	private static final long serialVersionUID = 3700345941283586946L;

	/**
	 * Keyed by discovery run id and filled through registerProfileMap.
	 */
	private Map<Long, TaggedAuthMap> profiledMaps = new HashMap<Long, TaggedAuthMap>();
	private final TaggedAuthMap map;

	private UltimateAuthMap() {
		// Leaves the core map null; size guards against that case.
		map = null;
	}

	UltimateAuthMap(TaggedAuthMap tm) {
		map = tm;
	}

	/**
	 * Registering again for the same run id replaces the earlier map.
	 */
	void registerProfileMap(Long runId, TaggedAuthMap pmap) {
		profiledMaps.put(runId, pmap);
	}

	@Override
	public <A extends Auth> List<A> get(Class<A> cl, IpAddress ip) {
		List<A> ret = new ArrayList<A>();
		DiscoveryContext context = DiscoveryContext.getLocalContext();
		// Without a context on this thread, or no map for its run, only core entries are returned.
		// With one profile entry and two core entries, the list has three, profile first.
		if(context != null) {
			Long runId = context.getRunId();
			TaggedAuthMap pmap = profiledMaps.get(runId);
			if(pmap != null) {
				ret.addAll(pmap.get(cl, ip));
			}
		}
		ret.addAll(map.get(cl, ip));
		
		return ret;
	}

	@Override
	public int size() {
		int size = 0;
		if(map != null) {
			size += map.size();
		}
		for(TaggedAuthMap tmap : profiledMaps.values()) {
			size += (tmap == null) ? 0 : tmap.size();
		}
		return size;
	}

	public void clean() {
		profiledMaps.clear();
		// Profile maps are dropped entirely, so a run's entries return only after it registers
		// again.
		map.clean();
	}

	protected TaggedAuthMap getCoreMap() {
		return map;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(UltimateAuthMap.class.getSimpleName());
		builder.append(':');
		builder.append(size());
		builder.append(':');
		builder.append('[');
		
		// Each profile prints as run id and its map, with the core map after the closing bracket.
		for(Map.Entry<Long, TaggedAuthMap> entry : profiledMaps.entrySet()) {
			builder.append(entry.getKey());
			builder.append(':');
			builder.append(entry.getValue().toString());
		}
	
		builder.append(']');
		builder.append(':');
		builder.append(map.toString());
		
		return builder.toString();
	}
}
