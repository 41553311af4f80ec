package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.model.Guid;

/**
 * Holder for persisted alias data
 * 
 *
 */
public class AliasInfo {

	/**
	 * Public fields with no checks; any may be null or zero.
	 */
	public Guid guid, namingRuleGuid;
	public int priority;
	public String clsType;
	public String name;
	
}
