package com.seldelor.topomgr.service;

import com.ibm.cdb.platform.bean.ExportableWithRuntimeStatistics;
import com.ibm.cdb.scheduling.bizapps.SchedulerHolder;
import com.ibm.cdb.scheduling.bizapps.SchedulingException;

/**
 * API for Patterns Topology Scheduling, used for communication between servers
 */
public interface PatternsSchedulingInterserverAPI extends ExportableWithRuntimeStatistics {
    /**
     * Requests interruption of the specified job
     *
     * @param listenerName listener name
     * @param taskName task name
     *
     * @return true if job was flagged for interruption, otherwise false
     *
     * @throws SchedulingException when job is not found or cannot be interrupted
     */
    public boolean onInterrupt(String listenerName,
                               String taskName) throws SchedulingException;

    /**
     * Refreshes schedulers status and asks them to start jobs that should start now
     */
    public void refreshSchedulers() throws SchedulingException;

    /**
     * Returns scheduler infos for registered schedulers (tier2, either active or backup)
     *
     * @return scheduler info or null
     */
    public SchedulerHolder[] getSchedulerInfo();
    
    /**
     * Returns a boolean indicating whether or not a migration of the jobs is in progress
     * 
     * @return true if a migration is in progress
     */
    public boolean isMigrationInProgress();
}
