/*
 * Keeps one AuthMap per location tag and answers class-and-address lookups from the tag the
 * LocationTagResolver currently reports, followed by the global tag's entries when tags are
 * enabled. Index-based get and remove are refused, so callers reach individual entries through
 * getByLocationTag. reinitAuthMap swaps in another map's tagged contents after clearing its own.
 */
package com.seldelor.platform.security.auth;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.util.LocationTagResolver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Class used to store authentication objects by location tag.
 *
 */
public class TaggedAuthMap extends AuthMap {
	private static final long serialVersionUID = 4782105403383120073L;
	/**
	 * Keys are location tags, with the empty string as the default tag. A ConcurrentHashMap allows
	 * no null keys, so tags must be non-null.
	 */
	private final Map<String, AuthMap> maps = new ConcurrentHashMap<String, AuthMap>();

	public TaggedAuthMap () {
	}

	/**
	 * The given map becomes the default-tag entry by reference.
	 */
	TaggedAuthMap (AuthMap map) {
		maps.put("", map);
	}

	@Override
	public void add(Auth obj) {
		add("", obj);
	}

	/**
	 * The per-tag map is created on first use, so adding twice under tag "X" yields one AuthMap
	 * holding two entries.
	 */
	public void add(String locationTag, Auth a) {
		AuthMap map = maps.get(locationTag);
		if(map == null) {
			map = new AuthMap();
			maps.put(locationTag, map);
		}
		
		map.add(a);
	}

	@Override
	public Auth get(int index) {
		// A single position has no meaning across several tagged maps, so index access always
		// throws.
		throw new IllegalStateException();
	}

	@Override
	public void remove(int index) {
		throw new IllegalStateException();
	}
	
	@Override
	public <A extends Auth> List<A> get(Class<A> cl, IpAddress ip) {
		List<A> ret = new ArrayList<A>();
		
		// Current-tag entries come first, then global ones; an unknown tag contributes nothing.
		AuthMap map = maps.get(getLocationTag());
		if(map != null) {
			ret.addAll(map.get(cl, ip));
		}
		
		ret.addAll(getAuthForGlobalTag(cl, ip));
		
		return ret;
	}
	
	public <A extends Auth> List<A> getAuthForGlobalTag(Class<A> cl, IpAddress ip) {
		// With tags disabled, global-tag entries are ignored even if stored.
		if(!LocationTagResolver.ENABLED) {
			return new ArrayList<A>();
		}
		
		AuthMap map = maps.get(LocationTagResolver.GLOBAL_TAG);
		if(map == null) {
			return new ArrayList<A>();
		}
		
		return map.get(cl, ip);
	}

	void clean() {
		maps.clear();
	}

	void reinitAuthMap(TaggedAuthMap newmap) {
		clean();
		// The other map's per-tag AuthMaps are shared, not copied.
		maps.putAll(newmap.maps);
	}

	private static String getLocationTag() {
		String lt = LocationTagResolver.getLocationTag();
		if(lt != null) {
			return lt;
		}
		// A null tag falls back to the default tag, since the map cannot be queried with null.
		return "";
	}
	
	@Override
	public int size() {
		if(maps == null) {
			return 0;
		}
		
		int size = 0;
		for(AuthMap map : maps.values()) {
			// Counts over all tags, e.g. default with 2 and global with 1 gives 3.
			size += (map == null) ? 0 : map.size();
		}
		return size;
	}

	public AuthMap getByLocationTag(String locationTag) {
		// The tag is normalized the same way saveAuth normalizes it before storing.
		return maps.get(LocationTagResolver.getSafeLocationTag(locationTag));
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(TaggedAuthMap.class.getSimpleName());
		builder.append(':');
		builder.append(size());
		builder.append(':');
		builder.append('[');
		
		for(Map.Entry<String, AuthMap> entry : maps.entrySet()) {
			builder.append(entry.getKey());
			builder.append(':');
			builder.append(entry.getValue().size());
		}
	
		builder.append(']');
		
		return builder.toString();
	}
}
