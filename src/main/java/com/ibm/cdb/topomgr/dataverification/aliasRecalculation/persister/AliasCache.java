package com.ibm.cdb.topomgr.dataverification.aliasRecalculation.persister;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.Model;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class AliasCache {
	
	private static final Logger LOGGER = LogFactory.getLogger(AliasCache.class);
	
	private long hits;
	private long accesses;
	
	private Map<String, String> cachedAliases;
	private Set<String> superiorClasses = Model.getSuperiorClasses();
	

	public AliasCache(final int capacity) {
		// access-ordered map that evicts the least recently used entry beyond capacity
		cachedAliases = new LinkedHashMap<String, String>(capacity, .75F, true) {
			private static final long serialVersionUID = 1L;

			@Override
			protected boolean removeEldestEntry(Map.Entry<String, String> eldest) {
				// Size is checked after each insert, so the map never holds more than capacity
				// entries.
				return super.size() > capacity;
			}
		};
	}
	
	/**
	 * @param guid
	 * @return {@code namingString} or {@code null} if
	 * the {@code guid} is not in the cache
	 */
	public String get(String guid) {
		accesses += 1;
		// Counts a hit only when the key is present; a key mapped to null would also count as a
		// hit yet return null.
		if (cachedAliases.containsKey(guid)) {
			hits += 1;
			return cachedAliases.get(guid);
		}
		return null;
	}
	
	public void put(String masterGuid, String namingString, String className) {
		// Only aliases of classes in the superior class set are cached; all others are silently
		// ignored.
		if (superiorClasses.contains(className)) {
			cachedAliases.put(masterGuid, namingString);
		}
	}
	
	public int size() {
		return cachedAliases.size();
	}

}
