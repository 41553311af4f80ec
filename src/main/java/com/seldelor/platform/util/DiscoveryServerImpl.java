/*
 * A server record that also carries the name of the discovery pool it draws from. Each constructor
 * sets the inherited server fields first, then calls resetDiscoveryPoolName to load the pool name
 * from properties.
 */
package com.seldelor.platform.util;

public class DiscoveryServerImpl extends AbstractServerImpl implements DiscoveryServer {

	private static final long serialVersionUID = 20100907L;
	private String discoveryPoolName=null;
	
	public DiscoveryServerImpl(ServerID serverID, int webPort, int webSSLPort, int apiPort, int apiSslPort, int externalRegistryPort, int publicRegistryPort){
		super(serverID, webPort, webSSLPort, apiPort, apiSslPort, externalRegistryPort, publicRegistryPort);
		resetDiscoveryPoolName();
	}
	
	public DiscoveryServerImpl(ServerID serverID) {
		super(serverID);
		resetDiscoveryPoolName();
	}
	
	public DiscoveryServerImpl(){		
				super();
				resetDiscoveryPoolName();
	}
	public void resetDiscoveryPoolName(){
		// When the enabled property is false the name is left unchanged, so a new instance keeps
		// null; when true, a missing name property yields DEFAULT.
		if( Props.getBooleanProperty("com.ibm.cdb.internalscheduling.discoverypool.enabled", true)){
			discoveryPoolName = Props.getStringProperty("com.ibm.cdb.internalscheduling.discoverypool.name", "DEFAULT");
		}
	}
	//this method returns the pool name that this discovery server will be using
	public String getDiscoveryPoolName() {
		return this.discoveryPoolName;
	}
		

}
