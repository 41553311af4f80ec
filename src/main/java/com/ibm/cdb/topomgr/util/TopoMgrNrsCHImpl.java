package com.ibm.cdb.topomgr.util;

/**
 * The change handler the topology manager gives the NRS naming utility
 * (NamingUtilityHelper.getNRSNamingUtility). The naming utility takes it as a plain Object and
 * asks nothing of it yet, so it carries no members of its own.
 */
public class TopoMgrNrsCHImpl {

	public TopoMgrNrsCHImpl() {
	}
}
