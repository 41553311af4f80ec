package com.seldelor.proxy.api.client;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.attributeprio.AttributePrioDataSources;
import com.seldelor.platform.model.attributeprio.AttributePrioDefinitions;
import com.seldelor.platform.model.discovery.agent.BidiProfile;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.topology.meta.UserDataMeta;
import com.seldelor.platform.xml.XMLUtils;
import com.seldelor.proxy.api.common.AttrNameValue;
import com.seldelor.proxy.api.edm.EDMInterface;
import com.seldelor.reports.data.ChangeHistory;
import com.seldelor.topomgr.TopologyVersion;
import com.ibm.cdb.pro.ProactiveRequest;

import java.io.OutputStream;
import java.net.URI;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The changeType, depth and timeout constants here are shared by every interface that extends this
 * one.
 */
public interface DataApi extends ApiBase {
	// changeType values
	final static int CREATED = 0;
	/**
	 * The changeType values are plain ordinals, not bit flags: UPDATED | DELETED is 1 | 2 = 3,
	 * which equals UPDATECREATE, so values must never be combined with |.
	 */
	final static int UPDATED = 1;
	final static int DELETED = 2;
	final static int UPDATECREATE = 3;
	/**
	 * ANYCHANGE, the last value at 4, sits above all the single-kind values.
	 */
	final static int ANYCHANGE = 4;
	
	// depth values
	int DEPTH_INFINITE = -1;
	/**
	 * Both depth sentinels are negative, so they cannot be mistaken for an ordinary level count of
	 * 0 or more.
	 */
	int DEPTH_PROXY = -2;

	// transaction behaviours
	int DEFAULT_TRANSACTION_TIMEOUT = 10*60;

	/**
	 * The int-depth and boolean expandManyRel overloads recur throughout this interface; pick the
	 * form by parameter type, since the two are not interchangeable.
	 */
	ModelObject[] find(java.lang.String className, int depth, Guid system, String[] depOnly) throws ApiException;

	ModelObject[] find(java.lang.String className, boolean expandManyRel, Guid system, String[] depOnly) throws ApiException;

	ModelObject find(Guid guid, int depth, String[] depOnly) throws ApiException;

	/**
	 * Returns one map per result row, keyed by column name, in place of ModelObjects.
	 */
	Map<String, Object>[] findNodeBySQL(Guid[] guids) throws ApiException;

	/**
	 * Each entry pairs a model class with the attribute names to load for that class, letting one
	 * call load different attributes for different classes.
	 */
	ModelObject find(Guid knownGuid, Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> depMap)
			throws ApiException;

	ModelObject[] findJDO(java.lang.String className, String query, String sortap, int depth, Guid system, String[] depOnly) throws ApiException;

	ModelObject[] findJDO(java.lang.String className, String query, String sortap, boolean expandManyRel, Guid system, String[] depOnly)
			throws ApiException;

	// *** preferred
	String findXML(java.lang.String className, int depth, int format, Guid system, String[] depOnly) throws ApiException;

	/**
	 * The format argument is a plain int; the constants that give its values are not defined in
	 * this interface.
	 */
	String findXML(java.lang.String className, boolean expandManyRel, int format, Guid system, String[] depOnly) throws ApiException;

	String findXML(Guid guid, int depth, int format, String[] depOnly) throws ApiException;

	String findXML(Guid guid, int depth, int format, Guid system, String[] depOnly) throws ApiException;

	/**
	 * The only findXML overload with a timeout.
	 */
	String findXML(java.lang.String className, int depth, int format, String query, String sortapRET, Guid system, String[] depOnly,
			String depthAttr, String listClass, long timeout) throws ApiException;

	/**
	 * Returns void: the XML is written to the caller's outputStream instead of being built as a
	 * String.
	 */
	void findXML(java.lang.String className, final int depth, final int format, final String query,
			final String sortapRET, final Guid system, final String[] depOnly, final String depthAttr, OutputStream outputStream)
			throws ApiException;

	// *** preferred
	long findCount(java.lang.String className, String[] depOnly) throws ApiException;

	/**
	 * Returns a String rather than a boolean, so a caller must inspect the text to learn the
	 * result.
	 */
	String validateMQL(java.lang.String mql) throws ApiException;

	DataResultSet executeQuery(String mql, Guid system, String[] depOnly) throws ApiException;

	/**
	 * Same as normal executeQuery with the ability to specify a
	 * relationship depth. If a depth is specifed, the DataResultSet will 
	 * return relationships as attribues.
	 * To find all available relationships for a source type, use
	 * ObjectClass.getRelationships() where applicable ObjectClass is found by 
	 * passing true into deep parameter of getMetaData.
	 * 
	 * Note: you can also return custom computed attributes if the 'from' class
	 * of the class that owns the customAttribute is specified in the 'select'
	 * or 'depends on.
	 * 
	 * @param mql
	 * @param depth
	 * @param system
	 * @param depOnly
	 * @return DataResultSet a DataResultSet with the requested results
	 * @throws ApiException
	 */
	DataResultSet executeQuery(String mql, int depth, Guid system, String[] depOnly) throws ApiException;

	/**
	 * The query text is JDO syntax for the named class, unlike the MQL taken by executeQuery.
	 */
	DataResultSet executeJDOQuery(java.lang.String className, String query, String sortap, String sortapRET, int depth, Guid system,
			String[] depOnly) throws ApiException;

	ObjectClass getMetaData(java.lang.String className) throws ApiException;

	ObjectClass getMetaData(java.lang.String className, Locale locale) throws ApiException;
	
	ObjectClass getMetaData(java.lang.String className, boolean expandManyRel) throws ApiException;

	ObjectClass getMetaData(java.lang.String className, boolean expandManyRel, Locale locale) throws ApiException;

	/**
	 * This overload takes every option; the shorter getMetaData forms take a subset of these
	 * parameters.
	 */
	ObjectClass getMetaData(java.lang.String className, boolean expandManyRel, Locale locale, boolean includeEDMV) throws ApiException;
	
	// meta-data for all classes
	ObjectClass[] getAllMetaData() throws ApiException;
	
	ObjectClass[] getAllMetaData(Locale locale) throws ApiException;
	
	ObjectClass[] getAllMetaData(boolean expandManyRel) throws ApiException;
	
	ObjectClass[] getAllMetaData(boolean expandManyRel, Locale locale) throws ApiException;

	/**
	 * Same options as the fullest getMetaData overload, applied to every class.
	 */
	ObjectClass[] getAllMetaData(boolean expandManyRel, Locale locale, boolean includeEDMV) throws ApiException;

	// returns simple classnames only
	String[] getClassNames() throws ApiException;

	// returns number of objects deleted
	int delete(Guid[] guids, Guid system) throws ApiException;

	/**
	 * Takes whole model objects; like the guid form, it returns the number deleted.
	 */
	int delete(ModelObject models[], Guid system) throws ApiException;

	// *** preferred
	ModelObject[] findChanges(java.lang.String className, int changeType, long startTime, long endTime, int depth) throws ApiException;
	
	// if expandManyRel, then any relationships touched ONLY because
	// of a relationship depth change are returned. Nodes are
	// returned on the other end of the changed relationships
	ModelObject[] findChanges(java.lang.String className, boolean expandManyRel, long startTime, long endTime, int depth) throws ApiException;

	/**
	 * Not for use by customers. Will change and be removed in a later API version.
	 * @param className
	 * @param expandManyRel
	 * @param startTime
	 * @param endTime
	 * @param depth
	 * @return array of modelObjects
	 * @throws ApiException
	 */
	ModelObject[] findChangesForDeltaSynching(java.lang.String className, boolean expandManyRel, long startTime, long endTime, int depth) throws ApiException;
	
	// *** preferred
	String findChangesInXml(java.lang.String className, int changeType, long startTime, long endTime, int depth) throws ApiException;

	// *** preferred
	String findChangesInXml(java.lang.String className, boolean expandManyRel, long startTime, long endTime, int depth) throws ApiException;

	/**
	 * The result holds the same kind of change data as findChanges, returned as a DataResultSet
	 * instead of ModelObjects.
	 */
	DataResultSet executeChangesQuery(java.lang.String className, int changeType, long startTime, long endTime, int depth,
			boolean expandManyRel) throws ApiException;

	// activity-level change history

	ChangeHistory[] getChangeHistory(Guid[] objectGuids, long startTime, long endTime) throws ApiException;

	/**
	 * asOfTimeStamp is an int, while the start and end times are longs.
	 */
	ChangeHistory[] getChangeHistory(Guid[] objectGuids, long startTime, long endTime, int asOfTimeStamp, int depth)
			throws ApiException;

	/**
	 * Counts the changes over the same range without loading them.
	 */
	int getNumberOfChanges(Guid[] objectGuids, long startTime, long endTime) throws ApiException;

	/**
	 * Flat variants take node start and end times, while the non-flat Guid overloads name their
	 * range as activity times.
	 */
	ChangeHistory[] getChangeHistoryFlat(Guid[] objectGuids, long node_start_time, long node_end_time)
			throws ApiException;

	ChangeHistory[] getChangeHistory(Guid objectGuid, long activity_start_time, long activity_end_time) throws ApiException;

	ChangeHistory[] getChangeHistoryFlat(Guid objectGuid, long node_start_time, long node_end_time) throws ApiException;

	// find all changes effected by any changes we have previously queried
	ChangeHistory[] getPropagatedChanges(long shortChangeId) throws ApiException;

	/**
	 * Flat form with an extra asOfTimeStamp.
	 */
	ChangeHistory[] getChangeHistoryFlat(Guid[] objectGuids, long node_start_time, long node_end_time, int asOfTimeStamp)
			throws ApiException;

	ChangeHistory[] getChangeHistory(Guid[] objectGuids, long node_start_time, long node_end_time, int asOfTimeStamp)
			throws ApiException;

	ChangeHistory[] getChangeHistory(String[] sshClassName, long startTime, long endTime) throws ApiException;
	
	/**
	 * Selects by persist time rather than the change time used by the overload above.
	 */
	ChangeHistory[] getChangeHistoryByPersistTime(String[] sshClassName, long startTime, long endTime) throws ApiException;
	
	// *** preferred
	String getChangeHistoryInXML(Guid[] objectGuids, long startTime, long endTime) throws ApiException;

	String getChangeHistoryInXML(Guid[] objectGuids, long startTime, long endTime, int asOfTimeStamp) throws ApiException;

	public String getChangeHistoryFlatInXML(Guid objectGuid, long node_start_time, long node_end_time)
			throws ApiException;

	public  String getChangeHistoryFlatInXML(Guid[] objectGuids, long node_start_time, long node_end_time, int asOfTimeStamp)
			throws ApiException;

	String getChangeHistoryInXML(Guid objectGuid, long activity_start_time, long activity_end_time) throws ApiException;

	String getChangeHistoryFlatInXML(Guid[] objectGuids, long node_start_time, long node_end_time)
			throws ApiException;

	/**
	 * The XML form of getPropagatedChanges; both take the same short change id.
	 */
	String getPropagatedChangesInXML(long shortChangeId) throws ApiException;
	
	// needed by GUI Topology Locator
	public TopologyVersion getVersion() throws ApiException;


    /**
     * Returns the version of the client API jar file.
     *
     * @return	The client version.
     */
	String toString();

	/**
	 * Returns the guid stored for the object, which callers should keep in place of any guid they
	 * assumed before the call.
	 */
	Guid update(ModelObject models, Guid system) throws ApiException;

	Guid[] update(ModelObject models[], Guid system) throws ApiException;

	/**
	 * Adds a BidiProfile and a bayesianMode int to the plain update.
	 */
	Guid update(ModelObject models, Guid system, BidiProfile bidiProfile, int bayesianMode) throws ApiException;

	/**
	 * The array form takes parallel arrays: one profile and one mode entry for each model.
	 */
	Guid[] update(ModelObject models[], Guid system, BidiProfile bidiProfiles[], int bayesianMode[]) throws ApiException;

    /**
     * Same as update with the ability to specify the bootstrapping format for this object.
     * The client can specify the bootstrapping format to use.  If the string supplied by the
     * client does not match one of the defined formats then it will be ignored and the default
     * 1.0 bidiformat will be used.
     * @param models A ModelObject to update
     * @param system GUID for the managementsoftwaresystem
     * @param bidiFormat String indicating to the Storageserver the bidiformat used by the client 
     * when populating the ModelObject being saved.  Using the Config class this can be set to:      
     * 
     * <code>Config.CONFIG_BIDIFORMAT_VERSION_V10 == "1.0" or</code>
     * 
     * or
     * 
     * <code>Config.CONFIG_BIDIFORMAT_VERSION_V11 == "1.1"</code>
     * 
     * By default the new tivoli exchange format will be used.
     * 
     * @return the Guid that was updated.
     * @throws ApiException
     */
    Guid update(ModelObject models, Guid system, String bidiFormat, int bayesianMode) throws ApiException;
    
    /**
     * Same as update with the ability to specify the bootstrapping format for all objects.
     * The client can specify the bootstrapping format to use.  If the string supplied by the
     * client does not match one of the defined formats then it will be ignored and the default
     * 1.0 bidiformat will be used.
     * @param models An array of model objects to update
     * @param system GUID for the managementsoftwaresystem
     * @param bidiFormat Strings indicating to the Storageserver the bidiformat used by the client 
     * when populating the ModelObjects being saved.  Using the Config class this can be set to:      
     * 
     * <code>Config.CONFIG_BIDIFORMAT_VERSION_V10 == "1.0" or</code>
     * 
     * or
     * 
     * <code>Config.CONFIG_BIDIFORMAT_VERSION_V11 == "1.1"</code>
     * 
     * By default the new tivoli exchange format will be used.
     * 
     * @return the Guids that were updated.
     * @throws ApiException
     */
    Guid[] update(ModelObject models[], Guid system, String bidiFormat[], int bayesianMode[]) throws ApiException;

	/**
	 * Returns a boolean instead of throwing when the object is not moved.
	 */
	boolean move(ModelObject object, String scopeName) throws ApiException;
	
	/**
	 * Lets a caller check a format string before update: the javadoc on the string-format update
	 * says an unknown string is ignored and the 1.0 format used.
	 */
	boolean validateBidiFormat(String bidiFormat) throws ApiException;
	
	BidiProfile createBidiProfile(String profileDesc, String profileContents, String username) throws ApiException;

	/**
	 * The result is a raw Map; its key and value types are not stated here.
	 */
	Map updateMerge(ModelObject[] models, Guid system) throws ApiException;

	/**
	 * Same as updateMerge with a stickyTimestamp added.
	 */
	Map updateMerge(ModelObject[] models, Guid system, long stickyTimestamp) throws ApiException;

	/**
	 * Takes the objects as one XML string and returns a guid for each object stored.
	 */
	Guid[] updateXML(java.lang.String xml, Guid system) throws ApiException;

	Guid[] add(ModelObject[] models, Guid system) throws ApiException;

	
	// transactional support
	/**
	 * begin a new transaction using the given timeout. this::commitTransaction
	 * must eventually be called to end the batch. Transaction data will be
	 * committed periodically and made available for reading outside this
	 * transaction. If the timeout expires without commitTransaction being
	 * called, data committed so far will be retained, but other data changes
	 * this transaction will be lost.
	 * 
	 * @param timeout
	 * @throws ApiException
	 */
	void beginTransaction(int timeout) throws ApiException;

	/**
	 * begin a new transaction with default timeout
	 * DEFAULT_TRANSACTION_TIMEOUT. This::commitTransaction must
	 * eventually be called to end the batch.
	 * 
	 * @throws ApiException
	 */
	void beginTransaction() throws ApiException;
	/**
	 * commit changes to the DB.  This should be called at the end of a transaction.
	 * @throws ApiException
	 */
    void commitTransaction() throws ApiException;
        
    /**
     * Call this to cause all changes this session made to rollback.   All transactions made this session 
     * will be rolled back, and any transaction subsequently started is detached from all earlier-started
     * transactions.
     * @throws ApiException
     */
    void rollback() throws ApiException;
		
	/**
	 * Unlike most methods here, getConnection and getSession declare no ApiException.
	 */
	ApiConnection getConnection();

	ApiSession getSession();

	/**
	 * release and close are declared separately, so an implementation may treat them as different
	 * steps.
	 */
	void release() throws ApiException;

	void close() throws ApiException;

	/**
	 * Adds and removes guid elements in one array attribute of a single object, without sending
	 * the whole object back.
	 */
	void addArrayElements(Guid guid, java.lang.String arrayAttr, Guid[] newElements, Guid system) throws ApiException;

	void removeArrayElements(Guid guid, java.lang.String arrayAttr, Guid[] removedElements, Guid system) throws ApiException;

	/**
	 * extract the data from the supplied zip file to CDB. The zip file
	 * should contain only one .db file, ie it must have been compressed
	 * from a single database
	 *
	 * @param inUri the location of a .zip file of a bulk-exported CDB
	 * @param testMode
	 * @param system GUID for the managementsoftwaresystem
	 * @throws ApiException
	 */
	void importData(URI inUri, boolean testMode, Guid system) throws ApiException;

	/**
	 * extract the supplied bulkload to a zip
	 *
	 * @param outUri the full path on the CDB server to the resulting export
	 * @param expId ID of the export in CDB
	 * @param system GUID for the managementsoftwaresystem
	 * @throws ApiException
	 */
	void exportData(java.io.File outUri, long expId, Guid system) throws ApiException;

	// EDM methods
	void defineExtendedAttributeMeta(UserDataMeta attrMeta) throws ApiException;

	/**
	 * Contrast with the WithoutInheritance variant below: this one can also return metadata
	 * inherited by the class.
	 */
	UserDataMeta[] getExtendedAttributeMeta(String className) throws ApiException;
	
	UserDataMeta[] getExtendedAttributeMetaWithoutInheritance(String className) throws ApiException;

	/**
	 * Sets the extended attributes of the given object.
	 * 
	 * @deprecated
	 *      The ODS EDM methods on the API are to be removed in a future
	 *      release.  Use the EDMInterface instead.
	 * @see #getEDM()
	 */
	@Deprecated
	void setExtendedAttributes(Guid guid, AttrNameValue[] attrNameValueList) throws ApiException;

	/**
	 * Returns the extended attributes of the given object.
	 * 
	 * @deprecated
	 *      The ODS EDM methods on the API are to be removed in a future
	 *      release.  Use the EDMInterface instead.
	 * @see #getEDM()
	 */
	@Deprecated
	AttrNameValue[] getExtendedAttributes(Guid guid) throws ApiException;

	/**
	 * Removes the data set template.
	 *
	 * @param className to indicate which class so that the UserDataMeta can be looked up internally
	 *
	 * If an error occurs while removing the extended attribute UserDataMeta table,
	 * an ApiException is thrown.
	 *
	 * throws ApiException {@link ApiException}
	 * @deprecated
	 *      Use removeExtendedAttributeMeta(String, String) instead
	 *      to avoid requiring the system.
	 */
	@Deprecated
	void removeExtendedAttributeMeta(String className, Guid system) throws ApiException;


	/**
	* remove EDM data set template
	*@param className the class of the data set
	*@param extendedAttribute the extended attribute to be removed
	*/
	void removeExtendedAttributeMeta(String className , String extendedAttribute) throws ApiException;

	/**
	 * Removes primary and all alias EDM data sets for the className given that use 
	 * the domain TADDM_GLOB_INTERNAL.
	 * 
	 * If an error occurs while removing the data sets, an ApiException is thrown.
	 * 
	 * throws ApiException {@link ApiException}
	 */
	void removeExtendedAttributeMetaForTaddmGlobalCategory(String className) throws ApiException;

	/**
	 * Returns a summary of the topology of the inventory.
	 * 
	 * @param loadRelationships	determines if relationships are loaded
	 * @param format the string in the appropriate format. 
	 * 
	 * @return  the inventory summary
	 * @throws ApiException
	 */
	String getInventorySummary(boolean loadRelationships, String format)
			throws ApiException;

	/**
	 * Returns the CMDBDomain for jdo_domainKey.
	 * 
	 * @param jdo_domainKey is a PrimaryKey object containing an identifier to a CMDBdomain. This is comparable
	 *         to the guid_domain column.
	 * 
	 * @return  a domain object
	 */
	CMDBDomain getDomain(Guid jdo_domainKey);

	/**
	 * Returns the CMDBDomain from a ModelObject in the inventory.
	 * 
	 * @param jdo_domainKey is a PrimaryKey object containing an identifier to a CMDBdomain. This is comparable
	 *         to the guid_domain column.
	 * 
	 * @return  a domain object
	 */
	CMDBDomain getDomainFromMO(Guid jdo_domainKey);

	/**
	 * Checks wether or not Tbsm is in Enterprise Topology Mode
	 * 
	 * @return boolean
	 * @throws ApiException
	 */
	boolean isEnterprise() throws ApiException;

	/**
	 * Checks whether ITM is enabled for ECMDB featur
	 * @return
	 * @throws ApiException
	 */
	boolean isECMDB() throws ApiException;
	
	/**
	 * Check weather ssl is enforced between Primary and Takeover server.
	 * Return true : SSL is enforced
	 * Return false : SSL is not enforced
	 * @throws ApiException
	 */
	boolean isEnforceSSLEnabled() throws ApiException;

	/**
	 * Returns the current operating state of the CDB Server:
	 * 1 = OK
	 * 2 = INITIALISING
	 * 3 = CLOSING
	 * @return int
	 * @throws ApiException
	 */
	int getServerStatus() throws ApiException;

	/**
	 * Returns readable info about the current status of the discovery
	 * server.
	 * 
	 * @return	A human-readable status message.
	 * @throws ApiException	Thrown if a server error occurs.
	 */
	String getDiscoveryStatus() throws ApiException;
	
	/**
	 * Returns ResultMetaData which correlates to the passed in attributes
	 *   *** DATATYPES ARE NOT VALIDATED ***
	 * @param className which is just the textname of the class
	 * @param attributes - the attribute names, see {@link ResultMetaData}
	 * @return the ResultMetaData that {@link #executeJDOQuery(String, String, String, String, int, Guid, String[])} uses to return
	 * @throws ApiException
	 */
	ResultMetaData getResultMetaData(String className, String[] attributes) throws ApiException;


	/**
	 * gives back the extended DataModel interface
	 * @return
     * @throws ApiException
     **/
	EDMInterface getEDM() throws ApiException;

	/**
	 *
	 * @param from start time of search
	 * @param to end time of search
	 * @param changeType change type to search
	 * @return an array of the classnames
	 * @throws ApiException
	 */
	String[] getChangedClasses(long from, long to, int changeType) throws ApiException;

	/**
	 * Not for use by customers. Will change and be removed in a later API version.
	 * @param from
	 * @param to
	 * @param changeType
	 * @return
	 * @throws ApiException
	 */
	String[] getChangedClassesForDeltaSynching(long from, long to, int changeType) throws ApiException;

	/**
	 * Convenience method to generate explicit relationships. It will scan the entire model for relationships
	 * that have instances in them and generate explicit relationships.
	 *
	 * @throws ApiException
	 */
	void generateExplicitRelationships() throws ApiException;

	/**
	 * Convenience method to generate explicit relationships. 
	 * @param forceRegenerate	When true, all explicit relationships are recreated. When false,
	 * 				 		    only those that do not have explicit relationships are created.
	 * @throws ApiException
	 */
    void generateExplicitRelationships(boolean forceRegenerate) throws ApiException;

    /**
     * Used internally by the UI to download the priority xml.
     * @return String representing the priority xml as defined by the config.
     * @throws ApiException
     */
    String getAttrPrioClassMeta() throws ApiException;
    
    /**
     * This function gets the Discovery Data Source along with the assigned Management Software System Name 
     * whose priorities are defined.
     *
     * @return
     * @throws ApiException
     */
    List<AttributePrioDataSources> getDataSources() throws ApiException;

    /**
     * This function sets(creates/updates) the Discovery Data Source along with the assigned Management Software System Name 
     * whose priorities are defined.
     * 
     * @param dataSources
     * @throws ApiException
     */
    Guid [] setDataSources(List<AttributePrioDataSources> dataSources) throws ApiException;

    /**
     * This function removes Discovery Data Sources along with the assigned Management Software System Name 
     * whose priorities are defined.
     *
     * @param dataSources
     * @throws ApiException
     */
    void removeDataSources(List<AttributePrioDataSources> dataSources)throws ApiException;
    
    /**
     * This function gets the Discovery Priority Rules,that rank the precedence of data for an attribute
     * based on the assigned Management Software System.
     * 
     * @return
     * @throws ApiException
     */
    List<AttributePrioDefinitions> getPriorityRules() throws ApiException;

    /**
     * This function sets(creates/updates) the Discovery Priority Rules,that rank the precedence of data for an attribute
     * based on the assigned Management Software System.
     * 
     * @param rules
     * @throws ApiException
     */
    Guid [] setPriorityRules(List<AttributePrioDefinitions> rules) throws ApiException;

    /**
     * This function removes Discovery Priority Rules,that rank the precedence of data for an attribute
     * based on the assigned Management Software System.
     *
     * @param rules
     * @throws ApiException
     */
    void removePriorityRules(List<AttributePrioDefinitions> rules)throws ApiException;
    
    /**
     * This function merges the objects whose guids are passed 
     * in the first parameter(sourceTopo) into those represented 
     * by guids in the second parameter(targetTopo).
     *
     * @param sourceTopo
     * @param targetTopo
     * @param direction
     * @return
     * @throws ApiException
     */
    public int mergeObjects(Guid sourceTopo, Guid targetTopo, int direction)throws ApiException;
    
    /**
     * Returns a boolean for whether the system was assigned to the data source.
     */
    public boolean assignMssToDataSource(Guid guid, AttributePrioDataSources dataSource) throws ApiException;
    
    /**
     * The query is a String and the rows come back as a DataResultSet.
     */
    DataResultSet getCursor(String query) throws ApiException;
    
    String getDbName() throws ApiException;
    
    /**
     * Returns a boolean for whether the request was queued.
     */
    boolean queueProactiveRequest(ProactiveRequest proRequest) throws ApiException;
    
    /**
     * This function returns xmlUtilsArgs for the given class and attribute combination 
     */
    XMLUtils.Args getXmlUtilsArgs(String className, String attribute) throws ApiException;
}
