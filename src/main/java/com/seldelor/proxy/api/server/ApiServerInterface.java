package com.seldelor.proxy.api.server;

import com.seldelor.discover.manager.DiscoveryAccessEntry;
import com.seldelor.discover.manager.DiscoveryInProgressException;
import com.seldelor.discover.manager.RediscoveryDisabledException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.profile.RunDefinition;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.security.auth.AuthMap;
import com.seldelor.platform.util.DiscoveryServer;
import com.seldelor.platform.util.ServerID;
import com.seldelor.platform.util.StorageServer;
import com.seldelor.platform.util.TaddmServer;
import com.seldelor.proxy.api.client.ApiPrincipal;
import com.seldelor.proxy.api.client.LoadbalancedDiscoveryStatus;
import com.seldelor.proxy.api.client.RediscoveryResult;
import com.ibm.correlation.api.EventCorrelationInterface;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * The EJB local interface for the remote DCM OM server.
 * 
 */
public interface ApiServerInterface
        extends DataServerInterface, PresentationServerInterface,
        		SyncServerInterface, AppTemplateInterface, 
        		GroupingPatternInterface,
        		AdminInfoInterface, EventCorrelationInterface {

    /**
     * Creates a session object on the server that is used by subsequent calls
     * to the API. The session object remains active until it is logged out or
     * times out. The timeout period is set by the timeout parameter. A time
     * out value of 0 means never time out.
     */
    public String login(String userName, String password, String clientId,
            long timeOut, String locale) throws RemoteException;

    /**
     * Creates a session object on the server that is used by subsequent calls
     * to the API. The session object remains active until it is logged out or
     * times out. The timeout period is set by the timeout parameter. A time
     * out value of 0 means never time out.
     */
    public String login(ApiPrincipal user, String password, long timeOut)
            throws RemoteException;

    /**
     * Creates a session object on the server that is used by subsequent calls
     * to the API. The session object remains active until it is logged out or
     * times out. The timeout period is set by the timeout parameter. A time
     * out value of 0 means never time out.
     */
    public String login(long userId, long clientId, String locale)
            throws RemoteException;

    /**
     * Logs out a user session, ending the session on the server.
     */
    public void logout(String sessionId) throws RemoteException;

    /**
     * Starts a discovery on the server using the given scopes and profile. The
     * scope list may consist of valid scope names separated by a pipe "|"
     * character. If passing multiple scope names, surround the list in
     * parentheses: (scope1|scope2|...).
     * 
     * @param runName
     *            A description of the discovery run.
     */
    public long startDiscovery(String sessionId, String[] scopeName,
            String profileName, String runName, String comment)
            throws DiscoveryInProgressException, RemoteException;

    /**
     * Starts a discovery described by a RunDefinition rather than by scope and profile names.
     * Throws if a discovery is already in progress.
     */
    public long startDiscovery(String sessionId, RunDefinition runDefinition, String comment)
    throws DiscoveryInProgressException, RemoteException;

   /**
     * Method will take Guid target, and scope/profile to run
     * and perform detail discovery upon that object IF leveraging
     * loadbalanced Discovery Servers.
     */
    public void startLoadbalancedDiscovery(String sessionId, String targetName,
    		String scopeName, String profileName, String profileType,
    		String ticket) throws RemoteException;


    /**
     * Method will take array of IP addresses,  the port list and profile to run
     * and perform detail discovery upon each of the server instances IF leveraging
     * loadbalanced Discovery Servers.
     */
    public void startLoadbalancedDiscovery(String sessionId, 
    		String[] ipAddresses, int port,
    		String discoveryProfileName,
    		String ticket) throws RemoteException;

    /**
     * Method will take a user ticket identifier for the running discovery process
     * and will stop it using current loadbalancing configuration.
     *
     * @param String - <code>runName</code> - the ticket ID (discovered row in Run table)
     */
    public void stopLoadbalancedDiscovery(String sessionId, 
    		String runName) throws RemoteException;

    /**
     * Method will take a user ticket identifier for the running discovery process
     * and will pause it using current loadbalancing configuration.
     *
     * @param String - <code>runName</code> - the ticket ID (discovered row in Run table)
     */
    public void pauseLoadbalancedDiscovery(String sessionId, 
    		String runName) throws RemoteException;
    
    /**
     * Method will take a user ticket identifier for the paused discovery process
     * and will resume it using current loadbalancing configuration.
     *
     * @param String - <code>runName</code> - the ticket ID (discovered row in Run table)
     */
    public void resumeLoadbalancedDiscovery(String sessionId,
    		String runName) throws RemoteException;
	
    /**
     * Method will return the current status of the remote discovery
     * 
     * @param String - <code>runName</code> - the ticket ID (discovered row in Run table)
     * 
     * @return LoadbalancedDiscoveryStatus
     * @throws RemoteException
     */
    public LoadbalancedDiscoveryStatus loadbalancedDiscoveryStatus(String runName) throws RemoteException;
    
    /**
     * Method will be called by the remote discovery server to request
     * new job when it is idle
     * 
     * @param serverId - <code>serverId</code> - the server id of the discovery server
     * 
     * @return RunRequest - request containing runName, scopeName and profileName
     * @throws RemoteException
     */
    public RunRequest takeDiscovery(String serverId, String runName) throws RemoteException;
  
    /**
     * Method will be called by the remote discovery server periodically
     * to check that it is too late to discover a target - another server has took the lock
     * 
     * @param serverId - <code>serverId</code> - the server id of the discovery server
     * 
     * @return boolean - true is it is still possible to discover the target, false if not
     * @throws RemoteException
     */
    public boolean discoveryInProgress(String serverId, String scopeName, long runId) throws RemoteException;
    
    /**
     * Method will be called by the remote discovery server upon finishing discovery
     * to release the lock allowing to restart discovery of the target
     * 
     * @param serverId - <code>serverId</code> - the server id of the discovery server
     * 
     * @return void
     * @throws RemoteException
     */
    public void discoveryFinished(String serverId, String scopeName, long runId) throws RemoteException;
    
    /**
     * Starts a synchronous discovery on the server using the guids list.
     * 
     */
    public RediscoveryResult startDiscovery(String sessionId, Guid[] guids,
            String ticket) throws DiscoveryInProgressException, RemoteException;

    /**
     * Returns one flag per element of guids, in the same order. Throws
     * RediscoveryDisabledException when rediscovery is turned off.
     */
    public boolean[] canRediscover(String sessionId, Guid[] guids)
            throws RediscoveryDisabledException, RemoteException;

    /**
     * Maps the given guids to the guids that discovery will act on.
     */
    public Guid[] resolveDiscoveryGuids(String sessionId, Guid[] guids)
            throws RemoteException;

    /**
     * Aborts any current discovery and clears the discovery queue. This will
     * reduce the possibility that queued scopes will run after the abort is
     * complete.
     */
    public void abortDiscovery(String sessionId)
            throws DiscoveryInProgressException, RemoteException;

    /**
     * Clears the stored topology. It can be refused with DiscoveryInProgressException, so a
     * running discovery blocks it.
     */
    public void clearTopology(String sessionId)
            throws DiscoveryInProgressException, RemoteException;

    /**
     * Causes the DCM OM to reload scopes from the database. This can be done to
     * reflect changes to scope properties without restarting the DCM OM.
     */
    public void synchScopes(String sessionId)
            throws DiscoveryInProgressException, RemoteException;

    /**
     * Sets scope settings, or adds a new scope if one is not already present
     * with the given name.
     */
    public void setScope(Scope scope, boolean addIfNotFound, String sessionId)
            throws RemoteException;

    /**
     * Deletes a scope (and child scopes) from the database, optionally forcing
     * its removal even if jobs are currently queued or have run.
     * 
     * @param scopeName
     *            Name of scope to delete; supports wildcards *.
     * @param recursive
     *            If true, delete all child scopes.
     * @param force
     *            If true, delete the scope even if jobs are currently queued or
     *            have run.
     */
    public void deleteScope(String scopeName, boolean recursive, boolean force,
            String sessionId) throws RemoteException;

    /**
     * Returns a string describing the state of the DCM OM.
     */
    public String status(String sessionId) throws RemoteException;

    /**
     * Returns remote storage servers status for current run
     */
    public Map<ServerID,StorageServer> getStorageServers(String sessionId) throws  RemoteException;
    
    /**
     * Returns remote discovery servers status for current run
     */
    public Map<ServerID,DiscoveryServer> getDiscoveryServers(String sessionId) throws  RemoteException;
    
    /**
     * Returns Local (master) DCMServer server info
     * @return local TaddmServer object
     */
    public TaddmServer getLocalServer(String sessionId) throws  RemoteException;

    /**
     * Returns remote storage server status to idle for processing.
	 * This call exposed to client to cover the cases when storageServerId changed
	 * but request to discovery server to flush the database never came due to sudden server crash.
	 * This can cause storage server to be never released
	 * by calling storageDown method of processingQueue by performing this call it is possible
	 * to work with failover storage servers.
     * @param storageServerId
     */
    public void setStorageServerStatusBusy(String storageServerId, boolean isSet);

    /**
     * Returns the current anchor host specified for the specified scopeName.
     * 
     */
    public String[] getAnchorHosts(String sessionId) throws RemoteException;

    /**
     * Sets the anchor host to anchorHost for a new or existing scopeName.
     * 
     */
    public void setAnchorHosts(String sessionId, String[] anchorHosts)
            throws RemoteException;

    /**
     * Returns the anchor port; it pairs with the anchor hosts above.
     */
    public int getAnchorPort(String sessionId) throws RemoteException;

    /**
     * Sets the port used together with the anchor hosts.
     */
    public void setAnchorPort(String sessionId, int anchorPort)
            throws RemoteException;

    /**
     * Get the current auth map.
     * 
     * @param sessionId
     * @return
     * @throws RemoteException
     */
    public AuthMap getAuthMap(String sessionId) throws RemoteException;

    /**
     * Sets a new auth map. This can dramatically affect discovery, so be
     * careful when changing.
     * 
     * @param sessionId
     * @param authMap
     * @throws RemoteException
     */
    public void setAuthMap(String sessionId, AuthMap authMap)
            throws RemoteException;
    
    /*
     * indicate user login locale settings.
     * let server side RMI framework set up 
     * this user thread with the same setting.
     */
    public void registerLocale(String sessionId, Locale locale) throws RemoteException;

    /*
     * indicate the end of user request.
     * let server side RMI framework reset
     * user thread
     */
    public void unregisterLocale(String sessionId) throws RemoteException;

    
    // DCM native model domain-related methods
    public int getWebPort() throws RemoteException;
    /**
     * Like getWebPort, this method takes no session id.
     */
    public int getWebSslPort() throws RemoteException;
    public int getRmiPort() throws RemoteException;
    /**
     * Returns the domain with its ports updated, so callers should use the returned object.
     */
    public CMDBDomain updateDomainPorts(CMDBDomain domain) throws RemoteException;
    /**
     * The entry to delete is identified by the pair of authType and authName.
     */
    public void deleteDiscoveryAccessEntry(String sessionId, String authType, String authName) throws RemoteException;
    public DiscoveryAccessEntry[] getAllDiscoveryAccessEntries(String sessionId) throws  RemoteException;
    /**
     * Looks up one entry by the same authType and authName pair used for delete.
     */
    public DiscoveryAccessEntry getDiscoveryAccessEntry(String sessionId, String authType, String authName) throws RemoteException;
    public DiscoveryAccessEntry updateDiscoveryAccessEntry(String sessionId, DiscoveryAccessEntry entry) throws RemoteException;
    /**
     * Returns true when the given entry checks out, false otherwise.
     */
    public boolean verifyDiscoveryAccessEntry(String sessionId, DiscoveryAccessEntry entry) throws RemoteException;
    
    // MSS object links find operations
	public MSSObjectLink[] findMssObjectLinks(String sessionId) throws RemoteException;
	/**
	 * Filters links by their guids and by object class names.
	 */
	public MSSObjectLink[] findMssObjectLinks(String sessionId, Guid[] linksGuids, String[] objectClasses) throws RemoteException;
	/**
	 * Finds links whose two ends are startGuid and endGuid, filtered by class.
	 */
	public MSSObjectLink[] findMssObjectLinks(String sessionId, Guid startGuid, Guid endGuid, String[] objectClasses) throws RemoteException;
	/**
	 * Although named in the plural, this overload returns a single link, found by its guid.
	 */
	public MSSObjectLink findMssObjectLinks(String sessionId, Guid linkGuid, String objectClass) throws RemoteException;
	
	/**
	 * This method is used by API client to know whether Web UI available with SSL 
	 * @return boolean - the value of enforceSSL Props property
	 * @throws RemoteException
	 */
    public boolean isEnforceSSLEnabled() throws RemoteException;
	
    /*
    * This method is used by API clients to return server status 
    *
    * @return int - return the following status codes
    * <ul>
    * <li>DataServer.STATUS_IDLE  
    * <li>DataServer.STATUS_PLATFORM_INVENTORY_STOPPED  
    * <li>DataServer.STATUS_STAGING_ENABLED 
    * <li>DataServer.STATUS_DISCOVERY_RUNNING 
    * <li>DataServer.STATUS_NLS_ENABLED 
    * <li>DataServer.STATUS_NLS_DISABLED
    * <li>DataServer.STATUS_CST_DISABLED 
    * <li>DataServer.STATUS_RUN_EXISTS 
    * <li>DataServer.STATUS_OFFLINE 
    * <li>DataServer.STATUS_OFFLINE_MAINTENANCE_MODE 
    * <li>DataServer.STATUS_OFFLINE_DB_NOT_RESPONDING 
    * <li>DataServer.STATUS_OFFLINE_DB_NAME_UNDEFINED 
    * <li>DataServer.STATUS_OFFLINE_HISTORY_DB_NOT_RESPONDING 
    * </ul>
    */
    public int getServerStatus()  throws RemoteException;
    
	/**
	 * This method gets the scoped discovery status
	 * 
	 * @return String - discovery status
	 */
    public String getDiscoveryStatus() throws RemoteException;
	
	/**
	 * The getDiscoveryStatus() method is used by the RestApi/SOAP web servers to determine the status of
	 * the discovery. 
	 * 
	 * @param String sessionId - unique session Id for user authentication
	 * @param long runId - currently not supported.  Is reserved for future
	 * @return int - status code of the current discovery.
	 * @throws RemoteException
	 */
    public int getDiscoveryStatus(String sessionId, long runId)  throws RemoteException;

	/**
	 * The abortDiscovery()  is used by the RestApi/SOAP web servers to stop the discovery. 
	 * 
	 * @param String sessionId - unique session Id for user authentication
	 * @param long runId - currently not supported.  Is reserved for future
	 * @return void
	 * @throws RemoteException
	 */
    public void abortDiscovery(String sessionId, long runId) throws DiscoveryInProgressException, RemoteException;
    
	/**
	 * Returns latest completion dates for add and merge patterns groups
	 * 
	 */
   public Map<String, Date> getGroupsLastCompletionTime(String sessionId) throws RemoteException;
    
    /**
	 * Returns groups with runningStatus flag. 
	 */
    public Map<String, Boolean> getGroupsStatus(String sessionId) throws RemoteException;

}
