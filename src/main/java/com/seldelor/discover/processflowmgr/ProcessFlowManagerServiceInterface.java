package com.seldelor.discover.processflowmgr;

import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.platform.bean.ExportableWithRuntimeStatistics;

import java.rmi.RemoteException;

/**
 * The elements of the process flow manager (the service that runs
 * discoveries) that are exposed for RMI export.
 */
public interface ProcessFlowManagerServiceInterface extends ExportableWithRuntimeStatistics {

	/**
	 * @return the state of the discovery running now, or null if none runs
	 */
	public DiscoveryRunWrapper getCurrentDiscoveryRunState(SessionContext sessionContext) throws RemoteException;
}
