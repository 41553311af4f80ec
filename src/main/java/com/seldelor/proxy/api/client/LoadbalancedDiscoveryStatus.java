package com.seldelor.proxy.api.client;

import java.io.Serializable;

/**
 * Read-only view of the discovery pools in progress.
 */
public interface LoadbalancedDiscoveryStatus extends Serializable {

    /**
     * 
     * @return array with the statuses of discovery pools in progress;
     *         empty array if there are none.
     */
    public abstract LoadBalancedDiscoveryPoolStatus[] getPoolsInProgress();

}
