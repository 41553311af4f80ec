package com.seldelor.proxy.api.client;

import java.io.Serializable;
import java.util.Map;

/**
 * Read-only view of one load-balanced discovery pool.
 */
public interface LoadBalancedDiscoveryPoolStatus extends Serializable {

    /**
     * 
     * @return pool's name
     */
    public abstract String getPoolName();

    /**
     * 
     * @return true if pool is paused; false - otherwise
     */
    public abstract boolean isPaused();

    /**
     * 
     * @return scopes that are not in progress right now
     */
    public abstract String[] scopesToTake();

    /**
     * 
     * @return scopes that are already in progress, mapped to server IDs
     */
    public abstract Map<String, String> scopesInProgress();

}
