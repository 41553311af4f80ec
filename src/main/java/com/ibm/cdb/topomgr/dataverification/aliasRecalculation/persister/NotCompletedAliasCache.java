package com.ibm.cdb.topomgr.dataverification.aliasRecalculation.persister;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.Model;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Cache used to optimise finding not completed
 * superiors (not completed superior -> not 
 * completed subordinate scenario)
 */

public class NotCompletedAliasCache {

	private static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
			"Licensed Materials - Property of Example Corp\n" + //$NON-NLS-1$
			"5724-N55\n" + //$NON-NLS-1$
			"(C)Copyright Example Corporation 2006, 2007, 2012.\n" + //$NON-NLS-1$
			"All Rights Reserved.\n" + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication \n" + //$NON-NLS-1$
			"or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";  //$NON-NLS-1$

	private static final Logger LOGGER = LogFactory.getLogger(NotCompletedAliasCache.class);

	private Map<String, String> cachedAliases;

	private Set<String> superiorClasses;

	/**
	 * Creates a cache holding at most capacity aliases
	 */
	public NotCompletedAliasCache(final int capacity) {
		superiorClasses = Model.getSuperiorClasses();
		// LinkedHashMap in access order
		cachedAliases = new LinkedHashMap<String, String>(capacity, 0.75f, true) {
			private static final long serialVersionUID = 1;

			@Override
			protected boolean removeEldestEntry(Map.Entry<String, String> eldest) {
				// Called after each insert. With capacity 100, adding a 101st distinct guid drops
				// the least recently put one.
				return super.size() > capacity;
			}
		};
	}

	/**
	 * Add alias to the cache (only superior classes we care about) 
	 * @param aliasGuid alias guid
	 * @param className superior class short name
	 */
	public void add(String aliasGuid, String className) {
		if (superiorClasses.contains(className)) {
			// The value is always null, and only key presence is used. Guids of other classes are
			// silently ignored.
			cachedAliases.put(aliasGuid, null);
		}
	}

	/**
	 * Remove alias from the cache
	 * @param aliasGuid alias guid
	 */
	public void remove(String aliasGuid) {
		cachedAliases.remove(aliasGuid);
	}

	/**
	 * Checks if guid is in the cache
	 * @param guid alias or superior guid
	 * @return true if in cache, false other vise
	 */
	public boolean contains(String guid) {
		return cachedAliases.containsKey(guid);
	}

	/**
	 * @return the cache size
	 */
	public int size() {
		return cachedAliases.size();
	}
}
