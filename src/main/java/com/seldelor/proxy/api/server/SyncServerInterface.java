package com.seldelor.proxy.api.server;

import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.model.domain.SyncSchedule;
import com.seldelor.proxy.api.client.ApiException;

import java.rmi.RemoteException;

/**
 * Provides access to the <i>synchronization</i> of domain servers in
 * the DCM OM server.<br>
 * All of the methods require a valid session i.e. it must be created by the
 * {@link ApiServerInterface#login} method.
 */
public interface SyncServerInterface {

    public void startSync(String sessionId, CMDBDomain domain)
            throws ApiException, RemoteException;

    public void scheduleSync(String sessionId, SyncSchedule schedule)
            throws ApiException, RemoteException;

    public int getSyncStatus(String sessionId, SyncSchedule schedule)
            throws ApiException, RemoteException;

    public int getSyncStatus(String sessionId, CMDBDomain domain)
            throws ApiException, RemoteException;

    public String getSyncLogs(String sessionId, CMDBDomain domain)
            throws ApiException, RemoteException;

    public boolean stopSync(String sessionId, CMDBDomain domain)
            throws ApiException, RemoteException;

    public boolean deleteSchedule(String sessionId, SyncSchedule schedule)
            throws ApiException, RemoteException;

    public boolean deleteDomain(String sessionId, CMDBDomain domain)
            throws ApiException, RemoteException;

    public boolean isDeleteInProgress(String sessionId, CMDBDomain domain)
            throws ApiException, RemoteException;
}
