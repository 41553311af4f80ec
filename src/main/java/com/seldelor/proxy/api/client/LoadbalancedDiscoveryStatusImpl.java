/*
 * Wraps an array of pool statuses and returns an empty array when it was built with null.
 */
package com.seldelor.proxy.api.client;

public class LoadbalancedDiscoveryStatusImpl implements LoadbalancedDiscoveryStatus {

	private static final long serialVersionUID = 1L;
	
	LoadBalancedDiscoveryPoolStatus[] poolStats = null; 
	
	public LoadbalancedDiscoveryStatusImpl(LoadBalancedDiscoveryPoolStatusImpl[] poolStats) {
		this.poolStats = poolStats;
	}

	@Override
	public LoadBalancedDiscoveryPoolStatus[] getPoolsInProgress() {
		if (poolStats == null) {
			return new LoadBalancedDiscoveryPoolStatus[0];
		}
		return poolStats;
	}

}
