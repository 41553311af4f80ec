package com.ibm.cdb.topomgr;

import com.seldelor.discover.manager.RediscoveryDisabledException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.profile.ObjectRediscoveryInfo;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * The TopologyManagerController is used to control the rediscovery of objects.
 * 
 * 
 */
public interface TopologyManagerControler
{
	static String COPYRIGHT =  "\n\n" +
			"Licensed Materials - Property of IBM\n" + 
			"5724-N55\n" + 
			"(C)Copyright IBM Corporation 2006, 2007, 2012.\n" +
			"All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \n" +
			"or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	/**
	 * The returned array is assumed to line up with guids by index.
	 */
	public boolean isMigrationRunning() throws RemoteException;
	/**
	 * Reports rediscovery status based on persisted information about scopes and exclusions 
	 * @param guids - guids of objects to be checked
	 * @return - true if rediscovery is needed or profile needed to be persisted by DD
	 * @throws RemoteException
	 * @throws RediscoveryDisabledException
	 */
    public boolean[] canRediscover(Guid[] guids) throws RemoteException, RediscoveryDisabledException;
	
	/**
	 * @param guids - guids of objects for which information is queried
	 * @return map where guid is key 
	 * @throws RemoteException
	 */
	public Map<Guid, ObjectRediscoveryInfo> getObjectRediscoveryInfo(Guid[] guids) throws RemoteException;

	/**
	 * Resolves if exclusion defined for model object and returns possible replacement guid
	 * @param guids as input for resolver
	 * @return array of replaced guids. It is same array as input param with replaced guids
	 * @throws RemoteException
	 */
	public Guid[] resolveDiscoveryGuids(Guid[] guids) throws RemoteException;
	
}
