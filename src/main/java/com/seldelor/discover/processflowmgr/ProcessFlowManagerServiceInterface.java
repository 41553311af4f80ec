package com.seldelor.discover.processflowmgr;

import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.platform.bean.ExportableWithRuntimeStatistics;

import java.rmi.RemoteException;

/**
 * The elements of the process flow manager (the service that runs
 * discoveries) that are exposed for RMI export.
 * <p>
 * The status of a run, as the clients show it, is one of
 * {@link #STATUS_RUNNING}, {@link #STATUS_IDLE}, {@link #STATUS_DONE},
 * {@link #STATUS_ABORTED} and {@link #STATUS_UNKNOWN}; the termination type of
 * an ended run is one of {@link #TERMINATION_NORMAL},
 * {@link #TERMINATION_ABORTED} and {@link #TERMINATION_FAILED}.
 */
public interface ProcessFlowManagerServiceInterface extends ExportableWithRuntimeStatistics {

	public static final int STATUS_RUNNING = 1;
	public static final int STATUS_IDLE = 2;
	public static final int STATUS_DONE = 3;
	public static final int STATUS_ABORTED = 4;
	public static final int STATUS_UNKNOWN = 6;

	public static final int TERMINATION_NORMAL = 1;
	public static final int TERMINATION_ABORTED = 2;
	public static final int TERMINATION_FAILED = 3;

	/**
	 * @return the state of the discovery running now, or null if none runs
	 */
	public DiscoveryRunWrapper getCurrentDiscoveryRunState(SessionContext sessionContext) throws RemoteException;

	/**
	 * Starts a discovery of the scope with the sensors of the profile.
	 *
	 * @param profile the discovery profile; null runs the first default profile
	 * @param runName a description of the run
	 * @return the id of the run
	 * @throws ResourceInUseRemoteException if another discovery is running
	 */
	public long startDiscovery(SessionContext sessionContext, Scope scope, DiscoveryProfile profile, String runName)
			throws RemoteException;

	/**
	 * Stops the run: no sensor starts after this call, the sensors running now
	 * are stopped, and the run ends as aborted.
	 */
	public void abortDiscovery(SessionContext sessionContext, long runId) throws RemoteException;

	/**
	 * @param runId the run, or 0 for the discovery of the server as a whole
	 * @return the status of the run; of the server: running if a run is going, else idle
	 */
	public int getStatus(SessionContext sessionContext, long runId) throws RemoteException;

	/**
	 * @return the state of the run (running or ended since the server started), or null if
	 *         the server has no such run
	 */
	public DiscoveryRunWrapper getDiscoveryRun(SessionContext sessionContext, long runId) throws RemoteException;

	/**
	 * @return the ids of the runs going now
	 */
	public Long[] getRunningDiscoveries(SessionContext sessionContext) throws RemoteException;

	/**
	 * @return the states of the runs since the server started, in the order they started
	 */
	public DiscoveryRunWrapper[] getDiscoveryRuns(SessionContext sessionContext) throws RemoteException;
}
