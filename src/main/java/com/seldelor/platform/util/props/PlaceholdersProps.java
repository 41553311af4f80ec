package com.seldelor.platform.util.props;

import com.seldelor.platform.util.Props;

public class PlaceholdersProps 
{
	private static final String COPYRIGHT =
	    "\n\n"
	    + "Licensed Materials - Property of Example Vendor\n" 
	    + "5724-N55\n"
	    + "(C)Copyright Example Vendor 2006, 2007, 2012.\n"
        + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication \n"
        + "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
    
    //
    // Toggle the creation of placeholders:
	//
	public static final String PROPS_CREATE_PLACEHOLDERS = 
		"com.ibm.cdb.topomgr.topobuilder.agents.ConnectionDependencyAgent2.dependencyPlaceholders";
	
	//
	// Toggle creation of placeholder that depends on local client:
	//
	public static final String PROPS_CREATE_LOCAL_CLIENT_TO_REMOTE_SERVER = 
		"com.ibm.taddm.dependencyPlaceholders.create.localClient.to.remoteServer";
	
	//
	// Toggle creation of placeholder for dependency on local server:
	//
	public static final String PROPS_CREATE_REMOTE_CLIENT_TO_LOCAL_SERVER = 
		"com.ibm.taddm.dependencyPlaceholders.create.remoteClient.to.localServer";
	
	/**
	 * Reads the property PROPS_CREATE_PLACEHOLDERS (default false),  
	 * returns true if it is 'true' AND either remote client to local server
	 * or local client to remote server placeholders are enabled.
	 * 
	 * @return the property
	 */
	public static boolean shouldConnectionDependencyAgentCreatePlaceholders()
	{
		// The master switch defaults to false and needs at least one direction as well. The
		// local-client direction defaults to true, so with neither direction set this follows the
		// master switch alone.
		return ( Props.getBooleanProperty(PROPS_CREATE_PLACEHOLDERS,
				false) && (shouldCreateRemoteClientToLocalServerPlaceholders() || shouldCreateLocalClientToRemoteServerPlaceholders()));
	}
	
	/**
	 * Reads the property PROPS_CREATE_REMOTE_CLIENT_TO_LOCAL_SERVER, returns true if it is 'true' (default false)
	 * @return the property
	 */
	public static boolean shouldCreateRemoteClientToLocalServerPlaceholders()
	{
		return Props.getBooleanProperty(PROPS_CREATE_REMOTE_CLIENT_TO_LOCAL_SERVER,
				false);
	}
	
	/**
	 * Reads the property PROPS_CREATE_LOCAL_CLIENT_TO_REMOTE_SERVER, returns true if it is 'true' (default true)
	 * @return the property
	 */
	public static boolean shouldCreateLocalClientToRemoteServerPlaceholders()
	{
		return Props.getBooleanProperty(PROPS_CREATE_LOCAL_CLIENT_TO_REMOTE_SERVER,
				true);
	}
	
        /**
     * Determine if all connections should be persisted: true when placeholders
     * are enabled and at least one placeholder direction is enabled.
     */
    public static boolean shouldGenericServerPersistAllConnections() 
    {
        // Unlike the methods above, this passes no default values to Props for any of the three
        // keys. Its result can therefore differ from
        // shouldConnectionDependencyAgentCreatePlaceholders when keys are unset.
        boolean ruleServerWritePlaceholders = 
            Props.getBooleanProperty(PROPS_CREATE_PLACEHOLDERS);

        boolean createPlaceholders = 
            Props.getBooleanProperty(PROPS_CREATE_LOCAL_CLIENT_TO_REMOTE_SERVER) 
            || Props.getBooleanProperty(PROPS_CREATE_REMOTE_CLIENT_TO_LOCAL_SERVER);

        return ruleServerWritePlaceholders && createPlaceholders;
    }

}
