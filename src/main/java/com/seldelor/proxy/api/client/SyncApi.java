package com.seldelor.proxy.api.client;

import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.model.domain.SyncSchedule;

/**
 * Client interface for synchronizing domain servers into the enterprise server: starting,
 * scheduling and stopping a sync, reading its status and logs, and removing a domain.
 */
public interface SyncApi extends ApiBase
{
    public void startSync(CMDBDomain domain) throws ApiException;

    public void scheduleSync(SyncSchedule schedule) throws ApiException;

    /**
     * The status is an int; 1 and 2 mean a sync is still active.
     */
    public int getSyncStatus(SyncSchedule schedule) throws ApiException;

    public int getSyncStatus(CMDBDomain domain) throws ApiException;

    public String getSyncLogs(CMDBDomain domain) throws ApiException;

    public boolean stopSync(CMDBDomain domain) throws ApiException;

    public boolean deleteSchedule(SyncSchedule schedule) throws ApiException;

    public boolean deleteDomain(CMDBDomain domain) throws ApiException;

    public boolean isDeleteInProgress(CMDBDomain domain) throws ApiException;
}
