/*
 * Serves the data-server API by handing nearly every data, cursor, metadata, merge, alias and
 * attribute-priority call to a new DataWorker. Each worker is built from the current topology
 * manager factory and API properties, and most calls also pass the bean itself as the first
 * argument. Logins create the configured login class by reflection and return its session id as a
 * decimal string. Topology rebuilds and build-agent runs go through the topology builder factory,
 * and bulkload start and end go to a new ApiServerWorker. A static map, locked on itself, holds
 * each session's locale for all bean instances. A worker is created on every call and then
 * dropped, so any state that must last from one call to the next is kept outside the worker
 * instance, and a factory or properties object swapped in through the setters applies to every
 * later call.
 */
package com.ibm.cdb.api.server;

import com.seldelor.authorizationmgr.client.AccessDecision;
import com.seldelor.authorizationmgr.client.AccessDefinition;
import com.seldelor.authorizationmgr.client.Resource;
import com.seldelor.authorizationmgr.client.RuntimeAccessDecision;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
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
import com.seldelor.proxy.api.client.ApiPrincipal;
import com.seldelor.proxy.api.client.ResultMetaData;
import com.seldelor.proxy.api.common.AttrNameValue;
import com.seldelor.proxy.api.edm.EDMInterface;
import com.seldelor.reports.data.ChangeHistory;
import com.seldelor.semaphore.ResourceInUseException;
import com.seldelor.topomgr.TopologyVersion;
import com.seldelor.topomgr.topobuilder.osgi.TopologyBuildAgentInfo;
import com.ibm.cdb.api.ApiProps;
import com.ibm.cdb.api.server.composite.DataQuery;
import com.ibm.cdb.pro.ProactiveRequest;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.topobuilder.TopologyBuilderFactory;
import com.ibm.cdb.topomgr.util.ExplicitRelationship;

import java.rmi.RemoteException;
import java.security.Principal;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ApiServerBean implements DataServerInterface {
	/**
	 * Static, so every instance shares it. Each constructor that takes adapterFileReadType
	 * overwrites it, so readAdapterFilesFromFS reports the value from the most recently built
	 * bean; the no-argument constructor leaves it as it was.
	 */
	private static boolean readAdapterFilesFromFileSystem = false;
	private static final Logger logger = LogFactory.getLogger(ApiServerBean.class);
	/**
	 * Handed to every DataWorker, MetaHelper and ApiServerWorker and to DataQuery.init. It stays
	 * null when only the no-argument constructor has run and setFactory has not been called.
	 */
	private TopologyManagerFactory factory = null;
	private TopologyBuilderFactory topobuilderFactory = null;
	private ApiProps props = null;
	/**
	 * Forwarded to the insert, update, add and deleteById workers. Each call reads the field when
	 * it is made, so a handler set later through setBulkloadHandler applies to the calls that
	 * follow.
	 */
	private BulkloadInterface bulkloadHandler = null;
	/**
	 * Fully qualified class name read by getLoginClass. The class must have an accessible
	 * no-argument constructor and implement ApiLoginInterface, or every login overload fails with
	 * a RemoteException.
	 */
	private String loginImplClass = null;

	// by default dont ever allow principal based logins.
	private boolean allowPrincipalBasedLogins = false;

	/**
	 * Passes true for adapterFileReadType, so building a bean with this constructor sets the
	 * shared static flag to true for all instances.
	 */
	public ApiServerBean(TopologyManagerFactory factory, TopologyBuilderFactory topobuilder, ApiProps props, BulkloadInterface handler, String loginImplClass,
			String allowPrincipalBasedLogins) {
		this(factory, topobuilder, props, handler, loginImplClass, allowPrincipalBasedLogins, true);
	}

	/**
	 * All fields are assigned before DataQuery.init runs, so the static query utility is set up
	 * with the factory given here and not with a stale one.
	 */
	public ApiServerBean(TopologyManagerFactory factory, TopologyBuilderFactory topobuilder, ApiProps props, BulkloadInterface handler, String loginImplClass,
			String allowPrincipalBasedLogins, boolean adapterFileReadType) {
		this.factory = factory;
		logger.info("Factory is " + factory);
		this.topobuilderFactory = topobuilder;
		this.props = props;
		this.bulkloadHandler = handler;
		this.loginImplClass = loginImplClass;
		// The write goes to the static field through the instance, so it changes what
		// readAdapterFilesFromFS returns for every bean, not only this one.
		this.readAdapterFilesFromFileSystem = adapterFileReadType;
		try {
			// Boolean.parseBoolean gives true only for "true" in any letter case; "yes", an empty
			// string or null all leave principal-based logins turned off.
			this.allowPrincipalBasedLogins = Boolean.parseBoolean(allowPrincipalBasedLogins);
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// initialize the data query utility class.
		DataQuery.init(this.factory);
	}

	/**
	 * Static accessor for the shared flag, usable without an instance; it reflects whichever bean
	 * was constructed last with an explicit read type.
	 */
	public static boolean readAdapterFilesFromFS() {
		return readAdapterFilesFromFileSystem;
	}

	public boolean isAllowPrincipalBasedLogins() {
		return allowPrincipalBasedLogins;
	}

	/**
	 * Loads and instantiates the class on every call, so no login object is shared between
	 * requests. Any failure, such as an unknown name, a null name, a missing no-argument
	 * constructor or a class that is not an ApiLoginInterface, reaches the caller as an exception.
	 */
	public ApiLoginInterface getLoginClass() throws Exception {
		ApiLoginInterface login = (ApiLoginInterface) Class.forName(loginImplClass).newInstance();
		return login;
	}

	public BulkloadInterface getBulkloadHandler() {
		return this.bulkloadHandler;
	}

	public void setBulkloadHandler(BulkloadInterface bulkloadHandler) {
		this.bulkloadHandler = bulkloadHandler;
	}

	public TopologyBuilderFactory getTopobuilderFactory() {
		return topobuilderFactory;
	}

	public void setTopobuilderFactory(TopologyBuilderFactory topobuilderFactory) {
		this.topobuilderFactory = topobuilderFactory;
	}

	public TopologyManagerFactory getFactory() {
		return factory;
	};

	/**
	 * DataQuery.init is rerun so that the static query utility follows the new factory. Without
	 * it, DataQuery would keep using the old factory while the workers created afterwards use the
	 * new one.
	 */
	public void setFactory(TopologyManagerFactory factory) {
		logger.info("Factory is " + factory);
		this.factory = factory;
		DataQuery.init(this.factory);
	};

	public ApiProps getProps() {
		return props;
	}

	public void setProps(ApiProps props) {
		this.props = props;
	}

	/**
	 * Locale registered per session id.
	 */

	private static HashMap<String, Locale> localeMap_ = new HashMap<String, Locale>();

	/**
	 * Builds a DataWorker from the current factory and properties and forwards depth, indent, the
	 * mss guid and the permissions unchanged, with the bean as context.
	 */
	public String findXML(String sessionId, Guid object_id, int depth, int indent, Guid mss, String[] permissions) throws ApiException, RemoteException,
			ObjectNotExistsException {
		return new DataWorker(this.factory, this.props).findXML(this, sessionId, object_id, depth, indent, mss, permissions);
	}

	/**
	 * Returns nothing itself. The results it prepares are read by nextXML for the same session id
	 * on a different worker instance, so they must be kept outside the worker.
	 */
	public void findInitXML(String sessionId, String query, Guid[] guids, int depth, int fetch_size, int indent, String jdoQuery, String jdoVarDecl, Guid mss,
			String[] permissions, String mode) throws ApiException, RemoteException, ObjectNotExistsException {
		new DataWorker(this.factory, this.props).findInitXML(this, sessionId, query, guids, depth, fetch_size, indent, jdoQuery, jdoVarDecl, mss, permissions,
				mode);
	}

	/**
	 * Gets only the session id, so it depends on findInitXML having been called earlier for that
	 * session.
	 */
	public String nextXML(String sessionId) throws ApiException, RemoteException {
		return new DataWorker(this.factory, this.props).nextXML(sessionId);
	}

	/**
	 * Opens a cursor-style query. The paging and sizing methods below take the session id and a
	 * cursor id on fresh workers, so the cursor's state lasts beyond this worker instance until
	 * closeCursor is called.
	 */
	public String findInitCursor(String sessionId, String query, Guid mss, String[] attributes, Guid[] guids, int depth, String jdoQuery, String jdoVarDecl,
			String groupby, String mode) throws ApiException, ObjectNotExistsException, RemoteException {
		return new DataWorker(this.factory, this.props).findInitCursor(this, sessionId, query, mss, attributes, guids, depth, jdoQuery, jdoVarDecl, groupby,
				mode);
	}

	/**
	 * Same as the ten-argument form, plus hierProps forwarded to the worker unchanged.
	 */
	public String findInitCursor(String sessionId, String query, Guid mss, String[] attributes, Guid[] guids, int depth, String jdoQuery, String jdoVarDecl,
			String groupby, String mode, String hierProps) throws ApiException, ObjectNotExistsException, RemoteException {
		return new DataWorker(this.factory, this.props).findInitCursor(this, sessionId, query, mss, attributes, guids, depth, jdoQuery, jdoVarDecl, groupby,
				mode, hierProps);
	}

	/**
	 * The session-only overload declares no checked exceptions, unlike the other findInitCursor
	 * forms.
	 */
	public String findInitCursor(String sessionId) {
		return new DataWorker(this.factory, this.props).findInitCursor(this, sessionId);
	}

	/**
	 * Looks up the XML argument settings tied to an existing cursor; the bean itself is not passed
	 * to the worker.
	 */
	public XMLUtils.Args getXmlUtilsArgs(String sessionId, String cursorId) throws RemoteException {
		return new DataWorker(this.factory, this.props).getXmlUtilsArgs(sessionId, cursorId);
	}

	/**
	 * firstRow, count and depth go to the worker unchanged; the returned objects come from the
	 * cursor named by cursorId in that session.
	 */
	public ModelObject[] nextDataCursor(String sessionId, String cursorId, int firstRow, int count, int depth) throws RemoteException,
			ObjectNotExistsException, ApiException {
		return new DataWorker(this.factory, this.props).nextDataCursor(sessionId, cursorId, firstRow, count, depth);
	}

	/**
	 * Like nextDataCursor, but also passes the bean, a relation guid to expand and the
	 * followEvents flag, and returns MSSHolder wrappers instead of bare model objects.
	 */
	public MSSHolder[] nextDataCursor2(String sessionId, String cursorId, int firstRow, int count, int depth, Guid relationToExpand, boolean followEvents)
			throws RemoteException, ObjectNotExistsException, ApiException {
		return new DataWorker(this.factory, this.props).nextDataCursor2(this, sessionId, cursorId, firstRow, count, depth, relationToExpand, followEvents);
	}

	/**
	 * Reports a size for an open cursor. The only visible difference from calculateCursorSize is
	 * that this one cannot throw ObjectNotExistsException.
	 */
	public int cursorSize(String sessionId, String cursorId) throws RemoteException, ApiException {
		return new DataWorker(this.factory, this.props).cursorSize(sessionId, cursorId);
	}

	public int calculateCursorSize(String sessionId, String cursorId) throws RemoteException, ApiException, ObjectNotExistsException {
		return new DataWorker(this.factory, this.props).calculateCursorSize(sessionId, cursorId);
	}

	/**
	 * Releases the cursor for the session on a new worker; afterwards the cursor id should not be
	 * passed to the paging methods again.
	 */
	public void closeCursor(String sessionId, String cursorId) throws RemoteException {
		new DataWorker(this.factory, this.props).closeCursor(sessionId, cursorId);
	}

	/**
	 * Hands the query text to the worker, with the bean, and returns the worker's result string.
	 */
	public String validateMQL(String sessionId, String query) throws ApiException, RemoteException {
		return new DataWorker(this.factory, this.props).validateMQL(this, sessionId, query);
	}

	/**
	 * Returns a long count computed by the worker for the query text and permission names.
	 */
	public long findCount(String sessionId, String query, String[] permissions) throws ApiException, RemoteException {
		return new DataWorker(this.factory, this.props).findCount(this, sessionId, query, permissions);
	}

	public String[] getClassNames(String session_id) throws RemoteException {
		return new DataWorker(this.factory, this.props).getClassNames(session_id);
	}

	/**
	 * Forwards to the five-argument insert with a null verifier, so the worker gets no MOVerifier.
	 */
	public Guid[] insert(String sessionId, String changedObjectsInXml, boolean isImport, Guid mss) throws RemoteException {

		return insert(sessionId, changedObjectsInXml, isImport, mss, null);
	}

	/**
	 * Only this path uses the three-argument DataWorker constructor, which carries the verifier;
	 * the bulkload handler current at call time goes along with it.
	 */
	public Guid[] insert(String sessionId, String changedObjectsInXml, boolean isImport, Guid mss, MOVerifier moVerificationHandler) throws RemoteException {
		return new DataWorker(this.factory, this.props, moVerificationHandler).insert(this, sessionId, changedObjectsInXml, isImport, mss, this.bulkloadHandler);
	}

	/**
	 * Returns the worker's int result and passes the current bulkload handler, as insert, update
	 * and add do.
	 */
	public int deleteById(String sessionId, Guid object_id, Guid mss) throws RemoteException {
		return new DataWorker(this.factory, this.props).deleteById(this, sessionId, object_id, mss, this.bulkloadHandler);
	}

	public void deleteMssObjLink(String sessionId, Guid objGuid, Guid mssGuid) throws RemoteException {
		new DataWorker(this.factory, this.props).deleteMssObjLink(this, sessionId, objGuid, mssGuid);
	}

	/**
	 * Unlike the other overloads, this one takes neither a session id nor the bean; only the query
	 * string reaches the worker.
	 */
	public MSSObjectLink[] findMssObjectLinks(String query) throws RemoteException {
		return new DataWorker(this.factory, this.props).findMssObjectLinks(query);
	}

	public MSSObjectLink[] findMssObjectLinks(String sessionId, Guid[] object_ids, String[] attributes) throws RemoteException {
		return new DataWorker(this.factory, this.props).findMssObjectLinks(this, sessionId, object_ids, attributes);
	}

	public MSSObjectLink[] findMssObjectLinks(String sessionId, Guid object_id, Guid mss, String[] attributes) throws RemoteException {
		return new DataWorker(this.factory, this.props).findMssObjectLinks(this, sessionId, object_id, mss, attributes);
	}

	/**
	 * Returns a single link, not an array, found from the mss guid and the token string.
	 */
	public MSSObjectLink findMssObjectLinks(String sessionId, Guid mss, String token) throws RemoteException {
		return new DataWorker(this.factory, this.props).findMssObjectLinks(this, sessionId, mss, token);
	}

	/**
	 * Declares only ApiException, so failures from the worker reach the caller without being
	 * wrapped in a RemoteException.
	 */
	public void refresh(String sessionId, Guid mss, long full_refresh_interval) throws ApiException {
		new DataWorker(this.factory, this.props).refresh(this, sessionId, mss, full_refresh_interval);
	}

	public void startImport(String sessionId) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	/**
	 * Starts a topology rebuild. Any exception, including an ApiException from rebuildTopology, is
	 * logged and rethrown as a RemoteException that carries only its toString text, with no cause
	 * attached.
	 */
	public void stopImport(String sessionId, boolean rebuild_topology) throws RemoteException {
		try {
			this.rebuildTopology();
		} catch (Exception rte) {
			logger.error(rte.toString(), rte);
			throw new RemoteException(rte.toString());
		}
	}

	public void startExport(String sessionId, String sinkName) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	public void stopExport(String sessionId) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	/**
	 * Returns the worker's list for the session, with the bean as context.
	 */
	public List<String> getTopLevelClasses(String sessionId) throws RemoteException {
		return new DataWorker(this.factory, this.props).getTopLevelClasses(this, sessionId);
	}

	public String getInventorySummary(boolean cached, String fileName) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	public long createVersion(String name, String description, String sessionId) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	public long createEmptyVersion(String name, String description, String sessionId) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	public void deleteVersion(long primaryKey, String sessionId) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	public TopologyVersion[] getAllVersions(String sessionId) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	/**
	 * The current bulkload handler goes with the changed objects and the mss guid; the worker
	 * returns the guids it reports.
	 */
	public Guid[] update(String sessionId, ModelObject[] changedObjectsInXml, Guid mss) throws RemoteException {
		return new DataWorker(this.factory, this.props).update(this, sessionId, changedObjectsInXml, mss, this.bulkloadHandler);
	}

	/**
	 * Returns a LinkedHashMap, which keeps the order in which the worker inserted its entries.
	 */
	public LinkedHashMap<String, Guid> updateMerge(String sessionId, ModelObject[] changedObjectsInXml, Guid mss) throws RemoteException {
		return new DataWorker(this.factory, this.props).updateMerge(this, sessionId, changedObjectsInXml, mss);
	}
	/**
	 * Same as the three-argument updateMerge with an extra long id forwarded to the worker.
	 */
	public LinkedHashMap<String, Guid> updateMerge(String sessionId, ModelObject[] changedObjectsInXml, Guid mss,long id) throws RemoteException {
		return new DataWorker(this.factory, this.props).updateMerge(this, sessionId, changedObjectsInXml, mss,id);
	}

	/**
	 * Like update, but may also throw ApiException and calls the worker's add with the current
	 * bulkload handler.
	 */
	public Guid[] add(String sessionId, ModelObject[] changedObjectsInXml, Guid mss) throws RemoteException, ApiException {
		return new DataWorker(this.factory, this.props).add(this, sessionId, changedObjectsInXml, mss, this.bulkloadHandler);
	}

	/**
	 * @see com.ibm.cdb.api.server.DataServerInterface#getAllMeta(boolean)
	 */
	public ObjectClass[] getAllMeta(boolean flatten) throws ApiException, RemoteException {
		// Defaults skipSimplifiedModel to true.
		return this.getAllMeta(flatten, true);
	}

	/**
	 * @see com.ibm.cdb.api.server.DataServerInterface#getAllMeta(boolean, boolean)
	 */
	public ObjectClass[] getAllMeta(boolean flatten, boolean skipSimplifiedModel) throws ApiException, RemoteException {
		// A new DataWorker answers from the factory alone; no session id or bean is involved.
		return new DataWorker(this.factory, this.props).getAllMeta(flatten, skipSimplifiedModel);
	}

	public ObjectClass getMetaData(String objectclass_name, boolean flatten) throws ApiException, RemoteException {
		return new DataWorker(this.factory, this.props).getMetaData(objectclass_name, flatten);
	}

	/**
	 * The two-argument getMetaData leaves the skip choice to DataWorker's own two-argument method
	 * rather than fixing it here.
	 */
	public ObjectClass getMetaData(String objectclass_name, boolean flatten, boolean skipSimplifiedModel) throws ApiException, RemoteException {
		return new DataWorker(this.factory, this.props).getMetaData(objectclass_name, flatten, skipSimplifiedModel);
	}

	/**
	 * @see com.ibm.cdb.api.server.DataServerInterface#getResultMetaData(java.lang.String, java.lang.String, java.util.Collection)
	 */
	public ResultMetaData getResultMetaData(String sessionId, String objClassName, Collection<String> attributes) throws ApiException, RemoteException {
		// Builds a MetaHelper, not a DataWorker, from the same factory and properties; this
		// overload does not pass the bean.
		return new MetaHelper(this.factory, this.props).getResultMetaData(sessionId, objClassName, attributes);
	}

	/**
	 * @see com.ibm.cdb.api.server.DataServerInterface#getResultMetaData(java.lang.String, java.lang.String)
	 */
	public ResultMetaData getResultMetaData(String sessionId, String mql) throws ApiException, RemoteException {
		// The MQL overload passes the bean to MetaHelper, unlike the class-name overload above.
		return new MetaHelper(this.factory, this.props).getResultMetaData(this, sessionId, mql);
	}

	/**
	 * @see com.ibm.cdb.api.server.DataServerInterface#addArrayElements(java.lang.String, com.seldelor.platform.model.Guid, java.lang.String, com.seldelor.platform.model.Guid[], com.seldelor.platform.model.Guid)
	 */
	public void addArrayElements(String session_id, Guid objectguid, String attribute, Guid[] modelobjectsguids, Guid mgid) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	/**
	 * @see com.ibm.cdb.api.server.DataServerInterface#removeArrayElements(java.lang.String, com.seldelor.platform.model.Guid, java.lang.String, com.seldelor.platform.model.Guid[], com.seldelor.platform.model.Guid)
	 */
	public void removeArrayElements(String session_id, Guid objectguid, String attribute, Guid[] modelobjectsguids, Guid mgid) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	public void assignPersonInRoleToAccessCollection(String sessionId, Person person, Role role, Guid[] accessCollections) throws ApiException, RemoteException {
		throw new RemoteException("Not Implemented");
	}

	public void removePersonInRoleToAccessCollection(String sessionId, Person person, Role role, Guid[] accessCollections) throws ApiException, RemoteException {
		throw new RemoteException("Not Implemented");
	}

	/**
	 * Forwards the initial objects, the query, depth, the JDO query and variable declarations, the
	 * mss guid and the attribute list, and returns the worker's objects.
	 */
	public ModelObject[] find(String sessionId, Guid[] initial_objects, String query, int depth, String jdoQuery, String jdoVardecl, Guid mss, String[] attribs)
			throws ApiException, RemoteException, ObjectNotExistsException {
		return new DataWorker(this.factory, this.props).find(this, sessionId, initial_objects, query, depth, jdoQuery, jdoVardecl, mss, attribs);
	}

	/**
	 * Begin, commit and rollback each run on their own worker, so a transaction opened here is
	 * found again later by session id, not through a shared worker.
	 */
	public void beginTransaction(String sessionId, int seconds) throws RemoteException, ApiException {
		new DataWorker(this.factory, this.props).beginTransaction(this, sessionId, seconds);
	}

	public void commitTransaction(String sessionId) throws RemoteException, ApiException {
		new DataWorker(this.factory, this.props).commitTransaction(this, sessionId);
	}

	public void rollback(String sessionId) throws RemoteException, ApiException {
		new DataWorker(this.factory, this.props).rollback(this, sessionId);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cdb.api.server.DataServerInterface#rebuildTopology()
	 */
	public void rebuildTopology() throws RemoteException, ApiException {
		// Gets the builder from the factory on every call. Any failure, including a null
		// topobuilderFactory, is logged and rethrown as an ApiException whose cause is the
		// original exception.
		try {
			this.topobuilderFactory.getTopologyBuilder().startBuild(true, false);
		} catch (Exception e) {
			logger.error(e);
			throw new ApiException(e.getMessage(), e);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cdb.api.server.DataServerInterface#getTopologyBuildAgentsInfo()
	 */
	public Map<String, List<TopologyBuildAgentInfo>> getTopologyBuildAgentsInfo() throws RemoteException, ApiException {
		// Logs the exception text at error level and the full exception at debug level, then wraps
		// it in an ApiException with the original as its cause.
		try {
			return this.topobuilderFactory.getTopologyBuilder().getGroupsInfo();
		} catch (Exception e) {
			logger.error(e.toString());
			logger.debug(e);
			throw new ApiException(e.getMessage(), e);
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.cdb.api.server.DataServerInterface#runTopologyBuildAgent(TopologyBuildAgentInfo)
	 */
	public void runTopologyBuildAgent(TopologyBuildAgentInfo agent) throws RemoteException, ApiException {
		// Runs a single agent through the builder, with the same logging and wrapping as
		// getTopologyBuildAgentsInfo.
		try {
			this.topobuilderFactory.getTopologyBuilder().runAgent(agent, true, true);
		} catch (Exception e) {
			logger.error(e.toString());
			logger.debug(e);
			throw new ApiException(e.getMessage(), e);
		}
	}		

	public String findChangesInitCursor(String sessionId, String mql, int includeDeletes, long startDate, long endDate, int low_version, boolean hierarchy)
			throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");
	}

	public MSSHolder[] nextChangesCursor(String sessionId, String cursorId, int firstRow, int count, int depth) throws RemoteException, ObjectNotExistsException,
			ApiException {
		throw new RemoteException("Not Implemented");
	}

	public void closeChangesCursor(String sessionId, String cursorId) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	public int calculateChangesCursorSize(String sessionId, String cursorId) throws RemoteException, ApiException, ObjectNotExistsException {
		throw new RemoteException("Not Implemented");
	}

	public int changesCursorSize(String sessionId, String cursorId) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");
	}

	public ModelObject[] findChanges(String sessionId, String mql, int includeDeletes, long startDate, long endDate, int low_version) throws RemoteException,
			ApiException {
		throw new RemoteException("Not Implemented");
	}

	public ModelObject[] findChangesForDeltaSynching(String sessionId, String mql, int includeDeletes, long startDate, long endDate, int low_version)
			throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");
	}

	public void processChanges() throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");
	}

	/**
	 * Uses an ApiServerWorker that gets both factories and the properties. ResourceInUseException
	 * is declared separately from ApiException, so a caller can treat it on its own.
	 */
	public long startBulkload(long durationMinutes) throws RemoteException, ApiException, ResourceInUseException {
		return new ApiServerWorker(this.factory, this.topobuilderFactory, this.props).startBulkload(durationMinutes);
	}

	public void setBulkloadId(long id) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");
	}

	public void endBulkload(long id) throws RemoteException, ApiException {
		// Runs on a separate ApiServerWorker with only the long id passed, so nothing from
		// startBulkload is carried over through a worker instance.
		new ApiServerWorker(this.factory, this.topobuilderFactory, this.props).endBulkload(id);
	}

	public boolean isECMDB(String sessionId) throws RemoteException, ApiException {

		return false;
	}

	public boolean isEnterprise(String sessionId) throws RemoteException, ApiException {

		return false;
	}

	public String getDbName(String sessionId) throws RemoteException, ApiException {

		throw new RemoteException("Not Implemented");
	}

	/**
	 * Delegated to ApiLoginInterface, empty call context
	 */
	public String login(String userName, String passwd, String app_id, long revision) throws RemoteException {
		// Passes a null call context to the five-argument login.
		return this.login(userName, passwd, app_id, revision, null);
	}

	/**
	 * Delegated to ApiLoginInterface
	 */
	public String login(String userName, String passwd, String app_id, long revision, String apiCallContext) throws RemoteException {
		// The login object is built with a null principal and the given user name and password.
		// Its long session id is turned into a decimal string, for example 42 becomes "42". Any
		// failure becomes a RemoteException with only the message text, which may be null.
		try {
			ApiLoginInterface login = this.getLoginClass();
			login.init(null, userName, passwd, app_id, revision, apiCallContext);
			long sessionId = login.getSessionId();
			String retval = new Long(sessionId).toString();
			return retval;
		} catch (Exception ae) {
			logger.error(ae.toString(), ae);
			throw new RemoteException(ae.getMessage());
		}
	}

	/**
	 * Delegated to ApiLoginInterface
	 */
	public String login(ApiPrincipal pr, String app_id, long revision) throws RemoteException {
		// The check runs before any reflection, so no login class is loaded or instantiated while
		// principal-based logins are turned off.
		if (!this.allowPrincipalBasedLogins) {
			throw new RemoteException("Principal based logins are not allowed");
		}
		try {
			ApiLoginInterface login = this.getLoginClass();
			// Starts the login from the principal alone, with null user name, password and call
			// context.
			login.init(pr, null, null, app_id, revision, null);
			long sessionId = login.getSessionId();
			return new Long(sessionId).toString();
		} catch (Exception ae) {
			logger.error(ae.toString(), ae);
			throw new RemoteException(ae.getMessage());
		}
	}

	/**
	 * Delegated to ApiLoginInterface, with empty call context
	 */
	public String login(long ctxId, long revision) throws RemoteException {
		// Passes a null call context to the three-argument ctxId login.
		return this.login(ctxId, revision, null);
	}

	/**
	 * Delegated to ApiLoginInterface
	 */
	public String login(long ctxId, long revision, String apiCallContext) throws RemoteException {
		// Unlike the other login overloads, the result is not read from the login object. The
		// given ctxId comes back once init succeeds, for example 7 becomes "7"; if init fails, a
		// RemoteException is thrown instead.
		try {
			ApiLoginInterface login = this.getLoginClass();
			login.init(ctxId, revision, apiCallContext);
		} catch (Exception ae) {
			logger.error(ae.toString(), ae);
			throw new RemoteException(ae.getMessage());
		}

		return String.valueOf(ctxId);
	}

	/**
	 * Logout runs on a worker with the bean as context.
	 */
	public void logout(String session_id) throws RemoteException {
		new DataWorker(this.factory, this.props).logout(this, session_id);
	}

	/**
	 * Locks the shared map because HashMap is not thread-safe. Registering the same session id
	 * again replaces the earlier locale, and a null locale is stored as it is.
	 */
	public void registerLocale(String sessionId, Locale locObj) throws RemoteException {
		synchronized (localeMap_) {
			localeMap_.put(sessionId, locObj);
		}
	}

	/**
	 * Removing a session id that was never registered leaves the map unchanged.
	 */
	public void unregisterLocale(String sessionId) throws RemoteException {
		synchronized (localeMap_) {
			localeMap_.remove(sessionId);
		}
	}

	/**
	 * Returns null both for a session with no locale and for one registered with a null locale;
	 * callers need their own fallback.
	 */
	protected Locale getSessionLocale(String sessionId) {
		synchronized (localeMap_) {
			return localeMap_.get(sessionId);
		}

	}

	/**
	 * Leaves the factories, properties, bulkload handler and login class null and skips
	 * DataQuery.init, so the setters must run before delegating calls, and logins fail while
	 * loginImplClass is null.
	 */
	public ApiServerBean() {
		super();
	}

	public ChangeHistory[] getChangeHistoryInJava(String sessionId, Guid[] clusterIds, long sinceTrxId, long upToTrxId, boolean followClusterTypes)
			throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	/* (non-Javadoc)
	 * @see com.ibm.cdb.api.server.DataServerInterface#getNumberOfChanges(java.lang.String, com.seldelor.platform.model.Guid[], long, long, boolean)
	 */
	public int getNumberOfChanges(String sessionId, Guid[] guids, long startTransaction, long endTransaction, boolean includeAll) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	/* (non-Javadoc)
	 * @see com.ibm.cdb.api.server.DataServerInterface#getChangeHistory(java.lang.String, com.seldelor.platform.model.Guid[], long, long, boolean, int, int)
	 */
	public ChangeHistory[] getChangeHistory(String sessionId, Guid[] clusterIds, long sinceTrxId, long upToTrxId, boolean recurseL1, int startFrom, int count)
			throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	public ChangeHistory[] getChangeHistory(String sessionId, String[] eventClasses, long sinceTrxId, long upToTrxId) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	public ChangeHistory[] getChangeHistoryByPersistTime(String sessionId, String[] eventClasses, long begin, long end) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	public ChangeHistory[] getChangeHistoryInJava(String sessionId, Guid[] clusterIds, long sinceTrxId, long upToTrxId, int changeType, boolean followClusterTypes)
			throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	public ChangeHistory[] getChangeHistoryInJava(String sessionId, Guid clusterId, long sinceTrxId, long upToTrxId, boolean followClusterTypes)
			throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	public ChangeHistory[] getPropagatedChangesInJava(String sessionId, long lastCompletedKey) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	public EDMInterface getEDM(String sessionId) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	public void setExtendedAttributes(String sessionId, long version, Guid objGuid, AttrNameValue[] nameValueList) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");
	}

	public void addAccess(String sessionId, Principal user, Resource resource, String role, String[] permissions) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	public void addAccess(String sessionId, Principal user, AccessDefinition[] accessDefinitions) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	public void deleteAccess(String sessionId, Principal user, Resource resource, String role, String[] permissions) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	public Resource[] getEntitlements(String sessionId, Principal user, String[] permissions) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	public Resource[] getEntitlementsForRole(String sessionId, Principal user, String role) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	public AccessDecision[] getAccessDecisions(String sessionId, Principal user, Resource[] resources, String[] permissions) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	public String[] getDataPermissions(String sessionId, Principal user, Resource[] resources) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	public void addRuntimeAccess(String sessionId, Principal user, String role, String[] permissions) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	public void deleteRuntimeAccess(String sessionId, Principal user, String role, String[] permissions) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	public String[] getRuntimeAccess(String sessionId, Principal user) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	public RuntimeAccessDecision[] getRuntimeAccessDecisions(String sessionId, Principal user, String[] permissions) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	public RuntimeAccessDecision[] getRuntimeAccessDecisionsForUser(String sessionId, String user, String[] permissions) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	public String[] getRoles(String sessionId, Principal user) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	public void deleteRole(String sessionId, String roleName) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	public void deletePermission(String sessionId, String permission) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	public void deletePermissionFromRole(String sessionId, String roleName, String permission) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	public void addDataPermissionToRole(String sessionId, String roleName, String permission) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	public void addRuntimePermissionToRole(String sessionId, String roleName, String permission) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	@Override
	public HashMap getMetaInfo(String sessionId) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	@Override
	public HashMap getBlobInfo(String sessionId) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	@Override
	public void startDiscovery(String sessionId, String[] scopes, String runName) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cdb.api.server.DataServerInterface#abortDiscovery(java.lang.String)
	 */
	@Override
	public void abortDiscovery(String sessionId) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	@Override
	public void abortDiscovery(String sessionId, long runId) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	@Override
	public void clearTopology(String sessionId) throws RemoteException {
		// Clears the topology through a worker, with the bean as context.
		new DataWorker(this.factory, this.props).clearTopology(this, sessionId);
	}

	@Override
	public void synchScopes(String sessionId) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	@Override
	public void setScope(Scope scope, boolean overWrite) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	@Override
	public void deleteScope(String scopeName, boolean shallow, boolean updateFile) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	@Override
	public String status(String sessionId) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	@Override
	public String[] getAnchorHosts(String sessionId) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	@Override
	public void setAnchorHosts(String sessionId, String[] anchorHosts) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	@Override
	public int getAnchorPort(String sessionId) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	@Override
	public void setAnchorPort(String sessionId, int anchorPort) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	public String getChangeHistory(String sessionId, Guid[] guids, long begin_version, long end_version, boolean follow) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	public String getChangeHistory(String sessionId, Guid[] guids, long begin_version, long end_version, int filter, boolean follow) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	@Override
	public String getChangeHistory(String sessionId, Guid object_id, long begin_version, long end_version, boolean follow) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	public String getPropagatedChanges(String sessionId, long primaryKey) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	@Override
	public void defineExtendedAttributeMeta(long version, UserDataMeta udm) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");
	}

	@Override
	public UserDataMeta[] getExtendedAttributeMeta(long version, String classname) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");
	}

	@Override
	public UserDataMeta[] getExtendedAttributeMetaWithoutInheritance(long version, String classname) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");
	}

	@Override
	public AttrNameValue[] getExtendedAttributes(String id, long version, Guid objGuid) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");
	}

	@Deprecated
	@Override
	public void removeExtendedAttributeMeta(String id, long version, String classname, Guid acct) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");
	}

	@Override
	public void removeExtendedAttributeMeta(String id, long version, String classname, String category) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");
	}

	@Override
	public void removeExtendedAttributeMetaForTaddmGlobalCategory(String id, long version, String classname) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	@Override
	public void addRuntimeAccess(Principal user, String role, String[] permissions) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	@Override
	public void deleteRuntimeAccess(Principal user, String role, String[] permissions) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	@Override
	public String[] getRuntimeAccess(Principal user) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	public String[] getRoles(Principal user) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	public void deleteRole(String roleName) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	@Override
	public void deletePermission(String permission) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	@Override
	public void deletePermissionFromRole(String roleName, String permission) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	@Override
	public void addDataPermissionToRole(String roleName, String permission) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	@Override
	public void addRuntimePermissionToRole(String roleName, String permission) throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	@Override
	public void disableDiscovery() throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	@Override
	public void enableDiscovery() throws RemoteException, ApiException {
		throw new RemoteException("Not Implemented");

	}

	@Override
	public String getUser(String sessionId) throws RemoteException {
		return null;
	}

	@Override
	public List<GuidResult> evaluateGuids(String sessionId, ModelObject mo) throws RemoteException {
		// Only the session id and the model object reach the worker; the bean is not passed.
		return new DataWorker(this.factory, this.props).evaluateGuids(sessionId, mo);
	}

	@Override
	public List<Guid> getGuidAliases(String sessionId, Guid guid) throws RemoteException {
		// Returns the worker's guid list for the one guid given.
		return new DataWorker(this.factory, this.props).getGuidAliases(this, sessionId, guid);
	}

	@Override
	public Map<Guid, Map<Guid, String>> getAllNames(String sessionId, Guid[] guids) throws RemoteException {
		// Returns, for each requested guid, an inner map of guids to strings, as built by the
		// worker.
		return new DataWorker(this.factory, this.props).getAllNames(this, sessionId, guids);
	}
	@Override
	public Map<Guid, Set<Guid>> getAllGuids(String sessionId, Guid[] guids) throws RemoteException {
		// Like getAllNames, but the inner values are sets of guids.
		return new DataWorker(this.factory, this.props).getAllGuids(this, sessionId, guids);
	}

	@Override
	public Guid[] getMasterAndAliases(String sessionId, Guid guid) throws RemoteException {
		return new DataWorker(this.factory, this.props).getMasterAndAliases(this, sessionId, guid);
	}

	@Override
	public int getStatus(String sessionId, Date fromTimestamp) throws RemoteException {
		// Forwards the session id and the starting timestamp and returns the worker's int.
		return new DataWorker(this.factory, this.props).getStatus(this, sessionId, fromTimestamp);
	}

	@Override
	public String[] getChangedClasses(String sessionId,long startTransaction, long endTransaction, int changeType) throws RemoteException {
		// Returns a new empty array rather than null, so callers can loop over the result without
		// a null check.
		return new String[0];
	}

	@Override
	public String[] getChangedClassesForDeltaSynching(String sessionId, long startTransaction, long endTransaction, int changeType) throws RemoteException {
		return new String[0];
	}

	@Override
	public void generateExplicitRelationships() throws RemoteException {
		// Runs ExplicitRelationship.main on the calling thread and waits for it; nothing is
		// caught, so a runtime exception from main reaches the caller.
		logger.debug("Calling explicit relationships");
		String [] args = new String[1];
		// delta mode
		args[0]="1";
		ExplicitRelationship.main(args);
		logger.debug("Called explicit relationships");
	}

	@Override
	public void generateExplicitRelationships(boolean deltaGen) throws RemoteException {
		logger.debug("Calling explicit relationships with user option");
		String [] args = new String[1];
		// The flag picks the single argument: "1" when deltaGen is true and "0" when it is false.
		if (deltaGen) {
			logger.debug("explicit relationships generation - delta mode");
			args[0]="1";
		}else {
			logger.debug("explicit relationships generation - full refresh gen mode");
			args[0]="0";
		}
		ExplicitRelationship.main(args);
		logger.debug("Called explicit relationships");
	}



	@Override
	public String getAttrPrioClassMeta() throws RemoteException, ApiException {
		// Needs no session; the worker answers from the factory and properties alone.
		return new DataWorker(this.factory, this.props).getAttrPrioClassMeta();
	}

	@Override
	public List<AttributePrioDataSources> getDataSources(String sessionId) throws RemoteException {
		// Data-source reads and writes each run on their own worker, with the bean as context.
		return new DataWorker(this.factory, this.props).getDataSources(this, sessionId);
	}

	@Override
	public Guid[] setDataSources(String sessionId, List<AttributePrioDataSources> dataSources) throws RemoteException {
		return new DataWorker(this.factory, this.props).setDataSources(this, sessionId, dataSources);
	}

	@Override
	public void removeDataSources(String sessionId, List<AttributePrioDataSources> dataSources) throws RemoteException {
		new DataWorker(this.factory, this.props).removeDataSources(this, sessionId, dataSources);
	}

	@Override
	public List<AttributePrioDefinitions> getPriorityRules(String sessionId) throws RemoteException {
		return new DataWorker(this.factory, this.props).getPriorityRules(this, sessionId);
	}

	@Override
	public Guid[] setPriorityRules(String sessionId, List<AttributePrioDefinitions> priorityRules) {
		// Unlike the data-source setter, declares no RemoteException; whatever the worker throws
		// must be unchecked.
		return new DataWorker(this.factory, this.props).setPriorityRules(this, sessionId, priorityRules);
	}

	@Override
	public void removePriorityRules(String sessionId, List<AttributePrioDefinitions> priorityRules) {
		new DataWorker(this.factory, this.props).removePriorityRules(this, sessionId, priorityRules);
	}

	@Override
	public int mergeObjects(String sessionId, Guid durable, Guid transient_ctn, int method) throws RemoteException {
		// Forwards the durable guid, the transient guid and the method code unchanged and returns
		// the worker's int.
		return new DataWorker(this.factory, this.props).mergeObjects(this, sessionId, durable, transient_ctn, method);
	}

	@Override
	public boolean assignMssToDataSource(String sessionId, Guid mss, AttributePrioDataSources ods) throws RemoteException {
		// Returns the worker's boolean for linking the mss guid to the given data source.
		return new DataWorker(this.factory, this.props).assignMssToDataSource(this, sessionId, mss, ods);
	}

	@Override
	public boolean move(String sessionId, ModelObject object, String mssString) throws RemoteException {
		// The target mss is given as a string, not a Guid, and goes to the worker unchanged.
		return new DataWorker(this.factory, this.props).move(this, sessionId, object, mssString);
	}

	@Override
	public long getServerTime() throws RemoteException {
		// Milliseconds since the epoch. It is logged once as a number and once as a Date in the
		// server's default time zone, and the same value is returned.
		long currentSvrTime = System.currentTimeMillis();
		logger.debug("current server time is "+currentSvrTime);
		Date date = new Date(currentSvrTime);
		logger.debug("current server time is "+date.toString());
		return currentSvrTime;
	}

	public final Relationship[] findRelationships(Guid[] guids, Guid[] toHostGuidList, String[] relationshipTypes,
			int comparisonType) throws RemoteException {
		// Final, and takes no session id; the guid lists, relationship types and comparison type
		// go to the worker unchanged.
		return new DataWorker(this.factory, this.props).findRelationships(guids, toHostGuidList, relationshipTypes, comparisonType);
	}

	@Override
	public boolean isEnforceSSLEnabled() throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	@Override
	public int getServerStatus() throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	@Override
	public String getDiscoveryStatus() throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	@Override
	public boolean queueProactiveRequest(String sessionId, ProactiveRequest req) throws RemoteException {
		throw new RemoteException("Not Implemented");
	}

	@Override
	public boolean isMigrationRunning(String sessionId) throws RemoteException {
		// Asks the worker, with the bean as context, whether a migration is running.
		return new DataWorker(this.factory, this.props).isMigrationRunning(this, sessionId);
	}

	@Override
	public ModelObject getModelObjectUsingModelObjectResolver(final String sessionId,final String cursorId,final Guid guid, final int callDepth, final String[] attrs) {
		// The only resolver overload with no throws clause; it passes a list of attribute names
		// and a call depth.
		return new DataWorker(this.factory, this.props).getModelObjectUsingModelObjectResolver(sessionId, cursorId, guid, callDepth, attrs);
	}
	@Override
	public ModelObject getModelObjectUsingModelObjectResolver(String sessionId, String cursorId, Guid guid,
			Iterable<java.util.Map.Entry<Class<? extends ModelObject>, Iterable<String>>> fetchGroup, int callDepth)
					throws RemoteException {
		// Takes a fetch group that maps model-object classes to the attribute names to load for
		// each class.
		return new DataWorker(this.factory, this.props).getModelObjectUsingModelObjectResolver(sessionId, cursorId, guid, fetchGroup,callDepth);
	}
	@Override
	public ModelObject getModelObjectUsingModelObjectResolver(String sessionId, String cursorId, Guid guid,
			Collection<String> attribs) throws RemoteException {
		// Takes a plain collection of attribute names and no call depth.
		return new DataWorker(this.factory, this.props).getModelObjectUsingModelObjectResolver(sessionId, cursorId, guid, attribs);
	}
}
