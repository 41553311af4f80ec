/*
 * Holds a fixed snapshot of one discovery pool: its name, whether it is paused, the scopes still
 * waiting and the scopes running mapped to their server IDs. The constructor copies the two
 * SingleRunInfo collections into an array and a HashMap, and the getters return those same
 * instances.
 */
package com.seldelor.proxy.api.client;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class LoadBalancedDiscoveryPoolStatusImpl implements
		LoadBalancedDiscoveryPoolStatus {

	private static final long serialVersionUID = 1L;
	private String poolName;
	private String[] scopesToTake = null;
	private Map<String, String> scopesInProgress = new HashMap<String, String>();
	private boolean isPaused;
	
	public LoadBalancedDiscoveryPoolStatusImpl(String poolName, boolean isPaused, Collection<SingleRunInfo> inProgress, Collection<SingleRunInfo> toTake) {
		this.poolName = poolName;
		this.isPaused = isPaused;
		// Keyed by scope name, so if two runs share a scope the later server ID replaces the
		// earlier one.
		for (SingleRunInfo run : inProgress) {
			String scopeName = run.scopeName;
			String serverID = run.serverID;
			scopesInProgress.put(scopeName, serverID);
		}
		// Keeps the iteration order of toTake, and duplicate scope names are kept.
		scopesToTake = new String[toTake.size()];
		int i = 0;
		for (SingleRunInfo run : toTake) {
			scopesToTake[i++] = run.scopeName;
		}
	}
	
	@Override
	public String[] scopesToTake() {
		if (scopesToTake == null) {
			return new String[0];
		}
		return scopesToTake;
	}

	@Override
	public Map<String, String> scopesInProgress() {
		return scopesInProgress;
	}

	@Override
	public String getPoolName() {
		return poolName;
	}

	@Override
	public boolean isPaused() {
		return isPaused;
	}
	
	/**
	 * Pairs one scope name with a server ID; the enclosing class reads the private fields
	 * directly.
	 */
	public static class SingleRunInfo {
		private String scopeName;
		private String serverID;
		public SingleRunInfo(String scopeName, String serverID) {
			this.scopeName = scopeName;
			this.serverID = serverID;
		}
	}

}
