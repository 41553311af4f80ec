package com.seldelor.proxy.api.client;

import com.seldelor.discover.manager.DiscoveryAccessEntry;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.auth.CachedAuthEntry;
import com.seldelor.platform.model.discovery.profile.RunDefinition;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.util.DiscoveryServer;
import com.seldelor.platform.util.ServerID;
import com.seldelor.platform.util.StorageServer;
import com.seldelor.platform.util.TaddmServer;
import com.seldelor.semaphore.ResourceInUseException;
import com.seldelor.topomgr.TopologyVersion;
import com.seldelor.topomgr.topobuilder.osgi.TopologyBuildAgentInfo;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The one nested type, CachedAuthEntryWorker, is the only way findAuths returns its results.
 */
public interface ControlApi extends ApiBase{

    /**
     * findAuths returns void and calls process once for each entry it finds, so anything the
     * caller wants from the results has to be collected here.
     */
    public interface CachedAuthEntryWorker {
        /**
        @param authEntry The authentication entry to process
         */
        void process(CachedAuthEntry authEntry);
    }

	/**
	 * Starts discovery on the specified IP addresses.
	 * 
	 * @param IPAddresses
	 *            A String array of IP addresses to discover.
	 * @throws ApiException
	 */
	void startDiscovery(String IPAddresses[], final String scopeName, String credAssign) throws ApiException;

	/**
	 * Starts discovery on the specified RunDefinition
	 * @param RunDefinition A RunDefinition for the discovery job.
	 * @throws ApiException
	 */
	void startDiscovery(RunDefinition RunDefinition, String credAssign) throws ApiException;

	/**
	 * Starts discovery on the specified Guids
	 * @param sseGuids An array of Guids describing RunDefinitions
	 * @throws ApiException
	 */
	void startDiscovery(Guid[] sseGuids, String group) throws ApiException;

	/**
	 * Starts discovery on the specified Scope and RunDefinition using a list of Anchor nodes.
	 * @param ScopeName An existing Scope to discover.
	 * @param RunDefinitionName An existing RunDefinition to use.
	 * @param credAssign
	 * @param anchorList
	 * @throws ApiException
	 */
	void startLoadbalancedDiscovery(String ScopeName, String RunDefinitionName, String credAssign, String anchorList) throws ApiException;

	/**
	 * Same as the four-argument form, with the anchor port given as a String.
	 */
	void startLoadbalancedDiscovery(String ScopeName, String RunDefinitionName, String credAssign, String anchorList, String anchorPort) throws ApiException;

	/**
	 * Here the anchors come as an array and the port as an int; the two overloads above pass the
	 * anchor list as a single String.
	 */
	void startLoadbalancedDiscovery(String[] anchorArray, int port, final String scopeName, String credAssign) throws ApiException;

	/**
	 * Stop, pause and resume take only the credential assignment and name no scope, so they act on
	 * the load-balanced discovery already running.
	 */
	void stopLoadbalancedDiscovery(String credAssign) throws ApiException;

	void pauseLoadbalancedDiscovery(String credAssign) throws ApiException;

	void resumeLoadbalancedDiscovery(String credAssign) throws ApiException;

	/**
	 * Takes no arguments, so it reports on the single current load-balanced run.
	 */
	LoadbalancedDiscoveryStatus loadbalancedDiscoveryStatus() throws ApiException;

	/**
	 * Unlike startDiscovery, this returns a long id for the run it starts.
	 */
	long startDiscoveryRetID(String IPAddresses[], final String scopeName, final String operation) throws ApiException;
	
    /**
     * Used from commandline discovery to create the discovery_access entries from scratch for the
     * current discovery run without appending it to the existing discovery_access entries in
     * the table.
     */
    long startDiscoveryRetID(String IPAddresses[], final String scopeName, final String operation, final String discover_accessFilename) throws ApiException;
	
    /**
     * The RunDefinition form returns an id in the same way as the address-list form.
     */
    long startDiscoveryRetID(RunDefinition RunDefinition, final String operation) throws ApiException;

    /**
     * Looks up the last discovery for each of these objects and runs rediscovery on them
     * @param sseGuids An array of Guids describing RunDefinitions
     * @return a RediscoveryResult
     * @throws ApiException
     */
	RediscoveryResult startReDiscovery(Guid [] sseGuids, String platformSystemName) throws ApiException;
	
	/**
	 * Declared alongside startReDiscovery so callers can check the same guids before asking for
	 * rediscovery.
	 */
	boolean [] canRediscover(Guid[] sseGuids) throws ApiException;

	/**
	 * Looks up discovery guids for each of the specified guids
	 * @param sseGuids An array of Guids describing RunDefinitions
	 * @return the resolved discovery guids
	 * @throws ApiException
	 */
	Guid [] resolveDiscoveryGuids(Guid [] sseGuids) throws ApiException;

	/**
	 * The no-argument form names no job; the overload below takes an id to pick one.
	 */
	void abortDiscovery() throws ApiException;
	
	/**
	 * This command abort the discovery job from the management software level.
	 * 
	 * @throws ApiException	 
	 */
	void abortDiscovery(long discoverSystemGuid) throws ApiException;

	/**
	 *
	 * Returns the discovery server status.
	 * @return String describing what the server is doing.
	 * @throws ApiException
	 */
	String getStatus() throws ApiException;


	/**
	 * This creates a map between storageServerNames and the server objects.
	 */
	Map<ServerID, StorageServer> getStorageServers() throws ApiException;

	/**
	 * This creates a map between discoveryServerNames and the server objects.
	 */
	Map<ServerID, DiscoveryServer> getDiscoveryServers() throws ApiException;

	/**
	 * Get the TaddmServer for this server.
	 */
	TaddmServer getLocalServer() throws ApiException;
	
	/**
	 * Sets the StorageServer with the specific name to be busy or not.
	 */
	void setStorageServerStatusBusy(String storageServerName, boolean busy)  throws ApiException;
	
	/**
	 * This function will make a request to the Topology Manager to rebuild the topology.
	 */
	void rebuildTopology() throws ApiException;



	/**
	 * This function will get the topology builder agent metadata (name, description, etc.)
	 * from Topology Manager.
	 */
	public Map<String, List<TopologyBuildAgentInfo>> getTopologyBuildAgentsInfo() throws ApiException;

	/**
	 * This function will make a request to the Topology Manager to run the given topology builder agent.
	 */
	void runTopologyBuildAgent(TopologyBuildAgentInfo info) throws ApiException;

	/**
	 * This function will run GC on the topology
	 */
	void gcTopology() throws ApiException;
	
	/**
	 * This function will make a request to the Topology Manager to clear the topology.
	 */
	void clearTopology() throws ApiException;

	/**
	 * This function will make a request to the Topology Manager to sync the scopes to the
	 * internal views.
	 */
	void synchScopes() throws ApiException;

    /**
     * This will create the VIEW_ manager for the scope name.
     */
    void setScope(Scope scope, boolean forceViewCreation) throws ApiException;

    /**
     * This function will delete a scope from TOPO_Scopes and will cascade to TOPO_InScope.  This
     * requires that the underlying view be dropped as well. If the drop view flag is false,
     * the view wont be dropped.
     * @param scopeName is the name of the scope
     * @param sync is the flag that indicates to synchronize the changes
     * @param dropViewFlag is the flag that indicates to drop the view
     */
    void deleteScope(String scopeName, boolean sync, boolean dropViewFlag) throws ApiException;

    /**
     * This will set the Anchor Hosts in the Scope_Anchor table.
     *
     * @param anchorHosts
     * @throws ApiException
     */
    void setAnchorHosts(String anchorHosts[]) throws ApiException;

    /**
     * This function will update the scope_anchor rows with the input port
     * specified by the user.
     *
     * @param port
     * @throws ApiException
     */
    void setAnchorPort(int port) throws ApiException;

    /**
     * This function will return the anchorhosts
     * @return
     * @throws ApiException
     */
    String[] getAnchorHosts() throws ApiException;

    /**
     * This function will return the anchor Port
     * @return
     * @throws ApiException
     */
    int getAnchorPort() throws ApiException;

    /**
     * This function will make a request to create a new version.
     */
    long createVersion(String Description, String Name) throws ApiException;

    /**
     * This function is to be used internally by UI and Discovery so that
     * a new version can be created that is empty.  The API createVersion
     * loads the version with data from the last discovery.
     */
    long createEmptyVersion(String description, String version) throws ApiException;

    /**
     * This function will delete the version with the versionID
     * @param  versionID to be deleted
     */
    void deleteVersion(long versionID) throws ApiException;

    /**
     *This function is used by the local standalone GUI to determine which
     * is the latest version to use
     */
    TopologyVersion[] getAllVersions() throws ApiException;

    /**
     * Discovery and events are switched off and on as separate pairs; each disable has its own
     * enable.
     */
    void disableDiscovery() throws ApiException;

    void disableEvents() throws ApiException;

    void enableDiscovery() throws ApiException;

    void enableEvents() throws ApiException;

    /**
     * Takes no arguments and returns nothing, so callers cannot see which changes were handled.
     */
    void processChanges() throws ApiException;

    /**
     * The returned id is the value endBulkload expects. ResourceInUseException is declared apart
     * from ApiException, so a failure to start because the resource is busy can be caught on its
     * own.
     */
    long startBulkload(long timeout) throws ApiException, ResourceInUseException;
    
    /**
     * Takes the id returned by startBulkload.
     */
    void endBulkload(long turBulkloadId) throws ApiException;

	/**
	 * An interface that redeclares Object.toString adds no obligation, since every implementation
	 * inherits one already.
	 */
	String toString();

	/**
	 * Paired with unregisterLocale, which takes no argument, so only one registered locale is ever
	 * named.
	 */
	void registerLocale(Locale locale) throws ApiException;
	
	void unregisterLocale() throws ApiException;
	
	/**
	 * Returns the server's clock as a long, for callers that need to compare times against the
	 * server rather than their local clock.
	 */
	long getServerTime() throws ApiException;
	
	//*********** Discovery Access Entries ************
    DiscoveryAccessEntry[] getAllDiscoveryAccessEntries() throws ApiException;

    /**
     * Entries are keyed by protocol and originating OS together; the delete method below uses the
     * same pair.
     */
    DiscoveryAccessEntry getDiscoveryAccessEntry(String protocol, String originnatingOS) throws ApiException;

    void deleteDiscoveryAccessEntry(String name, String originnatingOS) throws ApiException;

    /**
     * Returns an entry instead of void, so callers should use the returned object rather than the
     * one they passed in.
     */
    DiscoveryAccessEntry updateDiscoveryAccessEntry(DiscoveryAccessEntry das) throws ApiException;

    /**
     * Returns a boolean rather than throwing when an entry does not verify; ApiException is still
     * declared.
     */
    boolean verifyDiscoveryAccessEntry(DiscoveryAccessEntry das) throws ApiException;
    
    /**
     * Returns a Map with Group name -> Last time the group finished (completed).
     * If group does not exist on the map, then it never finished or is currently running.
     */
    Map<String, Date> getGroupsLastCompletionTime() throws ApiException;

    /**
     * Returns a Map with Group name -> Group status (Running = true, Not Running = false)
     */
    Map<String, Boolean> getGroupsStatus() throws ApiException;

    /**
     *
     * @param instances - List of server names to find auths for. If null then
     *      auths will be found for the current TADDM server.
     *  @param protocol - Protocol name to get auths for. If null then all protocols.
     *  @param type - Auth type. If null then will return auths of all types either
     *      discovery or grid. If not null then the value of the attribute must be a 
     *      discovery or grid auth.
     *  @param auth - It is the scope name used for discovery. 
     *   @param timeout - The maximum time to wait for the result not including
     *       the time to process it. If timeout is 0, then wait forever, if -1 then
     *       wait whatever value returned by the property file
     *  @param scopeAuth - Discovery scope name to get all auths from it. It
     *      can be used if the scope is already set in discoverySession. If null then
     *      discoverySession will not be used. If discoverySession exists and scopeAuth is null,
     *      then if discovery is running then auths will be fetched from the scope of the running discovery. 
     *  @param discoverySession - If it is not null then the auths will be found for 
     *      the discovery in progress. If discovery is not running and it is not grid, then
     *      then an ApiException is thrown. Grid auth are available outside discovery.
     *  @param includePending - true - include pending auths.
     *  @param verbose - false - should be false as it flood the log and the ApiException thrown should be used to report any error
     * @param logger - a logger to log the output, any error will also be logged here
     *  @param worker - A CachedAuthEntryWorker to process and output any retrieved authentication entries.
     */
    void findAuths(List<String> instances, String protocol, String type, String auth, long timeout,
            String scopeAuth, String discoverySession, boolean includePending, boolean verbose, Logger logger, CachedAuthEntryWorker worker) throws ApiException;
 
    /**
     * This function is used to manually remove auths. This will remove all auths
     * that are referred to by some authOblongs and update BinResults to indicate that.
     */
    int removeAuths(List<String> instances, String protocol, String type, String auth, long timeout, 
            String scopeAuth, String discoverySession, boolean includePending, boolean verbose, Logger logger) throws ApiException;
    
    /**
     * Refresh all the properties from files in the api Util bundle.
     */
    void refreshProps();
}
