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

/**
 * This class is used to access the Data Source to deliver data to API clients.
 * It deals with database data.
 */
public class DataWorker extends ApiServerWorker
{  
	static class ApiContext {
		EDMInterface edm;
		ApiModel m;
		DataResultSet ds;
		DataView view;
		Collection<String> attribs;
		Collection fetchGroup;
		ArrayList objs;
		Map<String, ApiContext> cursors = new HashMap<String, ApiContext>();
		String cachedCursor;
		ApiServerBean bean;
		Collection tmcoll;
		RedoRecord redo;
		Iterator tmiter;
		int tmcount;
		int fetchFirst;
		ModelObjectResolver moResolver;
		XMLUtils.Args xmlUtilsArgs = new XMLUtils.Args();
	}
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

	private MOVerifier moVerifier;

	public DataWorker(TopologyManagerFactory topologyManagerFactory, ApiProps props) {
		super(topologyManagerFactory, props);
	}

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
		try
		{
			LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
			LogContext.create("service", "ApiServer");

			findInitXML(apiServer, sessionId, null,
						new Guid[]{object_id}, depth, 1, 
						indent, null, null, mss, permissions, null);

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
			final boolean debug = log_.isLoggable(Level.FINE);
			if (debug) {
				log_.debug("findInitXML, sessionId: " + sessionId + 
						   ", query: " + query + ", depth: " +
						   depth + ", indent: " + indent + ", fetchsize: " +
						   fetch_size + ", guids: " +
						   (guids == null ? "null" : Integer.valueOf(guids.length)) + ", suppressList: " + suppressList);
			}

			if ((query == null && guids == null) ||
				(depth < -1) || 
				(indent < 0))
			{
				log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1010"));
				
				throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.1010", LocaleCoordinator.getCurrentLocale())); 
			}

	        final StringBuilder rootBuf = new StringBuilder();
	        ApiContext edm = cacheGet(sessionId);
	        findInit3(apiServer, sessionId, edm, query, guids, depth,
	        		  jdoQuery, jdoVarDecl, null, mss, permissions, rootBuf, false);
	        List<?> list = edm.objs;
	        edm.objs = null;

	        final List<?> objList = list;
	        if (objList != null)
	        {
	            try {
					if (exportMode_) {
						list = stripRedundancies(list);
					}
		        	Map<Class<?>, String> suppressClasses = convertSuppressList(suppressList);
		        	String[] attribs = edm.attribs != null && !edm.attribs.isEmpty()
						? new ArrayList<String>(edm.attribs).toArray(new String[edm.attribs.size()]) : null;
					TopologyManager tm = null;
					ModelObjectResolver moResolver = null;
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
		        	if (edm.tmcoll != null) {
		        		m = new ApiModel(edm.tmcoll, rootBuf.toString(), depth, fetch_size, suppressClasses, 
		        						 attribs, edm.fetchGroup, moResolver);
		        	}
		        	else {
		        		m = new ApiModel(list.toArray(new ModelObject[list.size()]), 
		        						 rootBuf.toString(), depth, attribs, edm.fetchGroup, fetch_size, null, suppressClasses, moResolver);
		        	}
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
					m.setSourceName(sourceName_);
		        	edm.m = m;
	            }
	            catch(Exception e)
		        {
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

	private Map<Class<?>, String> convertSuppressList(String slist)
		throws ClassNotFoundException
	{
		if (slist == null || slist.length() == 0) return null;
		String[] entries = slist.split(",");
		if (entries.length == 0) entries = new String[]{slist};
		Map<Class<?>, String> map = new HashMap<Class<?>, String>();
		for (int i = 0; i < entries.length; i++) {
			if (entries[i] == null) continue;
			String[] pair = entries[i].split("\\.");
			if (pair.length == 0) pair = new String[]{entries[i]};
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
	        edm = cacheGet(sessionId);
	        m = edm.m;
			if (m == null && edm.ds == null)
			{
				log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.125"));
				throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.125", LocaleCoordinator.getCurrentLocale()));
			}		        		  
		    
		    try {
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
		    		if (m.next()) {
		    			res = m.toXml(null);
		    		}
			    }
			}
			catch (Exception ex) {
				log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.127"), ex);
				
				throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.128", new Object[]{ex}, LocaleCoordinator.getCurrentLocale())); 
			}
		    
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
		
        String importPrefix = "IMPORT ";
        if (query != null && query.indexOf(importPrefix) == 0) { //$NON-NLS-1$
            // import data from the given directory            	
            String dir = query.substring(importPrefix.length());            	
            doImport(apiServer, dir, sessionId);
            return;
        }
        String listPrefix = "LIST ";
        if (query != null && query.indexOf(listPrefix) == 0) { //$NON-NLS-1$
            // list the given directory            	
            String dir = query.substring(listPrefix.length());            	
            doList(dir);
            return;
        }    		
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
		
		Collection<String> attribs = new HashSet<String>();		
		Collection fetchGroup = null;
		QueryDesc qd = null;
		int fetchFirst = -1;		
        
		try
        {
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
        if (guids != null) {
        	useCursor = false;
        }
		String root = query;
		if(guids == null) {
			boolean isLocal = false;

			if (jdoQuery == null && ordering == null) {
				try {
					EDMInterface e = EDMFactory.getEDM(apiServer,sessionId);
					qd = e.getLocalQueryString(query, mss);
					if(qd.fetchFirst > 0) {
						fetchFirst = qd.fetchFirst;
					}
	        		isLocal = qd.isLocal;
	        		if(null != qd.attributeList) {	       			
	        			attribs = qd.attributeList;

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
				
				if(!isLocal) {
					try
					{
						edm.edm = EDMFactory.getEDM(apiServer,sessionId);
						if(qd.attributeList.size() > 0) {
							edm.attribs = qd.attributeList;
							edm.fetchGroup = qd.fetchGroup;
						}
						String[] doms = qd.domains.toArray(new String[qd.domains.size()]);
						edm.view = edm.edm.getDataViewNonRMI(qd.root.toString(), doms);
						if (edm.view == null) {
							throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1013", new Object[]{query}, LocaleCoordinator.getCurrentLocale()));
						}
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
		boolean exSubs = qd == null ? false : qd.excludeSubclasses;
		Collection coll = null;
		RedoRecord redo = null;

        try
        {
        	if (guids == null) {
        		cls = ApiLookup.lookup(root);
        		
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

        		coll = getObjectsByClass(apiServer, sessionId,
        							 cls, jdoQuery, jdoVarDecl, 
        							 permissions, useCursor, exSubs, ordering, fetchGroup, depth, 0, initialFetch, attribs);
        		redo = new RedoRecord(cls, jdoQuery, jdoVarDecl, permissions, exSubs, ordering, fetchGroup);
        		if (!useCursor) {
        			list = copyCollToList(coll, cls, apiServer, sessionId, fetchFirst, depth);
        		}
        	}
        	else {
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
            
        if (root != null && rootBuf != null && rootBuf.length() == 0) {
        	rootBuf.append(root);
        }
		if(null != attribs && !attribs.isEmpty()) {
			edm.attribs = attribs;
		}
		if (guids == null) {
			edm.fetchGroup = fetchGroup;
		}
		
		edm.objs = list;		
		if (useCursor) {
			if(edm.tmcoll != null) {
				closeTMCursor(edm);
			}
			edm.tmcoll = coll;
			edm.redo = redo;
		}
		edm.tmiter = null;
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

			    if (exportMode_) {
			    	try {
			    		Guid id = ((ModelObject)tmpobj).getGuid();
			    		exportMap_.put(id, id);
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

		if(exportMode_ && isSpecial(cls)) {
			list.addAll(getDependents(apiServer, list, sessionId, depth));
		}

		return list;
	}
	
	private ArrayList stripRedundancies(List list)
	{
		ArrayList newList = new ArrayList(list.size());
		for (int i=0; i < list.size(); i++) {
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

	private ApiContext getApiContext(String sessionId, String cursorId)
	{
		ApiContext apiContext = cacheGet(sessionId);
		if (apiContext != null && apiContext.cursors != null) {
			ApiContext ctx = apiContext.cursors.get(cursorId);
			return ctx;
		}
		return null;
	}

	public XMLUtils.Args getXmlUtilsArgs(String sessionId, String cursorId)
	{
		ApiContext apiContext = getApiContext(sessionId, cursorId);
		if (apiContext != null) {
			return apiContext.xmlUtilsArgs;
		}
		return new XMLUtils.Args();
	}

	public ModelObject getModelObjectUsingModelObjectResolver(String sessionId, String cursorId,
															 Guid guid, int depth, String []attribs)
	{
		ApiContext apiContext = getApiContext(sessionId, cursorId);
		if (apiContext != null && apiContext.moResolver != null) {
			return apiContext.moResolver.getModelObject(guid, depth, attribs);
		}
		return null;
	}

}
