package com.seldelor.proxy.viewmgr;

import com.seldelor.discover.processflowmgr.events.ProcessFlowMgrEvent;
import com.ibm.cdb.platform.bean.ExportableWithRuntimeStatistics;

import java.rmi.RemoteException;

/**
 * This interface defines the elements of the ViewManager service that are exposed
 * for RMI export.
 */
public interface ViewManagerServiceInterface extends ExportableWithRuntimeStatistics, ViewManager
{
	/**
	 * The only method added on top of ViewManager; it lets process-flow events reach the service
	 * over RMI.
	 */
	public void handleEvent (ProcessFlowMgrEvent event) throws RemoteException;
}
