package com.seldelor.gui.newclient.discovery;

import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.discovery.scope.Scope;

/**
 * Interface to methods for running discoveries from a scope, an IPSet or a profile. 
 */
public interface DiscoveryHandler {
	public void clearDiscovery();
	
    public void runScopedDiscovery(Scope scope, boolean runImmediately, DiscoveryProfile profile);
    
	/**
	 * ipScan and discoverSwitches are passed through to the handler unchanged.
	 */
	public void runIpSetDiscovery(IpSet ipSet, int ipScan, boolean discoverSwitches, DiscoveryProfile profile);
	
	public void runProfileDiscovery(DiscoveryProfile profile);
}
