/*
 * Remote topology data contract built on the session calls of ApiServerInterface; most methods
 * take the String sessionId those calls use. Some metadata, discovery-control, topology-build and
 * sessionless access calls take no session, and a few extended-attribute calls take a long id
 * instead. Queries run through cursors: an init call names a cursorId, next calls read from it,
 * size calls count it and close calls release it. Writes go through insert, update, add and
 * delete, beside session-scoped beginTransaction, commitTransaction and rollback. The rest covers
 * change history, topology versions, access control, extended attributes and attribute priority.
 */
package com.ibm.cdb.api.server;

import com.seldelor.authorizationmgr.client.AccessDecision;
import com.seldelor.authorizationmgr.client.AccessDefinition;
import com.seldelor.authorizationmgr.client.Resource;
import com.seldelor.authorizationmgr.client.RuntimeAccessDecision;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.attributeprio.AttributePrioDataSources;
import com.seldelor.platform.model.attributeprio.AttributePrioDefinitions;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.topology.meta.UserDataMeta;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.model.topology.process.Person;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.xml.XMLUtils;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ResultMetaData;
import com.seldelor.proxy.api.common.AttrNameValue;
import com.seldelor.proxy.api.edm.EDMInterface;
import com.seldelor.reports.data.ChangeHistory;
import com.seldelor.semaphore.ResourceInUseException;
import com.seldelor.topomgr.TopologyVersion;
import com.seldelor.topomgr.topobuilder.osgi.TopologyBuildAgentInfo;
import com.ibm.cdb.pro.ProactiveRequest;
import com.ibm.cdb.topomgr.ObjectNotExistsException;

import java.rmi.RemoteException;
import java.security.Principal;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The interface for the topology data model.
 * 
 */
public interface DataServerInterface extends ApiServerInterface {

    /**
     * Returns one page as a String, chosen by start and count, for one class guid under
     * parentGuid, with attrs listing attribute names.
     */
    String findXML(String sessionId, Guid clazzGuid, int start, int count,
            Guid parentGuid, String[] attrs) throws ApiException,
            RemoteException, ObjectNotExistsException;

    /**
     * Returns nothing: the caller supplies cursorId itself and then reads the data through nextXML
     * with that same id.
     */
    void findInitXML(String sessionId, String cursorId, Guid[] clazzGuids,
            int count, int timeout, int size, String encoding, String fieldsepchar,
            Guid parentGuid, String[] attrs, String options)
            throws ApiException, RemoteException, ObjectNotExistsException;

    /**
     * Takes only the cursor id, with no session id, unlike nextDataCursor and the size and close
     * calls.
     */
    String nextXML(String cursorId) throws ApiException, RemoteException;

    /**
     * Takes only a userToken, the same parameter name that findChangesInitCursor and findChanges
     * use in place of sessionId.
     */
    String findInitCursor(String userToken) throws ApiException, RemoteException;
    
    /**
     * Takes a caller-chosen cursorId and returns a String; that cursorId is then passed to
     * nextDataCursor or nextDataCursor2, to cursorSize or calculateCursorSize, and to closeCursor.
     */
    String findInitCursor(String sessionId, String cursorId, Guid clazzGuid,
            String[] attrs, Guid[] clazzGuids, int count, String mql,
            String encoding, String fieldsepchar, String options)
            throws ApiException, ObjectNotExistsException, RemoteException;
    
    /**
     * Same as the overload above plus parentGuid, which is given here as a String, whereas findXML
     * and nextDataCursor2 take a Guid.
     */
    String findInitCursor(String sessionId, String cursorId, Guid clazzGuid,
              String[] attrs, Guid[] clazzGuids, int count, String mql,
              String encoding, String fieldsepchar, String options,
              String parentGuid)
              throws ApiException, ObjectNotExistsException, RemoteException;

    /**
     * Returns XMLUtils.Args for a session and an options String, the same kind of options String
     * that findInitXML and findInitCursor accept.
     */
    XMLUtils.Args getXmlUtilsArgs(String sessionId, String options)
                    throws RemoteException;

    /**
     * The three resolver overloads differ in how the attributes are given: a flat array with a
     * depth, per-class iterables with a depth, or a Collection with no depth argument.
     */
    ModelObject getModelObjectUsingModelObjectResolver(String sessionId, String className, Guid guid, int recursiveResolveDepth, String[] attrNames)  throws RemoteException;
    
    /**
     * Attribute names are grouped per ModelObject subclass, with each Map.Entry pairing a class
     * with the names that apply to it.
     */
    ModelObject getModelObjectUsingModelObjectResolver(String sessionId, String className, Guid guid, 
            Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> attrNames, int recursiveResolveDepth) 
                    throws RemoteException;
    
    public ModelObject getModelObjectUsingModelObjectResolver(String sessionId, String className, Guid guid
            , Collection<String> attrNames) throws RemoteException;
    
    /**
     * Returns bare ModelObjects, whereas nextDataCursor2 wraps each result in an MSSHolder with an
     * MSSObjectLink array and adds the parentGuid and findMissing arguments.
     */
    ModelObject[] nextDataCursor(String sessionId, String cursorId, int timeout, int chunk, 
            int maxRecurseLevel) 
            throws RemoteException, ObjectNotExistsException, ApiException;
    
    MSSHolder[] nextDataCursor2(String sessionId, String cursorId, int timeout, int chunk,
			int maxRecurseLevel, Guid parentGuid, boolean findMissing)
			throws RemoteException, ObjectNotExistsException,
			ApiException;

	/**
	 * Belongs to the changes cursor family with findChangesInitCursor, changesCursorSize,
	 * calculateChangesCursorSize and closeChangesCursor, kept apart from the plain data cursor
	 * calls.
	 */
	MSSHolder[] nextChangesCursor(String sessionId, String cursorId,
			int timeout, int chunk, int mssFlag) throws RemoteException,
			ObjectNotExistsException, ApiException;

	/**
	 * Takes a userToken rather than a sessionId, plus a window from startTime to endTime given as
	 * long values, with start, size and the actionBased switch; returns a String.
	 */
	String findChangesInitCursor(String userToken, String mql, int start,
			long startTime, long endTime, int size, boolean actionBased)
			throws RemoteException, ApiException;

	void closeChangesCursor(String sessionId, String cursorId)
			throws RemoteException;

	/**
	 * Unlike changesCursorSize, this variant declares ObjectNotExistsException; cursorSize and
	 * calculateCursorSize differ in the same way.
	 */
	int calculateChangesCursorSize(String sessionId, String cursorId)
			throws RemoteException, ApiException,
			ObjectNotExistsException;

	int changesCursorSize(String sessionId, String cursorId)
			throws RemoteException, ApiException;

	/**
	 * Plain data cursor count, the counterpart of changesCursorSize.
	 */
	int cursorSize(String sessionId, String cursorId) throws RemoteException,
			ApiException;

	int calculateCursorSize(String sessionId, String cursorId)
			throws RemoteException, ApiException,
			ObjectNotExistsException;

	void closeCursor(String sessionId, String cursorId) throws RemoteException;

	/**
	 * Checks an mql string for a session and returns a String, before it is used in findCount,
	 * insert or a cursor.
	 */
	String validateMQL(String sessionId, String mql) throws ApiException,
			RemoteException;

	/**
	 * Counts matches for an mql string; options is a String array here, while the cursor calls
	 * take a single options String.
	 */
	long findCount(String sessionId, String mql, String[] options)
			throws ApiException, RemoteException;

	// Functions for Topology Manager
	String[] getClassNames(String sessionId) throws RemoteException;

	/**
	 * Returns Guid values for an insert described by mql; returnRoot and otherRoot steer which
	 * root is involved.
	 */
	Guid[] insert(String sessionId, String mql, boolean returnRoot, Guid otherRoot)
			throws RemoteException;
	
	/**
	 * Adds an MOVerifier. Because that type is Serializable, it can be passed by value over this
	 * remote interface together with the call.
	 */
	Guid[] insert(String sessionId, String mql,
	              boolean returnRoot, Guid otherRoot, MOVerifier mov) 
	  throws RemoteException;
	
	/**
	 * getChangeHistory is overloaded by both parameters and return type: the Guid array and single
	 * Guid forms with asOfTime or propagationStatus return a String, while the forms with a chunk
	 * count or String object ids return ChangeHistory arrays.
	 */
	String getChangeHistory(String sessionId, Guid[] guids, long startDate,
			long endDate, boolean asOfTime) throws RemoteException;

	String getChangeHistory(String sessionId, Guid[] guids, long startDate,
			long endDate, int propagationStatus, boolean sortDesc) throws RemoteException;	
	
	/**
	 * Return hierarchical change history. Hierarchical change history means child objetcs change history will also be returner. 
	 */
	String getChangeHistory(String sessionId, Guid guid, long startDate,
			long endDate, boolean asOfTime) throws RemoteException;
	
	/**
	 * String form of propagated changes after lastPropagatedTimestamp; getPropagatedChangesInJava
	 * takes the same input and returns ChangeHistory objects.
	 */
	String getPropagatedChanges(String sessionId, long lastPropagatedTimestamp) throws RemoteException;
	
	/**
	 * Typed counterpart of the String history calls; getNumberOfChanges below takes identical
	 * parameters and returns a count instead.
	 */
	ChangeHistory[] getChangeHistoryInJava(String sessionId, Guid[] guids, long startDate,
			long endDate, boolean sortDesc) throws RemoteException;

	int getNumberOfChanges(String sessionId, Guid[] guids, long startDate,
			long endDate, boolean sortDesc) throws RemoteException;
	
	/**
	 * Adds a propagationStatus filter and a chunk size to the Guid array query.
	 */
	ChangeHistory[] getChangeHistory(String sessionId, Guid[] guids, long startDate,
			long endDate, boolean sortDesc, int propagationStatus, int chunk) throws RemoteException;

	/**
	 * Identifies objects by String rather than Guid; the next method also uses String ids but
	 * filters by persist time instead of startDate and endDate.
	 */
	ChangeHistory[] getChangeHistory(String sessionId, String[] objects,
			long startDate, long endDate) throws RemoteException;
    
    ChangeHistory[] getChangeHistoryByPersistTime(String sessionId, String[] guidsAsStrings, 
            long persistTimeStart, long persistTimeEnd) throws RemoteException;


	/**
	 * Adds notPropagatedChunk, placed before sortDesc, unlike the chunked getChangeHistory
	 * overload, which puts chunk last.
	 */
	ChangeHistory[] getChangeHistoryInJava(String sessionId, Guid[] guids,
			long startDate, long endDate, int notPropagatedChunk, boolean sortDesc)
			throws RemoteException;

	/**
	 * Single Guid form, matching the hierarchical String history overload above.
	 */
	ChangeHistory[] getChangeHistoryInJava(String sessionId, Guid guid,
			long startDate, long endDate, boolean sortDesc)
			throws RemoteException;
	
	ChangeHistory[] getPropagatedChangesInJava(String sessionId, long lastPropagatedTimestamp)
			throws RemoteException;
	
	/**
	 * Deletes one object under a parent and returns an int.
	 */
	int deleteById(String sessionId, Guid guid, Guid parent) throws RemoteException;
	
	/**
	 * Removes the link between fromGuid and toGuid.
	 */
	void deleteMssObjLink(String sessionId, Guid fromGuid, Guid toGuid) throws RemoteException;
	
	/**
	 * startImport and stopImport bracket an import for a session; stopImport reports the outcome
	 * through its success flag.
	 */
	void startImport(String sessionId) throws RemoteException;

	void stopImport(String sessionId, boolean success) throws RemoteException;

	/**
	 * Starts an export from a date given as a String, ended by stopExport.
	 */
	void startExport(String sessionId, String datePropagatedFrom) throws RemoteException;

	void stopExport(String sessionId) throws RemoteException;

	List<String> getTopLevelClasses(String sessionId) throws RemoteException;

	/**
	 * Returns an EDMInterface to the remote caller for the session.
	 */
	EDMInterface getEDM(String sessionId) throws RemoteException;
	
	/**
	 * Takes the detailed flag before sessionId, unlike most methods here.
	 */
	String getInventorySummary(boolean detailed, String sessionId) throws RemoteException;
	
	//TopologyAPIPropagation
	/**
	 * Create the new topology version with the specified version name and
	 * description
	 * 
	 * @param sessionId
	 * @param versionName
	 * @param description
	 * @throws RemoteException
	 */
	long createVersion(String sessionId, String versionName, String description)
			throws RemoteException;
		/**
	 * Create the new empty topology version with the specified version name. It
	 * does not create version table and also does not propagates data.
	 * 
	 * @param sessionId
	 * @param versionName
	 * @param description
	 * @throws RemoteException
	 */
	 long createEmptyVersion(String sessionId, String versionName, String description)
			throws RemoteException;

	/**
	 * Delete the topology version with specified version id
	 * 
	 * @param versionId
	 * @param sessionId
	 * @throws RemoteException
	 */
	void deleteVersion(long versionId, String sessionId) throws RemoteException ;

	/**
	 * Retrieve the information about all topology versions
	 * 
	 * @return the topology versions
	 */
	TopologyVersion[] getAllVersions(String sessionId) throws RemoteException;

	/**
	 * update returns Guid values, updateMerge returns a raw Map, and add also declares
	 * ApiException.
	 */
	Guid[] update(String sessionId, ModelObject[] xmlDoc, Guid otherRoot) throws RemoteException;
	
	Map updateMerge(String sessionId, ModelObject[] xmlDoc, Guid otherRoot)
			throws RemoteException;
	/**
	 * Same as updateMerge above with an extra long matchAccuracy.
	 */
	Map updateMerge(String sessionId, ModelObject[] xmlDoc, Guid otherRoot, long matchAccuracy) throws RemoteException;
	Guid[] add(String sessionId, ModelObject[] xmlDoc, Guid otherRoot) throws RemoteException, ApiException;

	/**
	 * Metadata calls take no session id; includeExtAttrs in the second overload chooses whether
	 * extended attributes are included.
	 */
	public ObjectClass[] getAllMeta(boolean unmappedAttrOnly)
			throws ApiException, RemoteException;
	
	public ObjectClass[] getAllMeta(boolean unmappedAttrOnly, boolean includeExtAttrs)
	throws ApiException, RemoteException;

	/**
	 * Looks up one class by name; assoc and includeExtAttrs are boolean switches.
	 */
	public ObjectClass getMetaData(String className, boolean assoc)
			throws ApiException, RemoteException;
	
	public ObjectClass getMetaData(String className, boolean assoc, boolean includeExtAttrs)
	throws ApiException, RemoteException;

	
	/**
	 * attributesHint lets the caller pass attribute names with the mql; the next overload omits
	 * them.
	 */
	public ResultMetaData getResultMetaData(String sessionId, String mql, Collection<String> attributesHint) throws ApiException, RemoteException;
	public ResultMetaData getResultMetaData(String sessionId, String mql) throws ApiException, RemoteException;
	
	/**
	 * addArrayElements and removeArrayElements take the same arguments: a target, the relationship
	 * name, the element Guids and a root Guid.
	 */
	void addArrayElements(String sessionId, Guid target, String relationship, Guid[] elements, Guid rootGuid) throws RemoteException;
	void removeArrayElements(String sessionId, Guid target, String relationship, Guid[] elements, Guid rootGuid) throws RemoteException;
	/**
	 * The four findMssObjectLinks overloads filter by nothing, by object Guids and link types, by
	 * metadata object and data source, or by one Guid and link type; the last returns a single
	 * link.
	 */
	MSSObjectLink[] findMssObjectLinks(String sessionId) throws RemoteException;
	MSSObjectLink[] findMssObjectLinks(String sessionId, Guid[] objectGuids, String[] linkTypes) throws RemoteException;
	MSSObjectLink[] findMssObjectLinks(String sessionId, Guid metaObjGuid, Guid dataSrcGuid, String[] linkTypes) throws RemoteException;
	MSSObjectLink findMssObjectLinks(String sessionId, Guid guid, String linkType) throws RemoteException;
	/**
	 * Unlike its neighbours, declares only ApiException and no RemoteException.
	 */
	void refresh(String sessionId, Guid guid, long ttl) throws ApiException;

	//	/RRBAC Additions
	public void assignPersonInRoleToAccessCollection(String sessionId, Person person, Role role, Guid[] collectionIds) throws ApiException, RemoteException;
	/**
	 * Mirrors assignPersonInRoleToAccessCollection, taking the same Person, Role and collection
	 * Guid arguments.
	 */
	public void removePersonInRoleToAccessCollection(String sessionId, Person person, Role role, Guid[] collectionIds) throws ApiException, RemoteException;
	
	/**
	 * commitTransaction and rollback take only the session id, so the transaction opened here is
	 * identified by that session.
	 */
	void beginTransaction(String sessionId, int timeoutInSeconds) throws RemoteException, ApiException;
	void commitTransaction(String sessionId) throws RemoteException, ApiException;
	void rollback(String sessionId) throws RemoteException, ApiException;
	
	/**
	 * Extended-attribute metadata calls take a long session id, while setExtendedAttributes and
	 * getExtendedAttributes take a String one.
	 */
	void defineExtendedAttributeMeta(long sessionId, UserDataMeta udm) throws RemoteException, ApiException;
	UserDataMeta[] getExtendedAttributeMeta(long sessionId, String className) throws RemoteException, ApiException ;
	/**
	 * Returns only the attributes defined on className itself, where getExtendedAttributeMeta also
	 * covers inherited ones.
	 */
	UserDataMeta[] getExtendedAttributeMetaWithoutInheritance(long sessionId, String className) throws RemoteException, ApiException ;
	/**
	 * Values are read and written as AttrNameValue pairs for one object Guid in one version.
	 */
	void setExtendedAttributes(String sessionId, long versionId, Guid moGuid, AttrNameValue[] attrs) throws RemoteException, ApiException;
	AttrNameValue[] getExtendedAttributes(String sessionId, long versionId, Guid moGuid)  throws RemoteException, ApiException;
	/**
	 * Deprecated overload keyed by a long classGuid and a Guid versionId; the next overload names
	 * the attribute by className and attrname.
	 */
	@Deprecated
	void removeExtendedAttributeMeta(String sessionId, long classGuid, String className, Guid versionId) throws RemoteException, ApiException;
	/**
	 * Takes both a String sessionId and a long sessionId1.
	 */
	void removeExtendedAttributeMeta(String sessionId, long sessionId1, String className, String attrname) throws RemoteException, ApiException;
	/**
	 * Same pair of session arguments, with the class Guid passed as a String.
	 */
	void removeExtendedAttributeMetaForTaddmGlobalCategory(String sessionId, long sessionId1, String classGuid) throws RemoteException, ApiException;

	/**
	 * Access can be added either as one resource, action and role list, or as an AccessDefinition
	 * array; deleteAccess mirrors the first form.
	 */
	public void addAccess(String sessionId, Principal user, Resource resource, String action, String[] roleNames) throws RemoteException, ApiException;
	public void addAccess(String sessionId, Principal user, AccessDefinition[] definitions) throws RemoteException, ApiException;
	public void deleteAccess(String sessionId, Principal user, Resource resource, String action, String[] roleNames) throws RemoteException, ApiException;
	/**
	 * getEntitlements filters by actions, and getEntitlementsForRole by a single role name.
	 */
	public Resource[] getEntitlements(String sessionId, Principal user, String[] actions) throws RemoteException, ApiException;
	public Resource[] getEntitlementsForRole(String sessionId, Principal user, String roleName) throws RemoteException, ApiException;
	/**
	 * Returns AccessDecision objects for the given resources and actions.
	 */
	public AccessDecision[] getAccessDecisions(String sessionId, Principal user, Resource[] resources, String[] actions) throws RemoteException, ApiException;
	public String[] getDataPermissions(String sessionId, Principal user, Resource[] resources) throws RemoteException, ApiException;

	/**
	 * Session forms take an action plus role names; the sessionless forms at the end take one role
	 * plus permissions.
	 */
	public void addRuntimeAccess(String sessionId, Principal user, String action, String[] roleNames) throws RemoteException, ApiException;
	public void deleteRuntimeAccess(String sessionId, Principal user, String action, String[] roleNames) throws RemoteException, ApiException;
	public String[] getRuntimeAccess(String sessionId, Principal user) throws RemoteException, ApiException;
	public RuntimeAccessDecision[] getRuntimeAccessDecisions(String sessionId, Principal user, String[] actions) throws RemoteException, ApiException;
	/**
	 * Takes a plain userId String instead of a Principal.
	 */
	public RuntimeAccessDecision[] getRuntimeAccessDecisionsForUser(String sessionId, String userId, String[] actions) throws RemoteException, ApiException;

	String[] getRoles(String sessionId, Principal user) throws RemoteException, ApiException;
	void deleteRole(String sessionId, String roleName) throws RemoteException, ApiException;
	void deletePermission(String sessionId, String permissionName) throws RemoteException, ApiException;

	/**
	 * Session forms take permissionName before roleName, whereas the sessionless forms at the end
	 * take roleName first, so arguments must not be swapped when moving between them.
	 */
	void deletePermissionFromRole(String sessionId, String permissionName, String roleName) throws RemoteException, ApiException;
	void addDataPermissionToRole(String sessionId, String permissionName, String roleName) throws RemoteException, ApiException;
	void addRuntimePermissionToRole(String sessionId, String permissionName, String roleName) throws RemoteException, ApiException;

	/**
	 * Discovery switches and rebuildTopology take no session id.
	 */
	void disableDiscovery() throws RemoteException, ApiException;
	void enableDiscovery() throws RemoteException, ApiException;
	void rebuildTopology() throws RemoteException, ApiException;

	/**
	 * Returns build agent information grouped under String keys; runTopologyBuildAgent takes one
	 * TopologyBuildAgentInfo, such as an entry from that map.
	 */
	Map<String, List<TopologyBuildAgentInfo>> getTopologyBuildAgentsInfo() throws RemoteException, ApiException;
	void runTopologyBuildAgent(TopologyBuildAgentInfo buildAgentInfo) throws RemoteException, ApiException;
	
	/**
	 * Clears topology for the session.
	 */
	void clearTopology(String sessionId) throws RemoteException, ApiException;
	/**
	 * Returns ModelObjects directly for a userToken, mql and time window;
	 * findChangesForDeltaSynching takes the same parameters.
	 */
	ModelObject[] findChanges(String userToken, String mql, int start,
	  long startTime, long endTime, int mSS) 
	  throws RemoteException, ApiException;

	ModelObject[] findChangesForDeltaSynching(String userToken, String mql, int start,
	    long startTime, long endTime, int mSS) 
	    throws RemoteException, ApiException;

	/**
	 * Takes no arguments at all.
	 */
	void processChanges() throws RemoteException, ApiException;	
	

	/**
	 * Same shape as the BulkloadInterface methods plus ApiException; this interface does not
	 * extend BulkloadInterface.
	 */
	long startBulkload(long ttl) throws RemoteException, ApiException, ResourceInUseException;

	void endBulkload(long bulkloadSessionId) throws RemoteException, ApiException;
	/**
	 * isEnterprise and isECMDB are boolean queries for the session.
	 */
	public boolean isEnterprise(String sessionId) throws RemoteException, ApiException;
	public boolean isECMDB(String sessionId) throws RemoteException, ApiException;
	public String getDbName(String sessionId)throws RemoteException,ApiException;
	/**
	 * getMetaInfo and getBlobInfo return raw HashMaps.
	 */
	public HashMap getMetaInfo(String sessionId)throws  RemoteException;
	public HashMap getBlobInfo(String sessionId)throws RemoteException;
	public String getUser(String sessionId) throws RemoteException;
	/**
	 * Returns GuidResult values evaluated for one ModelObject.
	 */
	public List<GuidResult> evaluateGuids(String sessionId,ModelObject mo) throws RemoteException;
	/**
	 * getGuidAliases returns aliases of a Guid, and getMasterAndAliases returns the master
	 * together with its aliases.
	 */
	public List<Guid> getGuidAliases(String sessionId, Guid guid) throws RemoteException;
	/**
	 * For each requested Guid, getAllNames maps to a Guid-to-name map and getAllGuids maps to a
	 * set of Guids.
	 */
	public Map<Guid, Map<Guid, String>> getAllNames(String sessionId, Guid[] guidArrays) throws RemoteException; 
	public Map<Guid, Set<Guid>> getAllGuids(String sessionId, Guid[] guidArrays) throws RemoteException; 
	public Guid[] getMasterAndAliases(String sessionId, Guid guid) throws RemoteException; 
	/**
	 * Returns an int status for the session at the given Date.
	 */
	public int getStatus(String sessionId, Date date) throws RemoteException;
	/**
	 * Lists changed class names between two persist times, bounded by maxChunkSize; the
	 * delta-synching variant takes the same arguments.
	 */
	public String[] getChangedClasses(String sessionId, long startPersistTime, long endPersistTime, int maxChunkSize) throws RemoteException; 
	public String[] getChangedClassesForDeltaSynching(String sessionId, long startPersistTime, long endPersistTime, int maxChunkSize) throws RemoteException;
	
	/**
	 * The second overload adds a disableBatching flag.
	 */
	public void generateExplicitRelationships() throws RemoteException, ApiException;
	public void generateExplicitRelationships(boolean disableBatching) throws RemoteException, ApiException;
	
	/*
	 * Attribute Priority
	 */
	String getAttrPrioClassMeta() throws RemoteException, ApiException;
	/**
	 * Data sources are read, set and removed as lists; setDataSources returns Guid values.
	 */
	List<AttributePrioDataSources> getDataSources(String sessionId) throws RemoteException;
	Guid[] setDataSources(String sessionId, List<AttributePrioDataSources> dataSources) throws RemoteException;
	void removeDataSources(String sessionId, List<AttributePrioDataSources> dataSources) throws RemoteException;
	/**
	 * Priority rules follow the same get, set and remove pattern as data sources.
	 */
	List<AttributePrioDefinitions> getPriorityRules(String sessionId) throws RemoteException;
	Guid[] setPriorityRules(String sessionId, List<AttributePrioDefinitions> rule) throws RemoteException;
	void removePriorityRules(String sessionId, List<AttributePrioDefinitions> rule) throws RemoteException;
	/**
	 * Merges slaveMss into masterMss for a source id and returns an int.
	 */
	int mergeObjects(String sessionId, Guid masterMss, Guid slaveMss, int sourceID) throws RemoteException;
	/**
	 * Moves one MSS to the given data source and returns a boolean.
	 */
	boolean assignMssToDataSource(String sessionId, Guid mssToBeMoved, AttributePrioDataSources moveToDataSource) throws RemoteException;
	/**
	 * Moves a root ModelObject to className and returns a boolean.
	 */
	boolean move(String sessionId, ModelObject root, String className) throws RemoteException;
	/**
	 * Queues a ProactiveRequest for the session and returns a boolean.
	 */
	boolean queueProactiveRequest(String sessionId, ProactiveRequest pReq) throws RemoteException;
	/**
	 * Returns the server clock as a long.
	 */
	public long getServerTime() throws RemoteException;
	
	/**
	 * Takes no session id; alignedA and alignedB are paired Guid arrays, with classes and depth
	 * bounding the search.
	 */
	public Relationship[] findRelationships(Guid[] alignedA, Guid[] alignedB, String[] classes, int depth) throws RemoteException;
	/**
	 * Status queries; only isMigrationRunning takes a session id.
	 */
	public boolean isEnforceSSLEnabled() throws RemoteException;
	public int getServerStatus() throws RemoteException;
	public boolean isMigrationRunning(String sessionId) throws RemoteException;

	/**
	 * Discovery control and scope maintenance of the discovery server. The in-process API
	 * server bean does not run discoveries and refuses these calls.
	 */
	void startDiscovery(String sessionId, String[] scopes, String runName) throws RemoteException, ApiException;
	/**
	 * The second overload names the run by its long runId.
	 */
	void abortDiscovery(String sessionId) throws RemoteException, ApiException;
	void abortDiscovery(String sessionId, long runId) throws RemoteException, ApiException;
	/**
	 * synchScopes uses a session, while setScope and deleteScope take none.
	 */
	void synchScopes(String sessionId) throws RemoteException, ApiException;
	void setScope(Scope scope, boolean overWrite) throws RemoteException, ApiException;
	void deleteScope(String scopeName, boolean shallow, boolean updateFile) throws RemoteException, ApiException;

	/**
	 * Runtime access and permission maintenance without a session, for callers that already run
	 * with the rights they need.
	 */
	void addRuntimeAccess(Principal user, String role, String[] permissions) throws RemoteException, ApiException;
	/**
	 * Sessionless counterpart of deleteRuntimeAccess, taking one role and its permissions.
	 */
	void deleteRuntimeAccess(Principal user, String role, String[] permissions) throws RemoteException, ApiException;
	String[] getRuntimeAccess(Principal user) throws RemoteException, ApiException;
	void deletePermission(String permission) throws RemoteException, ApiException;
	/**
	 * Takes roleName before permission, the reverse of the session form.
	 */
	void deletePermissionFromRole(String roleName, String permission) throws RemoteException, ApiException;
	void addDataPermissionToRole(String roleName, String permission) throws RemoteException, ApiException;
	/**
	 * Takes roleName before permission, as in the other sessionless permission calls.
	 */
	void addRuntimePermissionToRole(String roleName, String permission) throws RemoteException, ApiException;
}
