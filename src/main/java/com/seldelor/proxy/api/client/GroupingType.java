package com.seldelor.proxy.api.client;

/**
 * Which way computed grouping is done; NONE turns it off.
 */
public enum GroupingType {
	
	/**
	 * Computed grouping is not used.
	 */
	NONE,
	
	/**
	 * Grouping to compute is by CI.
	 */
	BY_CI,
	
	/**
	 * Grouping to compute is by BA.
	 */
	BY_BA
	
}
