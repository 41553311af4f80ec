package com.seldelor.platform.util;

/**
 * Discovery server that schedules its work from a named discovery pool.
 */
public interface DiscoveryServer extends TaddmServer{
	
	//this method returns the name of the pool this discovery server will discovery from
	public String getDiscoveryPoolName();
	
	//this method resets the discovery pool name to what is being set in the properties file
	public void resetDiscoveryPoolName();
}
