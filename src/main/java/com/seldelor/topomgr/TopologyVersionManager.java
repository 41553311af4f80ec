package com.seldelor.topomgr;

import com.ibm.cdb.topomgr.events.TopologyVersionEventListener;

import java.rmi.RemoteException;

/**
 * Client view of the topology versions: lists, creates, restores and removes versions, clears
 * topology data, and reports version events to listeners. Instances come from
 * TopologyVersionManagerFactory.
 */
public interface TopologyVersionManager extends TopologyVersionManagerPersistence
{
	void registerEventListener(TopologyVersionEventListener listener) throws RemoteException;
}
