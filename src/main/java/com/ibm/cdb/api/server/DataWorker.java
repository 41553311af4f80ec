/*
 * Serves an API server's data requests for logged-in sessions. It runs model object queries and
 * hands the results out as XML or through paged cursors. It inserts, updates, merges, moves and
 * deletes objects through the TopologyManager that each session's login provides, and looks up
 * MSSObjectLink rows. It also maintains attribute-priority data sources and rules. Per-session
 * state lives in ApiContext objects held in cache_ and reached through cacheGet. A query flows
 * from findInit3 into a context's objs, tmcoll, redo or ds fields, and nextXML or nextData read it
 * from there. Cursors must be created by findInitCursor, read by nextDataCursor, cursorSize or
 * calculateCursorSize, and released by closeCursor or logout.
 */
package com.ibm.cdb.api.server;

import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.LocationTagResolver;
import com.seldelor.platform.util.ModelObjectResolver;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.xml.XMLUtils;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiModel;
import com.seldelor.proxy.api.client.FindMSSObjectLinkException;
import com.seldelor.proxy.api.edm.DataResultSet;
import com.seldelor.proxy.api.edm.DataView;
import com.seldelor.proxy.api.edm.EDMFactory;
import com.seldelor.proxy.api.edm.EDMInterface;
import com.seldelor.proxy.api.edm.QueryDesc;
import com.ibm.cdb.api.ApiProps;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.engine.ModelFactoryHandler;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import com.seldelor.platform.util.FixedThreadPool;
import com.seldelor.platform.xml.XMLException;
import com.ibm.cdb.topomgr.ModelObjectPersister;
import com.ibm.cdb.topomgr.QueuedModelObject;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.concurrent.Callable;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.model.topology.extattrib.UserData;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.ibm.cdb.topomgr.TMIterator;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.model.util.NamingUtilityFactory;
import com.seldelor.proxy.api.client.ObjectAlreadyExistsException;
import com.seldelor.semaphore.InvalidResourceException;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.customCollection.CustomCollection;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.proxy.api.util.ModelObjectFactory;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.topomgr.migration.operation.SqlExecutor;
import com.ibm.cdb.topomgr.util.JdbcConnectionFactory;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import java.util.Date;
import java.util.LinkedHashMap;
import com.seldelor.platform.model.topology.meta.NamingRule;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.io.EOFException;
import java.lang.reflect.Method;
import java.rmi.UnmarshalException;
import java.util.Locale;
import java.util.Properties;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.attributeprio.AttributePrioDataSourceIds;
import com.seldelor.platform.model.attributeprio.AttributePrioDataSources;
import com.seldelor.platform.model.attributeprio.AttributePrioDefinitions;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.meta.MetaDataReader;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.source.BizAppsTransactionalUtil;
import java.util.Collections;
import java.util.StringTokenizer;
import com.seldelor.platform.model.topology.customCollection.Node;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.data.SqlBasedDataFetchStrategy;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.processing.GraphNode;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.source.NodeSource;
import java.lang.reflect.Array;
import com.seldelor.platform.model.topology.core.Relationship;
import java.io.BufferedReader;
import java.io.FileReader;
import java.util.LinkedList;

/**
 * This class is used to access the Data Source to deliver data to API clients.
 * It deals with database data.
 *
 * Serves model object queries and cursors for an API session. Cursor state is kept in ApiContext
 * objects cached per session, and fetched objects are cached by position in ApiContext.objs.
 */
public class DataWorker extends ApiServerWorker
{  
	// Represents session related information
	static class ApiContext {
		/**
		 * One ApiContext type plays two roles. The entry that cacheGet returns for a session holds
		 * the state of the XML path (m, ds, view, objs) plus the session's cursors map. Each entry
		 * inside cursors holds the query state of one cursor. edm is set only for queries that
		 * findInit3 hands to the EDM data view; rows are then read through ds and view rather than
		 * through the topology manager.
		 */
		EDMInterface edm;
		ApiModel m;
		/**
		 * Open EDM result set of a non-local query; nextXML and nextData close it together with
		 * view once next() reports no more rows.
		 */
		DataResultSet ds;
		DataView view;
		Collection<String> attribs;
		Collection fetchGroup;
		/**
		 * Cached result rows indexed by absolute cursor position. Slots may hold the EMPTYOBJ
		 * placeholder after clearObjsFromList or after a jump ahead, and nextData treats a
		 * placeholder as a row that must be queried again.
		 */
		ArrayList objs;
		/**
		 * Cursor contexts of this session keyed by cursor id. Only the session-level context uses
		 * this map; cursor contexts carry their own empty map that stays unused.
		 */
		Map<String, ApiContext> cursors = new HashMap<String, ApiContext>();
		/**
		 * Id of the session's base-level cursor from the two-argument findInitCursor. closeCursor
		 * clears it when that cursor is closed, so the next call creates a fresh one.
		 */
		String cachedCursor;
		ApiServerBean bean;
		/**
		 * Open topology manager cursor collection of a cursor query, or null once closeTMCursor
		 * has run. While it is non-null, cursorSize reports -1 because more rows may still come.
		 */
		Collection tmcoll;
		/**
		 * Arguments of the original query, kept so that nextData can reopen the cursor at another
		 * position and calculateCursorSize can issue a count query. findInit3 stores it only for
		 * cursor queries.
		 */
		RedoRecord redo;
		/**
		 * Iterator over tmcoll. nextData rebuilds it on every call, and closeTMCursor nulls it,
		 * which also ends doFill's loop.
		 */
		Iterator tmiter;
		/**
		 * Number of positions appended to objs from the iterator, including the EMPTYOBJ padding
		 * added while skipping ahead. nextData compares requested positions with it to decide
		 * whether more rows must be read.
		 */
		int tmcount;
		/**
		 * Row limit taken from the query translation when it is positive, otherwise -1. doFill
		 * closes the cursor as soon as tmcount reaches it.
		 */
		int fetchFirst;
		/**
		 * Resolver built from the session's topology manager when USE_MO_RESOLVER is on. It stays
		 * null if building it failed, and then the getModelObjectUsingModelObjectResolver methods
		 * return null.
		 */
		ModelObjectResolver moResolver;
		/**
		 * Starts as a default Args. The query form of findInitCursor replaces it with the title,
		 * attribute list and suppressed classes that are used to render this cursor's objects.
		 */
		XMLUtils.Args xmlUtilsArgs = new XMLUtils.Args();
	}
	/**
	 * Snapshot of the arguments that getObjectsByClass needs to rerun a cursor query. nextData
	 * reuses class, filter, variables, permissions, subclass flag, ordering and fetch group with a
	 * new position, and calculateCursorSize reuses all but ordering and fetch group for findCount.
	 */
	static class RedoRecord {
		Class cls_;
		String jdoQuery_;
		String jdoVarDecl_;
		String[] permissions_;
		boolean exSubs_;
		String ordering_;
		Collection fetchGroup_;
		
		RedoRecord(Class cls, String jdoQuery, String jdoVarDecl,
				   String[] permissions, boolean exSubs, String ordering,
				   Collection fetchGroup) {
			cls_ = cls;
			jdoQuery_ = jdoQuery;
			jdoVarDecl_ = jdoVarDecl;
			permissions_ = permissions;
			exSubs_ = exSubs;
			ordering_ = ordering;
			fetchGroup_ = fetchGroup;
		}
	};

	/**
	 * Optional verifier. Only the three-argument constructor sets it; insert then passes every
	 * parsed object to verifyMO before anything is stored, and with a null verifier that check is
	 * skipped.
	 */
	private MOVerifier moVerifier;

	/**
	 * Fetch group loading only guid and root of Composite objects. deleteById uses it for its
	 * cheap existence checks before it removes an object and its composite parts.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>
												FetchGroup_DeleteComposite = FetchGroups.create(Composite.class, new String[]{"guid", "root"});

	/**
	 * Its parameters are an MSS guid string, a stored-time cutoff and a row cap. It returns at
	 * most that many object guids whose link to the MSS was last stored before the cutoff. refresh
	 * runs it again after each batch of deletions.
	 */
	private static final String QUERY_STALE_GUIDS =
		"select guid from    (SELECT OBJ_X guid, ROW_NUMBER() OVER (ORDER BY MSS_X) rnum FROM MSSOBJLINK_REL     where MSS_X = ? and LASTSTOREDTIME_X < ?) guids where rnum <= ?";

    /**
     * Page size used by find when draining a cursor. A page shorter than this value ends the loop.
     */
    private static int BUFFER_SIZE = 100;

    /**
     * Topology manager that insertModelObjs obtains from the calling session's login on first use
     * and keeps for later calls on this worker.
     */
    private TopologyManager tmPrivate = null;

	/**
	 * The MSS attributes that getMssNameFromMssObject reads, plus guid. setDataSources loads every
	 * ManagementSoftwareSystem with it.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroupMSS = FetchGroups.create("productName", "hostname", "subcomponent", "subcomponentInstanceName", "MSSName", "guid");

	/**
	 * Lets setPriorityRules read prioAttributeName of the stored rules of a class, so it can tell
	 * an ALL-ALL rule from a single-attribute one.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroup_AttributePrioDefinitions = FetchGroups.create("prioAttributeName", "guid");

	/**
	 * Built together with tsu the first time fixManuallyAddedNode finds a Node that needs its
	 * source attributes filled, and reused for every later Node.
	 */
	private MetaDataReader metaReader;

	/**
	 * Its null value is what fixManuallyAddedNode checks to decide whether metaReader still has to
	 * be built.
	 */
	private BizAppsTransactionalUtil tsu;

	public DataWorker(TopologyManagerFactory topologyManagerFactory, ApiProps props) {
		super(topologyManagerFactory, props);
	}

	/**
	 * Same as the two-argument constructor, plus a verifier that insert applies to every parsed
	 * object.
	 */
	public DataWorker(TopologyManagerFactory topologyManagerFactory, ApiProps props, MOVerifier moVerifier) {
		super(topologyManagerFactory, props);
		this.moVerifier = moVerifier;
	}

	/** logger */
	protected static final Logger log_ = LogFactory.getLogger(DataWorker.class);
	
	/** cursor index counter */ 
	private static AtomicLong cursorIx_ = new AtomicLong(0L);

	/** true if ModelObjectResolver is used to get MO instead of EDM proxy */
	private static final boolean USE_MO_RESOLVER = Props.getBooleanProperty("com.ibm.cdb.api.xml.bypassproxy", true);

	// Fetch sizes for hierarchial get for each depth
	// NOTE: the values decrease as depth increases.
	
	/** depth 1 fetch size */
	private static final int FETCH_GROUP_DEPTH1 = Props.getIntProperty("com.ibm.cdb.api.FetchSizeDepth1", 100);
	
	/** depth 2 fetch size */
	private static final int FETCH_GROUP_DEPTH2 = Props.getIntProperty("com.ibm.cdb.api.FetchSizeDepth2", 50);
	
	/** depth 3 fetch size */
	private static final int FETCH_GROUP_DEPTH3 = Props.getIntProperty("com.ibm.cdb.api.FetchSizeDepth3", 10);
	
	/** depth 4 (or more) fetch size */
	private static final int FETCH_GROUP_DEPTH_LARGE = Props.getIntProperty("com.ibm.cdb.api.FetchSizeDepth4OrMore", 2);

	/** Maximum storage retry attempts */
	private static final int MAX_STORAGE_ATTEMPTS = Props.getStorageAttempts();
	
	/** Empty Object String */
	private static final String EMPTYOBJ = new String("empty object");

	/** The classes that a file read by doImport and doList may hold: the model's, the JDK's and model object proxies. */
	private static final java.io.ObjectInputFilter QUEUED_OBJECT_FILTER =
		java.io.ObjectInputFilter.Config.createFilter("com.seldelor.**;com.ibm.cdb.**;java.**;jdk.proxy*;!*");

	/**
	 * Returns one XML string representing 
	 * the hierarchical view for the Guid passed as a parameter.
	 * @param apiServer A handle to the bean providing this service
	 * @param sessionId A session identification string
	 * @param object_id The object ID for which we want to have data from, it has to be non null
	 * @param depth The traversal depth; -1 traverses the entire graph in export mode.
	 * @param indent The indent is the number of spaces that represents one depth level. 
	 * It must not be negative.
	 * @param mss The MSS is the mss to be used for the policychecks  <code>Guid</code>
	 * @param permissions An optional permission array the user must have to get the objects
	 * @return A string representing an XML combination of all matching data objects
	 * @exception ApiException If an error occurred on the server side EDM
	 * @exception RemoteException If an error occurred while retrieving the objects
	 */
	public String findXML(ApiServerBean apiServer, String sessionId,
						  Guid object_id, int depth, int indent, 
						  Guid mss, String[] permissions)
		throws ApiException, RemoteException
	{
		// Returns the XML of one object. findInitXML, called with a fetch size of 1, caches an
		// ApiModel in the session context, and nextXML renders its first root right away. An
		// unknown guid leaves the ApiModel empty, so nextXML returns null.
		try
		{
			// Opens a locale scope so localized messages use the session's locale. The finally
			// block ends it on every path, including exceptions.
			LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
			LogContext.create("service", "ApiServer");

			findInitXML(apiServer, sessionId, null,
						new Guid[]{object_id}, depth, 1, 
						indent, null, null, mss, permissions, null);

			// Any further roots stay cached in the session context until nextXML is called again
			// or another findInit call replaces them.
			return nextXML(sessionId);  
		}
		finally
		{
			LocaleCoordinator.endLocale();
		}
	}
	
	/**
	 * Caches a set of data objects for later retrieval through nextXML().  
	 * @param apiServer A handle to the bean providing this service
	 * @param sessionId A session identification string
	 * @param query An optional query string. Exactly one of <code>query</code>
	 * and <code>guids</code> is required (see below)
	 * @param guids An array <code>Guid</code>s of objects to
	 * query. Required if the <code>query</code> argument is null, otherwise
	 * ignored
	 * @param depth The traversal depth; -1 traverses the entire graph in export mode.
	 * @param fetch_size The number of objects which need to be returned in the first
	 * iteration.
	 * @param indent The indent is the number of spaces that represents one depth level. 
	 * It must not be negative.
	 * @param jdoQuery Optional the <code>jdoQuery</code> part of the query string
	 * @param jdoVarDecl Optional the <code>jdoVarDecl</code> part of the query
	 * string
	 * @param mss The MSS is the mss to be used for the policychecks  <code>Guid</code>
	 * @param permissions An optional permission array the user must have to get the objects
	 * @param suppressList a comma separated list of classes to suppress 
	 * @exception FindMSSObjectLinkException if the query refers to MSSObjectLink
	 * @exception RemoteException if an error occurred while retrieving the data objects
	 * @exception ApiException If an error occurred on the server side EDM
	 */
	public void findInitXML(ApiServerBean apiServer, String sessionId,
							String query, Guid[] guids, int depth, int fetch_size,
							final int indent, String jdoQuery, String jdoVarDecl,
							Guid mss, String[] permissions, String suppressList)
		throws RemoteException, ApiException
	{
		try
		{
			
			LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
			LogContext.create("service", "ApiServer");
			// The debug flag is read once so that the parameter dump below is only built when FINE
			// logging is enabled.
			final boolean debug = log_.isLoggable(Level.FINE);
			if (debug) {
				log_.debug("findInitXML, sessionId: " + sessionId + 
						   ", query: " + query + ", depth: " +
						   depth + ", indent: " + indent + ", fetchsize: " +
						   fetch_size + ", guids: " +
						   (guids == null ? "null" : Integer.valueOf(guids.length)) + ", suppressList: " + suppressList);
			}

			// Arguments are validated before any lookup. A query or guids must be given, depth may
			// not go below -1 (so -2 is refused here), and indent may not be negative.
			if ((query == null && guids == null) ||
				(depth < -1) || 
				(indent < 0))
			{
				log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1010"));
				
				throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.1010", LocaleCoordinator.getCurrentLocale())); 
			}

	        // findInit3 writes the root class name of the query into rootBuf only while the buffer
	        // is empty. The text becomes the root passed to the ApiModel.
	        final StringBuilder rootBuf = new StringBuilder();
	        // cacheGet never returns null; for a session id it has not seen before, it creates and
	        // registers an empty context.
	        ApiContext edm = cacheGet(sessionId);
	        findInit3(apiServer, sessionId, edm, query, guids, depth,
	        		  jdoQuery, jdoVarDecl, null, mss, permissions, rootBuf, false);
	        // The rows are moved out of the session context and the field is cleared, so the
	        // context keeps only the ApiModel built below, and the next findInit starts clean.
	        List<?> list = edm.objs;
	        edm.objs = null;

	        final List<?> objList = list;
	        // objs stays null when findInit3 returns before storing rows, which happens for
	        // IMPORT, LIST and non-local EDM queries. No ApiModel is built then, and for EDM
	        // queries nextXML reads edm.ds instead.
	        if (objList != null)
	        {
	            try {
					// In export mode, objects whose guid was already emitted earlier in the
					// export, as recorded in exportMap2_, are dropped, so each guid is written
					// once.
					if (exportMode_) {
						list = stripRedundancies(list);
					}
		        	// A bad class name in the suppress list throws ClassNotFoundException. The
		        	// catch below turns it into the same RemoteException as any other failure in
		        	// building the model.
		        	Map<Class<?>, String> suppressClasses = convertSuppressList(suppressList);
		        	// The attribute collection is turned into an array, or into null when there is
		        	// none or it is empty.
		        	String[] attribs = edm.attribs != null && !edm.attribs.isEmpty()
						? new ArrayList<String>(edm.attribs).toArray(new String[edm.attribs.size()]) : null;
					TopologyManager tm = null;
					ModelObjectResolver moResolver = null;
					// Failing to build the resolver is logged only at debug level. The ApiModel
					// then receives a null resolver and the rest of the call goes on.
					if (USE_MO_RESOLVER) {
						try {
							ApiLoginInterface loginOal = apiServer.getLoginClass().checkSessionId(sessionId);
							tm = loginOal.getTopoMgr(topologyManagerFactory);
							moResolver = new ModelFactoryHandler(tm);
						}
						catch (Exception ex) {
							log_.debug("could not create moResolver");
						}
					}

	        		ApiModel m = null;
		        	// findInit3 sets tmcoll only for cursor queries. Otherwise the copied list of
		        	// model objects becomes the ApiModel's roots, together with the fetch size,
		        	// suppressed classes and attribute filter.
		        	if (edm.tmcoll != null) {
		        		m = new ApiModel(edm.tmcoll, rootBuf.toString(), depth, fetch_size, suppressClasses, 
		        						 attribs, edm.fetchGroup, moResolver);
		        	}
		        	else {
		        		m = new ApiModel(list.toArray(new ModelObject[list.size()]), 
		        						 rootBuf.toString(), depth, attribs, edm.fetchGroup, fetch_size, null, suppressClasses, moResolver);
		        	}
	                // Depth -1 always forces export mode on this model; any other depth follows
	                // the worker's exportMode_ flag.
	                if(depth == -1) {
	                	m.setExportMode(true);
	                }
	                else {
	                	m.setExportMode(exportMode_);
	                }
                    if(indent >= 0) {
	        			if(debug) {
	        				log_.debug("setting indent to :" + indent);
	        			}
                        m.setIndent(indent);
                    }
					// The worker's source name is handed to the model, which uses it while
					// rendering XML.
					m.setSourceName(sourceName_);
		        	edm.m = m;
	            }
	            catch(Exception e)
		        {
		            // Any failure while building the model, including an unknown suppressed class,
		            // is logged and rethrown as RemoteException E.1012 carrying the cause text.
		            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1011"), e);
		            
		            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1012", new Object[]{e}, LocaleCoordinator.getCurrentLocale())); 
		        }
	        }
		}
		finally
		{
	        LocaleCoordinator.endLocale();
		}		
	}

	/**
	 * Parses a comma separated list of Class or Class.suffix entries into a map from class to
	 * suffix. "A.x,B" maps A to "x" and B to null, and in "A.x.y" only the first two parts count,
	 * so A maps to "x". Names are resolved with ApiLookup.lookup, and its ClassNotFoundException
	 * propagates. Null or empty input gives null rather than an empty map.
	 */
	private Map<Class<?>, String> convertSuppressList(String slist)
		throws ClassNotFoundException
	{
		if (slist == null || slist.length() == 0) return null;
		String[] entries = slist.split(",");
		// String.split drops trailing empty strings, so a value made only of commas yields an
		// empty array; the whole string is then looked up as one entry.
		if (entries.length == 0) entries = new String[]{slist};
		Map<Class<?>, String> map = new HashMap<Class<?>, String>();
		for (int i = 0; i < entries.length; i++) {
			if (entries[i] == null) continue;
			String[] pair = entries[i].split("\\.");
			if (pair.length == 0) pair = new String[]{entries[i]};
			// A repeated class keeps the suffix of its last entry, because map.put replaces the
			// earlier value.
			Class cls = ApiLookup.lookup(pair[0]);
			String suffix = pair.length > 1 ? pair[1] : null;
			map.put(cls, suffix);
		}
		return map;
	}

	/**
	 * Retrieves the next XML data object from a cached
	 * set filled by a findInit method. Each call returns the next retrieved
	 * object. If there are no more objects, null is returned without any exception
	 * @param sessionId A session identification string
	 * @return A string representing an XML combination of this object and all
	 * related data objects
	 * @exception RemoteException if nothing was cached or retrieving the data failed
	 */
	public String nextXML(String sessionId) 
		throws RemoteException
	{
        try 
        {
        	LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
    		LogContext.create("service", "ApiServer");

        	final boolean debug = log_.isLoggable(Level.FINE);
    		if(debug) {
    			log_.debug("next, sessionId: " + sessionId);
    		}    			

	        ApiModel m = null;
	        ApiContext edm = null;
	        String res = null;
	        // Reads the state that findInitXML left in the session context: an ApiModel for
	        // topology manager results, or ds and view for EDM results.
	        edm = cacheGet(sessionId);
	        m = edm.m;
			// With neither an ApiModel nor a result set, no findInit call prepared data for this
			// session, or an earlier nextXML already returned null and cleared them.
			if (m == null && edm.ds == null)
			{
				log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.125"));
				throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.125", LocaleCoordinator.getCurrentLocale()));
			}		        		  
		    
		    try {
		    	// EDM path: each call renders one row of the result set. At the end, the result
		    	// set and the data view are both closed and res stays null.
		    	if (m == null) {
		    		if (edm.ds.next()) {
		    			res = edm.ds.getXML();				
		    		}
		    		else {
		    			edm.ds.close();
		    			edm.view.close();
		    		}
		    	}
		    	else {
		    		// ApiModel path: next() advances to the next root, and toXml(null) renders it
		    		// together with its related objects up to the requested depth.
		    		if (m.next()) {
		    			res = m.toXml(null);
		    		}
			    }
			}
			catch (Exception ex) {
				log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.127"), ex);
				
				throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.128", new Object[]{ex}, LocaleCoordinator.getCurrentLocale())); 
			}
		    
		    // Null marks the end. All query state in the session context is dropped, so a further
		    // nextXML call fails with E.125 instead of returning null again.
		    if (res == null) {
		    	log_.debug("next, returning null");
	            edm.edm = null;
	            edm.objs = null;
	            edm.ds = null;
	            edm.view = null;
	            edm.m = null;	        
		    }
		    else if(debug) {
	    		log_.debug("next, returning: " + res.length() + " characters of data");
	    	}        		
		    
			return res;
        }
        finally 
        {
            LocaleCoordinator.endLocale();   
        }    	
	}
	
	/**
	 * Gets MOs based on a query or on a list of Guids.
	 * @param apiServer the <code>ApiServerBean</code> to be used
	 * @param sessionId the session identification string
	 * @param query a <code>String</code> retreive query
	 * @param guids an array of input <code>Guid</code>s
	 * @param depth the retreive depth
	 * @param jdoQuery a <code>String</code> JDO query (can be null)
	 * @param jdoVarDecl a <code>String</code> declared JDO var (can be null)
	 * @param ordering a <code>String</code> specifying ordering clause of query (can be null)
	 * @param mss a <code>Guid</code> of the MSS
	 * @param permissions the <code>String[]</code> permissions
	 * @param rootBuf a <code>StringBuilder</code> receiving the ROOT attribute for XML (can be null)
	 * @param useCursor a <code>boolean</code> indicating whether the query results can be
	 *     cached using a Topology Manager cursor
	 * @exception ApiException if an error occurred on the server side EDM
	 * @exception RemoteException if an error occurred on the server side
	 */
	private void findInit3(ApiServerBean apiServer, String sessionId,
				  		   ApiContext edm, String query, Guid[] guids, int depth,
						   String jdoQuery, String jdoVarDecl, String ordering, Guid mss,
						   String[] permissions, StringBuilder rootBuf, boolean useCursor)
		throws ApiException, RemoteException
	{
		boolean debug = log_.isLoggable(Level.FINE);
		
		if (debug) {
			log_.debug("find, sessionId: " + sessionId +
					   ", query: " + query + ", jdoQ: " + jdoQuery +
				       ", jdoVar: " + jdoVarDecl + ", mss: " + mss + ", permissions: " + permissions +
				       ", useCursor: " + useCursor);
		}
		
        // A query that starts with exactly "IMPORT " (case-sensitive, at position 0) is a command
        // rather than MQL. The rest is a directory resolved against the server home, and the
        // method returns without touching the context, so the caller gets no rows.
        String importPrefix = "IMPORT ";
        if (query != null && query.indexOf(importPrefix) == 0) { //$NON-NLS-1$
            // import data from the given directory            	
            String dir = query.substring(importPrefix.length());            	
            doImport(apiServer, dir, sessionId);
            return;
        }
        // "LIST " works the same way: the objects in the directory are rendered into the debug log
        // and no rows are produced.
        String listPrefix = "LIST ";
        if (query != null && query.indexOf(listPrefix) == 0) { //$NON-NLS-1$
            // list the given directory            	
            String dir = query.substring(listPrefix.length());            	
            doList(dir);
            return;
        }    		
		// MSSObjectLink is refused wherever it appears, in any letter case, in the MQL query, the
		// JDO filter or the variable declarations. The findMssObjectLinks methods of this worker
		// are the ones that read links.
		if ((query != null &&
			 query.toLowerCase().indexOf("mssobjectlink") != -1) ||
			(jdoQuery != null &&
			 jdoQuery.toLowerCase().indexOf("mssobjectlink") != -1) ||
			(jdoVarDecl != null &&
			 jdoVarDecl.toLowerCase().indexOf("mssobjectlink") != -1))
		{
			if (log_.isLoggable(Level.SEVERE)) {
				log_.error("find APIs don't support MSSObjectLink retrieval: " +
						   ProxyApiLocalizedMessages.getString("ApiServer.E.1180"));
			}
			throw new FindMSSObjectLinkException(ProxyApiLocalizedMessages.getString("ApiServer.E.1180"));
		}
		
		// Starts as an empty set, so an unchanged value later counts as "no attribute restriction"
		// and leaves the context's attribs as they were.
		Collection<String> attribs = new HashSet<String>();		
		Collection fetchGroup = null;
		QueryDesc qd = null;
		// -1 means no row limit; it is replaced only by a positive fetchFirst from the query
		// translation.
		int fetchFirst = -1;		
        
		try
        {
            // Validates the session before any query work. A bad session becomes RemoteException
            // E.60 with the cause attached.
            apiServer.getLoginClass().checkSessionId(sessionId);
        }
        catch(Exception ex)
        {
            log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.60", new Object[]{ex}));
            
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.60", new Object[]{ex}, LocaleCoordinator.getCurrentLocale()), ex);
        }   
    
        if(query == null && guids == null)
        {
            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.62"));
            
            throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.62", LocaleCoordinator.getCurrentLocale()));
        }
        // Guid lookups never use a topology manager cursor; each guid is loaded directly, even
        // when the caller asked for a cursor.
        if (guids != null) {
        	useCursor = false;
        }
		// root starts as the raw query text. It is replaced by qd.root only when the translation
		// produced a local JDO query.
		String root = query;
		if(guids == null) {
			boolean isLocal = false;

			// The MQL is translated only when the caller supplied neither a JDO filter nor an
			// ordering. Otherwise the query text itself must be a class name, because it goes
			// straight to ApiLookup.lookup below.
			if (jdoQuery == null && ordering == null) {
				try {
					EDMInterface e = EDMFactory.getEDM(apiServer,sessionId);
					qd = e.getLocalQueryString(query, mss);
					// Only a positive fetchFirst limit from the translation is kept; zero or a
					// negative value leaves the -1 meaning no limit.
					if(qd.fetchFirst > 0) {
						fetchFirst = qd.fetchFirst;
					}
	        		isLocal = qd.isLocal;
	        		if(null != qd.attributeList) {	       			
	        			attribs = qd.attributeList;

	        			// When location tags are enabled, locationTag is added to every Set of
	        			// attributes in the translated fetch group, so it is loaded along with the
	        			// requested attributes. Entries whose value is not a Set are left
	        			// unchanged, and the QueryDesc's own group is modified in place.
	        			if(LocationTagResolver.ENABLED && qd.fetchGroup != null) {
	    					for(Object entry : qd.fetchGroup) {
	    						if(entry instanceof Map.Entry) {
	    							Object attributes = ((Map.Entry) entry).getValue();
	    							if(attributes instanceof Set) {
	    								((Set) attributes).add("locationTag"); // NOT allowed to localize  
	    							}
	    						}
	    					}
	    				}
	        			
	        			fetchGroup = qd.fetchGroup;
	        		}				
				}
			catch(Exception ex)
				{
					log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.60", new Object[]{ex}));
		    		
		    		throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.60", new Object[]{ex}, LocaleCoordinator.getCurrentLocale()), ex);
				}
				
				// Non-local queries are served by the EDM data view instead of the topology
				// manager. The context receives edm, the view and the result set, and the method
				// returns without building a list, which is why the caller then finds objs null.
				if(!isLocal) {
					try
					{
						edm.edm = EDMFactory.getEDM(apiServer,sessionId);
						// Attribute list and fetch group are copied only when the query named
						// attributes; otherwise values carried over from an old cursor remain.
						if(qd.attributeList != null && qd.attributeList.size() > 0) {
							edm.attribs = qd.attributeList;
							edm.fetchGroup = qd.fetchGroup;
						}
						// The data view is opened on the root class for the domains that the
						// translation listed.
						String[] doms = qd.domains.toArray(new String[qd.domains.size()]);
						edm.view = edm.edm.getDataViewNonRMI(qd.root.toString(), doms);
						if (edm.view == null) {
							throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1013", new Object[]{query}, LocaleCoordinator.getCurrentLocale()));
						}
						// A null view was already turned into E.1013 above. Here the original MQL
						// text, not the translated one, is executed on the view.
						edm.ds = edm.view.executeNonRMIQuery(query);
						return;
					}
					catch(RemoteException e) {
						throw e;
					}
					catch(Exception ex)
					{				
						log_.debug("Unable to find data for: " + query +
								   ", " + ex, ex);
						throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1014", new Object[]{query, ex}, LocaleCoordinator.getCurrentLocale()));
					}
				}
					
				// A local query with a JDO part: the translated filter, variables, ordering and
				// root class replace the caller's values before the class lookup below.
				if (qd.jdoQuery != null) {
					jdoQuery = qd.jdoQuery;
					jdoVarDecl = qd.jdoVarDecl;
					ordering = qd.ordering;
					root = qd.root;										
				}
			}
		}

		Class cls = null;
		ArrayList list = new ArrayList(10);
		// The subclass exclusion flag comes only from a translated query; for caller-supplied JDO
		// filters subclasses are always included.
		boolean exSubs = qd == null ? false : qd.excludeSubclasses;
		Collection coll = null;
		RedoRecord redo = null;

        try
        {
        	if (guids == null) {
        		cls = ApiLookup.lookup(root);
        		
        		// The initial cursor fetch size falls as depth rises. With the default properties,
        		// depth 1 fetches 100, depth 2 fetches 50, depth 3 fetches 10, and any depth above
        		// 3 or below 0 fetches 2. Depth 0 leaves 0.
        		int initialFetch = 0;
        		if(depth == 1)
        		{
        			initialFetch = FETCH_GROUP_DEPTH1;
        		}
        		else if(depth ==2)
        		{
        			initialFetch = FETCH_GROUP_DEPTH2;
        		}
        		else if(depth ==3)
        		{
        			initialFetch = FETCH_GROUP_DEPTH3;
        		}
        		else if(depth > 3
        				|| depth < 0)
        		{
        			initialFetch = FETCH_GROUP_DEPTH_LARGE;
        		}

        		// Runs the class query, either as an open cursor (useCursor) or as a complete
        		// collection, through the session's topology manager.
        		coll = getObjectsByClass(apiServer, sessionId,
        							 cls, jdoQuery, jdoVarDecl, 
        							 permissions, useCursor, exSubs, ordering, fetchGroup, depth, 0, initialFetch, attribs);
        		// A RedoRecord is built even without a cursor, but it is stored in the context
        		// only for cursor queries.
        		redo = new RedoRecord(cls, jdoQuery, jdoVarDecl, permissions, exSubs, ordering, fetchGroup);
        		// Without a cursor the whole result is copied now, honouring fetchFirst. With a
        		// cursor the collection stays open, and nextData pulls rows later.
        		if (!useCursor) {
        			list = copyCollToList(coll, cls, apiServer, sessionId, fetchFirst, depth);
        		}
        	}
        	else {
        		// Unknown guids are skipped, so one missing id does not fail the request; if every
        		// guid is missing the list is simply empty. Other lookup failures still abort the
        		// whole call.
        		for (Guid id : guids) {
        			try {
        				list.add(getObjectsById(apiServer, sessionId,
        									    id, permissions, depth));
        			}
        			catch (ObjectNotExistsException ex) {
        				log_.debug("Guid not found: " + id + " - omitting");
        			}
        		}
        		if (list.size() == 0) {
        			log_.debug("List of Guids is empty");
        		}
        	}
        }
        catch(Exception ex)
        {
            log_.error(ex.toString(), ex);
            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.73"), ex);
            
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.74", new Object[]{ex}, LocaleCoordinator.getCurrentLocale()));
        }
            
        // rootBuf is filled only when the caller passed an empty buffer. For a pure guid lookup
        // root is null and the buffer stays empty.
        if (root != null && rootBuf != null && rootBuf.length() == 0) {
        	rootBuf.append(root);
        }
		// An empty attribute set leaves any attributes already on the context in place, such as
		// ones carried over from an old cursor.
		if(null != attribs && !attribs.isEmpty()) {
			edm.attribs = attribs;
		}
		// For guid lookups the fetch group, possibly copied from an old cursor, is kept. For
		// queries it is always replaced, even by null.
		if (guids == null) {
			edm.fetchGroup = fetchGroup;
		}
		
		edm.objs = list;		
		// Before a new cursor collection is stored, the previous topology manager cursor of this
		// context is closed so it is not left open.
		if (useCursor) {
			if(edm.tmcoll != null) {
				closeTMCursor(edm);
			}
			edm.tmcoll = coll;
			edm.redo = redo;
		}
		// Resetting the iterator makes nextData start over from the newly stored collection.
		edm.tmiter = null;
		// nextData uses the stored bean when it reopens the cursor, and calculateCursorSize needs
		// it, together with redo, before it tries a count query.
		edm.bean = apiServer;
		edm.fetchFirst = fetchFirst;		
	}

	/**
	 * Copies the non-null rows of a Collection into an ArrayList, stopping at the
	 * fetch first limit. In export mode the Guids are recorded and, for special
	 * classes, the dependents are added as well.
	 * @param coll a Collection
	 * @param cls the root Class of the query
	 * @param apiServer the <code>ApiServerBean</code> to be used
	 * @param sessionId the session identification string
	 * @param fetchFirst the fetchfirst limit on the number of rows to be returned
	 * @param depth indicates level of depth for retrieval
	 * @return an ArrayList of ModelObjects
	 * @exception ApiException if an error occurred on the server side EDM
	 * @exception RemoteException if an error occurred on the server side
	 */
	private ArrayList copyCollToList(Collection<ModelObject> coll, Class cls, ApiServerBean apiServer, String sessionId, int fetchFirst, int depth) throws ApiException, RemoteException {
		// ix counts only non-null rows, so nulls in the collection do not use up the fetchFirst
		// quota. With fetchFirst 2 over [a, null, b, c], a and b are kept and the loop stops at c.
		Iterator<ModelObject> iter = coll.iterator();
		int ix = 0;
		ArrayList list = new ArrayList();
		while (iter.hasNext()) {
			Object tmpobj = iter.next();
			if (tmpobj == null) {
				continue;
			}
			ix++;
			if (fetchFirst <= 0 || ix <= fetchFirst) {
				list.add(tmpobj);

			    // In export mode each copied object's guid is recorded in exportMap_. An object
			    // whose guid is not set is copied but not recorded.
			    if (exportMode_) {
			    	try {
			    		Guid id = ((ModelObject)tmpobj).getGuid();
			    		// The field is read once into a local, so the null check and the put below
			    		// use the same map.
			    		HashMap exportMap = exportMap_;
			    		if (exportMap != null)
			    			exportMap.put(id, id);
		        	}
			        catch(AttributeNotSetException e) { }
			    }
			}
			else {
				if (log_.isLoggable(Level.FINE)) {
					log_.debug("Reached FETCH FIRST limit of : " + fetchFirst + " rows");
				}
				break;
			}
		}

		// For the classes isSpecial accepts, the objects they reference are appended as well,
		// except top-level ones. These dependents are added after the limit check, so they do not
		// count against fetchFirst.
		if(exportMode_ && isSpecial(cls)) {
			list.addAll(getDependents(apiServer, list, sessionId, depth));
		}

		return list;
	}
	
	/**
	 * Returns the objects of list whose guid is not yet in exportMap2_, recording every kept guid
	 * there. Because the map is a worker field, guids recorded by earlier calls also count. Nulls
	 * and objects whose guid cannot be read are dropped.
	 */
	private ArrayList stripRedundancies(List list)
	{
		ArrayList newList = new ArrayList(list.size());
		for (int i=0; i < list.size(); i++) {
			// The list must hold ModelObjects only; any other element ends in a
			// ClassCastException, because the cast sits outside the try.
			ModelObject obj = (ModelObject)list.get(i);
			if(obj != null) {
				try {
					Guid id = obj.getGuid();
					if(exportMap2_.get(id) == null) {
						exportMap2_.put(id, id);
						newList.add(obj);
					}
				}
				catch(Exception e) {
					log_.debug("stripRedundancies exception:",e);
				}
			}
		}
		return newList;
	}
	
	/**
	 * Returns one XML string representing 
	 * the hierarchical view for the Guids passed as a parameter.
	 * @param apiServer A handle to the bean providing this service
	 * @param sessionId A session identification string
	 * @param objectIds The object IDs for which we want to have data from, it has to be non null
	 * @param depth The traversal depth; -1 traverses the entire graph in export mode.
	 * @param indent The indent is the number of spaces that represents one depth level. 
	 * It must not be negative.
	 * @param mss The MSS is the mss to be used for the policychecks  <code>Guid</code>
	 * @param permissions An optional permission array the user must have to get the objects
	 * @return A string representing an XML combination of all matching data objects
	 * @exception ApiException If an error occurred on the server side EDM
	 * @exception RemoteException If an error occurred while retrieving the objects
	 */
	public String findXML(ApiServerBean apiServer, String sessionId,
						  Guid[] objectIds, int depth, int indent, 
						  Guid mss, String[] permissions)
		throws ApiException, RemoteException
	{
		try
		{
			LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
			LogContext.create("service", "ApiServer");

			// Same as the single-guid form except that all guids are cached and -1 is passed as
			// the fetch size; the call returns only the first root's XML, and later nextXML calls
			// return the rest.
			findInitXML(apiServer, sessionId, null,
						objectIds, depth, -1,
						indent, null, null, mss, permissions, null);

			return nextXML(sessionId);
		}
		finally
		{
			LocaleCoordinator.endLocale();
		}
	}

	/**
	 * Looks up a cursor context inside its session context. For an unknown session, cacheGet
	 * creates an empty session context as a side effect, and an unknown cursor id gives null.
	 */
	private ApiContext getApiContext(String sessionId, String cursorId)
	{
		ApiContext apiContext = cacheGet(sessionId);
		if (apiContext != null && apiContext.cursors != null) {
			return apiContext.cursors.get(cursorId);
		}
		return null;
	}

	/**
	 * An unknown cursor yields a fresh default Args rather than null, so callers always receive a
	 * usable object.
	 */
	public XMLUtils.Args getXmlUtilsArgs(String sessionId, String cursorId)
	{
		ApiContext apiContext = getApiContext(sessionId, cursorId);
		if (apiContext != null) {
			return apiContext.xmlUtilsArgs;
		}
		return new XMLUtils.Args();
	}

	/**
	 * Returns null when the cursor is unknown, or when its resolver was not built because
	 * USE_MO_RESOLVER is off or creating it failed.
	 */
	public ModelObject getModelObjectUsingModelObjectResolver(String sessionId, String cursorId,
															 Guid guid, int depth, String []attribs)
	{
		ApiContext apiContext = getApiContext(sessionId, cursorId);
		if (apiContext != null && apiContext.moResolver != null) {
			return apiContext.moResolver.getModelObject(guid, depth, attribs);
		}
		return null;
	}


    /**
    * Resolves a model object through the cursor's model object resolver.
    * 
    * @param sessionId
    * @param cursorId
    * @param guid
    * @param fetchGroup
    * @param depth
    * @return the model object, or null if there is no context or resolver
    */
   public ModelObject getModelObjectUsingModelObjectResolver(String sessionId, String cursorId, Guid guid, 
           Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> fetchGroup, int depth){
       
       // Resolves the guid with the given fetch group and depth through the resolver stored on the
       // cursor context at findInitCursor time.
       ApiContext apiContext = getApiContext(sessionId, cursorId);
       if(apiContext!=null && apiContext.moResolver!=null){
           ModelObjectResolver moResolver = apiContext.moResolver;
           return moResolver.getModelObject(guid, fetchGroup, depth);   
       }
       
       return null;
   }

    /**
     * Resolves a model object through the cursor's model object resolver.
     * 
     * @param sessionId
     * @param cursorId
     * @param guid
     * @param fetch
     * @return the model object, or null if there is no context or resolver
     */
    public ModelObject getModelObjectUsingModelObjectResolver(String sessionId, String cursorId, Guid guid, 
            Collection<String> fetch){
        
        // This variant passes only a collection of attribute names to the resolver, with no depth
        // argument.
        ApiContext apiContext = getApiContext(sessionId, cursorId);
        if(apiContext!=null && apiContext.moResolver!=null){
            ModelObjectResolver moResolver = apiContext.moResolver;
            return moResolver.getModelObject(guid, fetch);
        }
        
        return null;
    }

    /**
     * counts number of instances which match query and possibly security constraints
     * @param sessionId ApiSession Id key to get their ApiLoginInterface
     * @param query query passed to the EDM to get the local query string
     * @param permissions permission strings passed on to the topology manager
     * @return number of rows for class mql query processed against
     */
    public long findCount(ApiServerBean apiServer, String sessionId, String query,
            String[] permissions) throws RemoteException {
        boolean debug = log_.isLoggable(Level.FINE);
        if (debug) {
            log_.debug("findCount: " + sessionId + ", query: " + query
                + ", permissions: " + permissions);
        }

        ApiLoginInterface loginOal;
        try {
            loginOal = apiServer.getLoginClass().checkSessionId(sessionId);
        } catch (Exception ex) {
            log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.60",
                new Object[]{ex}));
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString
                ("ApiServer.E.60", new Object[]{ex}, LocaleCoordinator.getCurrentLocale()), ex);
        }

        if (query == null) {
            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.62"));
            throw new RemoteException(ProxyApiLocalizedMessages.getString
                ("ApiServer.E.62", LocaleCoordinator.getCurrentLocale()));
        }

        // The five-argument getLocalQueryString fills these buffers with the JDO filter, the
        // variable declarations, the root class name and the domains; the domains are not used
        // here.
        StringBuffer jdoQuery = new StringBuffer();
        StringBuffer jdoVarDecl = new StringBuffer();
        StringBuffer rootBuf = new StringBuffer();
        ArrayList<String> domains = new ArrayList<String>();
        boolean includeSubs = true;
        TopologyManager tm;
        try {
            EDMInterface e = EDMFactory.getEDM(apiServer, sessionId);
            e.getLocalQueryString(query, jdoQuery, jdoVarDecl, rootBuf, domains);
            // A second translation, through the QueryDesc form, is needed only to learn whether
            // the query excludes subclasses; a null result counts subclasses as well.
            QueryDesc qd = e.getLocalQueryString(query);
            includeSubs = qd == null ? true: !qd.excludeSubclasses;
            tm = null;
        } catch (Exception ex) {
            log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.60",
                new Object[]{ex}));
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString
                ("ApiServer.E.60", new Object[]{ex}, LocaleCoordinator.getCurrentLocale()), ex);
        }

        try {
            tm = loginOal.getTopoMgr(topologyManagerFactory);
            if (debug) {
                log_.debug("Got TopologyManager." + tm);
            }
        } catch (Exception e) {
            log_.error(e.toString(), e);
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString
                ("ApiServer.E.148", new Object[]{e}, LocaleCoordinator.getCurrentLocale()));
        }

        try {
            // Counts instances of the root class that match the translated filter and variables
            // under the given permissions, including subclasses unless the query excludes them.
            Class cls = ApiLookup.lookup(rootBuf.toString());
            long l = tm.findCount(cls, jdoVarDecl.toString(), null, null,
                includeSubs, permissions, jdoQuery);
            return l;
        } catch (Exception ex) {
            log_.error(ex.toString(), ex);
            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.73"), ex);
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString
                ("ApiServer.E.74", new Object[]{ex}, LocaleCoordinator.getCurrentLocale()));
        }
    }

    /**
     * Translates an MQL query into its local query parts.
     *
     * @param apiServer Bean servlet part of api call
     * @param query string of MQL-language statement
     * @return root class, jdo query, jdo variable declarations and ordering, separated by ':'
     */
    public String validateMQL(ApiServerBean apiServer, String sessionId, String query) throws ApiException {

        boolean debug = log_.isLoggable(Level.FINE);
        if (debug) {
            log_.debug("validateMQL: " + sessionId + ", query: " + query);
        }

        try {
            apiServer.getLoginClass().checkSessionId(sessionId);
        } catch (Exception ex) {
            log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.60", new Object[]{ex}));
            throw new ApiException(ProxyApiLocalizedMessages.
                getFormattedString("ApiServer.E.60", new Object[]{ex}, LocaleCoordinator.getCurrentLocale()), ex);
        }

        if (query == null) {
            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.62"));
            throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.62",
                LocaleCoordinator.getCurrentLocale()));
        }

        // The result joins four parts with ':'. A query with root R, filter F, no variables and no
        // ordering returns "R:F::".
        StringBuffer jdoQuery = new StringBuffer();
        StringBuffer jdoVarDecl = new StringBuffer();
        StringBuffer rootBuf = new StringBuffer();
        StringBuffer ordering = new StringBuffer();
        ArrayList<String> domains = new ArrayList<String>();

        try {
            EDMInterface e = EDMFactory.getEDM(apiServer, sessionId);
            e.getLocalQueryString(query, jdoQuery, jdoVarDecl, rootBuf, domains);
            QueryDesc qd = e.getLocalQueryString(query);
            // A null ordering is appended as an empty string, because StringBuffer.append would
            // otherwise write the text "null" into the last part.
            ordering.append(qd.ordering == null ? "" : qd.ordering);
        } catch (Exception ex) {
            log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.60", new Object[]{ex}));
            throw new ApiException(ProxyApiLocalizedMessages.
                getFormattedString("ApiServer.E.60", new Object[]{ex}, LocaleCoordinator.getCurrentLocale()), ex);
        }

        if (debug) {
            log_.debug("validateMQL: " + (rootBuf + ":" + jdoQuery + ":" + jdoVarDecl + ":" + ordering));
        }

        return rootBuf.toString() + ":" + jdoQuery + ":" + jdoVarDecl + ":" + ordering;
    }

    /**
     * Returns the session's base-level cursor, creating it on first use.
     *
     * @param sessionId session identifier
     * @return the cursor id
     */
    public String findInitCursor(ApiServerBean apiServer, String sessionId) {
        try {
            LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
            LogContext.create("service", "ApiServer");
            // Returns the same id on every call until closeCursor removes that cursor. An id is
            // the session id followed by a class-wide counter, so session "s1" and counter value 7
            // give "s17".
            ApiContext sessionContext = cacheGet(sessionId);
            if (sessionContext.cachedCursor == null) {
                String cursorId = sessionId + cursorIx_.incrementAndGet();
                // This cursor context carries no query; only its resolver is set, for use by the
                // getModelObjectUsingModelObjectResolver methods.
                ApiContext cursorContext = new ApiContext();
                
                TopologyManager tm = null;
                ModelObjectResolver moResolver = null;
                if( USE_MO_RESOLVER ){
                    try {
                        ApiLoginInterface loginOal = apiServer.getLoginClass().checkSessionId(sessionId);
                        tm = loginOal.getTopoMgr(topologyManagerFactory);
                        moResolver = new ModelFactoryHandler(tm);
                    } catch (Exception e) {
                        log_.debug("could not create moResolver");
                    }
                }
                
                cursorContext.moResolver = moResolver;
                
                // Registering the context and remembering its id as cachedCursor makes the later
                // calls of this method return the same cursor.
                sessionContext.cursors.put(cursorId, cursorContext);
                sessionContext.cachedCursor = cursorId;

                return cursorId;
            } else {
                return sessionContext.cachedCursor;
            }

        } finally {
            LocaleCoordinator.endLocale();
        }
    }

    /**
     * Initializes a new cursor without a suppress list.
     */
    public String findInitCursor(ApiServerBean apiServer, String sessionId, String query,
            Guid mss, String[] permissions,
            Guid[] guids, int depth, String jdoQuery, String jdoVarDecl, String ordering, String oldCursorId)
        throws ApiException, RemoteException {

        return findInitCursor(apiServer, sessionId, query,
        mss, permissions, guids, depth, jdoQuery,
        jdoVarDecl, ordering, oldCursorId, null);
    }

    /**
     * Initializes a new cursor for the query and returns its id.
     */
    public String findInitCursor(ApiServerBean apiServer, String sessionId, String query, Guid mss, String[] permissions,
            Guid[] guids, int depth, String jdoQuery, String jdoVarDecl, String ordering, String oldCursorId, String suppressList)
            throws ApiException, RemoteException {
        try {
            LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
            LogContext.create("service", "ApiServer");
            ApiContext sessionContext = cacheGet(sessionId);
            // Starts as a cursor query; findInit3 switches it off by itself when guids are given.
            boolean useCursor = true;

            ApiContext cursorContext = new ApiContext();
            // Ids come from the same class-wide counter as the base cursor, so every cursor of a
            // session gets a distinct id.
            String cursorId = sessionId + cursorIx_.incrementAndGet();

            // The new context is registered under its id before findInit3 fills it; the id is
            // returned only after the query and the suppress list have been handled.
            sessionContext.cursors.put(cursorId, cursorContext);

            // With oldCursorId, the new cursor inherits the old one's fetch group and attribute
            // list. findInit3 replaces the attributes only if the new query names some, and
            // replaces the fetch group only for a query (not a guid lookup). An unknown old id
            // gives ApiException E.124.
            if (oldCursorId != null) {
                ApiContext old = sessionContext.cursors.get(oldCursorId);
                if (old == null) {
                    log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.124", new Object[]{oldCursorId}));
                    throw new ApiException(ProxyApiLocalizedMessages.
                        getFormattedString("ApiServer.E.124", new Object[]{oldCursorId}, LocaleCoordinator.getCurrentLocale()));
                }
                // carry the fetch group and attributes over from the old cursor
                cursorContext.fetchGroup = old.fetchGroup;
                cursorContext.attribs = old.attribs;
            }
            // findInit3 writes the root class name into title; it becomes the title of the
            // cursor's XML rendering arguments.
            StringBuilder title = new StringBuilder();
            findInit3(apiServer, sessionId, cursorContext, query,
                guids, depth, jdoQuery, jdoVarDecl, ordering, mss, permissions, title, useCursor);


            String[] attribs = (cursorContext.attribs == null || cursorContext.attribs.isEmpty() ?
                    null : new ArrayList<String>(cursorContext.attribs).toArray(
                        new String[cursorContext.attribs.size()]));

            // The suppress list is parsed after the query has run. An unknown class there fails
            // the call with ApiException, wrapping the ClassNotFoundException.
            Map<Class<?>, String> suppressClasses = null;
            try {
                suppressClasses = convertSuppressList(suppressList);
            } catch (ClassNotFoundException e) {
                throw new ApiException(e);
            }

            
            TopologyManager tm = null;
            ModelObjectResolver moResolver = null;
            if( USE_MO_RESOLVER ){
                try {
                    ApiLoginInterface loginOal = apiServer.getLoginClass().checkSessionId(sessionId);
                    tm = loginOal.getTopoMgr(topologyManagerFactory);
                    moResolver = new ModelFactoryHandler(tm);
                } catch (Exception e) {
                    log_.debug("could not create moResolver");
                }
            }
            
            // Rendering arguments for this cursor: root class title, attribute filter (null when
            // none), suppressed classes, and whether objects are fetched through the resolver.
            cursorContext.xmlUtilsArgs = new XMLUtils.Args(
                    title.toString(),
                    attribs,
                    suppressClasses,
                    USE_MO_RESOLVER);
            cursorContext.moResolver = moResolver;
            

            if (log_.isLoggable(Level.FINE)) {
                log_.debug("findInitCursor, new cursor id: " + cursorId + ", w/sess: " + sessionId);
            }
            return cursorId;
        } finally {
            LocaleCoordinator.endLocale();
        }
    }

    /**
     * Closes a stream and ignores any failure; null is allowed. doImport and doList call it for
     * all three wrapping streams, so the file stream may be closed more than once, which
     * InputStream.close permits.
     */
    private void close(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Perform persistence operation asynchronously.
     */
    private static class PersistWorker implements Callable<Long> {
        /**
         * Each worker persists one deserialized QueuedModelObject. All workers of an import share
         * the persister and the error list, which is why additions to errorList_ are synchronized
         * on the list.
         */
        private final ModelObjectPersister persister_;
        private final String filename_;
        private final QueuedModelObject qmo_;
        private final List<Throwable> errorList_;

        public PersistWorker(ModelObjectPersister persister, String filename, QueuedModelObject qmo, List<Throwable> errorList) {
            persister_ = persister;
            filename_ = filename;
            qmo_ = qmo;
            errorList_ = errorList;
        }

        /**
         * Never throws. Any Throwable, including an Error, is logged, added to the shared error
         * list, and turned into a count of 0, so the pool's join still completes.
         */
        @Override
        public Long call() {
            log_.debug("Persisting " + filename_ + "...");
            long msec = System.currentTimeMillis();
            try {
                long ciCount = persister_.persist(qmo_);
                // Elapsed milliseconds are converted to seconds with a fraction for the log; 2500
                // ms is logged as 2.5.
                double seconds = (double) (System.currentTimeMillis() - msec) / 1000d;
                log_.debug("Persisted " + filename_ + " with " + ciCount + " CIs in " + seconds + " seconds.");
                return ciCount;
            } catch (Throwable e) {
                double seconds = (double) (System.currentTimeMillis() - msec) / 1000d;
                log_.error("Failed to persist " + filename_ + " after " + seconds + " seconds.", e);
                synchronized (errorList_) {
                    errorList_.add(e);
                }
                return 0l;
            }
        }
    }

    /**
     * Loads the serialized objects of all files in dir (a directory of the server's home) whose
     * name contains ".ser" and persists them on a thread pool.
     * @param dir
     */
    private void doImport(ApiServerBean apiServer, String dir, String sessionId) throws RemoteException {
        // The home directory is made absolute and normalized before the comparison. dir is
        // resolved against it and normalized, so "../x", or an absolute path outside home, fails
        // startsWith and is refused with a RemoteException.
        java.nio.file.Path home = java.nio.file.Paths.get(Props.getHome()).toAbsolutePath().normalize();
        if (!home.resolve(dir).normalize().startsWith(home)) {
            throw new RemoteException("Not a directory of the server's home " + home + ": " + dir);
        }
        // From here on dir is the normalized absolute path, used both for listing and for building
        // each file path.
        dir = home.resolve(dir).normalize().toString();
        // File.list returns null when dir is not a readable directory. That, like an empty
        // directory, ends the import after an error log without raising an exception.
        String[] paths = new java.io.File(dir).list();
        if (paths == null || paths.length == 0) {
            log_.error("Found no files in " + dir);
            return;
        }
        log_.debug("Found " + paths.length + " files in " + dir);
        // Files are read, and handed to the pool, in name order; persisting itself then runs
        // concurrently on the pool threads.
        Arrays.sort(paths);

        // Only checks that the session is valid and that a topology manager can be obtained for
        // it. The manager itself is not used, because persisting goes through
        // ModelObjectPersister.
        try {
            apiServer.getLoginClass().checkSessionId(sessionId).
                getTopoMgr(topologyManagerFactory);
        } catch (Exception e) {
            throw new RemoteException("doImport: login failed", e);
        }

        ModelObjectPersister persister = new ModelObjectPersister(true);
        // thread count comes from the topo pump property
        FixedThreadPool threadPool = new FixedThreadPool(Props.getTopoPumpCount());
        List<Throwable> errorList = new ArrayList<Throwable>();

        for (String file : paths) {
            // Any name containing ".ser" anywhere, not only at the end, is read.
            if (file.indexOf(".ser") == -1) {
                //ignore non-ser files
                continue;
            }
            String path = dir + "/" + file;
            ModelObject mo = null;
            FileInputStream fis = null;
            BufferedInputStream bis = null;
            ObjectInputStream ois = null;

            try {
                fis = new FileInputStream(path);
                bis = new BufferedInputStream(fis);
                ois = new ObjectInputStream(bis);
                // The filter must be set before the first readObject. A class outside its patterns
                // makes readObject throw, and the handler below logs the file and moves on.
                ois.setObjectInputFilter(QUEUED_OBJECT_FILTER);
                QueuedModelObject qmo = (QueuedModelObject) ois.readObject();
                mo = qmo.getModelObject();
                // Reading happens on this thread and only persisting is handed to the pool; the
                // file name goes along for log messages.
                threadPool.start(new PersistWorker(persister, file, qmo, errorList));
            } catch (Throwable e) {
                // mo is still null when reading or the cast failed, so only the path is logged; a
                // failure after reading logs the class and object as well.
                if (mo == null) {
                    log_.error("doImport failed on path=" + path, e);
                } else {
                    log_.error("doImport failed on file=" + path + " class=" + mo.getClass().getSimpleName() + " mo=" + mo, e);
                }
                // errors are fatal and rethrown
                if (e instanceof Error) {
                    // Errors are rethrown and end the whole import, skipping the join below; any
                    // other failure only skips this file.
                    throw (Error) e;
                }
            } finally {
                // All three streams are closed whatever happened; close ignores nulls left by a
                // constructor that failed.
                close(fis);
                close(bis);
                close(ois);
            }

        }

        log_.info("doImport: waiting for workers to complete");
        try {
            // join waits for all started workers. Their failures show up only in errorList and the
            // log, never as an exception from doImport; a failing join is logged too.
            long ciCount = threadPool.join();
            if (errorList.size() == 0) {
                log_.info("doImport: workers have completed with no errors; ciCount=" + ciCount);
            } else {
                log_.error("doImport: workers have completed with "
                    + errorList.size() + " errors; ciCount=" + ciCount);
                for (Throwable t : errorList) {
                    log_.error("doImport failure: " + t);
                }
            }
        } catch (Exception e) {
            log_.error("doImport failed", e);
        }
    }

    /**
     * Special function for converting objects in dir (a directory of the server's home) into xml
     * and listing them
     * @param dir
     */
    private void doList(String dir) throws RemoteException {
        log_.debug("doList: enter: " + dir);
        // Same home-directory confinement as doImport: dir must normalize to a path inside the
        // server home, or the call is refused.
        java.nio.file.Path home = java.nio.file.Paths.get(Props.getHome()).toAbsolutePath().normalize();
        if (!home.resolve(dir).normalize().startsWith(home)) {
            throw new RemoteException("Not a directory of the server's home " + home + ": " + dir);
        }
        dir = home.resolve(dir).normalize().toString();
        // A missing or empty directory ends the listing after an error log.
        String[] paths = new java.io.File(dir).list();
        if (paths == null || paths.length == 0) {
            log_.error("Found no files in " + dir);
            return;
        }
        log_.debug("Found " + paths.length + " files in " + dir);
        Arrays.sort(paths);
        for (String file : paths) {
            if (file.indexOf(".ser") == -1) {
                //ignore non-ser files
                continue;
            }
            String path = dir + "/" + file;
            FileInputStream fis = null;
            BufferedInputStream bis = null;
            ObjectInputStream ois = null;

            try {
                fis = new FileInputStream(path);
                bis = new BufferedInputStream(fis);
                ois = new ObjectInputStream(bis);
                ois.setObjectInputFilter(QUEUED_OBJECT_FILTER);
                // Deserialization goes through the same class filter as doImport.
                QueuedModelObject qmo = (QueuedModelObject) ois.readObject();
                ModelObject mo = qmo.getModelObject();
                log_.debug("Converting : " + mo);
                // The XML is built only for the debug log; nothing is returned or stored.
                String xmlMo = new XMLUtils(new ModelObject[]{mo}, 100).toXml();
                log_.debug("Got data: " + xmlMo);
            } catch (XMLException e) {
                // An object that cannot be rendered is skipped. A file that cannot be read, or
                // that holds a class the filter or the class path rejects, aborts the whole
                // listing with a RemoteException.
                log_.debug("Unable to list object", e);
            } catch (IOException e) {
                throw new RemoteException("Unable to read file: " + path, e);
            } catch (ClassNotFoundException e) {
                throw new RemoteException("Invalid object in file: " + path, e);
            } finally {
                close(fis);
                close(bis);
                close(ois);
            }
        }

        log_.debug("doList: done");
    }

    /**
    * clears topology associated with session property.
    */
    public final void clearTopology(ApiServerBean apiServer, String sessionId) throws RemoteException {
        try {
            // Clears through the session's topology manager. Any failure, including an invalid
            // session, becomes RemoteException E.32.
            ApiLoginInterface loginOal = apiServer.getLoginClass().checkSessionId(sessionId);
            TopologyManager tm = loginOal.getTopoMgr(topologyManagerFactory);
            tm.clearTopology();
        } catch (Exception e) {
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.32",
                new Object[]{e}, LocaleCoordinator.getCurrentLocale()));
        }
    }

    public static String extractClassNameFromQuery(String query){
    	
    	// Guesses the class name of a query. "select * from Foo where x" gives "Foo". Without
    	// "from", "Foo where x" splits on spaces to "Foo", and "Foo(bar)" splits on "(" to "Foo".
    	// If no non-blank first token is found, the query comes back unchanged.
    	int i = query.toLowerCase().indexOf("from");		
    	String x[] = null;
    	
		if(i == -1){
			int j = query.toLowerCase().indexOf("where");
			if(j != -1)
				x = query.split(" ");
			else{
				if(query.indexOf("(") != -1)
					x = query.split("\\(");
				else
					x = query.split(" ");
					
			}
		}	
		else{
			// Skips "from" plus the next character, then splits the tail on single spaces or
			// commas; "select * from A, B" yields "A".
			x = query.substring(i + 5).trim().split(" |,");
		}
		// An empty first token, as left by a leading space, keeps the original query as the
		// result.
		if(x!=null && x.length>=1 && x[0]!=null)
			if(x[0].trim().length()>0)		
				query = x[0].trim();

		return query;
		
    }

	/**
	 * Get objects by class
	 *
	 * @param session_id the session id
	 * @param cls the class of the object to find
	 * @param jdoQuery the query to add to the object query
	 * @param jdoVarDecl the variable declarations to add to the object query
	 * @param permissions the permissions
	 * @param useCursor use cursor API code
	 * @param excludeSubclasses exclude subclasses flag
	 * @param ordering ORDER BY clause
	 * @return the collection of model objects
	 * @throws RemoteException
	 */

	protected final Collection getObjectsByClass(
												  ApiServerBean bean,
												  String session_id,
												  Class cls,
												  String jdoQuery,
												  String jdoVarDecl,
												  String[] permissions,
												  boolean useCursor,
												  boolean excludeSubclasses,
												  String ordering,
												  Collection fetchGroup,
												  int depth,
												  int position,
												  int fetchSize,
												  Collection<String> attribs
												) throws RemoteException
	{
		Collection objs = null;

		TopologyManager tm = null;
		boolean debug = log_.isLoggable(Level.FINE);

		try
		{
			// Every call fetches the session's topology manager afresh. An ApiException from the
			// login keeps its cause in E.148; other failures lose the cause.
			ApiLoginInterface loginOal = bean.getLoginClass().checkSessionId(session_id);
			tm = loginOal.getTopoMgr(topologyManagerFactory);
			if (debug)
				log_.debug("Got TopologyManager." + tm);
		}
		catch (ApiException aex)
		{
			log_.error(aex.toString(), aex);
			throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.148", new Object[]{aex}, LocaleCoordinator.getCurrentLocale()), aex);
		}
		catch (Exception e)
		{
			log_.error(e.toString(), e);
			throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.148", new Object[]{e}, LocaleCoordinator.getCurrentLocale()));
		}

		
		// Depth -2 selects objects other than ModelObjectImpl. The flag reaches only the cursor
		// form of the query, and the same depth is still passed on to the topology manager.
		boolean returnModelObjectImpl = true;
	
		// a depth of -2 asks for objects other than ModelObjectImpl
		if (depth == -2)
			returnModelObjectImpl = false;
		
		
		try
		{
			// A blank or whitespace-only jdoQuery counts as none. The query then matches every
			// instance of cls, and jdoVarDecl is ignored.
			if (jdoQuery == null || jdoQuery.trim().length() == 0)
			{
				if (debug)
					log_.debug("Looking for objects using class: " +	cls);
				if (useCursor)
				{
					// The cursor form also takes a position and a fetch size, which is what lets
					// nextData reopen it at a later row with a chosen page size.
					objs = tm.findWithCursor(cls, null, null, null, ordering, !excludeSubclasses, permissions, fetchGroup, returnModelObjectImpl, attribs, fetchGroup, depth, position, fetchSize, new Object[0]);
				}
				else
					objs = tm.find(cls, null, null, null, ordering, !excludeSubclasses, permissions, fetchGroup, depth, new Object[0]);
			}
			else
			{
				if (debug)
					log_.debug("Looking for objects, using jdo query: " + jdoQuery + ", vardecl: " + jdoVarDecl + " with class: " + cls);
				// With a filter, the JDO text travels as the single element of the trailing Object
				// array, and the variable declarations go in the second parameter.
				if (useCursor)
					objs = tm.findWithCursor(cls, jdoVarDecl, null, null, ordering, !excludeSubclasses, permissions, fetchGroup, returnModelObjectImpl, attribs, fetchGroup, depth, position, fetchSize, new Object[]{jdoQuery});
				else
					objs = tm.find(cls, jdoVarDecl, null, null, ordering, !excludeSubclasses, permissions, fetchGroup, depth, new Object[]{jdoQuery});
			}
		}
			catch (Exception ex)
			{
				log_.error("Printing stack trace " + ex.toString(), ex);
				log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.154"), ex);
				throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.74", new Object[]{ex}, LocaleCoordinator.getCurrentLocale()));
			}
		// For a cursor the logged size is -1; size() is called only on a complete collection.
		if (debug)
			log_.debug("Returned from getAllObjects: " + (useCursor ? -1 : objs.size()));
		return objs;
	}

	/**
	 * True for Dependency, AdminInfo, UserData, BusinessSystem and Application, including
	 * subclasses. Such roots get their referenced objects added on export (copyCollToList), and
	 * their objects are queued in deferred_ on import (insertModels).
	 */
	private boolean isSpecial(Class cls)
	{
		if (Dependency.class.isAssignableFrom(cls)
			|| AdminInfo.class.isAssignableFrom(cls)
			|| UserData.class.isAssignableFrom(cls)
			|| BusinessSystem.class.isAssignableFrom(cls)
			|| Application.class.isAssignableFrom(cls))
			return true;
		return false;
	}

	// Return the model objects referenced by the objects in the given list,
	// leaving out top level objects.
	private ArrayList getDependents(ApiServerBean apiServer, ArrayList objs, String sessionId, int depth)
		throws ApiException, RemoteException
	{
		// For each object, the guids from getDepIds are loaded one by one at the caller's depth,
		// with null permissions. A guid that fails to load is logged as a warning and skipped.
		// Duplicates are not removed here; in export, stripRedundancies later drops repeated
		// guids.
		ArrayList deps = new ArrayList();
		for (int i = 0; i < objs.size(); i++)
		{
			ArrayList ids = getDepIds((ModelObject)objs.get(i));
			for (int j = 0; j < ids.size(); j++)
			{
				Guid depId = (Guid)ids.get(j);
				if (depId == null)
					continue;
				ModelObject obj = null;

				try
				{
					// Permissions are passed as null for this lookup.
					obj = getObjectsById(apiServer, sessionId, depId, null, depth);
				}
				catch (Exception ex)
				{
					log_.warning(ProxyApiLocalizedMessages.getFormattedString("ApiServer.W.117", new Object[]{depId}));
				}

				// Objects that isTopLevel accepts are left out, so only subordinate objects travel
				// with the special roots.
				if (obj == null || isTopLevel(apiServer, obj, sessionId))
					continue;
				else
				{
					deps.add(obj);
				}
			}
		}
		return deps;
	}

	// return a list of the references held by the given object, which is
	// a Dependency, AdminInfo, UserData or Application.
	private ArrayList getDepIds(ModelObject obj) throws ApiException
	{
		// A Dependency contributes its target and source guids, an AdminInfo or UserData the guid
		// it refers to, and an Application the guids of every member of its functional groups. The
		// Application test stands apart from the else-if chain, so it is checked for every object.
		ArrayList list = new ArrayList();
		// fails on a null object
		obj.getClass();
		try
		{
			if (obj instanceof com.seldelor.platform.model.topology.core.Dependency)
			{
				com.seldelor.platform.model.topology.core.Dependency depend = (com.seldelor.platform.model.topology.core.Dependency)obj;
				if (depend.hasTarget())
				{
					ModelObject provider = depend.getTarget();
					if (provider != null)
						list.add(provider.getGuid());
				}
				if (depend.hasSource())
				{
					ModelObject d = depend.getSource();
					if (d != null)
						list.add(d.getGuid());
				}
			}
			else if (obj instanceof com.seldelor.platform.model.topology.admin.AdminInfo)
			{
				com.seldelor.platform.model.topology.admin.AdminInfo admin = (com.seldelor.platform.model.topology.admin.AdminInfo)obj;
				if (admin.hasObjGuid())
				{
					Guid objId = admin.getObjGuid();
					if (objId != null)
						list.add(objId);
				}
			}
			else if (obj instanceof com.seldelor.platform.model.topology.extattrib.UserData)
			{
				UserData user = (UserData)obj;
				if (user.hasObjGuid())
				{
					Guid objId = user.getObjGuid();
					if (objId != null)
						list.add(objId);
				}
			}

				// Only groups that have members contribute; members without a guid are skipped by
				// addIDs2List.
				if (obj instanceof Application)
			  	{
				    Application app = (Application)obj;
				    if(app.hasGroups())
				    {
				    	FunctionalGroup[] groups=app.getGroups();
				    	for(int j=0 ;j<groups.length;j++)
				    	{
				    	 FunctionalGroup group = groups[j];
				   		if(group.hasMembers())
				   		{
				    			ModelObject[] ids =group.getMembers();
				    			addIDs2List(list,ids);
				    	 	}
				    	}
				    }
			  	}

			return list;
		}
		catch (Exception ex)
		{

			// Any failure while reading references, including an unset guid, becomes ApiException
			// E.119. Since getDependents calls this outside its try, the exception aborts the
			// whole dependent lookup.
			log_.warning(ProxyApiLocalizedMessages.getFormattedString("ApiServer.W.118", new Object[]{obj}), ex);
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.119", new Object[]{ex}));
		}
	}

	/**
	 * Members whose guid is not set are logged and skipped instead of failing the whole
	 * Application.
	 */
	private void addIDs2List(ArrayList list, ModelObject[] oids)
	{
		for (int i=0; i<oids.length; i++)
		{
			try
			{
				Guid oid=oids[i].getGuid();
				list.add(oid);
			}
			catch (AttributeNotSetException e)
			{
				log_.error(e);
			}
		}
	}

	/**
	 * Gets the next set of model objects from the cursor and, if asked to,
	 * the links to them, wrapped in MSSHolders.
	 */

    public MSSHolder[] nextDataCursor2(ApiServerBean apiServer, String sessionId, String cursorId, int start, int size, int depth,
				       Guid mss, boolean includeLinks)
        throws ApiException, RemoteException {

	// A null page, which nextDataCursor does not produce on its normal path, is passed through as
	// null.
	ModelObject[] objs = nextDataCursor(sessionId, cursorId, start, size, depth);
	if (objs == null)
	    return null;

	// The holders run parallel to objs: a null object leaves a null holder, but i still advances,
	// so holder k always belongs to object k of the page.
	MSSHolder[] holders = new MSSHolder[objs.length];
	int i = 0;
	for(ModelObject obj : objs){
	    // Convert the returned model objects into an array of MSSHolders. If includeLinks is true
	    // get the links object for each model object and put it inside its holder.
	    if (obj != null) {
		holders[i] = new MSSHolder();
		holders[i].obj = obj;

		Guid guid = null;
		try{
		    // If the guid is not set it stays null, and the link lookup below is made with a null
		    // object guid.
		    guid = obj.getGuid();
		}
		catch (AttributeNotSetException e) {
		    log_.debug("nextDataCursor2: " + e, e);
		}

		// Each object costs one link lookup for the given mss with null permissions, so large
		// pages mean many topology manager calls.
		if (includeLinks)
		    holders[i].links = findMssObjectLinks(apiServer, sessionId, guid, mss, null);
		else
		    holders[i].links = null;
	    }
	    i++;
	}
	return holders;
    }

	/**
	 * Gets the next set of model objects from the cursor.
	 */

	public ModelObject[] nextDataCursor(String sessionId, String cursorId, int start, int size, int depth) throws ApiException, RemoteException
	{
		ModelObject[] objs = null;
		try
		{
			LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
			LogContext.create("service", "ApiServer");
			if (log_.isLoggable(Level.FINE))
				log_.debug("nextDataCursor, sessionId: " + sessionId + ", cursor: " + cursorId + ", start: " + start + ", size: " + size + ", depth: " + depth);

			// An unknown or already closed cursor id gives ApiException E.124 before any data is
			// read.
			ApiContext cacheCtx = cacheGet(sessionId);
			if (cacheCtx.cursors == null || cacheCtx.cursors.get(cursorId) == null)
			{
				log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.124", new Object[]{cursorId}));
				throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.124", new Object[]{cursorId}, LocaleCoordinator.getCurrentLocale()));
			}

			ApiContext cursorCtx = cacheCtx.cursors.get(cursorId);
			// Reads the page of size rows starting at absolute position start from the cursor
			// context; depth is used only if the cursor has to be reopened.
			objs = nextData(cursorCtx, start, size, depth, sessionId);
			return objs;
		}
		finally
		{
			LocaleCoordinator.endLocale();
		}
	}

	// return the number of objects in the current data cursor, or -1 while the cursor is still open.
	public int cursorSize(String sessionId, String cursorId) throws ApiException
	{
		try
		{
			LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
			LogContext.create("service", "ApiServer");
			if (log_.isLoggable(Level.FINE))
				log_.debug("cursorSize, sessionId: " + sessionId + ", cursor: " + cursorId);

			// Same unknown-cursor check as nextDataCursor: E.124 when the id is not registered for
			// the session.
			ApiContext cacheCtx = cacheGet(sessionId);
			if (cacheCtx.cursors == null || cacheCtx.cursors.get(cursorId) == null)
			{
				log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.124", new Object[]{cursorId}));
				throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.124", new Object[]{cursorId}, LocaleCoordinator.getCurrentLocale()));
			}

			ApiContext cursorCtx = cacheCtx.cursors.get(cursorId);
			// Returns 0 before any rows are cached, -1 while a topology manager cursor is still
			// open, and otherwise the number of cached slots, which can include EMPTYOBJ
			// placeholders.
			if (cursorCtx == null || cursorCtx.objs == null)
				return 0;
			if (cursorCtx.tmcoll != null)
				return -1;
			return cursorCtx.objs.size();
		}
		finally
		{
			LocaleCoordinator.endLocale();
		}
	}

	// This calculates the number of rows available from the cursor specified in the sessionId,
	// using a count query where possible and otherwise iterating thru the rows and counting them.

	public int calculateCursorSize(String sessionId, String cursorId) throws RemoteException, ApiException
	{
		try
		{
			LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
			LogContext.create("service", "ApiServer");
			boolean debug = log_.isLoggable(Level.FINE);
			if (debug)
				log_.debug("calcCursorSize, sessionId: " + sessionId + ", cursor: " + cursorId);

			ApiContext cacheCtx = cacheGet(sessionId);
			if (cacheCtx.cursors == null || cacheCtx.cursors.get(cursorId) == null)
			{
				log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.124", new Object[]{cursorId}));
				throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.124", new Object[]{cursorId}, LocaleCoordinator.getCurrentLocale()));
			}

			ApiContext cursorCtx = cacheCtx.cursors.get(cursorId);
			int size = 0;
			// The first choice is a count query built from the RedoRecord. Only cursor queries
			// have one, because findInit3 stores redo only when useCursor is true.
			if (cursorCtx != null && cursorCtx.redo != null && cursorCtx.bean != null)
			{
				// get the size without iterating thru the list
				if (cursorCtx.tmcoll == null && cursorCtx.tmcount >=0 && cursorCtx.objs != null)
					return cursorCtx.tmcount;

				TopologyManager tm = null;

				try
				{
					// The bean stored on the cursor by findInit3 supplies the login check for the
					// count query.
					ApiLoginInterface loginOal = cursorCtx.bean.getLoginClass().checkSessionId(sessionId);
					tm = loginOal.getTopoMgr(topologyManagerFactory);
					if (debug)
						log_.debug("Got TopologyManager." + tm);
				}
				catch (ApiException aex)
				{
					log_.error(aex.toString(), aex);
					throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.148", new Object[]{aex}, LocaleCoordinator.getCurrentLocale()), aex);
				}
				catch (Exception e)
				{
					log_.error(e.toString(), e);
					throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.148", new Object[]{e}, LocaleCoordinator.getCurrentLocale()));
				}
				try
				{
					// Counts with the stored class, filter, variables, permissions and subclass
					// flag; ordering and fetch group do not affect a count.
					size = (int)tm.findCount(cursorCtx.redo.cls_, cursorCtx.redo.jdoVarDecl_, null, null, !cursorCtx.redo.exSubs_, cursorCtx.redo.permissions_, cursorCtx.redo.jdoQuery_);
					if (debug)
						log_.debug("calcCursorSize returning findCount size: " + size);
					return size;
				}
				catch (Exception e)
				{
					// A failing count is only logged at debug level, and the method falls back to
					// counting by iteration below.
					log_.debug(e.toString(), e);
				}
			}
			
		
				// Fallback: pulls the remaining rows one at a time through nextData, starting at
				// the first uncached position, until an empty page comes back, then reports the
				// cached list size. This reads the whole remaining result.
				if (cursorCtx != null && cursorCtx.objs != null)
				{
				if (cursorCtx.tmcoll != null)
				{
					int i = 0;
					if (cursorCtx.objs != null)
						i = cursorCtx.objs.size();

					for (; ; i++)
					{
						// Depth 0 matters only if nextData has to reopen the cursor during this
						// scan.
						ModelObject[] objs = nextData(cursorCtx, i, 1, 0, sessionId);
						if (objs == null || objs.length == 0)
							break;
					}
				}
				size = cursorCtx.objs.size();

			}
			if (debug)
				log_.debug("calcCursorSize returning , size: " + size);
			return size;
		}
		finally
		{
			LocaleCoordinator.endLocale();
		}
	}

	public void closeCursor(String sessionId, String cursorId)
	{
		try
		{
			LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
			LogContext.create("service", "ApiServer");

			// Closing is best effort. Every failure is logged at debug level and swallowed, and an
			// unknown cursor id removes nothing.
			ApiContext edm = cacheGet(sessionId);
			if (edm == null || edm.cursors == null)
				return;
			if (log_.isLoggable(Level.FINE))
				log_.debug("Closing cursor: " + cursorId);

			ApiContext edm2 = edm.cursors.get(cursorId);
			// The topology manager cursor is closed before the context is dropped from the map.
			if (edm2 != null)
				closeTMCursor(edm2);
			edm.cursors.remove(cursorId);
			// Clearing cachedCursor lets the two-argument findInitCursor create a new base cursor
			// on its next call.
			if (cursorId != null && cursorId.equals(edm.cachedCursor))
				edm.cachedCursor = null;

			if (edm.cursors.size() == 0)
				log_.debug("There are no more cursors");
		}
		catch (Exception ex)
		{
			log_.debug("Close cursor failed:", ex);
		}
		finally
		{
			LocaleCoordinator.endLocale();
		}
	}

	// return the next set of model objects from the cursor.
	private ModelObject[] nextData(ApiContext edm, int start, int size, int depth, String sessionId) throws RemoteException
	{
		// attribs and bean are taken only for topology manager contexts. For EDM contexts they
		// stay null, and that path never reopens a cursor.
		Collection<String> attribs = null;
		ApiServerBean bean = null;

		if (edm != null && edm.edm == null)
		{
			attribs = edm.attribs;
			bean = edm.bean;
		}

		// A context with no cursor, no cached rows and no EDM result has nothing to read: it was
		// never filled, or findInit3 returned before storing rows.
		if (edm == null || (edm.tmcoll == null && edm.objs == null && edm.edm == null))
		{
			log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.140"));
			throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.140", LocaleCoordinator.getCurrentLocale()));
		}

		try
		{
			// Collects the page; a shortened page means the data ended or non-model entries were
			// left out.
			ArrayList<ModelObject> res = new ArrayList<ModelObject>(size);
			// skipping is set only when the cursor is reopened further ahead; it tells the loop to
			// pad objs with EMPTYOBJ up to the requested position.
			boolean skipping = false;
			if (edm.tmcoll != null)
			{
				// The iterator is rebuilt on every call from the current tmcoll, or from a
				// reopened cursor below.
				edm.tmiter = null;

				// A jump far ahead reopens the cursor at start instead of reading through the gap.
				// The test is start > size + 1 + tmcount: with size 10 and tmcount 20, start 32 or
				// more reopens, while start 31 reads on.
				if (start > size + 1 + edm.tmcount) // recalculate the tm cursor position
				{
					if (edm.tmcoll != null)
						closeTMCursor(edm);

					edm.tmcoll = getObjectsByClass(bean, sessionId, edm.redo.cls_, edm.redo.jdoQuery_, edm.redo.jdoVarDecl_, edm.redo.permissions_,
												   true, edm.redo.exSubs_, edm.redo.ordering_, edm.redo.fetchGroup_, depth,
												   start, size, attribs);
					edm.tmiter = edm.tmcoll.iterator();

					// The padding keeps the positions in objs equal to absolute row numbers, even
					// though the rows in between were never read.
					if (edm.tmiter != null)
						skipping = true;
				}

				// Without a jump, the page is read from a fresh iterator over the current cursor
				// collection.
				if (edm.tmiter == null)
					edm.tmiter = edm.tmcoll.iterator();
			}

			// pass the requested fetch size to the iterator

			if (edm.tmiter != null && edm.tmiter instanceof TMIterator)
				((TMIterator)edm.tmiter).setFetchSize(size);

			// Each of the size slots is served in order, either from the EDM result set or from
			// the cache, filling the cache from the iterator as needed. The loop stops early when
			// the data ends.
			for (int i = 0; i < size; i++)
			{
				if (edm.edm != null)
				{
					// When the EDM result set is exhausted, the result set and the view are closed
					// and the page ends short.
					if (!edm.ds.next())
					{
						edm.ds.close();
						edm.view.close();
						break;
					}
					res.add(edm.ds.getModelObject());
				}
				else
				{
					// objs is created lazily the first time a topology manager row is needed.
					if (edm.objs == null)
						edm.objs = new ArrayList();

					// A position that has not been read yet triggers a fill from tmcount up to
					// that position. With skipping on, tmcount 20 and start 40, twenty
					// placeholders first fill slots 20 to 39, then doFill reads row 40.
					if (edm.tmiter != null && i + start >= edm.tmcount)
					{
						if (skipping)
							for (int j = edm.tmcount; j < i + start; j++)
							{
								edm.objs.add(EMPTYOBJ);
								edm.tmcount++;
							}

						// fillFlag false appends the new rows after the existing ones and counts
						// them in tmcount.
						doFill(edm.tmcount, i + start, edm, false);
					}

					// Reading stopped before this position, because the iterator ran out or
					// fetchFirst was reached. The page ends here and the cursor is closed.
					if (i + start >= edm.objs.size())
					{
						// fast forward was requested beyond the end of the collection.

						closeTMCursor(edm);
						break;
					}

					Object obj = edm.objs.get(i + start);

					// A placeholder is a row that was skipped, or one that clearObjsFromList
					// replaced during a later fill. Going back to an earlier page lands here, and
					// the cursor is reopened at this position.
					if (obj == EMPTYOBJ)
					{
						// the slot was cleared; query again from this position

						if (edm.tmcoll != null)
							closeTMCursor(edm);

						// The re-query starts at position i+start and asks for size rows,
						// rebuilding the iterator over the new collection.
						edm.tmcoll = getObjectsByClass(bean, sessionId, edm.redo.cls_, edm.redo.jdoQuery_, edm.redo.jdoVarDecl_, edm.redo.permissions_,
													   true, edm.redo.exSubs_, edm.redo.ordering_, edm.redo.fetchGroup_, depth,
													   i + start, size, attribs);
						edm.tmiter = edm.tmcoll.iterator();
						// fillFlag true overwrites existing slots instead of appending, so tmcount
						// is not advanced for positions that already exist.
						doFill(i + start, start + size, edm, true);

						obj = edm.objs.get(i + start);
					}
					
					    // Entries that are not model objects, such as a placeholder left because
					    // the re-query returned fewer rows, are logged and left out, so the page
					    // can be shorter than size.
					    if (obj instanceof ModelObject)
						res.add((ModelObject)obj);
					    else
						log_.error("Api received an object which is not model object: " + obj);
				}
			}

			ModelObject[] objs = res.toArray(new ModelObject[res.size()]);
			if (log_.isLoggable(Level.FINE))
				log_.debug("returning " + objs.length + " objects.");
			return objs;
		}
		catch (Exception ex)
		{
			// Any failure, including one from a re-query, becomes RemoteException E.144; rows
			// already cached stay in objs.
			log_.debug("Unable to get model object:" + ex, ex);
			log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.144", new Object[]{ex}));
			throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.144", new Object[]{ex}, LocaleCoordinator.getCurrentLocale()));
		}
	}

	// Fills the cached objects from the tm iterator for the positions start..end;
	// with fillFlag set, existing slots are overwritten instead of appended.

	private void doFill(int start, int end, ApiContext edm, boolean fillFlag)
	{
		// Before reading, the cached rows just below start become placeholders, walking back until
		// an already cleared slot. With objs [E,E,E,d,e] and start 5, e and d are cleared and the
		// walk stops at slot 2. Only the page being read stays materialized.
		clearObjsFromList(edm.objs, start - 1);

		// Stops after position end, when the iterator has been closed, or when the data ends.
		while (start <= end && edm.tmiter != null)
		{
			Object obj = null;
			// An exhausted iterator leaves obj null, and so does a null row; both close the cursor
			// and end the fill.
			if (edm.tmiter.hasNext())
				obj = edm.tmiter.next();
			if (obj == null)
			{
				closeTMCursor(edm);
				break;
			}

			// The iterator may hand back a whole batch as one Iterable. A single object is wrapped
			// so both cases go through the same loop, and a batch can carry start past end.
			if (!(obj instanceof Iterable))
				obj = Arrays.asList(obj);

			for (Object o : (Iterable)obj)
			{
				// In overwrite mode only slots that already exist are replaced; rows beyond the
				// end of the list are appended and counted in tmcount.
				if (fillFlag && edm.objs.size() > start)
					edm.objs.set(start, o);
				else
				{
					edm.objs.add(o);
					edm.tmcount++;
				}

				start++;

				// If we have reached the fetch first limit close the tm cursor

				if (edm.fetchFirst > 0 && edm.tmcount >= edm.fetchFirst)
				{
					if (log_.isLoggable(Level.FINE))
						log_.debug("Reached FETCH FIRST limit of : " + edm.fetchFirst + " rows");

					// Reaching fetchFirst closes the cursor. That nulls tmiter, so the outer while
					// ends as well.
					closeTMCursor(edm);
					break;
				}
			}
		}
	}

	// replaces cached objects with EMPTYOBJ, going backwards until an already cleared slot is found
	private static void clearObjsFromList(ArrayList objs, int startingObjIndex)
	{
		// Called with objs null before the first fill; nothing to clear then.
		if (objs == null)
			return;

		// An index past the end is clamped to the last slot. An empty list, or a starting index of
		// -1 as passed for start 0, clears nothing.
		int index = startingObjIndex >= objs.size() ? objs.size() - 1 : startingObjIndex;

		while (index >= 0)
		{
			// set returns the previous value, so one call both clears the slot and tells whether
			// it was already cleared. Identity comparison works because EMPTYOBJ is a String
			// instance created with new, distinct from every other string.
			if (objs.set(index, EMPTYOBJ) == EMPTYOBJ)
				break;

			index--;
		}
	}

  /**
   * Parses the given XML into model objects and persists them. Without an mss each object is
   * inserted on its own and objects that fail are only logged; with an mss all objects are
   * persisted against that mss.
   */
  public Guid[] insert (ApiServerBean bean, String sessionId, String xml, boolean isImport, Guid mss, 
      BulkloadInterface bulkloadInterface) throws RemoteException 
  {
    try {
      LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
      LogContext.create("service", "ApiServer");

      boolean debug = log_.isLoggable(Level.FINE);

      if (debug) {
        log_.debug("insert, sessionId: " + sessionId + " isImport:" + isImport + ", importMode:" + importMode_);
        log_.debug("insert, size:" + xml.length());
      }
      
      ModelObject [] mobjs = null;
      
      // When initId_ is not -1, the bulk load resource's timer is refreshed before the work.
      // Refresh failures are only logged, and the insert goes on.
      if (initId_ != -1L) {
        try {
          bulkloadInterface.refreshTimer(initId_);
        }
        catch (RemoteException rex) {
          log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1015", new Object[] { Long.toString(initId_) }), rex);
        }
        catch (InvalidResourceException iex) {
          log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1016", new Object[] { Long.toString(initId_) }), iex);
        }
      }

      // Validates the session and that a topology manager is available; the manager is fetched
      // again later by insertModels or insertModels2.
      try {
        //Check for session & TopologyManager
        ApiLoginInterface loginOal = bean.getLoginClass().checkSessionId(sessionId);
        loginOal.getTopoMgr(topologyManagerFactory);
      } catch (Exception e) {
        throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.169",
            new Object[] {e},LocaleCoordinator.getCurrentLocale()));
      }

      // isImport must match the worker's import mode. An import call needs import mode with a
      // running timer and restarts that timer, while a normal call is refused as long as import
      // mode is on.
      if (isImport) {
        if (!importMode_ || importTimer_ == null) {
          throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.170", 
              LocaleCoordinator.getCurrentLocale()));
        }
        restartImportTimer();
      } 
      else if (importMode_) {
        throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.171", 
            LocaleCoordinator.getCurrentLocale()));
      }

      
      ApiModel m = null;
      Guid [] guids = null;

      try {     
        // The XML is parsed into model objects. oidMap_ goes to toModel and is read by
        // insertModels to find each object's old id, and SoftwareModule is passed as the class
        // list.
        m = new ApiModel(xml, false);
        mobjs = m.toModel(oidMap_, new Class[]{SoftwareModule.class});
        
        // Verification runs on every parsed object before any of them is stored, so a rejected
        // object fails the whole insert.
        if (moVerifier != null) {
          for (ModelObject mo : mobjs) {
            moVerifier.verifyMO(mo);
          }
        }
        
        // Without an mss each object is inserted alone, so a RemoteException drops only that
        // object. The guids of the others come back in input order, and objects that return no
        // guid are skipped. With an mss the whole array goes through insertModels2 in one call.
        if (mss == null) {
          ArrayList<Guid> list = new ArrayList<Guid>();
          for (int g=0; g<mobjs.length; g++)
          {             
              ModelObject [] tempObj = new ModelObject[1];
              tempObj[0] = mobjs[g];
              try
              {
                  // The one-element array reuses insertModels, which returns an empty array for
                  // objects it skips.
                  Guid[] tempGuid = insertModels(bean,tempObj,sessionId);
                  if (tempGuid.length > 0)
                      list.add(tempGuid[0]);
              } catch (RemoteException re)
              {
                  log_.info("Object: " + mobjs[g] + " Did not import due to exception: " + re.getMessage());    
              }
          }
          return list.toArray(new Guid[list.size()]);
      }
      else
          guids = insertModels2(bean,mobjs,sessionId,mss);
      
        
      }
      catch (Exception ex) {
        // Failures from parsing, verification or insertModels2 surface here as E.172. The
        // per-object RemoteExceptions of the mss-less loop never reach this point.
        log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.172", new Object[] { ex }), ex);
        throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.172", new Object[] { ex },
            LocaleCoordinator.getCurrentLocale()), ex);
      }
      return guids;
    }  
    finally {
      LocaleCoordinator.endLocale();
    }
  }

  public Guid[] add(ApiServerBean bean, String sessionId, ModelObject[] objs, Guid mss, BulkloadInterface bulkloadInterface) throws RemoteException, ApiException {
      
    
    try {
      LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
      LogContext.create("service", "ApiServer");
      
      boolean debug = log_.isLoggable(Level.FINE);
      
      if (debug)
        log_.debug("add, sessionId: " + sessionId + " # objs: " + objs.length);
      
      TopologyManager tm = null;
      TopologyManager tm_internal = null;
  
      //Check for session and Topology Manager
      try {
        // The login object is first initialized as the internal topology manager user, to get an
        // internal manager for the existence check. Then the caller's session is checked to get
        // the normal manager.
        ApiLoginInterface login = bean.getLoginClass();   
        login.init(null, "_topomgr", Props.getInternalPassword(), "localhost", 0L, null);
        tm_internal = login.getTopoMgr(topologyManagerFactory);
        
        ApiLoginInterface loginOal = bean.getLoginClass().checkSessionId(sessionId);
        tm = loginOal.getTopoMgr(topologyManagerFactory);
      } catch (Exception e) {
        log_.debug("add failed:"+e, e);
        throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1025",
            new Object[] {e},LocaleCoordinator.getCurrentLocale()));
      }
  
      //Check input objects to see if model guids are preset, if not try to look them up
      boolean found = false;
      boolean guidset = false;
      int i = 0;
  
  
      if(initId_ != -1L)
      {
          try
          {
              bulkloadInterface.refreshTimer(initId_);
          }
          catch (RemoteException rex)
          {
              log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1015",new Object[] { Long.toString(initId_)}), rex);
          }
          catch (InvalidResourceException iex)
          {
              log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1016",new Object[] { Long.toString(initId_)}), iex);
          }
      }
      
      /*
       * Naming utility used to detect objects in this request that resolve to the same guid.
       */
      NamingUtility nu = null;
      // Maps each naming guid already computed in this request to the index of the object that
      // produced it; checkForDuplicateGuids uses it to refuse two objects in one request that
      // resolve to the same guid.
      HashMap<String, Integer> guidMap = new HashMap<String, Integer>(objs.length);
      try {
          // If the metadata or the naming utility is not available, the duplicate check is skipped
          // and add goes on without it.
          List rest = Arrays.asList(getAllMeta(false, false ));
          nu = NamingUtilityFactory.getNamingUtility(rest, "API");         
      } catch (Exception e) {
          log_.debug("Could not get naming utility");
      }
  
  
      try
      {
          // Without an mss, an object is refused if it already carries a guid or if the internal
          // manager can already find it. The loop stops at the first such object, and i then names
          // its index in the message.
          if(mss == null)
        {
      	 for (i = 0; i < objs.length; i++)
          {
            // A null object passes this loop, but update later rejects the whole request with
            // E.1176.
            if (objs[i] == null)
            {
              if (debug)
                log_.debug("add, object #"+i+" is null");
            } else
            {
              if (objs[i].hasGuid())
              {
                guidset = true;
                break;
              } else
              {
                 try
                {
                  // Lookup errors count as "not found", so only a successful lookup marks the
                  // object as existing.
                  ModelObject o = tm_internal.getObject(objs[i], FetchGroups.EMPTY);
                  if (o != null)
                  {
                    found = true;
                    break;
                  }
                } 
                catch (Exception e){/*ok*/}
                // The duplicate check runs only for objects that were not found; an ApiException
                // from it propagates out of add unchanged.
                if (nu != null) {
                    List<GuidResult> guidResultList = nu.computeGuidResults(objs[i],new HashMap<>());
                    checkForDuplicateGuids(guidResultList, guidMap, i);
                }
              }
            }
          }
          // A preset guid is reported before an existing object, and both abort before anything is
          // persisted.
          if (guidset)
          {
            log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1017",new Object[] { Integer.toString(i)}));
            throw new ObjectAlreadyExistsException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1018",new Object[] { Integer.toString(i)}));
          }
          if (found)
          {
            log_.debug(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1019",new Object[] { Integer.toString(i)}));
            throw new ObjectAlreadyExistsException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1020",new Object[] { Integer.toString(i)}));
          }
        }
        else
        {
          // With an mss, an object is refused only if it carries a guid, or if an existing equal
          // object already has an MSSObjectLink to this mss. An existing object without such a
          // link may be added for the mss.
          for (i = 0; i < objs.length; i++)
          {
            if (objs[i].hasGuid())
            {
              guidset = true;
              break;
            } 
            else
            {
                // Resolves the MSSObjectLink class name; a ClassNotFoundException here is reported
                // as E.1025.
                ApiLookup.lookup("MSSObjectLink");
                ModelObject mo = null;
                
                try {
                    // Uses the caller's manager and loads only the guid; lookup errors leave mo
                    // null, so the object counts as new.
                    mo = tm.getObject(objs[i], FetchGroups.GUID);
                }catch(Exception e) {}
              
                if (mo != null) {
                    log_.debug("Using the new MSSObjectLink schema ...");
                    
                    //An existing link between the object and the mss means the object already exists
                    MSSObjectLink [] linkObjs = findMssObjectLinks(bean,sessionId,mo.getGuid(),mss,null);
                    if (linkObjs != null && linkObjs.length > 0){                        
                        if (debug)
                            log_.debug("returned MSSObjLink array size: " + linkObjs.length);
                        found = true;
                        break;
                    }
                }
                
                /*
                 * Check whether the naming guids of this object collide with another object in the request.
                 */
                if (nu != null) {
                    List<GuidResult> guidResultList = nu.computeGuidResults(objs[i],new HashMap<>());                 
                    checkForDuplicateGuids(guidResultList, guidMap, i); 
                }
            }
          }
          if (guidset)
          {
            log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1021",new Object[] { Integer.toString(i)}));
            throw new ObjectAlreadyExistsException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1022",new Object[] { Integer.toString(i)}));
          }
          if (found)
          {
            log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1023",new Object[] { Integer.toString(i),mss}));
            throw new ObjectAlreadyExistsException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1024",new Object[] { Integer.toString(i),mss}));
          }
        }
      } 
      catch (RemoteException ex)
      {
        // Only these three exception types are rewrapped as E.1025, losing the cause;
        // ObjectAlreadyExistsException and the duplicate-guid ApiException propagate unchanged.
        log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1025",new Object[] { ex.getMessage()}));
        throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1025",new Object[] { ex.getMessage()},LocaleCoordinator.getCurrentLocale()));
      } catch (ClassNotFoundException ex)
      {
          log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1025",new Object[] { ex.getMessage()}));
          throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1025",new Object[] { ex.getMessage()},LocaleCoordinator.getCurrentLocale()));
      } catch (AttributeNotSetException ex)
      {
          log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1025",new Object[] { ex.getMessage()}));
          throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1025",new Object[] { ex.getMessage()},LocaleCoordinator.getCurrentLocale()));
      }
  
      //If mss != null then this maps objs to mss via insertModels2 else persists objs and returns guids
      return update(bean, sessionId, objs, mss, bulkloadInterface);
    }
    finally {
      LocaleCoordinator.endLocale();
    }
  }

  /**
   * A guid seen before for a different object index raises ApiException E.1175 naming both
   * indices. If object 0 yields g1 and object 2 yields g1, the message names 0 and 2. The same
   * index seeing a guid again is allowed, and the first occurrence keeps its index in the map.
   */
  private void checkForDuplicateGuids(List guidResultList, HashMap<String, Integer> guidMap, int curObjIndex) throws ApiException {
      
      for (int i = 0; i < guidResultList.size(); i++) {
          GuidResult guidResult = (GuidResult) guidResultList.get(i);
          List guidList = guidResult.getGuidList();
          
          boolean debug = log_.isLoggable(Level.FINE);
          
          for (int j = 0; j < guidList.size(); j++) {
              Guid guid = (Guid)guidList.get(j);
              
              if (guid != null) {  
                  String key = guid.toString();
                  if (debug)
                      log_.debug("Checking to see if the following guid is a duplicate: " + key);
                  // Keys are the string form of the guid, so equal guids from separate GuidResult
                  // lists collide.
                  if (guidMap.containsKey(key)) {
                      Integer objIndex = guidMap.get(key);
                      if (objIndex.intValue() != curObjIndex) {
                          log_.debug("Duplicate guid found: " + key);
                          throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1175", new Object[] { objIndex.toString(), Integer.toString(curObjIndex)}));
                      }
                      
                  }
                  else {
                      guidMap.put(key, new Integer(curObjIndex));
                  }    
              }
          }
      }
  }

  public Guid[] update(ApiServerBean bean, String sessionId, ModelObject[] objs, Guid mss, BulkloadInterface bulkloadInterface) throws RemoteException {
    try {
      LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
      LogContext.create("service", "ApiServer");
      if (log_.isLoggable(Level.FINE))
        log_.debug("update, sessionId: "+sessionId+" # objs: "+objs.length);
  
      //Reject the request if any of the objects is null
      for (int i = 0; i < objs.length; i++) 
      {
          	// Runs before any other work, so a null anywhere in the array rejects the request
          	// without persisting any object.
          	if (objs[i] == null) 
          	{
              throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1176",new Object[] {Integer.toString(i)},LocaleCoordinator.getCurrentLocale()));
          	}
      }
  
      
      // During a bulk load the timer is refreshed here as well; failures are logged with their own
      // message keys and ignored.
      if(initId_ != -1L)
      {
          try
          {
              bulkloadInterface.refreshTimer(initId_);
          }
          catch (RemoteException rex)
          {
              log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1026",new Object[] { Long.toString(initId_)}), rex);
          }
          catch (InvalidResourceException iex)
          {
              log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1027",new Object[] { Long.toString(initId_)}), iex);
          }
      }
      
      try {
        ApiLoginInterface loginOal = bean.getLoginClass().checkSessionId(sessionId);
        loginOal.getTopoMgr(topologyManagerFactory);
      } catch (Exception e) {
        log_.debug("update failed:"+e, e);
        throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.181",
            new Object[] {e},LocaleCoordinator.getCurrentLocale()));
      }
      
      //If mss == null then do the single call to insertModels else do the 2 call
      //insertModels2
      try
      {
          // Without an mss, plain persistence returns one guid per stored object; with an mss,
          // each object is stored against that mss.
          if(mss == null)
          {
              return insertModels(bean,objs,sessionId);
          }
          else
          {
              return insertModels2(bean, objs, sessionId, mss);
          }
      } catch (Exception ex)
      {
          log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.182", new Object[] {ex}));
          throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.182", new Object[] {ex},LocaleCoordinator.getCurrentLocale()),ex);
      }
    }
    finally {
      LocaleCoordinator.endLocale();
    }
  }

  /**
   * Persists objects one at a time with the caller's topology manager and returns the new guids in
   * input order. It skips nulls and, in import mode, objects already imported and AdminInfo or
   * UserData. The first failure aborts the loop with E.190, and earlier objects stay persisted.
   */
  protected Guid [] insertModels(ApiServerBean bean,ModelObject [] mobjs, String session_id) throws RemoteException {
    
    TopologyManager tm = null;
    try {
      ApiLoginInterface loginOal = bean.getLoginClass().checkSessionId(session_id);
      tm = loginOal.getTopoMgr(topologyManagerFactory);
      log_.debug("Got TopologyManager.");
    }catch (ApiException aex) {
      throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.188",
          new Object[] {aex},LocaleCoordinator.getCurrentLocale()),aex);
    }catch (Exception e) {
      throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.188",
          new Object[] {e},LocaleCoordinator.getCurrentLocale()));
    }

    ArrayList<Guid> list = new ArrayList<Guid>();

    for(int j=0; j<mobjs.length;j++)
    {
        ModelObject obj = null;
        try
        {
            obj = mobjs[j];
            if (obj == null) {
                if (log_.isLoggable(Level.FINE))
                    log_.debug("insert, object #"+j+" is null");
            }
            else {
              // Both fixes run before persisting: a ManagementSoftwareSystem gets its missing name
              // attributes from its MSS name string, and a manually added Node gets its source
              // attributes filled in.
              fixMssNameAttr(obj);
              fixManuallyAddedNode(obj);
                
                if (importMode_) {
                    // oidMap_ gives the object's id in the imported data. If importMap_ already
                    // maps that id, an earlier call stored the object and it is skipped.
                    Long oldId = (Long)oidMap_.get(obj);
                    if (oldId != null && importMap_.get(oldId) != null) {
                        continue;
                    }

                    // Special classes are queued in deferred_. AdminInfo and UserData are only
                    // queued, while the other special classes are also persisted now.
                    if (isSpecial(obj.getClass()))
                        deferred_.add(obj);

                    if(obj instanceof AdminInfo || obj instanceof UserData)
                        continue;

                    Guid newId = null;

                    // During a bulk load the request carries initId_ and the bulk loader data
                    // priority.
                    if (initId_ != -1L)
                    {
                        newId = tm.persistObject(obj, new TopologyRequestContext(initId_, null, Props.getBulkloaderDataPriority()));
                    }
                    else
                    {
                        newId = tm.persistObject(obj);
                    }

                    list.add(newId);

                    // Recording old id to new guid lets later calls skip this object and find its
                    // new guid.
                    if (oldId != null)
                        importMap_.put(oldId, newId);
                    
                    // Runs after persisting, so a newly stored MSS can be looked up to obtain its
                    // guid for a matching data source.
                    checkForMssInsert(bean, session_id, obj);
                }
                else {
                    Guid newId = null;
                    if (initId_ != -1L)
                    {
                        newId = tm.persistObject(obj, new TopologyRequestContext(initId_, null, Props.getBulkloaderDataPriority()));
                    }
                    else
                    {
                        newId = tm.persistObject(obj,true);
                    }                
                    
                    checkForMssInsert(bean, session_id, obj);
                    list.add(newId);
                }
            }
                    
        }
        catch (Exception ex) {
            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.190"), ex);
            throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.190", 
                LocaleCoordinator.getCurrentLocale()), ex);
          }
    }
    
    return list.toArray(new Guid[list.size()]);
  }

  /**
   * Like insertModels, but every object is stored against the given mss through persistObject2,
   * which returns a map from source token to guid, and each root's guid is read from that map. The
   * first failure aborts with E.248.
   */
  private Guid[] insertModels2(ApiServerBean bean, ModelObject[] mobjs,
          String session_id, Guid mss) throws RemoteException
  {

      TopologyManager tm = null;
      try
      {
          ApiLoginInterface loginOal = bean.getLoginClass().checkSessionId(session_id);
          tm = loginOal.getTopoMgr(topologyManagerFactory);
          log_.debug("Got TopologyManager.");
      } catch (ApiException aex)
      {
          throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.193", new Object[]
          {aex},LocaleCoordinator.getCurrentLocale()), aex);
      } catch (Exception e)
      {
          throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.193", new Object[]
          {e},LocaleCoordinator.getCurrentLocale()));
      }

      ArrayList<Guid> list = new ArrayList<Guid>();

      for (int j = 0; j < mobjs.length; j++)
      {

          try
          {
              ModelObject obj = mobjs[j];
              
              // Only the MSS name fix is applied on this path; Nodes are stored as given.
              fixMssNameAttr(obj);
              if (importMode_)
              {
                  Long oldId = (Long) oidMap_.get(obj);
                  

                  if (oldId != null && importMap_.get(oldId) != null)
                  {
                      continue;
                  }

                  if (isSpecial(obj.getClass()))
                  {
                      deferred_.add(obj);
                  }

                  if (obj instanceof AdminInfo || obj instanceof UserData)
                  {
                      continue;
                  }

                  Map guidMap;

                  // Bulk loads carry initId_ and the bulk loader priority; otherwise the context
                  // carries id 0, priority 0 and the mss.
                  if (initId_ != -1L)
                  {
                      guidMap = tm.persistObject2(obj, new TopologyRequestContext(initId_, null, Props.getBulkloaderDataPriority(),false,mss));                      
                  } else
                  {
                      guidMap = tm.persistObject2(obj, new TopologyRequestContext(0L,null,0,false,mss));
                  }

                  if (log_.isLoggable(Level.FINE))
                  {
                      log_.debug(guidMap.size() + "number of items in sourceToken-guid map.");
                  }
                  
                  checkForMssInsert(bean, session_id, obj);
                  // In import mode the root's guid is taken only from the map entry of its own
                  // source token.
                  Guid newId = (Guid) guidMap.get(obj.getSourceToken());
                  log_.debug("Root model object guid: " + newId.toString());
                  list.add(newId);

                  if (oldId != null)
                      importMap_.put(oldId, newId);

              } else
              {
                  Map guidMap;
                  if (initId_ != -1L)
                  {
                      guidMap = tm.persistObject2(obj,new TopologyRequestContext(initId_, null, Props.getBulkloaderDataPriority(),false,mss));
                  } else
                  {
                      // Outside a bulk load the request context has id 0 and priority 0; only the
                      // mss distinguishes it.
                      guidMap = tm.persistObject2(obj,new TopologyRequestContext(0L, null, 0, false, mss));
                  }
                  
                  checkForMssInsert(bean, session_id, obj);
                  
                  boolean debug = log_.isLoggable(Level.FINE);
                  if (debug)
                      log_.debug(guidMap.size() + "number of items in map to start with.");
                  
                  /*
                   * If the root object has a source token, take its guid from the returned map;
                   * otherwise look the object up to get its guid.
                   */
                  Guid newId = obj.hasSourceToken() ? (Guid) guidMap.get(obj.getSourceToken()) : tm.getObject(obj, FetchGroups.GUID).getGuid();
                  if (debug)
                    log_.debug("Root model object guid: " + newId);

                  list.add(newId);
              }
          } catch (Exception ex)
          {
              log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.248"), ex);
              throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.248",
                  LocaleCoordinator.getCurrentLocale()), ex);
          }
      }

      return list.toArray(new Guid[list.size()]);
  }

	public int deleteById(ApiServerBean apiServer, String sessionId, Guid objectId, Guid mss, BulkloadInterface bulkloadInterface) throws RemoteException
    {
		try
		{
			LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
	        LogContext.create("service", "ApiServer");
	        TopologyManager tm = null;
	        ApiLoginInterface loginOal;
			try
			{
				// The session's manager is needed both for the lookups below and for the removal
				// itself.
				loginOal = apiServer.getLoginClass().checkSessionId(sessionId);
				tm = loginOal.getTopoMgr(topologyManagerFactory);
			}
			catch(Exception ex)
			{
				log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.363",new Object[] {ex}));
				throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.363",new Object[] {ex}, LocaleCoordinator.getCurrentLocale()), ex);
			}

			log_.debug("*******start deleteById*******");
			// Refreshes the bulk load timer when one is active; failures are only logged.
			if( initId_ != -1L )
			{
				try
				{
					bulkloadInterface.refreshTimer(initId_);
				}
				catch (RemoteException rex)
				{
					log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1041",
							new Object[]{ Long.toString(initId_) }), rex);
				}
				catch (InvalidResourceException iex)
				{
					log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1042",
							new Object[]{ Long.toString(initId_) }), iex);
				}
			}

			Set removedGuidSet = new HashSet();
			// The caller's login version is reused for the internal session opened below.
			long version = loginOal.getVersion();

	    /*
	     * If template,then need to delete mql rules also.
	     */
			String sessionIdInternal = null;
			try
			{
				// An internal session is opened so that related templates and MQL rules can be
				// deleted with it, while they are found with the caller's session.
				sessionIdInternal = login(apiServer, "_topomgr", Props.getInternalPassword(), "internal", version );
				// An Application with a name is handled and removed here in full. A
				// CustomCollection first has its linked business application deleted, then goes on
				// to the normal delete below.
				ModelObject obj = tm.getObjectByGuid(objectId, FetchGroup_DeleteComposite);
				if (obj instanceof Application && ((Application)obj).hasName())
				{
					final int depth = 1;
					String name = ((Application)obj).getName();
					// A name without ':' is prefixed with the application guid and ':', so name
					// App with guid G becomes "G:App". A name that already contains ':' is used as
					// is.
					if (name != null && name.indexOf(":") < 0)
						name = obj.getGuid() + ":" + ((Application)obj).getName();

					// Apostrophes in the name are escaped for MQL before it is placed in the
					// quoted literal.
					String query = "Select * from AppTemplate where appTemplateName=='" + com.seldelor.platform.util.StringUtils.escapeApostropheForMQL(name) + "\'";
					ModelObject[] templates = apiServer.find( sessionId, null/*mss*/, query, depth
															, null/*constraint*/, null/*variables*/ , null /*actions*/
															, null/*orderList*/);
					// only the first matching template is deleted
					for (ModelObject template : templates)
					{
						apiServer.deleteById(sessionIdInternal, template.getGuid(), mss);
						break;
					}
					//a MQL rule has a guid:ruleName name identifier
					name = name.replace(":", "");
					// MQL rules are matched by names that start with the application's guid; every
					// match is deleted.
					query = "Select * from MQLRule where MQLRuleName starts-with \'" + obj.getGuid() + "\'";
					ModelObject[] mqlRules = apiServer.find( sessionId, null/*mss*/, query, depth
															, null/*constraint*/, null/*variables*/ , null /*actions*/
															, null/*orderList*/);
					for (ModelObject mqlRule : mqlRules)
					{
						apiServer.deleteById(sessionIdInternal, mqlRule.getGuid(), mss);
					}
	//delete the application using the topology manager's removeApplication method
					tm.removeApplication( obj.getGuid() );
					// Applications are removed whatever the mss, and the method reports 1 without
					// going through the link handling below.
					return 1;
				}
				else if (obj instanceof CustomCollection)
				{
					CustomCollection cc = (CustomCollection)obj;
					// Lookup or deletion of the linked application is skipped when its guid is
					// unset or the object no longer exists.
					if (cc.hasBackwardCompatibleBusinessAppGuid())
					{
						try
						{
							Guid bcAppGuid = cc.getBackwardCompatibleBusinessAppGuid();
							ModelObject mo = tm.getObjectByGuid(bcAppGuid, null, 0, null);
							if (mo != null)
								apiServer.deleteById(sessionIdInternal, mo.getGuid(), mss);
						}
						catch(AttributeNotSetException e) { /* isn't set, delete normally */ }
						catch(ObjectNotExistsException e) { /* doesn't exist, delete normally */ }
					}
				}
			}
	        catch (ObjectNotExistsException e)
	        {
		    	log_.debug("Object not found in the database: " + objectId);
		    	// An object that does not exist at the preparation stage counts as nothing
		    	// deleted.
		    	return 0;
	        }
			catch (Exception e)
			{
				// Any other failure during this preparation is logged, and deletion continues
				// below.
				log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1173"));
				log_.debug(e);
			}

		try
		{
	        boolean debug = log_.isLoggable(Level.FINE);
			// Without an mss the object is removed outright together with its composite parts. 1
			// is reported whenever the object existed, even if the removal returned no guids.
			if (mss == null)
			{
				if (debug) log_.debug("Deleting: " + objectId);

				ModelObject obj = tm.getObjectByGuid(objectId, FetchGroup_DeleteComposite);
				if (obj != null)
				{
					removedGuidSet = tm.removeObjectByGuid2(objectId,true);
					if (removedGuidSet.size() != 0)
					{
					//return 1 since some element of the composite object was deleted.
						return 1;
					}
					log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1151"));
					return 1; //no errors return success
				}
				else
				{
					if (debug) log_.debug("delete failed - Object does not exist: " + objectId);
					return 0;
				}
			}

			ModelObject[] linkObjs = null;
			if (debug)
				log_.debug("Checking MSSObjectLink entries for object (" + objectId + ") and mss (" + mss + ")\nUsing the new " +
						"MSSObjectLink schema ...");
			// With an mss, all links of the object are loaded (mss argument null), and the one
			// whose mss guid string equals the given mss is removed. The object itself is removed
			// only when that was its only link, so an object still linked to another mss survives.
			linkObjs = findMssObjectLinks(apiServer, sessionId, objectId, null, null);
			if (debug) log_.debug("Found " + linkObjs.length + " links");

            boolean linkFound = false;
			// Only the first link whose mss matches is removed; links without an mss are skipped.
			for (int i = 0; (null != linkObjs) && (i < linkObjs.length); i++)
			{
				MSSObjectLink link = (MSSObjectLink)linkObjs[i];
				ModelObject MSS = link.getMss();
				if(( null == MSS) )
					continue;
				String GUID = MSS.getGuid().toString();
				if (debug) log_.debug("mss guid: " + GUID);
				// Guids are compared by their string form.
				if ( GUID.equals( mss.toString()))
				{
					if (debug) log_.debug("deleting link: " + link.getGuid());
					tm.removeMssObjLink(link,true);
					log_.debug("link deleted.");
					linkFound = true;
					break;
				}
			}
			if (linkFound)
			{
				// linkObjs still holds the removed link, so a length of 1 means no other mss
				// referred to the object.
				if (linkObjs.length == 1)
				{
					if (debug) log_.debug("Deleting  " + objectId);
					ModelObject obj = tm.getObjectByGuid(objectId, FetchGroup_DeleteComposite);
					if (obj != null)
					{
						removedGuidSet = tm.removeObjectByGuid2(objectId,true);
						if (removedGuidSet.size() != 0)
						{
						//return 1 since some element of the composite object was deleted.
							return 1;
						}
						log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1045"));
						return 1; //no errors return success
					}
					else
					{
						if (debug) log_.debug("delete failed - Object does not exist: " + objectId);
						return 0;
					}
				}
				else
				{
					return 1; //it is more than 1, so we just return success
				}
			}
			else
			{
				if (debug) log_.debug("delete failed - Object is not owned by input MSS (" + mss + ')');
				return 0;
			}
        }
        catch (ObjectNotExistsException e)
        {
            // Not-found during removal counts as nothing deleted. Authorization failures keep
            // their localized message in E.371, and anything else becomes E.363.
            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.368")+ " - "+ e.toString());
            return 0;
        }
        catch (AuthorizationException e)
        {
            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.368"), e);
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.371",
            		new Object[] { e.getMessage(LocaleCoordinator.getCurrentLocale())}, LocaleCoordinator.getCurrentLocale()));
        }
        catch (Exception e)
        {
            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.368"), e);
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.363",
            		new Object[]{e}, LocaleCoordinator.getCurrentLocale()));
        }
        }
        finally
        {
        	LocaleCoordinator.endLocale();
        }
    }

	public void deleteMssObjLink(ApiServerBean apiServer, String sessionId, Guid objGuid, Guid mssGuid) throws RemoteException
    {

        // Removes every link between the object and the mss; when none is found nothing happens.
        // No locale scope is opened here, so messages use the current locale.
        LogContext.create("service", "ApiServer");
        TopologyManager tm = null;
        try
		{
        	ApiLoginInterface loginOal = apiServer.getLoginClass().checkSessionId(sessionId);
        	tm = loginOal.getTopoMgr(topologyManagerFactory);
		}
		catch(Exception ex)
		{
	        log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1046",new Object[] {ex}));
	        throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1046",new Object[] {ex},
                    LocaleCoordinator.getCurrentLocale()), ex);
	    }
	    try
	    {
	    	ModelObject[] mos = null;
	    	log_.debug("Using the new MSSObjectLink " + "schema ...");
	    	// Links are read through the topology manager with null permissions.
	    	mos = findMssObjectLinks(apiServer,sessionId ,objGuid,mssGuid, (String[])null);
	        boolean debug = log_.isLoggable(Level.FINE);
	        for (int ii = 0; (null != mos) && (ii < mos.length); ii++)
	        {
	            tm.removeMssObjLink( (MSSObjectLink)mos[ii], true );
				if (debug) log_.debug("removed MSSObjectLink with Guid: " + mos[ii].getGuid());
	        }
			return;
		}
	    catch(Exception ex)
	    {
	    	log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1047",new Object[] {ex.getMessage()}));
	        throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1047",new Object[] {ex},
                    LocaleCoordinator.getCurrentLocale()));
	    }
  }

	/**
	* Runs the given SQL query and builds MSSObjectLink objects from the
	* returned rows.
	*/
	public MSSObjectLink[] findMssObjectLinks(String query) throws RemoteException
	{
	// The query runs exactly as given, and every row must provide the columns MSS_X, OBJ_X, GUID_X
	// and MSSSOURCETOKEN_X. The links built are stubs: the object and the mss are bare model
	// objects that carry only their guids.
	log_.debug("In findMssObjectLinks(String) ");
	List<MSSObjectLink> linkObjList = new ArrayList<MSSObjectLink>();
	MSSObjectLink linkObj = null;
	ModelObject modelObj = null;
	ManagementSoftwareSystem mssObj = null;

	Connection conn = null;
	Statement statement = null;
	boolean failed = false;
	if(log_.isLoggable(Level.FINE))
		log_.debug("JOIN sql query for getObjectSourceSystem is: " + query);
		try
		{
		// The connection goes back to the pool in the outer finally, flagged as failed when
		// anything threw.
		conn = JdbcConnectionFactory.getConnection();
		statement = conn.createStatement();
		try
		{
			ResultSet  rs = statement.executeQuery(query);
			while ( rs.next() )
			{
				String mssGuid = rs.getString("MSS_X");
				String objGuid = rs.getString("OBJ_X");
				String linkGuid = rs.getString("GUID_X");
				String sourceToken = rs.getString("MSSSOURCETOKEN_X");
				linkObj = ModelObjectFactory.newInstance(MSSObjectLink.class);
				modelObj = ModelObjectFactory.newInstance(ModelObject.class);
				mssObj = ModelObjectFactory.newInstance(ManagementSoftwareSystem.class);
				// A malformed guid string in a row throws, which fails the whole call with a
				// RemoteException.
				modelObj.setGuid(new Guid(objGuid));
				mssObj.setGuid(new Guid(mssGuid));
				linkObj.setGuid(new Guid(linkGuid));
				linkObj.setObj(modelObj);
				linkObj.setMss(mssObj);
				linkObj.setMssSourceToken(sourceToken);
				linkObjList.add(linkObj);
			}
		}
		finally
		{
			try
			{
			// Closing the statement also closes its ResultSet, as JDBC requires; a failing close
			// is only logged.
			statement.close();
			}
			catch (SQLException ex)
			{
			log_.info(ex);
			}
		}
	}
	catch(Exception ex)
	{
		failed = true;
		log_.error(ex);
		throw new RemoteException(ex.toString());
	}
	finally
	{
        JdbcConnectionFactory.returnConnection(conn, failed);
		}
	return linkObjList.toArray(new MSSObjectLink[] {});
	}

	/**
	* Returns the MSSObjectLink objects for the given object guids.
	* At most 50 guids are accepted.
	*/
	public MSSObjectLink[] findMssObjectLinks(ApiServerBean apiServer, String sessionId, Guid[] objGuids, String[] permissions) throws RemoteException
	{
    	LogContext.create("service", "ApiServer");
    	log_.debug("In findMssObjectLinks(ApiServerBean, String, Guid[], String[])");
        TopologyManager tm = null;
        MSSObjectLink[] mssObjLinks = null;
        try {
	    		ApiLoginInterface loginOal = apiServer.getLoginClass().checkSessionId(sessionId);
		    	tm = loginOal.getTopoMgr(topologyManagerFactory);
        }
        catch(Exception ex)
        {
	        log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1046",new Object[] {ex}));
	        throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1046",new Object[] {ex},
                    LocaleCoordinator.getCurrentLocale()), ex);
	    }
	    try
	    {
	    	// Check for length of the input array (guids)
	    	if(objGuids.length > 50) {
	    		// More than 50 guids are refused with E.1188 before the topology manager is
	    		// called.
	    		illegalArgumentException("ApiServer.E.1188");
	    	}
	    	log_.debug("Calling the findMssObjLinks(Guid[], String[]) method in TopologyManagerEngine");
	    	// A null result from the topology manager is returned as null, not as an empty array.
	    	ModelObject[] objs = tm.findMssObjLinks(objGuids, permissions);
	    	if(objs != null) {
	    		if(log_.isLoggable(Level.FINE))
	    			log_.debug("Number of MSSObjectLink objects returned = " + objs.length);
	    		mssObjLinks = new MSSObjectLink[objs.length];
	    		for(int i =0; i < objs.length; i++) {
	    			mssObjLinks[i] = (MSSObjectLink)objs[i];
	    		}
	    	}
			return mssObjLinks;
		}
	    catch(RemoteException ex)
	    {
	    	// A RemoteException, including the one for too many guids, is rethrown as is; other
	    	// failures become E.1047.
	    	throw ex;
	    }
	    catch(Exception ex)
	    {
	    	log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1047",new Object[] {ex.getMessage()}));
	        throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1047", new Object[] {ex}, LocaleCoordinator.getCurrentLocale()));
	    }
	}

	/**
	 * This method accepts the object GUID and mss GUID as its arguments and
	 * returns an array of MSSObjectLink. This array contains all the MSSObjectLink
	 * objects where the object GUID and mss GUID matches.
	 */
	public MSSObjectLink[] findMssObjectLinks(ApiServerBean apiServer, String sessionId, Guid objGuid, Guid mssGuid, String[] permissions) throws RemoteException
	{
		log_.debug("In findMssObjectLinks(ApiServerBean, String, String, Guid, Guid, String[])");
		LogContext.create("service", "ApiServer");
		TopologyManager tm = null;
		MSSObjectLink[] mssObjLinks = null;
		try
		{
			ApiLoginInterface loginOal = apiServer.getLoginClass().checkSessionId(sessionId);
			tm = loginOal.getTopoMgr(topologyManagerFactory);
		}
		catch(Exception ex)
		{
			log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1046",new Object[] {ex}));
			throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1046",new Object[] {ex},
					LocaleCoordinator.getCurrentLocale()), ex);
		}
		try
		{

		log_.debug("Calling the findMssObjectLinks(Guid, Guid, String[]) method in TopologyManagerEngine");
		// Either guid may be null. deleteById passes null for mssGuid to get all links of an
		// object and then filters by mss itself.
		ModelObject[] objs = tm.findMssObjLinks(objGuid,mssGuid,permissions);
		if(objs != null){
			if(log_.isLoggable(Level.FINE))
				log_.debug("Number of MSSObjectLink objects returned = " + objs.length);
			mssObjLinks = new MSSObjectLink[objs.length];
			for(int i =0; i < objs.length; i++){
				mssObjLinks[i] = (MSSObjectLink)objs[i];
			}
		}
		// Each returned object is cast to MSSObjectLink; a wrong type ends in E.1047.
		return mssObjLinks;
	}
	catch(Exception ex)
	{
		log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1047",new Object[] {ex.getMessage()}));
		throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1047",
						new Object[] {ex},
						LocaleCoordinator.getCurrentLocale()));
	}
	}

	/**
	 * This method accepts the mss GUID and an mss source token as its arguments
	 * and returns the MSSObjectLink matching them.
	 */
	public MSSObjectLink findMssObjectLinks(ApiServerBean apiServer, String sessionId, Guid mssGuid, String mssSourceToken) throws RemoteException
	{
		log_.debug("In findMssObjectLinks(ApiServerBean, String, Guid, String)");
		LogContext.create("service", "ApiServer");
		TopologyManager tm = null;
		try
		{
			ApiLoginInterface loginOal = apiServer.getLoginClass().checkSessionId(sessionId);
			tm = loginOal.getTopoMgr(topologyManagerFactory);
		}
		catch(Exception ex)
		{
			log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1046",new Object[] {ex}));
			throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1046",new Object[] {ex},
					LocaleCoordinator.getCurrentLocale()), ex);
		}
		try
		{

		log_.debug("Calling the findMssObjLinks(Guid, String) in the TopologyManagerEngine.");
		// The topology manager returns a single object for an mss and source token. A wrong type
		// makes the cast fail, which is reported as E.1047.
		ModelObject obj = tm.findMssObjLinks(mssGuid,mssSourceToken);
		return (MSSObjectLink)obj;

	}
	catch(Exception ex)
	{
		log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1047",new Object[] {ex.getMessage()}));
		throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1047",
						new Object[] {ex},
						LocaleCoordinator.getCurrentLocale()));
	}
	}

	public void refresh(ApiServerBean apiServerBean, String sessionId, Guid mssGuid, long date) throws ApiException
    {
		log_.debug("refresh() mss: "+ mssGuid+" date: "+ date);
		// Deletes, batch by batch, every object linked to the mss whose link was last stored
		// before date. Each pass reruns QUERY_STALE_GUIDS and deletes what it returned through
		// deleteById without an mss. The loop ends only when a pass returns no rows, which
		// requires the deletions to remove the matching link rows.
		Connection connection = JdbcConnectionFactory.getConnection();
		PreparedStatement statement = null;
		try
		{
			statement = connection.prepareStatement(QUERY_STALE_GUIDS);
			// The batch size comes from a property and is both the SQL row cap and the array size.
			final int batchSize = Props.getCompatibilityApiRefreshBatchSize();
			log_.debug("Batch size: "+ batchSize);
			// Parameters are bound once; each pass re-executes the same prepared statement.
			statement.setString(1, mssGuid.toString());
			statement.setLong(2, date);
			statement.setInt(3, batchSize);
			
			// Get more guids if they exist
			int batchNo = 0;
			while (true)
			{
				log_.debug("Running batch: "+ batchNo);				
				ResultSet rs = null;
				// A new array per pass; rows beyond the batch size are not read.
				Guid[] guids = new Guid[batchSize];
				int guidCount = 0;
				try
				{
					// Execute the query and get the resultSet
					rs = statement.executeQuery();
					// Grab up to batch size guids from the results
					while (rs.next() && guidCount < batchSize)
					{
						 Guid guid = new Guid( rs.getString(1) );
						 guids[guidCount++] = guid;
						 log_.debug("Found GUID: "+ guid);
					}
				}
				finally
				{
					// The result set is closed after every pass, before the deletions run.
					SqlExecutor.close(rs, QUERY_STALE_GUIDS);
					rs = null;
				}
				// Commit before deleting the guids that were found
				connection.commit();
						
				// A pass that found nothing ends the loop; the commit before this check releases
				// the read.
				if (guidCount == 0)
				{
					// No more guid results to process
					log_.debug("No more guid results to process");
					break;
				}

				// Resize guids array down if needed
				Guid[] toDelete = guids;
				// A short last batch is copied into an exactly sized array, so no null guid
				// reaches deleteById; with a batch size of 500 and 120 rows, the array holds 120
				// guids.
				if (guidCount != batchSize)
				{
					toDelete = new Guid[guidCount];
					System.arraycopy(guids, 0, toDelete, 0, guidCount);
					guids = null;
				}
				
				log_.debug("Found guids to delete: "+ toDelete.length);
				// Delete the batch of guids.  Uses the ApiServerBean deleteById method
				for (Guid guid : toDelete)
					apiServerBean.deleteById(sessionId, guid, null);
				
				batchNo++;
			}
			log_.debug("refresh succesfull");
		}
		catch(SQLException e)
		{
			// SQL errors, malformed guid strings from the table and deletion failures all become
			// ApiException. The statement and the connection are released in finally either way.
			log_.debug(e);
	    	throw new ApiException(e);
		}
		catch(GuidFormatException e)
		{
			log_.debug(e);
	    	throw new ApiException(e);
		}
		catch(RemoteException e)
		{
			log_.debug(e);
	    	throw new ApiException(e);
		}
		finally
		{
			SqlExecutor.close(statement, QUERY_STALE_GUIDS);
			JdbcConnectionFactory.returnConnection(connection, false);
		}
    }

    protected ModelObject[] find(ApiServerBean apiServer, String sessionId, Guid[] guids, String query, int depth, String jdoQuery, String jdoVardecl, Guid mss, String[] permissions)
            throws ApiException, RemoteException {
        try {
            LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
            LogContext.create("service", "ApiServer");
            if (log_.isLoggable(Level.FINE)) log_.debug("internal find, query: " + query);
            
            // The IMPORT and LIST commands return an empty array after their work, as findInit3
            // does.
            String importPrefix = "IMPORT ";
            if ((query != null) && (query.indexOf(importPrefix) == 0)) {
                //do the import and return an empty array
                String dir = query.substring(importPrefix.length());
                doImport(apiServer, dir, sessionId);
                return new ModelObject[0];
            }
            
            String listPrefix = "LIST ";
            if ((query != null) && (query.indexOf(listPrefix) == 0)) {
                //do the listing and return an empty array
                String dir = query.substring(listPrefix.length());
                doList(dir);
                return new ModelObject[0];
            }
            
            // At least one of query, guids or jdoQuery is required.
            if ((query == null) &&
                (guids == null) && 
                (jdoQuery == null)) throw new com.seldelor.proxy.api.client.ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1078"));
            
            // Drains a full cursor: findInitCursor with no ordering and no old cursor, then pages
            // of BUFFER_SIZE, then closeCursor.
            String cursor_id = findInitCursor(apiServer, sessionId, query, mss, permissions, guids, depth, jdoQuery, jdoVardecl, null, null);
    
            int sz = 0;
            int cnt = 0;
            sz = BUFFER_SIZE;
            ArrayList<ModelObject[]> list = new ArrayList<ModelObject[]>();
            
            int ix = 0;
            int tot = 0;
    
            ix = 0;
    
            // With BUFFER_SIZE 100 and 250 rows, the pages hold 100, 100 and 50; the short page
            // ends the loop with cnt 3 and tot 250. Exactly 200 rows need a third, empty page to
            // stop.
            while (true) {
                ModelObject[] m = nextDataCursor(sessionId, cursor_id, ix, sz, depth);
                cnt++;
                tot += m.length;
                list.add(m);
                if (m.length < sz) break;
                ix += sz;
            }
    
            // The pages are concatenated in order into one array of tot elements.
            ModelObject[] retval = new ModelObject[tot];
            tot = 0;
            for (int i = 0; i < cnt; i++) {
                ModelObject[] m = list.get(i);
                System.arraycopy(m, 0, retval, tot, m.length);
                tot += m.length;
            }
            // The cursor is closed after the result array is built.
            closeCursor(sessionId, cursor_id);
            return retval;
        } finally {
            LocaleCoordinator.endLocale();
        }
    }

    public List<GuidResult> evaluateGuids(String sessionId, ModelObject mo) throws java.rmi.RemoteException {
        List <GuidResult> list = null;
        try {
            LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
            LogContext.create("service", "ApiServer");
            if (log_.isLoggable(Level.FINE)) log_.debug("evaluateGuids, sessionId: " + sessionId + " # ModelObject: " + mo);
            try {
                // A naming utility is built from the full metadata on every call.
                // computeGuidResults lists the guids the object's naming rules produce, given an
                // empty map.
                NamingUtility nu = NamingUtilityFactory.getNamingUtility(Arrays.asList(this.getAllMeta(false, false)), "API");
                list = nu.computeGuidResults(mo, new HashMap<>());
            } catch (Exception ex) {
                log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.461", new Object[] {mo, ex.getMessage() }));
                throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.461",
                    new Object[] {mo, ex.getMessage() }, LocaleCoordinator.getCurrentLocale()));
                }
            } finally {
                LocaleCoordinator.endLocale();
            }
        return list;
    }

    public List<Guid> getGuidAliases(ApiServerBean apiServer, String sessionId, Guid guid) throws java.rmi.RemoteException {
        List <Guid> list = null;
        try {
            LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
            LogContext.create("service", "ApiServer");
            if (log_.isLoggable(Level.SEVERE)) log_.debug("getGuidAliases, sessionId: " +  sessionId + " # Guid: " + guid);
            TopologyManager tm = null;
            try
                {
                    ApiLoginInterface loginOal = apiServer.getLoginClass().checkSessionId(sessionId);
                    // Uses the lite topology manager of the session; a null manager is reported as
                    // an error.
                    tm = loginOal.getTopoMgrLite(topologyManagerFactory,false);
                    if (tm == null) {
                        log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.463"));
                        throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.463",
                            LocaleCoordinator.getCurrentLocale()));
                    }
                }catch(Exception ex) {
                    log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.462", new Object[] {guid, ex.getMessage() }));
                    throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.462",
                        new Object[] {guid, ex.getMessage() }, LocaleCoordinator.getCurrentLocale()));
            } 
            try
                {
                    // Returns whatever list of aliases the topology manager reports for the guid.
                    list = tm.getGuidAliases(guid);
                }catch(Exception ex) {
                    log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.462", new Object[] {guid, ex.getMessage() }));
                    throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.462",
                        new Object[] {guid, ex.getMessage() }, LocaleCoordinator.getCurrentLocale()));
            
            } 
        } finally {
            LocaleCoordinator.endLocale();
        }
        return list;
    }

    public Map<Guid, Map<Guid, String>> getAllNames(ApiServerBean apiServer, String sessionId, Guid[] guids) throws java.rmi.RemoteException {
        Map<Guid, Map<Guid, String>> agm = null;
        try {
            LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
            LogContext.create("service", "ApiServer");
            if (log_.isLoggable(Level.FINE)) log_.debug("getAllNames, sessionId: " +  sessionId + " # Guid: " + guids);
            TopologyManager tm = null;
            try
                {
                    ApiLoginInterface loginOal = apiServer.getLoginClass().checkSessionId(sessionId);
                    // Same lite-manager lookup as getGuidAliases.
                    tm = loginOal.getTopoMgrLite(topologyManagerFactory,false);
                    if (tm == null) {
                        log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.463"));
                        throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.463",
                            LocaleCoordinator.getCurrentLocale()));
                    }
                }catch(Exception ex) {
                    log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.462", new Object[] {guids, ex.getMessage() }));
                    throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.462",
                        new Object[] {guids, ex.getMessage() }, LocaleCoordinator.getCurrentLocale()));
            } 
            try
                {
                    // The result maps each input guid to a map of guids to names, as the topology
                    // manager returns it.
                    agm = tm.getAllNames(guids);
                }catch(Exception ex) {
                    log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.462", new Object[] {guids, ex.getMessage() }));
                    throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.462",
                        new Object[] {guids, ex.getMessage() }, LocaleCoordinator.getCurrentLocale()));
            } 
        } finally {
            LocaleCoordinator.endLocale();
        }
        return agm;
    }

    public Map<Guid, Set<Guid>> getAllGuids(ApiServerBean apiServer, String sessionId, Guid[] guids) throws java.rmi.RemoteException {
        Map<Guid, Set<Guid>> agmg = null;
        try {
            LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
            LogContext.create("service", "ApiServer");
            if (log_.isLoggable(Level.FINE)) log_.debug("getAllGuids, sessionId: " +  sessionId + " # Guid: " + guids );
            
            TopologyManager tm = null;
            try
                {
                    ApiLoginInterface loginOal = apiServer.getLoginClass().checkSessionId(sessionId);
                    // Same lite-manager lookup; failures here use message key E.461.
                    tm = loginOal.getTopoMgrLite(topologyManagerFactory,false);
                    if (tm == null) {
                        log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.463"));
                        throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.463",
                            LocaleCoordinator.getCurrentLocale()));
                    }
                }catch(Exception ex) {
                    log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.461", new Object[] {guids, ex.getMessage() }));
                    throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.461",
                        new Object[] {guids, ex.getMessage() }, LocaleCoordinator.getCurrentLocale()));
                    } 
            try
                {
                    // The result maps each input guid to a set of guids, as the topology manager
                    // returns it.
                    agmg = tm.getAllGuids(guids);
                }catch(Exception ex) {
                    log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.461", new Object[] {guids, ex.getMessage() }));
                    throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.461",
                        new Object[] {guids, ex.getMessage() }, LocaleCoordinator.getCurrentLocale()));
            } 
        } finally {
            LocaleCoordinator.endLocale();
        }
        return agmg;
    }

    public Guid[] getMasterAndAliases(ApiServerBean apiServer, String sessionId, Guid guid) throws java.rmi.RemoteException {
        Guid [] guids = null;
        try {
            LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
            LogContext.create("service", "ApiServer");
            if (log_.isLoggable(Level.FINE)) log_.debug("getMasterAndAliases, sessionId: " +  sessionId + " # Guid: " + guid);
            TopologyManager tm = null;
            try
                {
                    ApiLoginInterface loginOal = apiServer.getLoginClass().checkSessionId(sessionId);
                    tm = loginOal.getTopoMgrLite(topologyManagerFactory,false);
                    if (tm == null) {
                        log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.463"));
                        throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.463",
                            LocaleCoordinator.getCurrentLocale()));
                    }
                }catch(Exception ex) {
                    log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.462", new Object[] {guid, ex.getMessage() }));
                    throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.462",
                        new Object[] {guid, ex.getMessage() }, LocaleCoordinator.getCurrentLocale()));
            } 
            try {
                ArrayList<Guid> result = new ArrayList<Guid>(4);
                // The result starts with the master guid, followed by its aliases other than the
                // master itself, compared by string form. For a master M with aliases [M, A, B] it
                // is [M, A, B]. An unknown master gives an empty array.
                Guid masterGuid = tm.getMasterGuid(guid);
                if (masterGuid != null) {
                    result.add(masterGuid);
                    List<Guid> aliases = tm.getGuidAliases(masterGuid);
                    if (aliases != null) {
                        for (Guid aliasGuid : aliases) {
                            if (!masterGuid.toString().equals(aliasGuid.toString()))
                                result.add(aliasGuid);
                        }
                    }
                }
                guids = result.toArray(new Guid[0]);
            } catch(Exception ex) {
                log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.462", new Object[] {guid, ex.getMessage() }));
                throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.462",
                    new Object[] {guid, ex.getMessage() }, LocaleCoordinator.getCurrentLocale()));
            } 
        }finally {
            LocaleCoordinator.endLocale();
        }
        return guids;
    }

    public int getStatus(ApiServerBean apiServer, String sessionId, Date from_timestamp) throws java.rmi.RemoteException {
        try {
            LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
            LogContext.create("service", "ApiServer");
            boolean debug = log_.isLoggable(Level.FINE);
            if (debug) log_.debug("getStatus, sessionId: " +  sessionId + " # Date: " + from_timestamp.getTime());
            ApiLoginInterface loginOal = apiServer.getLoginClass().checkSessionId(sessionId);
            long version = loginOal.getVersion();
            // Counts stale rows since the given time for the login's version.
            int numStaleRows = GuidAliasing.countStaleRows(from_timestamp.getTime(), version);
            if (debug) log_.debug("Number of stale rows found: "+numStaleRows);
            // 3 when any stale row exists, otherwise 4.
            int status = 4;
            if (numStaleRows > 0) status = 3;
            return status;
        } catch(Exception ex) {
            log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.464",
                    new Object[] {Long.toString(from_timestamp.getTime()), ex.getMessage() }));
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.464",
                new Object[] {Long.toString(from_timestamp.getTime()), ex.getMessage() }, LocaleCoordinator.getCurrentLocale()));
        } finally {
            LocaleCoordinator.endLocale();
        }
    }

    public LinkedHashMap<String, Guid> updateMerge(ApiServerBean bean, String sessionId, ModelObject[] objs, Guid mss) throws java.rmi.RemoteException  {
        LogContext.create("service", "ApiServer");
        boolean debug = log_.isLoggable(Level.FINE);
        if (debug) log_.debug("UM: Starting updateMerge, sessionId: " + sessionId + " # objs: " + objs.length);
        // The start time is taken before the locale scope opens, so the logged duration covers the
        // whole call.
        long snapShot1 = System.currentTimeMillis();
        LinkedHashMap<String, Guid> returnMap = null;
        LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
        try {
                // mss is required; without it nothing is persisted.
                if (mss == null) throw new RemoteException("UM: MSS vaule cannot be null");
                try {
                      returnMap = insertModelObjs(bean, objs, sessionId, mss);
                } catch (Exception e) {
                    throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.193", new Object[] {e}, LocaleCoordinator.getCurrentLocale()));
                }
        }
        catch (RemoteException rex) {
           log_.debug("UM: update failed:", rex);
           throw rex;
        }
        catch (Exception e) {
            log_.debug("UM: update failed:" + e, e);
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1028", new Object[] {e}, LocaleCoordinator.getCurrentLocale()));
        } finally {
            LocaleCoordinator.endLocale();
        }
        // The elapsed time is logged only at debug level and only after a successful call.
        if (debug) {
            long snapShot2 = System.currentTimeMillis();
            long duration1 = snapShot2 - snapShot1;
            log_.debug("UM:  time in updateMerge: " + duration1 + " milliseconds.");
            log_.debug("UM: Exiting updateMerge");
        }
        return returnMap;
    }

    public LinkedHashMap<String, Guid> updateMerge(ApiServerBean bean, String sessionId, ModelObject[] objs, Guid mss, long id) throws java.rmi.RemoteException  {
        LogContext.create("service", "ApiServer");
        boolean debug = log_.isLoggable(Level.FINE);
        if (debug) log_.debug("UM: Starting updateMerge, sessionId: " + sessionId + " # objs: " + objs.length + " id: " + id);
        long snapShot1 = System.currentTimeMillis();
        LinkedHashMap<String, Guid> returnMap = null;
        LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
        try {
                if (mss == null) throw new RemoteException("UM: MSS vaule cannot be null");
                try {
                      // Same as the four-argument form, except that the caller's id is passed
                      // through to insertModelObjs and used as the request context id in place of
                      // initId_.
                      returnMap = insertModelObjs(bean, objs, sessionId, mss, id);
                } catch (Exception e) {
                    throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.193", new Object[] {e}, LocaleCoordinator.getCurrentLocale()));
                }
        }
        catch (RemoteException rex) {
           log_.debug("UM: update failed:", rex);
           throw rex;
        }
        catch (Exception e) {
            log_.debug("UM: update failed:" + e, e);
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1028", new Object[] {e}, LocaleCoordinator.getCurrentLocale()));
        } finally {
            LocaleCoordinator.endLocale();
        }
        if (debug) {
            long snapShot2 = System.currentTimeMillis();
            long duration1 = snapShot2 - snapShot1;
            log_.debug("UM:  time in updateMerge: " + duration1 + " milliseconds.");
            log_.debug("UM: Exiting updateMerge");
        }
        return returnMap;
    }

    private LinkedHashMap<String, Guid> insertModelObjs(ApiServerBean bean,
                                                        ModelObject[] mobjs,
                                                        String session_id,
                                                        Guid mss) throws RemoteException
    {

        // tmPrivate is obtained once and then reused. A failure leaves it null, so the next call
        // tries again.
        try {
            if (tmPrivate == null) {
                ApiLoginInterface loginOal =
                    bean.getLoginClass().checkSessionId(session_id);
                tmPrivate = loginOal.getTopoMgr(topologyManagerFactory);
                log_.debug("Got TopologyManager.");
            }
        } catch (ApiException aex) {
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.193",new Object[]{aex}, LocaleCoordinator.getCurrentLocale()), aex);
        } catch (Exception e) {
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.193",new Object[]{e}, LocaleCoordinator.getCurrentLocale()));
        }
        boolean debug = log_.isLoggable(Level.FINE);
        LinkedHashMap<String, Guid> returnMap = new LinkedHashMap<String, Guid>();
        ArrayList<ModelObject> list = new ArrayList<ModelObject>(mobjs.length);

        try {
            for (int j = 0; j < mobjs.length; j++) {
                ModelObject obj = mobjs[j];
                list.add(obj);
            }
        }
        catch (Exception ex) {
            String errMsg = ProxyApiLocalizedMessages.getString("ApiServer.E.248");
            log_.error(errMsg, ex);
            Locale locale = LocaleCoordinator.getCurrentLocale();
            String localizedMsg = ProxyApiLocalizedMessages.getString("ApiServer.E.248",locale);
            throw new RemoteException(localizedMsg, ex);
        }

        Map<String,Object> map;
        try {
            // The whole array is stored in one persistObjects2 call against the mss, with data
            // priority from the bulk loader settings; persistWithRetry repeats it on connection
            // errors.
            TopologyRequestContext trc = new TopologyRequestContext(initId_, null, Props.getBulkloaderDataPriority(), true, mss);
            trc.setDataInBy(0);
            map = persistWithRetry(tmPrivate, trc, mobjs);
            if (debug) {
                log_.debug("IMPORTMODE == false: " + map.size() + "number of items in map to start with.");
            }
        }
        catch (Exception ex) {
            String errMsg = ProxyApiLocalizedMessages.getString("ApiServer.E.248");
            log_.error(errMsg, ex);
            Locale locale = LocaleCoordinator.getCurrentLocale();
            String localizedMsg = ProxyApiLocalizedMessages.getString("ApiServer.E.248",locale);
            throw new RemoteException(localizedMsg, ex);
        }

        // The result is built in input order. Each root is keyed by its source token, or, when it
        // has none, by a key "A<index>B" with its guid looked up from the stored object; a third
        // object without a token gets "A2B".
        int rootIndex = 0;
        for (ModelObject obj: mobjs) {
            try {
                Guid newId;
                if(obj.hasSourceToken()) {
                    newId = (Guid)map.get(obj.getSourceToken());
                    if (debug) {
                        log_.debug("IMPORTMODE == false: Root model object guid: " + newId);
                    }
                    String srcTok = obj.getSourceToken();
                    returnMap.put(srcTok, newId);
                } else {
                    newId = tmPrivate.getObject(obj,FetchGroups.GUID).getGuid();
                    if (debug) {
                        log_.debug("IMPORTMODE == false: Root model object guid: " + newId);
                    }
                    String fakeSrcTok = "A" + rootIndex + 'B';
                    returnMap.put(fakeSrcTok, newId);
                }
                rootIndex++;
            }
            catch (Exception ex) {
                String errMsg = ProxyApiLocalizedMessages.getString("ApiServer.E.248");
                log_.error(errMsg, ex);
                Locale locale = LocaleCoordinator.getCurrentLocale();
                String localizedMsg = ProxyApiLocalizedMessages.getString("ApiServer.E.248",locale);
                throw new RemoteException(localizedMsg, ex);
            }
        }

        String sourceToken;
        // Every entry of the persist map is then added, so non-root objects follow the roots. A
        // root's entry is put again with the same key, and a LinkedHashMap keeps its first
        // position.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            sourceToken = entry.getKey();
            if (0 == sourceToken.length()) {
                // an empty source token maps to a group of guids; only the first is kept
                Iterable<Guid> guidSet = (Iterable<Guid>)entry.getValue();
                for(Guid objGuid : guidSet) {
                    // The key uses the number of input objects, so with five objects the entry is
                    // "A5B"; it cannot clash with root keys, which run from A0B to A4B.
                    String fakeSrcTok = "A" + mobjs.length + 'B';
                    returnMap.put(fakeSrcTok, objGuid);
                    break;
                }
            } else {
                Guid objGuid = (Guid)entry.getValue();
                returnMap.put(sourceToken, objGuid);
            }
        }
        return returnMap;
    }

    private LinkedHashMap<String, Guid> insertModelObjs(ApiServerBean bean,
                                                        ModelObject[] mobjs,
                                                        String session_id,
                                                        Guid mss,
                                                        long id) throws RemoteException
    {

        try {
            if (tmPrivate == null) {
                ApiLoginInterface loginOal =
                    bean.getLoginClass().checkSessionId(session_id);
                tmPrivate = loginOal.getTopoMgr(topologyManagerFactory);
                log_.debug("Got TopologyManager.");
            }
        } catch (ApiException aex) {
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.193",new Object[]{aex}, LocaleCoordinator.getCurrentLocale()), aex);
        } catch (Exception e) {
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.193",new Object[]{e}, LocaleCoordinator.getCurrentLocale()));
        }
        boolean debug = log_.isLoggable(Level.FINE);
        LinkedHashMap<String, Guid> returnMap = new LinkedHashMap<String, Guid>();
        ArrayList<ModelObject> list = new ArrayList<ModelObject>(mobjs.length);

        try {
            for (int j = 0; j < mobjs.length; j++) {
                ModelObject obj = mobjs[j];
                list.add(obj);
            }
        }
        catch (Exception ex) {
            String errMsg = ProxyApiLocalizedMessages.getString("ApiServer.E.248");
            log_.error(errMsg, ex);
            Locale locale = LocaleCoordinator.getCurrentLocale();
            String localizedMsg = ProxyApiLocalizedMessages.getString("ApiServer.E.248",locale);
            throw new RemoteException(localizedMsg, ex);
        }

        Map<String,Object> map;
        try {
            // An id of 0 or less is replaced by the current time in milliseconds, so the request
            // context always gets a positive id.
            if (id <= 0) {
                Date d = new Date();
                id = d.getTime();
                log_.info("id was NOT set in updateMerge.  Just set it.");
            }
            TopologyRequestContext trc = new TopologyRequestContext(id, null, Props.getBulkloaderDataPriority(), true, mss);
            trc.setDataInBy(0);
            // Stored with a single persistObjects2 call, without the retry used by the
            // four-argument form.
            map = tmPrivate.persistObjects2(mobjs, trc);
            if (debug) {
                log_.debug("IMPORTMODE == false: " + map.size() + "number of items in map to start with.");
            }
        }
        catch (Exception ex) {
            String errMsg = ProxyApiLocalizedMessages.getString("ApiServer.E.248");
            log_.error(errMsg, ex);
            Locale locale = LocaleCoordinator.getCurrentLocale();
            String localizedMsg = ProxyApiLocalizedMessages.getString("ApiServer.E.248",locale);
            throw new RemoteException(localizedMsg, ex);
        }

        // The result keys follow the same scheme as the other insertModelObjs: source tokens, or
        // "A<index>B" for roots without one.
        int rootIndex = 0;
        for (ModelObject obj: mobjs) {
            try {
                Guid newId;
                if(obj.hasSourceToken()) {
                    newId = (Guid)map.get(obj.getSourceToken());
                    if (debug) {
                        log_.debug("IMPORTMODE == false: Root model object guid: " + newId);
                    }
                    String srcTok = obj.getSourceToken();
                    returnMap.put(srcTok, newId);
                } else {
                    newId = tmPrivate.getObject(obj,FetchGroups.GUID).getGuid();
                    if (debug) {
                        log_.debug("IMPORTMODE == false: Root model object guid: " + newId);
                    }
                    String fakeSrcTok = "A" + rootIndex + 'B';
                    returnMap.put(fakeSrcTok, newId);
                }
                rootIndex++;
            }
            catch (Exception ex) {
                String errMsg = ProxyApiLocalizedMessages.getString("ApiServer.E.248");
                log_.error(errMsg, ex);
                Locale locale = LocaleCoordinator.getCurrentLocale();
                String localizedMsg = ProxyApiLocalizedMessages.getString("ApiServer.E.248",locale);
                throw new RemoteException(localizedMsg, ex);
            }
        }

        String sourceToken;
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            sourceToken = entry.getKey();
            if (0 == sourceToken.length()) {
                // an empty source token maps to a group of guids; only the first is kept
                Iterable<Guid> guidSet = (Iterable<Guid>)entry.getValue();
                for(Guid objGuid : guidSet) {
                    String fakeSrcTok = "A" + mobjs.length + 'B';
                    returnMap.put(fakeSrcTok, objGuid);
                    break;
                }
            } else {
                Guid objGuid = (Guid)entry.getValue();
                returnMap.put(sourceToken, objGuid);
            }
        }
        return returnMap;
    }

    /**
     * Waits 10 seconds times the attempt number: 10 s after attempt 1, 20 s after attempt 2, and
     * so on. An interrupt cuts the wait short and is swallowed.
     */
    private void retrySleep(String msg, int attempt) {
        int sleepSeconds = 10 * attempt;
        log_.info(msg + ", attempt #" + attempt + "; will retry in " + sleepSeconds + " seconds.");
        try { Thread.sleep(1000 * sleepSeconds); } catch (InterruptedException ex) {}
    }

    private Map<String,Object> persistWithRetry(TopologyManager tm, TopologyRequestContext trc, ModelObject[] mobjs)
            throws Exception {
        // Retries only on EOFException and UnmarshalException, up to MAX_STORAGE_ATTEMPTS tries in
        // total. With 3 attempts it sleeps 10 s, then 20 s, and rethrows the third failure. Any
        // other exception is rethrown at once.
        Exception ex = null;
        Map<String,Object> returnMap = null;
        for (int i = 1; ; i++) {
            try {
                returnMap = tm.persistObjects2(mobjs, trc);
                return returnMap;
            } catch(Exception e) {
                ex = e;
                if((e instanceof EOFException || e instanceof UnmarshalException) && i < MAX_STORAGE_ATTEMPTS) {
                    retrySleep("Cannot connect to TopologyManager", i);
                }
                else {
                    log_.error("Unable to store ModelObject after " + i + " storage attempts:", ex);
                    throw ex;
                }
            }
        }
    }

    // Either add edm as the value for sessionid or, if sessionid is already
    // in the Map, return the existing Map Entry (don't replace it).
    private static ApiContext cacheAdd(String sessionId, ApiContext edm)
    {
        // Returning the stored value rather than edm means callers always use the context that is
        // actually in the map.
        ApiContext previousV = cache_.putIfAbsent(sessionId, edm);
        return (previousV != null) ?  previousV : edm;
    }

    // If sessionid is a key in the Map, return its value; otherwise add a new context.
    static ApiContext cacheGet(String sessionId)
    {
        // A null session id is refused with IllegalArgumentException, since it cannot be a map key
        // for a session.
        if (sessionId == null) {
            String msg = ProxyApiLocalizedMessages.getString("ApiServer.E.DATA_WORKER_INVALID_SESSION");
            log_.error(msg);
            throw new IllegalArgumentException(msg);
        }

        // Unknown sessions get a new empty context, so callers never receive null.
        if (cache_.containsKey(sessionId)) {
            return cache_.get(sessionId);
        }
        else {
            ApiContext edm = new ApiContext();
            return cacheAdd(sessionId, edm);
        }
    }

    /**
     * Closes the TMCursorImpl instance in the specified ApiContext.
     *
     * @param edm - the specified ApiContext.
     */
    private void closeTMCursor(ApiContext edm)
    {
        // Only the topology manager's cursor class, recognized by its name, is closed, through a
        // reflective call to its declared close method. Other collection types are simply dropped.
        String privateClassName = "com.ibm.cdb.topomgr.TMCursorImpl";

        try {
            if (edm.tmcoll != null && edm.tmcoll.getClass().getName().equals(privateClassName)) {
                Method m = edm.tmcoll.getClass().getDeclaredMethod("close");
                m.invoke(edm.tmcoll,(Object[])null);
            }
        }
        catch (Exception e) {
            log_.debug("closeTMCurs failed:", e);
        }
        // The fields are cleared even when closing failed, so later code treats the cursor as
        // closed.
        edm.tmcoll = null;
        edm.tmiter = null;
    }

    public String getAttrPrioClassMeta(){
        String classXml = "stuff";
        ArrayList<String> excludedClasses = new ArrayList<String>();
        ArrayList<String> excludedAttributes = new ArrayList<String>();

        HashMap<String, String> objectsUsedInNamingMap = new HashMap<String, String>();
        HashMap<String, ObjectClass> objectClassMap = new HashMap<String, ObjectClass>();
        HashMap<String, ArrayList<String>> baseDerivedClassesMap = new HashMap<String, ArrayList<String>>();
        HashMap<String, ArrayList<String>> objectAttrsMap = new HashMap<String, ArrayList<String>>();
        HashMap<String, ArrayList<String>> objectNameAttrsMap = new HashMap<String, ArrayList<String>>();
        HashMap<String, String> objectAttrsTypeMap = new HashMap<String, String>();
        // Class metadata is read as a stream of serialized ObjectClass objects from the /meta.ser
        // resource on NamingUtilityHelper's class path; the loop ends at EOFException.
        String META_FILE = "/meta.ser";
        int level = 0;
        ArrayList<ObjectClass> objectClassList = new ArrayList<ObjectClass>();
        ArrayList<String> baseLevelClassList = new ArrayList<String>();

        try {
            InputStream fin = NamingUtilityHelper.class.getResourceAsStream(META_FILE);
            ObjectInputStream oin = new ObjectInputStream(fin);
            while(true) {
                ObjectClass objCls = (ObjectClass) oin.readObject();
                objectClassList.add(objCls);
            }
        } catch(EOFException exx){
            //end of file means we've got them all!
        } catch(Exception ex) {
            // Any other failure, such as a missing resource, is logged, and the XML is built from
            // whatever was read, possibly nothing.
            log_.debug("getAttrPrioClassMeta", ex);
        }

        // Fills the lookup maps from the classes read, honouring the exclusion file, before
        // anything is printed.
        initializeMaps(objectClassList, excludedClasses, excludedAttributes,
                       objectClassMap, objectAttrsTypeMap, objectAttrsMap, objectsUsedInNamingMap,
                       objectNameAttrsMap, baseDerivedClassesMap, baseLevelClassList);

        // Output: <Classes>, then one <class> element per base-level class with derived classes
        // nested and indented four spaces per level, then </Classes>.
        StringBuilder dataString = new StringBuilder();
        printHeader(dataString);
        printClassTree(dataString, baseLevelClassList, baseDerivedClassesMap, objectsUsedInNamingMap, objectAttrsMap,
                       objectAttrsTypeMap, objectNameAttrsMap, level);
        printFooter(dataString);

        classXml = dataString.toString();
        return classXml;
    }

    private boolean initializeMaps(List<ObjectClass> objClasses, ArrayList<String> excludedClasses, ArrayList<String> excludedAttributes,
                                   HashMap<String, ObjectClass> objectClassMap, HashMap<String, String> objectAttrsTypeMap, HashMap<String, ArrayList<String>> objectAttrsMap,
                                   HashMap<String, String> objectsUsedInNamingMap,  HashMap<String, ArrayList<String>> objectNameAttrsMap,
                                   HashMap<String, ArrayList<String>> baseDerivedClassesMap, ArrayList<String> baseLevelClassList){
        FileInputStream inFile = null;

        // Exclusions come from etc/attrpriofilter.properties under the home directory. Values of
        // keys containing "excludedClass" are short class names to skip; values of keys containing
        // "excludedAttribute" are class and attribute names run together, such as
        // ComputerSystemserialNumber. A missing file leaves both lists empty.
        try {
            String homeDir = Props.getHome();
            String configFileDir = homeDir + File.separatorChar + "etc" + File.separatorChar + "attrpriofilter.properties";
            inFile = new FileInputStream(configFileDir);
            Properties excludeConfig = new Properties();
            excludeConfig.load(inFile);

            Set keys = excludeConfig.keySet();
            Iterator iter = keys.iterator();
            String key;
            String thingToExclude;
            while (iter.hasNext()) {
                key = (String)iter.next();
                thingToExclude = (String)excludeConfig.get(key);
                if( key.contains("excludedClass")){
                    excludedClasses.add(thingToExclude);
                }
                if( key.contains("excludedAttribute")){
                    excludedAttributes.add(thingToExclude);
                }
            }
        } catch (IOException ex) {

        } finally {
            try {
                if(inFile != null)
                    inFile.close();
            } catch (IOException ex1) {
            }
        }

        String objectName;
        String objectShortName;
        ObjectAttribute[] attrs = null;
        ObjectAttribute[] nameAttrs = null;

        Iterator<ObjectClass> iter  = objClasses.iterator();
        while(iter.hasNext()){
            try {
                ObjectClass objCls = iter.next();
                objectName = objCls.getName();
                objectShortName = getShortName(objectName);
                // Only classes in the topology model package are used, leaving out its meta and
                // relation subpackages and any class in the exclusion list.
                if (objectName.startsWith("com.seldelor.platform.model.topology.")) {
                    int indexMeta = objectName.indexOf("com.seldelor.platform.model.topology.meta.");
                    int indexRelation = objectName.indexOf("com.seldelor.platform.model.topology.relation.");

                    if (!((excludedClasses.contains(objectShortName)) || (indexMeta != -1) || (indexRelation != -1))) {

                        objectClassMap.put(objectShortName, objCls);

                        //if you have attrs, get them
                        if(objCls.hasObjectAttributes()){
                            ArrayList<String> attrList = new ArrayList<String>();
                            attrs = objCls.getObjectAttributes();

                            // Attribute types are stored under "Class::attr" keys. lastModifiedBy,
                            // lastModifiedTime and displayName are always left out, matched as
                            // substrings of the class and attribute name run together.
                            for(int i=0; i<attrs.length;i++ ){
                                String attrName = attrs[i].getName();
                                String attrType = attrs[i].getType();
                                String testIt = objectShortName + attrName;
                                if(!(excludedAttributes.contains(testIt))){
                                    if(!( (testIt.contains("lastModifiedBy")) || (testIt.contains("lastModifiedTime")) || (testIt.contains("displayName")))){
                                        String key = objectShortName+"::"+attrName;
                                        objectAttrsTypeMap.put(key, attrType);
                                        attrList.add(attrName);
                                    }
                                }else{
                                    if (log_.isLoggable(Level.FINE)) {
                                        log_.debug("initializeMaps: excluded attribute: " + objectShortName + ' ' + attrName);
                                    }
                                }
                            }
                            objectAttrsMap.put(objectShortName, attrList);
                        }

                        // The naming attributes of all rules of the class are collected.
                        // objectsUsedInNamingMap maps each naming attribute's type short name to
                        // the class that uses it, and later classes overwrite earlier ones.
                        if(objCls.hasNamingRules()){
                            NamingRule[] rules = objCls.getNamingRules();
                            ArrayList<String> nameAttrSet = new ArrayList<String>();
                            for(int i=0; i<rules.length;i++ ){
                                if(rules[i].hasNameAttributes()){
                                    nameAttrs = rules[i].getNameAttributes();

                                    for(int j=0; j<nameAttrs.length;j++ ){
                                        nameAttrSet.add(nameAttrs[j].getName());
                                        objectsUsedInNamingMap.put(getShortName(nameAttrs[j].getType()),objectShortName);
                                    }
                                }
                            }
                            objectNameAttrsMap.put(objectShortName, nameAttrSet);
                        }

                        // A class with a base class is listed under that base in
                        // baseDerivedClassesMap; classes without one start the printed trees.
                        if(objCls.hasBaseClass()){
                            String objClassShortName = getShortName(objCls.getName());
                            String baseClassShortName = getShortName(objCls.getBaseClass());
                            if(baseDerivedClassesMap.containsKey(baseClassShortName)){
                                ArrayList<String> derivedClassesList = baseDerivedClassesMap.get(baseClassShortName);
                                derivedClassesList.add(objClassShortName);
                                baseDerivedClassesMap.put(baseClassShortName, derivedClassesList);
                            }else{
                                ArrayList<String> derivedClassesList = new ArrayList<String>();
                                derivedClassesList.add(objClassShortName);
                                baseDerivedClassesMap.put(baseClassShortName, derivedClassesList);
                            }
                        }else{
                            baseLevelClassList.add(getShortName(objCls.getName()));
                        }
                    } else {
                        if (log_.isLoggable(Level.FINE)) {
                            log_.debug("initializeMaps: excluded class: " + objectShortName);
                        }
                    }

                }
            } catch(AttributeNotSetException ex){
                // An unset attribute anywhere stops the whole pass and returns false, leaving the
                // maps partly filled.
                log_.debug("initializeMaps:", ex);
                return false;
            }
        }
        return true;
    }

	/**
	 * Remove the package name from a class name
	 * @param className
	 * @return		the short name without the package name
	 */
	public String getShortName(String className) {
		// Takes the text after the last dot: "a.b.C" gives "C", and a name without a dot is
		// returned unchanged.
		String shortName = className;
		int idx1 = className.lastIndexOf('.');
		if (idx1 >= 0) {
			shortName = className.substring(idx1 + 1);
		}
		
		return shortName;
	}

	private void printClassTree(StringBuilder dataString, ArrayList<String> baseLevelClassList, HashMap<String, ArrayList<String>> baseDerivedClassesMap, HashMap<String, String> objectsUsedInNamingMap, HashMap<String, ArrayList<String>> objectAttrsMap, HashMap<String, String> objectAttrsTypeMap, HashMap<String, ArrayList<String>> objectNameAttrsMap, int level) {
		if (baseLevelClassList != null)
		{
			// Base classes are sorted by name, and each tree starts at level 0.
			Collections.sort(baseLevelClassList);
			Iterator<String> iter = baseLevelClassList.iterator();

			while (iter.hasNext()) {
				String shortName = iter.next();
				level = 0;
				printClassChildren(dataString, shortName, baseDerivedClassesMap, objectsUsedInNamingMap, objectAttrsMap, objectAttrsTypeMap, objectNameAttrsMap, level);
			}
		}
	}

	private void printClassChildren(StringBuilder dataString, String objClsName, HashMap<String, ArrayList<String>> baseDerivedClassesMap, HashMap<String, String> objectsUsedInNamingMap, HashMap<String, ArrayList<String>> objectAttrsMap, HashMap<String, String> objectAttrsTypeMap, HashMap<String, ArrayList<String>> objectNameAttrsMap, int level) {
		// Indents by level, then writes the opening tag, the class's attributes and each derived
		// class in turn. A derived class's closing tag is written by its parent after the
		// recursive call, while a top-level class closes itself at the end. For R with child C:
		// <class R>…<class C>…</class></class>.
		for (int i = 0; i < level; i++) {
			dataString.append("    ");
		}
		
		// A class that no naming attribute refers to gets usedInNaming="null", because string
		// concatenation writes the null value as text.
		dataString.append("<class name=\"" + objClsName + "\" usedInNaming=\"" + objectsUsedInNamingMap.get(objClsName) + "\">");
		
		printClassAttrInfo(dataString, objClsName, objectAttrsMap, objectAttrsTypeMap, objectNameAttrsMap);

		List<String> allDerivedClassesList = (List<String>)baseDerivedClassesMap.get(objClsName);
		if (allDerivedClassesList != null) {
			Collections.sort(allDerivedClassesList);
			level++;
			Iterator<String> iter = allDerivedClassesList.iterator();
			while (iter.hasNext()) {
				String nextObjCls = iter.next();
				printClassChildren(dataString, nextObjCls, baseDerivedClassesMap, objectsUsedInNamingMap, objectAttrsMap, objectAttrsTypeMap, objectNameAttrsMap, level);
				for (int i = 0; i < level; i++) {
					dataString.append("    ");
				}
				dataString.append("</class>");
				
			}
			level--;
		}
		
		// After level-- the level is back to the caller's value, so only a class printed at level
		// 0 closes itself here.
		if (level == 0) {
			dataString.append("</class>");
		}
	}  /* End of printClassChildren */

	private void printClassAttrInfo(StringBuilder dataString, String shortName, HashMap<String, ArrayList<String>> objectAttrsMap, HashMap<String, String> objectAttrsTypeMap, HashMap<String, ArrayList<String>> objectNameAttrsMap) {
		// Writes one attribute element per kept attribute, sorted by name, with its type and
		// whether a naming rule of the class uses it.
		ArrayList<String> objectAttrs = objectAttrsMap.get(shortName);
		if (objectAttrs != null) {
			Collections.sort(objectAttrs);
			Iterator<String> attrsIter = objectAttrs.iterator();
			while (attrsIter.hasNext()) {
				String attr = attrsIter.next();
				String key = shortName + "::" + attr;
				String type = objectAttrsTypeMap.get(key);
				
				ArrayList<String> objectNameAttrs = objectNameAttrsMap.get(shortName);
				boolean namingAttr = false;
				if (objectNameAttrs != null && objectNameAttrs.contains(attr)) {
					namingAttr = true;
				}
				
				dataString.append("<attribute name=\"" + attr + "\" type=\"" + type + "\" nameAttr=\"" + namingAttr + "\">\n");
				dataString.append("</attribute>\n");
			}
		}
	}  /* End of printClassAttrInfo */

	private void printHeader(StringBuilder dataString) {
		dataString.append("<Classes>");
	}

	private void printFooter(StringBuilder dataString) {
		dataString.append("</Classes>");
	}

	/* 
	 * Returns the list of data sources defined.
	 */
	public List<AttributePrioDataSources> getDataSources(ApiServerBean bean, String sessionId) {
		List<AttributePrioDataSources> returnList = new ArrayList<AttributePrioDataSources>();
		
		// Each stored data source is copied with ModelFactory.newInstance before it is returned.
		// Any failure is logged at debug level and returns the list built so far, possibly empty.
		try {
			ApiLoginInterface loginOal = bean.getLoginClass().checkSessionId(sessionId);
			TopologyManager localTm = loginOal.getTopoMgr(topologyManagerFactory);

			Collection<AttributePrioDataSources> localCol = localTm.getAllObjects(AttributePrioDataSources.class, false, null);
			if (localCol != null) {
				for (final AttributePrioDataSources mObjProxy : localCol)
				{
					final AttributePrioDataSources noLongerProxy = ModelFactory.newInstance(mObjProxy, 1);
					returnList.add(noLongerProxy);
				}
			}
		}
		catch (Exception e) {
			log_.debug("getDataSources: exception", e);
		}
		
		return returnList;

	}  /* End of getDataSources */

	/*
	 * Saves the data sources, assigning ids to new ones, linking them to matching
	 * management software systems, and storing the id sequence counter.
	 */
	public Guid[] setDataSources(ApiServerBean bean, String sessionId, List<AttributePrioDataSources> dataSources) {
		Guid[] guids = null;
		AttributePrioDataSourceIds seqId = null;

		try {
			log_.debug("setDataSources: starting");
			ApiLoginInterface loginOal = bean.getLoginClass().checkSessionId(sessionId);
			TopologyManager localTm = loginOal.getTopoMgr(topologyManagerFactory);
			log_.debug("setDataSources: successful getting localTm");

			// largestInt becomes the next free id. It starts from the stored sequence value, or 1,
			// and is raised past every stored id: stored sequence 5 with stored ids 3 and 7 gives
			// 8.
			int largestInt = 1;
			Collection<AttributePrioDataSourceIds> sequenceObj = localTm.getAllObjects(AttributePrioDataSourceIds.class, true, null);
			boolean debug = log_.isLoggable(Level.FINE);

			// Only the first stored sequence object is used.
			Iterator<AttributePrioDataSourceIds> iterator = sequenceObj.iterator();
			if (iterator.hasNext()) {
				AttributePrioDataSourceIds sequenceId = iterator.next();
				seqId = sequenceId;
				largestInt = sequenceId.getId();
				if (debug) {
					log_.debug("Using seq value from db: " + largestInt);
				}
			}

			//
			//  Reuse the ids (and mss guids) of the entries already stored.
			//
			Collection<AttributePrioDataSources> alreadyStored = localTm.getAllObjects(AttributePrioDataSources.class, true, null);
			for (AttributePrioDataSources fromDb : alreadyStored) {
				int intId = fromDb.getId();
				if (intId >= largestInt) {
					largestInt = intId + 1;
				}

				// An incoming source whose product and host name match a stored one, ignoring
				// case, takes over the stored id and, if present, the stored mss guid. Sources
				// without a host name never match.
				String fromDbCompareString = fromDb.getProductName();
				if (fromDb.hasHostName()) {
					fromDbCompareString = fromDbCompareString + fromDb.getHostName();
					fromDbCompareString = fromDbCompareString.toLowerCase();
					if (debug) {
						log_.debug("setDataSources: fromDbCompareString: " + fromDbCompareString);
					}

					for (AttributePrioDataSources apds : dataSources) {
						String fromGui = apds.getProductName();
						if (apds.hasHostName()) {
							fromGui = fromGui + apds.getHostName();
							fromGui = fromGui.toLowerCase();
							if (fromDbCompareString.equalsIgnoreCase(fromGui)) {
								if (debug) {
									log_.debug("setDataSources: incoming matched an entry in the database: " + fromGui + ':' + intId);
								}
								apds.setId(intId);
								if (fromDb.hasMssGuidString()) {
									String mssGuidString = fromDb.getMssGuidString();
									apds.setMssGuidString(mssGuidString);
									break;
								}
							}
						}
					}
				}
			}

			// Each source with a host name is then linked to every MSS whose derived name equals
			// its lowercase product and host name; the last match wins.
			Iterable<ManagementSoftwareSystem> msses = localTm.getAllObjects(ManagementSoftwareSystem.class, false, FetchGroupMSS);
			log_.debug("setDataSources: retrieved msses");

			// Sources still without an id get consecutive new ids: two new ones with largestInt 8
			// get 8 and 9, leaving 10 for the sequence counter.
			for (AttributePrioDataSources apds : dataSources) {
				if (!apds.hasId()) {
					apds.setId(largestInt);
					if (debug) {
						log_.debug("assigned id: " + largestInt);
					}
					largestInt++;
				}

				String apdsName = apds.getProductName();
				if (apds.hasHostName()) {
					apdsName = apdsName + apds.getHostName();
					apdsName = apdsName.toLowerCase();

					for (ManagementSoftwareSystem anMss : msses) {
						String mssName = getMssNameFromMssObject(anMss);
						if (mssName != null) {
							if (debug) {
								log_.debug("setDataSources: mssName was not null: " + mssName);
							}
							if (mssName.equals(apdsName)) {
								Guid guid = anMss.getGuid();
								String mssGuidString = guid.toString();
								apds.setMssGuidString(mssGuidString);
							}
						}
					}
				}
			}

			log_.debug("setDataSources: now saving the data");
			// The sources are saved in one call before the sequence counter, so a failure there
			// leaves the counter unchanged.
			AttributePrioDataSources[] mObjArray = dataSources.toArray(new AttributePrioDataSources[dataSources.size()]);
			guids = localTm.persistObjects(mObjArray);

			ArrayList<AttributePrioDataSourceIds> seqArray = new ArrayList<AttributePrioDataSourceIds>();
			// The sequence object stores the next free id. The first save creates it under the
			// private name "ONE".
			if (seqId != null) {
				seqId.setId(largestInt);
				seqArray.add(seqId);
			}
			else {
				seqId = ModelFactory.newInstance(AttributePrioDataSourceIds.class);
				seqId.setId(largestInt);
				seqId.setPrivateName("ONE");
				seqArray.add(seqId);
			}

			if (seqArray.size() > 0) {
				AttributePrioDataSourceIds[] seqMObjArray = seqArray.toArray(new AttributePrioDataSourceIds[seqArray.size()]);
				localTm.persistObjects(seqMObjArray);
				log_.debug("setDataSources: now saving the sequence counter.");
			}
		}
		catch (Exception e) {
			// Failures are logged only at debug level. The method then returns null, or the guids
			// of the data sources if they were already saved.
			log_.debug("setDataSources: exception.", e);
		}

		log_.debug("setDataSources: exiting.");
		return guids;

	}  /* End of setDataSources */

	public void removeDataSources(ApiServerBean bean, String sessionId, List<AttributePrioDataSources> dataSources)
	{
		try {
			ApiLoginInterface loginOal = bean.getLoginClass().checkSessionId(sessionId);
			TopologyManager localTm = loginOal.getTopoMgr(topologyManagerFactory);
			
			// The first failure ends the loop, logged at debug level, so the later entries of the
			// list are not removed.
			for (AttributePrioDataSources mObj : dataSources) {	
				localTm.removeObject2(mObj, true);
			}
		}
		catch (Exception e) {
			log_.debug("removeDataSources: exception");
		}		
		
	} /* End of removeDataSources */

	/* 
	 * Returns the list of priority definitions defined.
	 */
	public List<AttributePrioDefinitions> getPriorityRules(ApiServerBean bean, String sessionId) {
		ArrayList<AttributePrioDefinitions> returnList = new ArrayList<AttributePrioDefinitions>();
		
		try {
			ApiLoginInterface loginOal = bean.getLoginClass().checkSessionId(sessionId);
			TopologyManager localTm = loginOal.getTopoMgr(topologyManagerFactory);

			Collection<AttributePrioDefinitions> localCol = localTm.getAllObjects(AttributePrioDefinitions.class, false, null);
			
			if (localCol != null) {
				for (final AttributePrioDefinitions mObjProxy : localCol)
				{
					// Each stored rule is copied with ModelFactory.newInstance before it is
					// returned; failures give the list built so far.
					final AttributePrioDefinitions noLongerProxy = ModelFactory.newInstance(mObjProxy, 1);
					returnList.add(noLongerProxy);
				}
			}
		}
		catch (Exception e) {
			log_.debug(e);
		}
		
		return returnList;

	} /* End of getPriorityRules */

	/*
	 * Saves the priority rules.
	 */
	public Guid[] setPriorityRules(ApiServerBean bean, String sessionId, List<AttributePrioDefinitions> priorityRules) {
		Guid[] guids = null;
		HashMap<String, String> tempMap = new HashMap<String, String>();

		try {
			ApiLoginInterface loginOal = bean.getLoginClass().checkSessionId(sessionId);
			TopologyManager localTm = loginOal.getTopoMgr(topologyManagerFactory);

			// The array of new rules is built before any stored rule is deleted, and it is saved
			// after the loop.
			ModelObject[] mObjArray = priorityRules.toArray(new ModelObject[priorityRules.size()]);


			//
			//  Must allow for the case where a class previously had an ALL-ALL rule
			//  and now has rules for single attributes, or the other way round.
			//     
			//  For each rule ...
			//
			for (final AttributePrioDefinitions apds : priorityRules) {
				String prioClassName = apds.getPrioClassName();
				String attrValue = apds.getPrioAttributeName();
				
				//
				//  If the attribute is called ALL-ALL, then remove all stored rules of the class.
				//
				if (attrValue.equalsIgnoreCase("ALL-ALL")) {
					tempMap.put(prioClassName, attrValue);      /* put in a marker */
					
					// Every stored rule of the class is deleted before the new ALL-ALL rule is
					// saved. The marker set above keeps later rules of the same class in this call
					// from searching again.
					for (Object apdsDel : localTm.find(AttributePrioDefinitions.class, null, true, FetchGroups.GUID, "prioClassName_ ==  \"", prioClassName, '"')) {		
						localTm.removeObjectByGuid2(((ModelObject)apdsDel).getGuid(), true);			
					}        
				}
				else {
					// A single-attribute rule deletes only a stored ALL-ALL rule of its class. The
					// search repeats for each rule of the class until an ALL-ALL rule has been
					// found and deleted, which sets the marker.
					String classDoneBefore = tempMap.get(prioClassName);

					if (classDoneBefore == null) {
						for (AttributePrioDefinitions apdsDel : localTm.find(AttributePrioDefinitions.class, null, true, FetchGroup_AttributePrioDefinitions, "prioClassName_ ==  \"", prioClassName, '"')) {		
							String attrName = apdsDel.getPrioAttributeName();

							if (attrName.equalsIgnoreCase("ALL-ALL")) {
								tempMap.put(prioClassName, attrValue);      /* put in a marker */
								Guid guid = apdsDel.getGuid();

								localTm.removeObjectByGuid2(guid, true);
							}		
						}
					}
				}
			}
			// All new rules are saved in one call after the deletions. Failures are logged at
			// debug level and give null.
			guids = localTm.persistObjects(mObjArray);
		}
		catch (Exception e) {
			log_.debug(e);
		}

		return guids;
	
	} /* End of setPriorityRules */

	public void removePriorityRules(ApiServerBean bean, String sessionId, List<AttributePrioDefinitions> priorityRules) {
		try {
			ApiLoginInterface loginOal = bean.getLoginClass().checkSessionId(sessionId);
			TopologyManager localTm = loginOal.getTopoMgr(topologyManagerFactory);
			
			// Each rule is removed on its own; the first failure stops the loop and is logged at
			// debug level.
			int count = priorityRules.size();
			for (int i = 0; i < count; i++) {
				ModelObject mObj = priorityRules.get(i);
				localTm.removeObject2(mObj, true);
			}
		}
		catch (Exception e) {
			log_.debug(e);
		}
	
	} /* End of removePriorityRules */

	private void checkForMssInsert(ApiServerBean bean, String sessionId, ModelObject obj) {
		// Only ManagementSoftwareSystem objects matter. After such an object is stored, the first
		// data source without an mss guid whose lowercase product and host name equals the MSS's
		// derived name receives that MSS's guid and is saved.
		if (obj == null || !(obj instanceof ManagementSoftwareSystem)) {
			return;
		}
		
		try {
			String mssName = null;
			
			ManagementSoftwareSystem anMss = (ManagementSoftwareSystem)obj;
			
			// A null name, when the MSS lacks the attributes needed, means no data source can
			// match.
			mssName = getMssNameFromMssObject(anMss);
			
			if (mssName != null) {
				ApiLoginInterface loginOal = bean.getLoginClass().checkSessionId(sessionId);
				TopologyManager localTm = loginOal.getTopoMgr(topologyManagerFactory);

				boolean found = false;
		
				Class<AttributePrioDataSources> cls = AttributePrioDataSources.class;
				Collection<AttributePrioDataSources> dataSources = localTm.getAllObjects(cls, false, null);
				
				if (dataSources != null) {
					Iterator<AttributePrioDataSources> iter1 = dataSources.iterator();

					while (iter1.hasNext() && !found) {
						AttributePrioDataSources apds = iter1.next();
						
						//  If it has a GUID setting, then it is fine.
						if (apds != null && (!apds.hasMssGuidString()) && apds.hasHostName()) {
							String apdsName = apds.getProductName();
							apdsName = apdsName + apds.getHostName();
							apdsName = apdsName.toLowerCase();

							if (apdsName.equals(mssName)) {
								// The stored MSS is looked up again to get its guid, as obj may
								// not carry one.
								ModelObject fromDbMss = localTm.getObject(obj, FetchGroups.GUID);
								
								if (fromDbMss.hasGuid()) {
									Guid mssGuid = fromDbMss.getGuid();
									
									if (mssGuid != null) {
										InterfaceIntrospector.getModelObjectInterface(((Object) apds).getClass().getComponentType());
										AttributePrioDataSources noLongerProxy = ModelFactory.newInstance(apds, 1);
										String mssGuidString = mssGuid.toString();
										noLongerProxy.setMssGuidString(mssGuidString);
										
										ModelObject[] apdsArray = new ModelObject[1];
										apdsArray[0] = noLongerProxy;
										
										// The copied data source, now carrying the mss guid, is
										// saved, and the search stops at this first match.
										localTm.persistObjects(apdsArray);
										found = true;
									}
									
								}
							}
						}
					}
				}
			}
		}
		catch (Exception e) {
			// Errors are logged and never propagated, so a failure here does not fail the insert
			// that called it.
			log_.error("checkForMssInsert: failed in checking for mss name:", e);
		}
		
	}  /* End of checkForMssInsert */

	private String getMssNameFromMssObject(ManagementSoftwareSystem anMss) {
		String mssName = null;
		
		// Two sources for the name, both lowercase. With product name and hostname set, it is
		// product + subcomponent + subcomponent instance name + hostname, the middle parts only
		// when present and the instance name only with a subcomponent: product Db, subcomponent X,
		// host H1 gives "dbxh1". Otherwise the name is parsed from the MSS name string.
		try {
			if (anMss.hasProductName() && anMss.hasHostname()) {
				log_.debug("getMssNameFromObject: using attributes for mss values.");
				mssName = anMss.getProductName();
				
				if (anMss.hasSubcomponent()) {
					mssName = mssName + anMss.getSubcomponent();
					
					if (anMss.hasSubcomponentInstanceName()) {
						mssName = mssName + anMss.getSubcomponentInstanceName();
					}
				}
				
				mssName = mssName + anMss.getHostname();
				mssName = mssName.toLowerCase();
			}
			else if (anMss.hasMSSName()) {
				log_.debug("getMssNameFromObject: using mssname for values");
				
				String tempMssName = anMss.getMSSName();
				String productName = null;
				String hostName = null;
				
				// The MSS name is split on '+', and each token is lowercased. In
				// "productname=Db+hostname=H1" the value after '=' in the productname token gives
				// "db" and the hostname token gives "h1", so the name is "dbh1".
				StringTokenizer tok = new StringTokenizer(tempMssName, "+");
				
				int tokCount = tok.countTokens();
				
				for (int j = 0; j < tokCount; j++) {
					String aTok = tok.nextToken();
					
					aTok = aTok.toLowerCase();
					
					// A leading fixed URI prefix is cut from the token before its attribute is
					// examined.
					if (aTok.contains("ibm-cdm:///cdmmss/")) {
						aTok = aTok.substring("ibm-cdm:///cdmmss/".length());
					}
					
					// Text before "hostname" in the token is dropped, so the '=' found is the one
					// that follows the attribute name.
					if (aTok.contains("hostname")) {
						int idx0 = aTok.indexOf("hostname");
						if (idx0 > -1) {
							aTok = aTok.substring(idx0);
						}
						int idx1 = aTok.indexOf('=');
						
						if (idx1 > 0) {
							hostName = aTok.substring(idx1 + 1);
						}
					}
					
					if (aTok.contains("productname")) {
						int idx0 = aTok.indexOf("productname");
						if (idx0 > -1) {
							aTok = aTok.substring(idx0);							
						}
						int idx1 = aTok.indexOf('=');
						
						if (idx1 > 0) {
							productName = aTok.substring(idx1 + 1);
						}
					}
				}
				
				// Both parts are needed; otherwise the result stays null.
				if (productName != null && hostName != null) {
					mssName = productName + hostName;
					mssName = mssName.toLowerCase();
				}
			}
		}
		catch (Exception e) {
			log_.error("getMssNameFromMssObject: Error while determining mss name.", e);
		}
		
		return mssName;
		
	} /* End of getMssNameFromMssObject */

	/*
	 * This method is used to merge objects.
	 */
	public int mergeObjects(ApiServerBean bean, String sessionId, Guid durableGuid, Guid transientGuid, int mergeType) throws java.rmi.RemoteException {
		int rc = 0;
		
		try {
			ApiLoginInterface loginOal = bean.getLoginClass().checkSessionId(sessionId);
			TopologyManager localTm = loginOal.getTopoMgr(topologyManagerFactory);

			// During a bulk load the merge carries the bulk request context. Any failure becomes
			// E.501.
			if (initId_ != -1L) {
				rc = localTm.mergeObjects(durableGuid, transientGuid, mergeType, new TopologyRequestContext(initId_, null, Props.getBulkloaderDataPriority(), false));
			}
			else {
				rc = localTm.mergeObjects(durableGuid, transientGuid, mergeType);
			}
			
			return rc;
		}
		catch (Exception e) {
			log_.error(ProxyApiLocalizedMessages.getFormattedString(
				"ApiServer.E.501"
				, new Object[] { e }
				));
			throw new java.rmi.RemoteException(ProxyApiLocalizedMessages.getFormattedString(
				"ApiServer.E.501"
				, new Object[] { e }
				, LocaleCoordinator.getCurrentLocale()
				));
		}
	
	} /* End of mergeObjects */

	public boolean assignMssToDataSource(ApiServerBean bean, String sessionId, Guid mssGuid, AttributePrioDataSources apds) {
		boolean retCode = false;
		
		try {
			// A null mss or data source returns false without touching storage.
			if (mssGuid == null || apds == null) {
				return retCode;
			}

			ApiLoginInterface loginOal = bean.getLoginClass().checkSessionId(sessionId);
			TopologyManager localTm = loginOal.getTopoMgr(topologyManagerFactory);
			
			ModelObject[] mObjArray = new ModelObject[1];
			String mssGuidString = mssGuid.toString();
			// The caller's apds object itself is modified before it is saved.
			apds.setMssGuidString(mssGuidString);
			
			mObjArray[0] = apds;
			Guid[] guids = localTm.persistObjects(mObjArray);
			
			if (guids != null) {
				retCode = true;
			}
		}
		catch (Exception e) {
			// Failures print a stack trace and give false.
			e.printStackTrace();
		}
		
		return retCode;
		
	} /* End of assignMssToDataSource */

    @Deprecated
    private void fixManuallyAddedNode(ModelObject obj){
      
        
        // Only Nodes flagged as manually added, with a source class name and a source guid, are
        // filled in; every other object returns at once.
        if(!(obj instanceof Node))
            return;

        Node node = (Node)obj;

        SqlBasedDataFetchStrategy dataFetchStrategy = null;
     
        try
        {
         
            if(  !node.hasManuallyAdded() ||
                  
                  !node.getManuallyAdded() ||
                            
                  !node.hasSourceClassName() ||
                  !node.hasSourceGuid()
                
                  ) {
            	// nothing to do, get out fast
               return;
            } 
            
             // The metadata reader and tsu are built on first use and kept on the worker for later
             // Nodes.
             if(tsu==null){

                metaReader = new MetaDataReader();   
                metaReader.build();

             	tsu = new BizAppsTransactionalUtil(true);
            }

            // Class.forName loads the source class named in the node. An unknown name ends in the
            // generic catch, which only logs.
            GraphNode graphNode = new GraphNode(node.getSourceGuid(),(Class)Class.forName(node.getSourceClassName()));
            
            graphNode.setSourceClassName(node.getSourceClassName());

            // The fetch strategy reads the source object's display, collation and virtual-type
            // attributes into graphNode, and they are copied onto the node below.
            dataFetchStrategy = new SqlBasedDataFetchStrategy(metaReader);
            dataFetchStrategy.handleMOAttributes(graphNode);

            node.setSourceDisplayName(graphNode.getSourceDisplayName());
            node.setSourceCollationType(graphNode.getSourceCollationType());
            node.setSourceCollationSubType(graphNode.getSourceSubType());
            node.setSourceVirtualType(graphNode.getSourceVirtualType());
            node.setIsSourcePlaceholder(graphNode.isSourcePlaceholder());

            NodeSource ns = new NodeSource();
            ns.setSourceClassName(node.getSourceClassName());

            ns.setSourceDisplayName(graphNode.getSourceDisplayName());
            ns.setSourceHierarchyType(graphNode.getSourceHierarchyType());
            ns.setSourceObjectGuid(node.getSourceGuid());
            ns.setCollectionGuid(node.getParent().getGuid());
            ns.setGroupingPatternGuid(new Guid("00000000000000000000000000000000"));

            node.setStatus(1); 
            node.setStatusChangeTime(System.currentTimeMillis());
       
        }
        catch (AttributeNotSetException e)
        {
            log_.error(e.getMessage());
            log_.debug(e);
        } 
        
        catch (Exception e)
        {
            log_.error(e.getMessage());
            log_.debug(e);
        } 
        finally
        {

            // The strategy's connection is returned in every case, including failures.
            if( dataFetchStrategy != null ){

                dataFetchStrategy.returnConnection();
            }
        }
    }

    /**
     * sets name attributes on ManagementSoftwaeSystem from the name string if they are not set
     * @param obj the object to fix; ignored unless it is a ManagementSoftwareSystem
     */

    void fixMssNameAttr(Object obj){
        // Any other type is ignored, so callers may pass objects of every class.
        if( obj instanceof ManagementSoftwareSystem ){
           fixMssNameAttr((ManagementSoftwareSystem)obj);
        }
    }

    void fixMssNameAttr(ManagementSoftwareSystem mss){
      // Hostname, manufacturer name and product name are filled from the MSS name string only
      // where they are unset; existing values are never replaced.
      if( mss != null && mss.hasMSSName() ){
          //check for attributes, then parse
          try{
          String mssName = mss.getMSSName();
          
          if(!mss.hasHostname()){

              String hostname = getMssNameAttr("Hostname",mssName);
              if(null != hostname) {
                  // A hostname of the form user@host keeps only the part after '@': "admin@h1"
                  // becomes "h1".
                  int at = hostname.indexOf('@');
                  if(at != -1){
                      hostname = hostname.substring(at+1);
                  }
                  mss.setHostname(hostname.trim());
              }
          }
          if(!mss.hasManufacturerName()){

              String manufacturerName = getMssNameAttr("ManufacturerName",mssName);
              if(manufacturerName != null) mss.setManufacturerName(manufacturerName.trim());
          }
           if(!mss.hasProductName()){

              String productName = getMssNameAttr("ProductName",mssName);
              if(productName != null) mss.setProductName(productName.trim());
          }
            
          } catch (AttributeNotSetException e){

          }
      }
    }

    private String getMssNameAttr(String attributename, String mssname){

        String ret = null;

        if(null == mssname || mssname.length() == 0){

            return ret;
        }

        final int length = mssname.length();

        // For the example, "///" sits at 2, so start becomes 5; the next '/' from 6 is at 6, so
        // the search starts at 7, the 'P' after the authority.
        int start = mssname.indexOf("///");
        if(-1 != start ){
            
            start+=3;
            int bstart = mssname.indexOf('/',start + 1);

            if( bstart > 0){
                start = bstart + 1;
            }
        }
        else{

            start = 0;
        }

        // A candidate that fails the checks advances start by the attribute's length and searches
        // again, until a value is found or the string ends.
        do{

           int loc = mssname.indexOf(attributename, start);
           
           if(loc >= start){


                int beg = start;
                // A match not at start must begin a component: beg moves to just after the nearer
                // preceding ',' or '+', but never before start.
                if(loc != start) {

                   beg = mssname.lastIndexOf(',',loc);
                   int sbeg = mssname.lastIndexOf('+',loc);
                   beg = beg > sbeg ? beg : sbeg;

                   beg = ++beg < start? start : beg;
                }

                if(beg > -1){
                    while(mssname.charAt(beg) == ' ' || mssname.charAt(beg) == '\t') beg++;
                    if(mssname.regionMatches(beg, attributename, 0, attributename.length())){

                         beg+= attributename.length(); 
                         while(beg < length && (mssname.charAt(beg)==' ' || mssname.charAt(beg)=='\t')) beg++;

                         // Only "attr" followed by optional spaces and '=' counts. The value ends
                         // at whichever of '+' or ',' comes first, or at the end of the string.
                         if(beg < length && mssname.charAt(beg) == '='){
                             
                             int endp = mssname.indexOf('+',beg);
                             int endc = mssname.indexOf(',',beg);
                             endc =  endc == -1 ? endp : endc;
                             endp = endp == -1 ? endc : endp;
                             endp = endp < endc? endp : endc;
                             endp = endp == -1 ? length: endp;
                             ret = mssname.substring(beg+1,endp);
            
                        }
                    }
                }

           }

           // Attribute names are matched case-sensitively, so "hostname" does not match
           // "Hostname".
           start += attributename.length();
        }while(ret==null && start < length);


        return ret; 
    }

    /**
     * move - will move a virtual system from one physical system to another.
     * Input is in the form of a physical system, and the desired management system to move the virtual/physical
     * node to. The first item in the list on the physical object is the virtual system to move.
     * @param bean the server bean used to check the session
     * @param sessionId the session id of the caller
     * @param inPhysicalObj the physical system that receives the virtual system
     * @param mssString the guid of the management software system
     * @return true if the move succeeded
     */
    public boolean move(ApiServerBean bean, String sessionId, ModelObject inPhysicalObj, String mssString) throws java.rmi.RemoteException {

        // progress records the last stage reached. When the move fails, the switch below logs the
        // message for that stage; exceptions are only logged, so the caller just sees false.
        boolean result = false;

        int progress = 0;

        TopologyManager localTm = null;

        try {

            ApiLoginInterface loginOal = bean.getLoginClass().checkSessionId(sessionId);

            localTm = loginOal.getTopoMgr(this.topologyManagerFactory);
        }
        catch (Exception ex) {

            Locale loc = LocaleCoordinator.getCurrentLocale();
            String errMsg = ProxyApiLocalizedMessages.getString("ApiServer.E.404", loc);
            log_.error(errMsg, ex);

            RemoteException re = new RemoteException(errMsg, ex);
            throw re;
        }

        try {

           if(localTm != null){

             progress = 1;

             if(inPhysicalObj != null){

                progress = 2;
                //  Get some meta data
                Class incomingClass = inPhysicalObj.getClass();
                Class modelCls = InterfaceIntrospector.getModelObjectInterface(incomingClass);
                String classString = modelCls.toString();

                classString = cleanUpClassString(classString);
                // The model class's short name selects a line in etc/proactivemovemeta.dat. That
                // line names the physical class and the parent and child relation attributes that
                // are used through reflection.
                String line = getMetaDataLine(classString);

                if( line != null){

                    progress = 3;

                    String physicalClass = getMetaValue("physicalitem", line);
                    Class physicalCls = Class.forName(physicalClass);

                    // Stops unless the incoming object's model class is the physical class or a
                    // subclass of it.
                    boolean incomingIsCorrectClass = physicalCls.isAssignableFrom(modelCls);
                    if(incomingIsCorrectClass){

                        progress = 4;

                        // The stored version of the new physical system is loaded; it receives the
                        // virtual system below.
                        ModelObject newPhysicalObj = localTm.getObject(inPhysicalObj,FetchGroups.EMPTY);

                        //  First get values from the physical side
                        String methodToFindP = getMetaValue("parentmotion", line);
                        // Accessors are built from the relation name: parentmotion Foo gives
                        // getFoo, hasFoo and setFoo, and getAMethod matches them ignoring case.
                        String getterMethodToFindP = "get" + methodToFindP;
                        String hasserMethodToFindP = "has" + methodToFindP;
                        String setterMethodToFindP = "set" + methodToFindP;

                        Method hasserMoveMethodOnPhysical = getAMethod(inPhysicalObj, hasserMethodToFindP);
                        Method getterMoveMethodOnPhysical = getAMethod(inPhysicalObj, getterMethodToFindP);

                        Boolean phyHasChild = (Boolean) hasserMoveMethodOnPhysical.invoke(inPhysicalObj, (Object[])null);

                        if(phyHasChild.booleanValue()){

                            progress = 5;

                            Object virtualSystems = getterMoveMethodOnPhysical.invoke(inPhysicalObj, (Object[])null);

                            ModelObject[] mos = (ModelObject[])virtualSystems;

                            if(mos != null && mos.length > 0){

                                progress = 6;

                                // Only the first virtual system attached to the incoming physical
                                // object is moved.
                                ModelObject inVirtualObj = mos[0];
                                // The stored version of the virtual system is loaded to find out
                                // which physical system holds it now.
                                ModelObject oldVirtualObj = localTm.getObject(inVirtualObj,FetchGroups.EMPTY);

                                //  Now get values form the virtual side
                                String methodToFindC = getMetaValue("childmotion", line);
                                String getterMethodToFindC = "get" + methodToFindC;
                                String hasserMethodToFindC = "has" + methodToFindC;

                                Method hasserMoveMethodOnOldVirtual = getAMethod(oldVirtualObj, hasserMethodToFindC);
                                Method getterMoveMethodOnOldVirtual = getAMethod(oldVirtualObj, getterMethodToFindC);

                                Boolean oldVirtHasPhy  = (Boolean)hasserMoveMethodOnOldVirtual.invoke(oldVirtualObj,(Object[])null);

                                if(oldVirtHasPhy.booleanValue()){

                                    progress = 7;

                                    Object physicalSystems = getterMoveMethodOnOldVirtual.invoke(oldVirtualObj, (Object[])null);

                                    // The childmotion getter on the stored virtual system returns
                                    // its current physical system.
                                    ModelObject oldPhysicalObj = (ModelObject)physicalSystems;
                                    Guid mssGuid = new Guid(mssString);

                                    // Get the old physical objects children and remove the given virtual object
                                    Method getterMoveMethodOnOldPhysical = getAMethod(oldPhysicalObj, getterMethodToFindP);

                                    Object childArray = getterMoveMethodOnOldPhysical.invoke(oldPhysicalObj,(Object[])null);
                                    ModelObject[] oldChildArray = (ModelObject[])childArray;

                                    List<ModelObject> newChildList = new ArrayList<ModelObject>();

                                    ArrayList<ArrayList<String>> identityAttrSets = getIdentitySets(line);

                                    // locateChild picks the old physical system's child that
                                    // matches the virtual system on one identity attribute set
                                    // from the meta line. If none matches, the old physical system
                                    // is left unchanged and the virtual system is still added to
                                    // the new one.
                                    Guid guidOfChildToRemove = locateChild(oldChildArray,oldVirtualObj, identityAttrSets);

                                    Method setterMoveMethodOnOldPhysical = getAMethod(oldPhysicalObj, setterMethodToFindP);
                                    // The setter's array parameter gives the element type used for
                                    // every new child array.
                                    Class[] paramTypes = setterMoveMethodOnOldPhysical.getParameterTypes();
                                    Class setterCls = paramTypes[0];
                                    Class basicSetterCls = setterCls.getComponentType();

                                    if( guidOfChildToRemove != null ) {

                                        progress = 8;
                                        // remove child from old physical
                                        int oldChildCount = oldChildArray.length;
                                        // The remaining children are copied, with ComputerSystems
                                        // reduced by lightWeightCS to their identifying
                                        // attributes.
                                        for(int i=0; i<oldChildCount; i++){

                                            ModelObject childObj = oldChildArray[i];
                                            Guid oldChildGuid = childObj.getGuid();
                                            if(!guidOfChildToRemove.equals(oldChildGuid)){

                                                // computer systems are kept in their lightweight form

                                                if(childObj instanceof ComputerSystem){

                                                    newChildList.add(lightWeightCS((ComputerSystem)childObj));
                                                }
                                                else{

                                                    newChildList.add(childObj);
                                                }
                                            }
                                        }

                                        int sizeOfArray = newChildList.size();

                                        // the array always gets at least one slot
                                        if(sizeOfArray == 0) sizeOfArray = 1;
                                        // Every kept child is converted with
                                        // ModelFactory.newInstance before it is stored in the
                                        // array.
                                        Object valuesToWrite = Array.newInstance(basicSetterCls, sizeOfArray);

                                        for(int i=0; i<newChildList.size(); i++){

                                            Object curObj = newChildList.get(i);

                                            Object noLongerProxy = ModelFactory.newInstance(curObj,1);
                                            Array.set(valuesToWrite,i,noLongerProxy);
                                        }

                                        // Persist the altered physical object 
                                        if(oldPhysicalObj instanceof ComputerSystem){

                                            // A ComputerSystem parent is written back as a
                                            // light-weight copy carrying the new child array, so
                                            // only its identifying attributes and the children are
                                            // sent.
                                            ComputerSystem lwOldPhysicalObj = lightWeightCS((ComputerSystem)oldPhysicalObj);

                                            setterMoveMethodOnOldPhysical.invoke(lwOldPhysicalObj,valuesToWrite);
                                            localTm.persistObject2(lwOldPhysicalObj,new TopologyRequestContext(0L,null,0,false,mssGuid));

                                        }else {

                                            setterMoveMethodOnOldPhysical.invoke(oldPhysicalObj,valuesToWrite);
                                            localTm.persistObject2(oldPhysicalObj,new TopologyRequestContext(0L,null,0,false,mssGuid));
                                        }
                                    }

                                    progress = 9;

                                    // The new physical system, if it is a ComputerSystem, is also
                                    // written back as a light-weight copy.
                                    ComputerSystem lwNewPhysicalObj = null;

                                    if(newPhysicalObj instanceof ComputerSystem){

                                        lwNewPhysicalObj = lightWeightCS((ComputerSystem)newPhysicalObj);
                                    }

                                    Method getterMoveMethodOnNewPhysical = getAMethod(newPhysicalObj, getterMethodToFindP);
                                    Method hasserMoveMethodOnNewPhysical = getAMethod(newPhysicalObj, hasserMethodToFindP);

                                    // With existing children, the new array copies them and
                                    // appends the virtual system at the end: two existing children
                                    // give an array of three with the virtual system at index 2.
                                    Boolean booleanHasExistingChildren = (Boolean)hasserMoveMethodOnNewPhysical.invoke(newPhysicalObj,(Object[])null);

                                    if(booleanHasExistingChildren.booleanValue()){

                                        Object objArrayOnNewPhysical = getterMoveMethodOnNewPhysical.invoke(newPhysicalObj, (Object[])null);

                                        ModelObject[] childrenOnNewPhysical = (ModelObject[])objArrayOnNewPhysical;

                                        int count2 = childrenOnNewPhysical.length;
                                        int newSize = count2+1;

                                        Object newChildList2 = Array.newInstance(basicSetterCls ,newSize);

                                        // populate the array with the new child(ren)
                                        for(int j=0; j<count2; j++){

                                            ModelObject childObj2 = childrenOnNewPhysical[j];

                                            Object noLongerProxy = ModelFactory.newInstance(childObj2,1);
                                            if(noLongerProxy instanceof ComputerSystem){

                                                Array.set(newChildList2,j,lightWeightCS((ComputerSystem)noLongerProxy));
                                            }
                                            else{

                                                Array.set(newChildList2,j,noLongerProxy);
                                            }
                                        }

                                        if(inVirtualObj instanceof ComputerSystem){

                                            Array.set(newChildList2,count2,lightWeightCS((ComputerSystem)inVirtualObj));

                                        }else{

                                            Array.set(newChildList2,count2,inVirtualObj);
                                        }

                                        // new children are all in place set it
                                        // If the new Physical is a Computer System, strip it as well
                                        if(lwNewPhysicalObj != null){

                                            Method setterMoveMethodOnNewPhysical = getAMethod(lwNewPhysicalObj, setterMethodToFindP);
                                            setterMoveMethodOnNewPhysical.invoke(lwNewPhysicalObj,newChildList2);

                                        }
                                        else{

                                            Method setterMoveMethodOnNewPhysical = getAMethod(newPhysicalObj, setterMethodToFindP);
                                            setterMoveMethodOnNewPhysical.invoke(newPhysicalObj,newChildList2);
                                        }
                                    }
                                    else{
                                        // logic for new child with no pre-existing children on the new physical system

                                        Object newChildList2 = Array.newInstance(basicSetterCls, 1);
                                        if(inVirtualObj instanceof ComputerSystem){

                                            Array.set(newChildList2,0,lightWeightCS((ComputerSystem)inVirtualObj));
                                        }
                                        else{

                                            Array.set(newChildList2, 0, inVirtualObj);
                                        }

                                        // new child is all in place set it

                                        if(lwNewPhysicalObj != null){

                                            Method setterMoveMethodOnNewPhysical = getAMethod(lwNewPhysicalObj,setterMethodToFindP);
                                            setterMoveMethodOnNewPhysical.invoke(lwNewPhysicalObj,newChildList2);

                                        }
                                        else{

                                            Method setterMoveMethodOnNewPhysical = getAMethod(newPhysicalObj, setterMethodToFindP);
                                            setterMoveMethodOnNewPhysical.invoke(newPhysicalObj,newChildList2);
                                        }
                                    }

                                    // Persist the new physical object
                                    if(lwNewPhysicalObj != null){ 

                                        // The new physical system is persisted against the mss,
                                        // like the old one above.
                                        localTm.persistObject2(lwNewPhysicalObj,new TopologyRequestContext(0L,null,0,false,mssGuid));

                                    }
                                    else{
                                        localTm.persistObject2(newPhysicalObj,new TopologyRequestContext(0L,null,0,false,mssGuid));
                                    }

                                    progress = 10;
                                    result = true;
                                }
                            }
                        }
                    }
                }
            }
           }
        }
        catch (java.lang.Exception e) {

		 log_.error(e);
        }

        // Message keys are looked up per stage, falling back to the fixed English text when the
        // lookup returns null.
        if(!result){

            String defaultString = null;
            String infoMsgDefault = null;
            switch(progress){

                case 0:
                    defaultString = "Could not get a handle to the topology manager.";
                    infoMsgDefault = null;
                    infoMsgDefault = ProxyApiLocalizedMessages.getString("ApiServer.I.1196");
                    if( infoMsgDefault == null ){
                        infoMsgDefault = defaultString;
                    }

                    log_.info(infoMsgDefault);
                break;

                case 1:
                    defaultString = "The physical model object passed as a parameter to the move API was null or empty.";
                    infoMsgDefault = null;
                    infoMsgDefault = ProxyApiLocalizedMessages.getString("ApiServer.I.1197");
                    if( infoMsgDefault == null ){
                            infoMsgDefault = defaultString;
                    }

                    log_.info(infoMsgDefault);
                break;

                case 2:
                    defaultString = "The meta data required to proceed with the move was not found.";
                    infoMsgDefault = null;
                    infoMsgDefault = ProxyApiLocalizedMessages.getString("ApiServer.I.1198");
                    if( infoMsgDefault == null ){
                            infoMsgDefault = defaultString;
                    }

                    log_.info(infoMsgDefault);
                break;

                case 3:
                    defaultString = "The incoming class information did not match the meta data that was found.";
                    infoMsgDefault = null;
                    infoMsgDefault = ProxyApiLocalizedMessages.getString("ApiServer.I.1199");
                    if( infoMsgDefault == null ){
                            infoMsgDefault = defaultString;
                    }

                    log_.info(infoMsgDefault);
                break;

                case 4:
                    defaultString = "The physical object passed in did not have a virtual system attached.";
                    infoMsgDefault = null;
                    infoMsgDefault = ProxyApiLocalizedMessages.getString("ApiServer.I.1200");
                    if( infoMsgDefault == null ){
                            infoMsgDefault = defaultString;
                    }

                    log_.info(infoMsgDefault);
                break;

                case 5:
                    defaultString = "The physical object passed in did not have a virtual system attached.";
                    infoMsgDefault = null;
                    infoMsgDefault = ProxyApiLocalizedMessages.getString("ApiServer.I.1201");
                    if( infoMsgDefault == null ){
                            infoMsgDefault = defaultString;
                    }

                    log_.info(infoMsgDefault);
                break;

                case 6:
                    defaultString = "Could not locate the object from where the virtual system will be moved.";
                    infoMsgDefault = null;
                    infoMsgDefault = ProxyApiLocalizedMessages.getString("ApiServer.I.1202");
                    if( infoMsgDefault == null ){
                            infoMsgDefault = defaultString;
                    }

                    log_.info(infoMsgDefault);
                break;

                case 7:
                    defaultString = "The virtual computer system to move was not found on an old physical system.";
                    infoMsgDefault = null;
                    infoMsgDefault = ProxyApiLocalizedMessages.getString("ApiServer.I.1203");
                    if( infoMsgDefault == null ){
                            infoMsgDefault = defaultString;
                    }

                    log_.info(infoMsgDefault);
                break;

                case 8:
                    defaultString = "The virtual system could not be removed from its previous physical system.";
                    infoMsgDefault = null;
                    infoMsgDefault = ProxyApiLocalizedMessages.getString("ApiServer.I.1204");
                    if( infoMsgDefault == null ){
                            infoMsgDefault = defaultString;
                    }

                    log_.info(infoMsgDefault);
                break;

                case 9:
                    defaultString = "The vitual system could be moved to the new physical system.";
                    infoMsgDefault = null;
                    infoMsgDefault = ProxyApiLocalizedMessages.getString("ApiServer.I.1205");
                    if( infoMsgDefault == null ){
                            infoMsgDefault = defaultString;
                    }

                    log_.info(infoMsgDefault);
                break;

                default:
                    defaultString = "The movement of the virtual system failed for an unknown reason.";
                    infoMsgDefault = null;
                    infoMsgDefault = ProxyApiLocalizedMessages.getString("ApiServer.I.415");
                    if( infoMsgDefault == null ){
                            infoMsgDefault = defaultString;
                    }

                    log_.info(infoMsgDefault);
                break;     
            }
        }

        return result;
    }

    /**
     * Takes the text after the last '.', so "interface a.b.ComputerSystem" gives "ComputerSystem";
     * a string without a '.' gives null.
     */
    private String cleanUpClassString(String classString){

        String retValue = null;

        if(classString != null){
            int idx1 = classString.lastIndexOf(".");
            if( idx1 > -1){

                idx1++;

                retValue = classString.substring(idx1);
            }
        }

        return retValue;
    }

    /**
     * Method for returning the values of the 'key' from the meta file
     *
     * @param key - The key you are looking for.
     * @param line - the line from proactivemovemeta.dat where your class resides
     */
    private String getMetaValue(String key, String line)
    {
        // The meta line is a colon-separated list of keys, each followed by its value. In
        // "CS:physicalitem:a.b.C:parentmotion:Foo" the key physicalitem yields "a.b.C"; a missing
        // key yields null.
        String value = null;
        StringTokenizer tok = new StringTokenizer(line, ":");
        while (tok.hasMoreTokens())
        {
            String nextTok = tok.nextToken();
            if (nextTok.equals(key))
            {
                value = tok.nextToken();
                break;
            }
        }
        return value;
    }

    /**
     * Method for returning the line of the proactivemovemeta.dat that resides the class of the model object
     */
    private String getMetaDataLine(String classString)
    {
        // Returns the first line of etc/proactivemovemeta.dat under the home directory that starts
        // with classString. If none does, readLine's final null is kept and null is returned; read
        // errors print a stack trace and also give null.
        String retValue = null;
        BufferedReader buffReader = null;
        FileReader fr = null;

        try
        {
            String homeDir = Props.getHome();
            String metaFileName = homeDir + File.separator + "etc" + File.separator + "proactivemovemeta.dat";
            File metaFile = new File(metaFileName);
            fr = new FileReader(metaFile);
            buffReader = new BufferedReader(fr);
            String line = null;
            while ((line = buffReader.readLine()) != null)
            {
                if (line.startsWith(classString))
                {
                    break;
                }
            }
            retValue = line;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                if (buffReader != null)
                {
                    buffReader.close();
                     fr.close();
                }
            }
            // ignore exceptions
            catch (IOException e) {}
        }

        return retValue;
    }

    /**
     * helper method to search for the getter method of this interface
     */
    private Method getAMethod(ModelObject mo, String setMethodToFind)
    {
        // Searches the public methods of the object's model interface, not of its implementation
        // class, and returns the first one whose name equals the given name ignoring case, or
        // null.
        Class<?> cls = InterfaceIntrospector.getModelObjectInterface(mo.getClass());
        Method methodRequested = null;
        Method[] methods = cls.getMethods();
        int numMethods = methods.length;
        for (int i = 0; i < numMethods; i++)
        {
            Method aMethod = methods[i];
            String methodName = aMethod.getName();

            if (methodName.equalsIgnoreCase(setMethodToFind))
            {
                methodRequested = aMethod;
                break;
            }
        }
        return methodRequested;
    }

    /**
     * This method is a helper method which puts all of the identity sets into an arraylist
     */
    private ArrayList<ArrayList<String>> getIdentitySets(String line)
    {
        // virtualidentity holds attribute sets separated by ';', with the attributes of a set
        // separated by ','; "A,B;C" gives [[A,B],[C]].
        ArrayList<ArrayList<String>> identitySets = new ArrayList<ArrayList<String>>();
        String identityValues = getMetaValue("virtualidentity",line);
        StringTokenizer tok = new StringTokenizer(identityValues, ";");
        while (tok.hasMoreElements())
        {
            String tok1 = (String) tok.nextElement();
            ArrayList<String> arrayOfIdentityAttrs = this.getAttrList(tok1);
            identitySets.add(arrayOfIdentityAttrs);
        }
        return identitySets;
    }

    /**
     * This is a helper method which splits a string of attributes separated by commas into an array list.
     */
    private ArrayList<String> getAttrList(String attrGroup)
    {
        ArrayList<String> attrs = new ArrayList<String>();
        StringTokenizer tok = new StringTokenizer(attrGroup, ",");
        while (tok.hasMoreElements())
        {
            String anAttr = (String)tok.nextElement();
            attrs.add(anAttr);
        }
        return attrs;
    }

    /**
     * This code is to collect the old child objects, and compare with the virtual object to find out
     * which OLD Child 'matches' up.  It will look at the attributes that were listed in the proactivemovemeta.dat
     * file and set as a condition of the matches.
     *
     * This will return null if nothing matches and the Guid if something matches.
     */
    private Guid locateChild(ModelObject[] oldChildArray, ModelObject inVirtualObj, ArrayList<ArrayList<String>> identityAttrSets)
    {
        // A child matches when, for some identity set, every attribute is set on both the child
        // and the virtual object and the values are equal; the first matching child's guid is
        // returned. With sets [[A,B],[C]], a child that differs on B but equals on C matches
        // through the second set.
        Guid matched = null;
        try
        {
            log_.debug("LocateChild: Try to locateChild Object Start");

            boolean stillMatching = true;

            int oldChildCount = oldChildArray.length;

            log_.debug("LocateChild: oldChildArray length = " + oldChildCount);

            //first find the GUIDS of all old child objects...
            for (int i = 0; i < oldChildCount; i++)
            {
                if (matched == null)
                {
                    log_.debug("LocateChild: matched is null");
                    //Get the old child object, and get the method to get the Guid
                    ModelObject childObj = oldChildArray[i];
                    // The candidate guid is taken first and reset to null below if no identity set
                    // matches, so the next child is tried.
                    Method getTheGuid = getAMethod(childObj, "getGuid");
                    matched = (Guid) getTheGuid.invoke(childObj, (Object[])null);

                    log_.debug("LocateChild: Matched Guid is: " + matched.toString());

                    int numSets = identityAttrSets.size();

                    for (int t = 0; t < numSets; t++)
                    {
                        stillMatching = true;
                        ArrayList attrSet = identityAttrSets.get(t);
                        int numAttrs = attrSet.size();

                        for (int b = 0; b < numAttrs; b++)
                        {
                            String anAttr = (String)attrSet.get(b);
                            String getMethodToFind = "get" + anAttr;
                            String hasMethodToFind = "has" + anAttr;

                            //Get the old child object, and get the method to get the value of the attribute

                            Method hasserMethod = getAMethod(childObj, hasMethodToFind);
                            // The has-method found on the child's interface is invoked on the
                            // virtual object too, so both must implement it; otherwise invoke
                            // throws and the result is null.
                            Boolean booleanChildHasThisAttr = (Boolean)hasserMethod.invoke(childObj, (Object[])null);
                            Boolean booleanInVirtualHasThisAttr = (Boolean)hasserMethod.invoke(inVirtualObj, (Object[])null);

                            if (booleanChildHasThisAttr && booleanInVirtualHasThisAttr) //if the attribute value is set
                            {
                                log_.debug("LocateChild: Attributes are set");

                                Method getterMethod = getAMethod(childObj, getMethodToFind);
                                Object childValue = getterMethod.invoke(childObj, (Object[])null);

                                //get the method to get the attribute off of the virtualObj object.
                                Object inVirtualValue = getterMethod.invoke(inVirtualObj, (Object[])null);

                                // Values are compared with equals on the child's value.
                                if (!childValue.equals(inVirtualValue))
                                {
                                    log_.debug("LocateChild: Did not find Match");
                                    stillMatching = false;
                                    break;
                                }
                            }
                            else
                            {
                                log_.debug("LocateChild: NO,attributes are not set");
                                stillMatching = false;
                                break;
                            }
                        }

                        if (stillMatching)
                        {
                            log_.debug("LocateChild: stillMatching still true, Found a match so Breaking from loop");
                            break;
                        }
                    }

                    if (!stillMatching)
                    {
                        log_.debug("LocateChild: Still not found, setting matched guid to null and trying next Guid.");
                        matched = null;
                    }
                }
            }

            if (matched == null)
            {
                log_.debug("LocateChild: Matched is still null, Could not find a match with one of the children");
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
            matched = null;
        }


        log_.debug("LocateChild: Returning the Matched GUID: " + matched);
        log_.debug("LocateChild: Try to locateChild Object End");
        return matched;
    }

    /**
     * Always throws a RemoteException carrying the localized message for the key.
     */
    static void illegalArgumentException(String message) throws RemoteException {
         throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString(message, null, LocaleCoordinator.getCurrentLocale()));
    }

    /**
     * Appends "<field>_X in ('g1','g2',…)" for the non-null, distinct guids, scanning from the end
     * of the array, and returns the set of guids written; a passed set is cleared and reused.
     * Field "(SOURCE" with [g1, g2, g1] gives "(SOURCE_X in ('g1','g2')". A null or all-null array
     * appends nothing and returns null.
     */
    protected static Collection<String> specifyGUIDs(Guid[] GUIDs, StringBuilder SQL, String field, Collection<String> specified) throws RemoteException {
         if (null != GUIDs) {
             int index=GUIDs.length;
             while (0!=index) {
                 Object GUID= GUIDs[--index];
                 if (null == GUID) {
                     continue;
                 }
                 SQL.append(field).append("_X in ('").append(GUID).append('\'');
                 if (null == specified) {
                     specified = new HashSet<String>();
                 } else {
                     specified.clear();
                 }
                 specified.add(GUID.toString());
                 // limit counts down once per additional distinct guid, so the first guid plus 49
                 // more are accepted and a 51st distinct guid raises E.1188.
                 int limit=50;
                 while (0 != index) {
                     GUID= GUIDs[--index];
                     if (null == GUID) {
                         continue;
                     }
                     String guid= GUID.toString();
                     if (specified.contains(guid)) {
                        continue;
                     }
                     if (0 == --limit) {
                         illegalArgumentException("ApiServer.E.1188");
                     }
                     SQL.append(",'").append(guid).append('\'');
                     specified.add(guid);
                 }
                 SQL.append(')');
                 return specified;
             }
         }
         return null;
     }

     protected static boolean empty(String string) {
         return (null == string) || (0 == string.length());
     }

    public final Relationship[] findRelationships(Guid[] sourceGuids, Guid[] targetGuids, String[] types, int comparisonFlags) throws RemoteException {
        // Builds SQL over the relation table. An optional "TYPE_X [not] in (…) AND" comes first,
        // then the source and target guid lists. Bit 2 of comparisonFlags negates the type test,
        // and bit 1 joins the source and target lists with AND instead of OR.
        StringBuilder    SQL=new StringBuilder("select GUID_X, TYPE_X, SOURCE_X, TARGET_X from relation where ");

        Collection<String>   specified = null;
        // Only the first non-empty type opens the list; the rest of the array is consumed inside
        // it, skipping empty and repeated types, with single quotes doubled.
        if (null != types) {
            for (int index = types.length; 0!=index;) {
                String type= types[--index];
                if (empty(type)){
                    continue;
                }
                SQL.append("TYPE_X");
                if (0 != (2&comparisonFlags)) {
                    SQL.append(" not");
                }
                SQL.append(" in ('").append(type.replace("'", "''")).append('\'');
                specified = new HashSet<String>();
                specified.add(type);
                while (0 != index) {
                    type= types[--index];
                    if (empty(type)) {
                        continue;
                    }
                    if (specified.contains(type)) {
                        continue;
                    }
                    SQL.append(",'").append(type.replace("'", "''")).append('\'');
                    specified.add(type);
                }
                SQL.append(") AND ");
                break;
            }
        }
        // With sources, the target list goes into the same parenthesis: sources [s], targets [t],
        // flags 0 give "(SOURCE_X in ('s')or TARGET_X in ('t'))". Targets alone give "TARGET_X in
        // ('t')".
        Collection<String>   specifiedSource = specifyGUIDs(sourceGuids, SQL, "(SOURCE", specified);
        if (null != specifiedSource){
            specifyGUIDs(targetGuids, SQL, 0 == (1&comparisonFlags) ? "or TARGET" : "and TARGET", specifiedSource);
            SQL.append(')');
        } else if (null == specifyGUIDs(targetGuids, SQL, "TARGET", specified)) {
            illegalArgumentException("ApiServer.E.1189");
        }

        String sql= SQL.toString();

        boolean debug= log_.isLoggable(Level.FINE);

        if (debug) {
            log_.debug("findRelationships: sql is: "+sql);
        }

        ArrayList<Relationship> relationships = null;

        // Up to two attempts. A failure is logged, the connection is returned as failed, and the
        // query is tried once more; after two failures the result is null, the same as for no
        // matching rows.
        int nAttempts= 2;
        do {
            boolean failed = false;
            Connection connection= JdbcConnectionFactory.getConnection();
            try {
                Statement statement = connection.createStatement();
                try {
                    ResultSet results = statement.executeQuery(sql);
                    // No rows returns null rather than an empty array.
                    if(!results.next()){
                        return null;
                    }
                    if (null == relationships) {
                        relationships = new ArrayList<Relationship>();
                    } else {
                        // A second attempt starts from an empty list.
                        relationships.clear();
                    }
                    log_.debug("Building model objects");
                    do {
                        Relationship relationship= ModelObjectFactory.newInstance(Relationship.class);

                        relationship.setType(results.getString("TYPE_X"));
                        relationship.setGuid(new Guid(results.getString("GUID_X")));

                        ModelObject sourceMO = ModelObjectFactory.newInstance(ModelObject.class);
                        sourceMO.setGuid(new Guid(results.getString("SOURCE_X")));
                        relationship.setSource(sourceMO);

                        ModelObject targetMO = ModelObjectFactory.newInstance(ModelObject.class);
                        targetMO.setGuid(new Guid(results.getString("TARGET_X")));
                        relationship.setTarget(targetMO);

                        relationships.add(relationship);
                    } while(results.next());
                    log_.debug("model objects built");
                } finally {
                    try{
                        statement.close();
                    }catch(SQLException eSQL){
                        log_.info(eSQL);
                    }
                }
                int numFound= relationships.size();
                if (debug) {
                    log_.debug("findRelationships: num relationships found: "+numFound);
                }
                return relationships.toArray(new Relationship[numFound]);
            } catch(Exception e){
                failed = true;
                log_.error(e);
            } finally {
                JdbcConnectionFactory.returnConnection(connection, failed);
            }
        } while (0!=--nAttempts);
        return null;

    }

	/**
	 * Returns true if the user is an internal server user, false otherwise.
	 */
	private boolean isInternalUser(String username) {
		// Exactly these three account names count as internal; null does not.
		if (username == null) { return false; }
		if (username.equals("_discmgr") || username.equals("_topomgr")  || username.equals("_pfm")) {
			return true;
		}
		else { return false; }
	}

    @Override
    public void logout(ApiServerBean bean, String sessionId) throws RemoteException {
        LogContext.create("service", "ApiServer");
        try {
            LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
            LogContext.create("service", "ApiServer");
            ApiLoginInterface     loginOal= bean.getLoginClass().checkSessionId(sessionId);
    		// Sessions of internal users are left alone: no cursors are closed and super.logout is
    		// not called.
    		if (((loginOal.getUser() != null) && isInternalUser(loginOal.getUser()))) {
    			return;
            }
            boolean debug= log_.isLoggable(Level.FINE);
            if (debug) {
                log_.debug("logout: sessionId: "+sessionId);
            }
            // Cursor ids are copied into a new list first, because closeCursor removes entries
            // from edm.cursors while the loop runs.
            ApiContext edm= cacheGet(sessionId);
            if (null!=edm){
                if (null!=edm.cursors){
                    //clean up all cached cursors
                    List cursorList = new LinkedList(edm.cursors.keySet());

                    if (debug) {
                        log_.debug("logout: will close "+cursorList.size()+" cursors.");
                    }
                    for(Iterator it=cursorList.iterator(); it.hasNext(); ){
                        String cursorId = (String)it.next();
                        closeCursor(sessionId, cursorId);
                    }
                    if (debug) {
                        if ((null==edm.cursors) || (0==edm.cursors.size())) {
                            log_.debug("logout: no cursors remain.");
                        } else {
                            log_.debug("logout: "+edm.cursors.size()+" cursors remain.");
                        }
                    }
                }
            }
            // The base logout runs only after every cursor of the session has been closed.
            super.logout(bean, sessionId);
        } catch (Exception ex) {
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error("logout failed", ex);
                log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.19", new Object[]{ex}));
                throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.19", new Object[] {ex}, LocaleCoordinator.getCurrentLocale()), ex);
            }
        } finally {
            LocaleCoordinator.endLocale();
        }
    }

    /**
     * Builds a new ComputerSystem holding only the identifying attributes that are set on cs, plus
     * the host system and managed system name. If an attribute read fails as not set, the original
     * object is returned instead.
     */
    protected ComputerSystem lightWeightCS(ComputerSystem cs) {
        try {
            ComputerSystem lwCS = ModelFactory.newInstance(ComputerSystem.class);
            if (cs.hasSignature()) {
                lwCS.setSignature(cs.getSignature());
            }
            if (cs.hasPrimaryMACAddress()) {
                lwCS.setPrimaryMACAddress(cs.getPrimaryMACAddress());
            }
            if (cs.hasSerialNumber()) {
                lwCS.setSerialNumber(cs.getSerialNumber());
            }
            if (cs.hasModel()) {
                lwCS.setModel(cs.getModel());
            }
            if (cs.hasManufacturer()) {
                lwCS.setManufacturer(cs.getManufacturer());
            }
            if (cs.hasVMID()) {
                lwCS.setVMID(cs.getVMID());
            }
            if (cs.hasSystemBoardUUID()) {
                lwCS.setSystemBoardUUID(cs.getSystemBoardUUID());
            }
            if (cs.hasHostSystem()) {
                lwCS.setHostSystem(cs.getHostSystem());
            }
            if (cs.hasUUID()) {
                lwCS.setUUID(cs.getUUID());
            }
            if (cs.hasManagedSystemName()) {
                lwCS.setManagedSystemName(cs.getManagedSystemName());
            }
            return lwCS;
        } catch (AttributeNotSetException e) {
            log_.error(e);
            return cs;
        }
    }

    public boolean isMigrationRunning(ApiServerBean bean,  String sessionId) throws RemoteException {
      TopologyManager tm = null;
      // Asks the session's topology manager; any failure, including a bad session, becomes E.148.
      try {
        ApiLoginInterface loginOal = bean.getLoginClass ().checkSessionId (sessionId);
        tm = loginOal.getTopoMgr (topologyManagerFactory);
        return tm.isMigrationRunning ();
      } catch (Exception e) {
        log_.error (e);
        throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.148", new Object[] {e}, LocaleCoordinator.getCurrentLocale()));
      }
    }
} /* End of class DataWorker */
