package com.seldelor.proxy.api.edm;

import com.ibm.cdb.api.server.DataServerInterface;
import com.ibm.cdb.topomgr.util.EDMTopomgrInterface;

/**
 * Returns EDMInterface and EDMTopomgrInterface objects. 
 */
public class EDMFactory 
{
	/**
	 * Returns an EDMInterface to the local EDM.
	 * @param serverApi proxy server API
	 * @param sessionId session id
	 * @return EDMInterface object
	 * @throws EDMException
	 */
	public static EDMInterface getEDM(DataServerInterface serverApi, String sessionId) throws EDMException
	{
		// Each call builds a new ExternalDataManager bound to the given server API and session, so
		// callers do not share an instance.
		return new ExternalDataManager(serverApi, sessionId);
	}

	/**
	 * Returns an EDMTopomgrInterface object.
	 * @return EDMTopomgrInterface object
	 * @throws  EDMException 
	 */
	public static EDMTopomgrInterface getEDMTopomgr() throws EDMException
	{
		// Built with a null server API and a null session id, so this instance has no server
		// session behind it.
		return new ExternalDataManager(null, null);
	}

}
