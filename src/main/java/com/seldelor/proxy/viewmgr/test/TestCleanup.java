/*
 * Removes stored topology versions through the topology version manager, and main just runs clean.
 * clean first calls init to fetch the manager into the static mgr_, then removes every version the
 * manager lists, followed by version 0. Any exception is printed and ends the cleanup, leaving the
 * remaining versions in place.
 */
package com.seldelor.proxy.viewmgr.test;

import com.seldelor.topomgr.TopologyVersion;
import com.seldelor.topomgr.TopologyVersionManager;
import com.seldelor.topomgr.TopologyVersionManagerFactory;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

public class TestCleanup {

	protected static TopologyVersionManager mgr_;
	
	public static void main(String[] args) {
		TestCleanup.clean();
	}
	
	protected static void init() throws RemoteException {
		mgr_ = TopologyVersionManagerFactory.getTopologyVersionManager();
	}
	
	public static void clean() {
		try {
			init();
			List versions = mgr_.getAvailableVersions();
			TopologyVersion v;
			for (Iterator iter = versions.iterator(); iter.hasNext(); ) {
				v = (TopologyVersion)iter.next();
				mgr_.removeVersion(v.getVersion());
			}
			// Version 0 is removed separately after the loop, whether or not it appeared in the
			// list returned above.
			mgr_.removeVersion(0L);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
