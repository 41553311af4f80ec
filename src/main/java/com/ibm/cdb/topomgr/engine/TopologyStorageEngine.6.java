package com.ibm.cdb.topomgr.engine;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.ServerID;
import com.seldelor.platform.util.extension.iterable.ArrayX;
import com.seldelor.platform.util.extension.iterable.EntryMap;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.SessionTimeoutException;
import com.seldelor.topomgr.jdo.PersistentObjectJdo;
import com.seldelor.topomgr.jdo.topology.service.ServiceInfrastructureJdo;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TMCursorImpl;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.context.TopologyQueryContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.JdoMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.proxy.ILocal;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;
import com.ibm.cdb.topomgr.util.extension.DataObjects.OpenQuery;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;
import com.ibm.cdb.topomgr.util.extension.reflect.ClassX;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.regex.Pattern;

import javax.jdo.FetchGroup;
import javax.jdo.JDOCanRetryException;
import javax.jdo.JDODataStoreException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;
import javax.jdo.spi.JDOImplHelper;

/**
 * this class is the JDO layer that talk to eCmdb.
 */
@SuppressWarnings("all")
public class TopologyStorageEngine implements TopoEngine {

	private static Logger log_ = LogFactory.getLogger(TopologyStorageEngine.class);

	// permission required by calls that read data
	private static final String[] READ_PERMISSION = {"Read"};

	// use factory to get...
	private static final TopomgrProps props = TopologyManagerFactory.getProps();

	/**
	 * version
	 */
	private long version_;

	/***
	 * token
	 */
	private long token_;

	private ServerID serverId;

	/**
	 * security
	 */
	private SessionContext sessionCtx_;

	/**
	 * security
	 */
	private com.seldelor.securitymgr.client.SecurityManager securityMgr_;

	/**
	 * persistence
	 */
	private PersistenceManager pm_;

	/**
	 * Identifier for query stored in resultMap
	 */
	private static long queryId_;

	private static final Object mutex_ = new Object();

	/**
	 * collection of streaming results
	 */
	private static final Map<Object,TopologyQueryContext> resultMap =
	    new ConcurrentHashMap<Object,TopologyQueryContext> ();

	public static class QueryInCache extends QueryDeepCache<Collection> {

	    protected FetchGroups groups;
        public Query query;

        protected QueryInCache(int depth) {
	        super(depth);
        }

        /**
         * close only records the fetch groups for the cursor context and always returns false.
         */
        @Override
        public boolean close(FetchGroups entities) {

            groups = entities;

            return false;
        }


	}
	/**
	 * Used to detect if an order by clause has to be modified so that
	 * the unique identifer column pk_ is used as a tie breaker when
	 * other regular sort columns are used that are not unique.
	 */
	private static final Pattern ORDER_BY_PK = Pattern.compile(
	        "(.*[ ,])?pk_([ ,].*)?");
	
    public TopologyManagerEngine engine;
	
	private static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>
	 FetchGroupFIND = FetchGroups.create("cmdbSource_",
	      "guid_", "objectType_");
	
	/**
	 * fetch groups for search by "className_" only
	 */
	private static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>
	 FetchGroup_ClassName = FetchGroups.create("className_");

    /**
     * Runs a query for objects of the given type in the current version and
     * returns a cursor over the results.
     *
     * @throws AuthorizationException
     * @throws InvalidParameterException
     * @throws RemoteException
     */
    public final <T> TMCursorImpl<T> findCursor(Class<T> procy, String variableDecl, String paramDecl, Map params, String orderingDecl, boolean instOfAll, boolean fillCache, String[] permissions, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetchGroups, int depth, int fromPos, int batchSize, boolean useMO, Collection<String> attributes, Collection moFactoryfetchGroups, Object... filters)
    throws AuthorizationException, InvalidParameterException, RemoteException {
        String variableDeclaration = variableDecl;
        StringBuilder filter = new StringBuilder();
        if (props.getDataLevelSecurityEnabled()) {
            /*
             * this portion of the code will add contraints to the query
             * filter clause (for the query) to include access collection
             * restrictions
             */
            try {
                // A null permission list is treated as a request for read permission.
                if (permissions == null) {
                    permissions = TopologyStorageEngine.READ_PERMISSION;
                }
                // get the access collections for this session
                Collection<String> acGuids = securityMgr_.getAccessCollections(this.sessionCtx_, permissions);
                log_.debug("find - Accession Collections are : ");
                dumpAccessCollections(acGuids);
                boolean topLevel = isTopLevelObject(procy);
                if (topLevel) {
                    int sz = acGuids.size();
                    // A top level type with no access collections for the session yields a cursor
                    // with id -1, which has no entry in resultMap, so hasNext is false, size is 0
                    // and next returns an empty list.
                    if (0 == sz) {
                        return createCursor(-1);
                    }
                    // Holding the default access collection skips the extra filter; otherwise the
                    // Node variable and the access collection clause are added to the query.
                    if (!hasDefaultAccessCollection(acGuids.toArray(new String[sz]))) {
                    	variableDeclaration = generateQuery(true, filter, acGuids, variableDeclaration);
                    } 
                }
            } catch (SessionTimeoutException ste) {
                throw new AuthorizationException( TopomgrLocalizedMessages.getString(
                 "TopologyStorageEngine.E.28"));
            }
        }

        Class moCls = InterfaceIntrospector.getModelObjectInterface(procy);
        PersistenceManager manager = this.getPM();
	    try {
			// Query execution and result iteration lock the persistence manager, as next does, so
			// one manager is never driven by two threads at once.
			synchronized (manager) {
                 Class JDO = JdoMap.getJdoClass(moCls);

                /*
                 * Execute the query.  Use the mapping of model objects to JDO objects
                 * to determine which JDO class.
                 */

                Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> groups =
                   PersistenceFacade.fetch(fetchGroups, FetchGroupFIND, JDO);

                /*
                 * Anonymous query that declares variables, parameters, ordering and
                 * range before executing, and keeps a reference to the query.
                 */
                final String variable = variableDeclaration;

                // A batch size of zero or less falls back to the configured fetch batch size;
                // getAllObjectsCursor passes 0 and always gets the default.
                if (batchSize <= 0) {
                	batchSize = props.getFetchBatchSize();
                } 
                final int FETCH_SIZE = batchSize;
                QueryInCache query = new QueryInCache(depth) {

                    @Override
                    protected Object filter(Query candidate, StringBuilder f) {

                        if (null != variable) {
                            candidate.declareVariables(variable);
                        }

                        if (null != paramDecl) {
                            candidate.declareParameters(paramDecl);
                        }

                        if (null != orderingDecl) {
                            // An ordering that already names pk_ is used as is; any other ordering
                            // gets pk_ appended as a tie breaker so that ranges taken with
                            // setRange over non-unique sort columns stay stable between batches.
                            if (ORDER_BY_PK.matcher(orderingDecl).matches()) {
                                candidate.setOrdering(orderingDecl);
                            } else {
                                candidate.setOrdering(orderingDecl + " , pk_ ascending ");
                            }
                        } else {
                        	// With no ordering given, rows are ordered by pk_ alone so consecutive
                        	// ranges neither repeat nor skip rows.
                        	candidate.setOrdering("pk_ ascending");
                        }
                        this.query = candidate;
                        // The range is half open: fromPos 100 with a batch size of 50 asks for
                        // rows 100 to 149.
                        candidate.setRange(fromPos, fromPos + FETCH_SIZE);
                        return execute(candidate, params);
                    }
                };
                final long keyId;
                // queryId_ is static and shared by every engine, so the increment is guarded by
                // the shared mutex to keep cursor ids unique across threads.
                synchronized (mutex_) {
                    keyId = ++queryId_;
                }

                tqc(null);
                
                // With no extra filters only the deleted and version conditions apply; otherwise
                // the filters are wrapped in parentheses so an "||" inside them cannot escape the
                // conjunction with deleted_ and version_.
                resultMap.put(keyId, new TopologyQueryContext(params, ArrayX.empty(filters) ? PersistenceFacade.query(JDO, instOfAll, manager, groups, query,
                 new Object[]{"deleted_ == false && version_ == ", version_, filter}) : PersistenceFacade.query(JDO, instOfAll, manager, groups, query,
                       new Object[]{'(', filters, ") && deleted_ == false && version_ == ", this.version_, filter}), query, fillCache, fetchGroups, FETCH_SIZE, fromPos,
                         query.groups, useMO, attributes, moFactoryfetchGroups, depth));

                log_.debug("TopologyStorageEngine.findCursor() STOP ***********************************************");

                return createCursor(keyId);
            }
	    } catch (Exception ex) {
            if (log_.isLoggable(Level.SEVERE)) {

	            log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.26"), ex);
            }
            
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * This method will construct the security filter part of the query
     * based on the given access collection guids. For e.g.
     * if the acGuids is = [ac1guid, ac2guid] then the following snippet
     * will be returned.
     * <pre>
     * ac == "ac1guid" || ac == "ac2guid"
     * </pre>
     * @param acGuids Collection of access collection guids
     * @param ac identifier on which the query operates.
     * @return String which can be appended to the query for security filtering
     */
    private String buildQuery(Collection<String> acGuids, String ac) {
        StringBuilder filter = new StringBuilder();
        for (String g : acGuids) {
            if (filter.length() == 0) {
                filter.append(ac + " == \"");
            } else {
                filter.append(" || " + ac + " == \"");
            }
            filter.append(g).append('"');
        }
        return filter.toString();
    }
	
    /*
     * Appends the access collection restriction to the filter and returns the
     * variable declaration extended with the Node alias.
     */
    private String generateQuery(boolean condition, StringBuilder varDecl, Collection<String> acGuids,String originalVar) {
    		String s = originalVar;
    		if (s == null || s.trim().length() == 0) {
    			s = "";
    		} else {
    			s += ';';
    		}
    		
    		if (condition) {
			    varDecl.append(" && ");
		    }
    		 
    		//add alias to the Node table
			varDecl.append("(Node.sourceGuid_ == guid_) && (");
		    varDecl.append(buildQuery(acGuids, "Node.parentNode_.guid_"));

		    varDecl.append(')');
		    s += " com.seldelor.topomgr.jdo.topology.customCollection.NodeJdo Node;" ; 
		    s = s.trim();
    	return s;
    }

    private <T> TMCursorImpl<T> createCursor(final long queryId) {
        // no transaction id in auto-commit mode
        long txid = engine.autoCommit_ ? 0 : token_;

        TMCursorImpl<T> cursor = new TMCursorImpl<T>(queryId, this.version_, this.sessionCtx_, txid, serverId);

		// set the topology manager on the cursor
		try {
			cursor.setTopologyManager(TopologyManagerFactory.getDefaultFactory().getTopologyManager(this.version_, this.sessionCtx_, txid, this.serverId));
		} catch (Exception x) {
			throw new IllegalStateException ("Could not create TopologyManager");
		}

        
        return cursor;
    }

    public boolean hasNext(long queryId) {

        TopologyQueryContext qc_ = tqc(Long.valueOf(queryId));

        if(log_.isLoggable(Level.FINE)) log_.debug("****** Number of elements in the resultMap is: " + resultMap.size());

        // A query id that is unknown or already closed reports no further elements.
        return null == qc_?false:    (CollectionX.empty(qc_.getResult())?false:true);
    }

    public List next(long queryId) throws RemoteException {
        return next(queryId,0);
    }

    public List next(long queryId, int fetchSize) throws RemoteException {

        // find context
        TopologyQueryContext qc_ = tqc(Long.valueOf(queryId));
        if (qc_ == null) {
            return Collections.EMPTY_LIST;
        }

        // get iterator, possible may not be initialized
        Iterator iter = qc_.getIterator();
        // if not initialized, remove context and return empty
        if (iter == null) {
            // remove results
        	resultMap.remove(Long.valueOf(queryId)); 
        	return Collections.EMPTY_LIST;
        }

        boolean fillCache = qc_.getFillCache();
        final PersistenceManager pm = getPM();

        try {
			
        	synchronized (pm) {
                 int count = 0;
                 List results = new ArrayList();
                 EntryMap<Object, Proxies> wrapped = qc_.wrapped();
                 
                 // set fetch size
                 int FETCH_SIZE = qc_.getFetchSize();
                 
                 // set fetch size appropriately at the next(long, fetchsize) level
                 if (fetchSize > 0) {
                 	// now obtain max size and check requested size
                 	int maxFetchSize = props.getFetchBatchSize();
                 	if (fetchSize < maxFetchSize) {
                 		FETCH_SIZE = fetchSize;
                 	}
                 	else {
                 		FETCH_SIZE = maxFetchSize;
                 	}
                 }

                 int fetched = qc_.getFetched();

                 // count starts at 0 and only grows, so this loop ends only through the break
                 // statements.
                 while (count > -1) {
                     // stop when we get the number or run out of instances
                     if (FETCH_SIZE == count) {
                    	 qc_.setFetchSize(FETCH_SIZE);
                         if (qc_.done()) close(queryId);
                         break;
                     } else if ( ! iter.hasNext()) {
                         // Running out of the iterator while the stored fetch size equals the
                         // current batch size ends the cursor. Otherwise the context is asked for
                         // a further result set and iteration continues with a new iterator.
                         if (FETCH_SIZE == qc_.getFetchSize()) {
                             close(queryId);
                             break;
                         }
                         /*
                          * Not done yet, so get the iterator again.
                          */
                         if (qc_.done()) {  // no more
                             close(queryId);
                             break;
                         }
                         else {
                             // get next context results set
                             // reset iterator
                             Iterator iter2 = qc_.getIterator();
                             iter = iter2;
                         }
                     }
                     // grab the guid to see if we have already processed object
                     if (log_.isLoggable(Level.FINE)) {
                         log_.debug("TopologyStorageEngine.next():count is - " + count);
                     }
                     BaseJdo candidate = (BaseJdo) iter.next();
                     count++;
                     fetched++;
                     // The running total is saved in the context after every element so a later
                     // call resumes the count.
                     qc_.setFetched(fetched);

                     Guid GUID = candidate.getGuid();
                     if ( ! qc_.getReturnModelObjects()) {
                         /*
                          * Rules for handing results on the server side.  Regardless of the
                          * cache, we want to return unique model objects for the objects of the
                          * type requested by the client.  If the client wants the cache, then we
                          * want to load the entire cache when we get the first model object.
                          */
                         Proxies proxies=wrapped.putIfAbsent(GUID,null);
                         Object model;
                         if (null == proxies) {
                             proxies = new Proxies(model = proxy(candidate),fillCache);
                             wrapped.put(GUID, proxies);
                         } else {
                             if(Proxies.FILL_CACHE!= (model=proxies.get(fillCache,this))) {
                                 results.add(model);
                                 continue;
                             }
                             proxies.fillCache(model = proxy(candidate));
                         }

                         Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> fetch =
                             qc_.getFetchGroups();
                         // only do the fancy table stuff if client wants full cache from single object.
                         if (fillCache) {
                             initialize(model, candidate, wrapped, pm, proxyWrapperMap(candidate.properties(fetch), pm, wrapped, fetch), fetch);
                         }
                         else {
                             initialize(model, candidate, wrapped, pm, fetch);
                         }
                         results.add(model);

                     } else {
                         if (log_.isLoggable(Level.FINE)) {
                             log_.debug("Using real model objects at depth :"+qc_.getDepth());
                         }

                         /*
                         * First get attributes
                         * Then construct factory and get model map
                         * Then call newInstance
                         */
                         ModelObject mo= null;
                         Collection attribs = qc_.getAttribs();

                         Collection moFetch = qc_.getMoFactoryFetchGroups();
                         ModelFactoryHandler mfHandler = new ModelFactoryHandler(this, pm, version_, engine);
                         int depth = qc_.getDepth();
                         // A depth of -1 in the context is passed to the model factory as -7.
                         if (-1 == depth) {
                             depth = -7;
                         }
                         // An explicit attribute list takes precedence over the model factory
                         // fetch groups.
                         if (null != attribs && attribs.size() > 0) {
                             mo = (ModelObject) ModelFactory.newInstance(candidate, depth, attribs, mfHandler);
                         } else {
                             mo = (ModelObject) ModelFactory.newInstance(candidate, qc_.getMoFactoryFetchGroups(),
                                                    depth, mfHandler);
                         }
                         results.add(mo);
                     }
                 }
                 log_.debug("Closed all resources held by this iterator. ***************\nTopologyStorageEngine.next() REALLY STOP ***********************************************");
                 // The context is touched after each successful batch.
                 qc_.touch();                 
                 return results;
             }

        }
        catch (Exception ex) {
	        if (log_.isLoggable(Level.SEVERE)) {

	            log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.26"), ex);
            }

            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    public int size(long queryId) {

        TopologyQueryContext qc_ = tqc(Long.valueOf(queryId));

        return null == qc_?0:qc_.size(); 
    }

    /**
     * Closes the cursor with the given query id and releases the engine when
     * no transaction is active.
     *
     * @param queryId
     *
     * It is OK to close an already closed or non-existent query ID.
     */
    public final void close(long queryId) {
        // The context is removed from resultMap before being closed, so a second close on the same
        // id finds nothing and only repeats the engine release check.
        try {
            TopologyQueryContext qc_ = tqc(Long.valueOf(queryId), true);
            if (null != qc_) {
                qc_.close();
            }

            log_.debug("Closed cursor id " + queryId + ".  There are " + resultMap.size() + " open cursors.");

        } finally {
			// The engine goes back to the factory only when no transaction is open on the
			// persistence manager, even if closing the context failed.
			synchronized (pm_) {
			    if ( !pm_.currentTransaction().isActive()) {
			        TopologyManagerEngineFactory.releaseEngine(engine);
			    }
			}
        }
    }

    /**
     * @param procy
     * @param mind true to exclude subclasses
     * @param fillCache
     * @param permissions The permission codes that must be met for the objects to be
     * returned
     * @param groups
     * @return
     * @throws AuthorizationException
     * @throws InvalidParameterException
     * @throws RemoteException
     */
        public final <T> Collection<List<T>> getAllObjectsCursor(final Class<T> procy, boolean mind,
                         boolean fillCache, final String[] permissions,
                         final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> groups)
        throws AuthorizationException, InvalidParameterException, RemoteException {

        // mind true excludes subclasses, so instanceof-all is its negation; depth, start position
        // and batch size are 0, and the batch size falls back to the configured default.
        return findCursor(procy, null, null, null,
            null, !mind, fillCache, permissions, groups, 0, 0, 0);
    }
    
    private ModelObject rebuildProxy4Ecmdb( ModelObject model) {
		log_.debug("rebuildProxy4Ecmdb() reset proxy service pointer to ecmdb");
        /*
        * Walks the cached attributes of the proxy and recursively rebuilds
        * the contained model objects.
        */
        ILocal proxy = (ILocal)model;

        Map<Object, Object> attributes = proxy.getAllAttributesInCache();

        for(Map.Entry entry:attributes.entrySet()) {
            Object val = entry.getValue();
            if(val instanceof ModelObject) {
                ModelObject toRecurse = (ModelObject) val;
                ModelObject recursed = rebuildProxy4Ecmdb(toRecurse);
                attributes.put(entry.getKey(),recursed);
            }
        }
        return model;
    }
    
    /**
     * Gets all versions of an object. If the object exists in the current
     * topology, 0 is added to the version list (this is the current version
     * in eCmdb). The versions from the archive are fetched and added to the
     * list.
     * 
     * @param guid guid of object
     * @param wrapped proxies already created
     * @return list of version numbers fetched
     * @throws ObjectNotExistsException when guid does not correspond to an object
     * @throws AuthorizationException if does not have read access to object
     * @throws RemoteException when any other exception occurs
     */
    public final List<Long> getObjectVersionsByGuid(Guid guid, EntryMap<Object, Proxies> wrapped) 
    throws ObjectNotExistsException, AuthorizationException, RemoteException {

        // skip security check in non-security mode
        if (props.getDataLevelSecurityEnabled()) {
            try {
                log_.debug("getObjectVersionsByGuid - Accession Collections waiting...");
                // get the access collections for this session
                Collection<String> acGuids = securityMgr_.getAccessCollections(this.sessionCtx_, TopologyStorageEngine.READ_PERMISSION);
                log_.debug("getObjectVersionsByGuid - Accession Collections are : ");
                dumpAccessCollections(acGuids);
                boolean isInAccess = isGuidInAccessCollection(guid, acGuids.toArray(new String[acGuids.size()]), wrapped);
                if ( ! isInAccess) {
                    throw new AuthorizationException(TopomgrLocalizedMessages.getFormattedString(
                     "TopologyStorageEngine.E.30", Arrays.deepToString(TopologyStorageEngine.READ_PERMISSION),
                      guid));
                }
            } catch (InvalidParameterException ipe) {
                if (log_.isLoggable(Level.SEVERE)) {

                    log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.1"), ipe);
                }

                throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.1"));
            } catch (SessionTimeoutException ste) {
                throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.28"));
            }
        }

        List<Long> versions = new ArrayList<Long>();

        // check in current topology
        Object model = null;
        try {
            // Version 0 stands for the current topology and is listed first; a missing current
            // object is not an error here because archived versions may still exist.
            model = getObjectInCurrentTopology(guid, false, wrapped, TopologyManagerEngine.FetchGroupEMPTY);
            if (model != null) {
                versions.add(0L);
            }
        } catch (ObjectNotExistsException onee) {
            log_.debug("object does not exist in current version");
        }     

        // check in archive
        versions.addAll(getObjectArchivedVersionsByGuid(guid));
        return versions;
    }

    public static abstract class InCache<T> extends OpenQuery.InCache<T> {

	    public boolean add(
                FetchGroup group_, Collection<String> PROPERTY_FETCH_GROUPS) {

            return TopologyStorageEngine.addPK(group_, PROPERTY_FETCH_GROUPS);

        }

        @Override
        public boolean added(Class<? extends DataObject> JDO_, Class<? extends DataObject> memberJDO) {
            return ClassX.assignable(JDO_, memberJDO);
        }
        
        protected boolean retry( int retry, JDOCanRetryException canretry ){
            return TopologyStorageEngine.retry(retry,canretry);
        }
	}

	/**
	 * The shared query maps each archived row to its version number; a null result from the
	 * execution is passed on as null.
	 */
	public static final OpenQuery<List<Long>> VERSIONs = new InCache<List<Long>>() {

        @Override
        protected Object filter(Query query, StringBuilder param) {
            Iterable<BaseJdo> result = PersistenceFacade.execute(this, query);
            if(null == result) {

                return null;
            }
            List<Long> versions = new ArrayList<Long>();
            for(BaseJdo candidate:result) {
                versions.add(candidate.getVersion());
            }
            return versions;
        }

        public void thrown(Exception ex) {
            log_.warning(ex);
        }
    };

    /**
     * Gets the versions of an object from the archive.
     *
     * @throws ObjectNotExistsException
     * @throws AuthorizationException
     * @throws RemoteException
     */
    List<Long> getObjectArchivedVersionsByGuid(final Guid guid)
    throws ObjectNotExistsException, AuthorizationException, RemoteException {

        PersistenceManager pm = null;

        if (log_.isLoggable(Level.FINE))
            log_.debug("getObjectArchivedVersionsByGuid for guid = " + guid);

        try {
            pm = getArchivedPersistenceManager();
           PersistentObjectJdo persobjjdo = getPersistentObjectJdo(guid, pm, FetchGroup_ClassName);

           // When the lookup finds nothing, ServiceInfrastructureJdo is unregistered from the JDO
           // implementation helper and the lookup is tried once more before the object is reported
           // missing. The unregistration is global and stays in effect afterwards.
           if (persobjjdo == null) {
               // retry after unregistering ServiceInfrastructureJdo
               log_.debug("removing ServiceInfrastructureJdo");
               JDOImplHelper.getInstance().unregisterClass(ServiceInfrastructureJdo.class);
               persobjjdo = getPersistentObjectJdo(guid, pm, FetchGroup_ClassName);
               if (persobjjdo == null) {
                   throw new ObjectNotExistsException();
               }
           }

           // The archived record's class name selects the JDO class whose versions are queried.
           final Class cls =Class.forName(persobjjdo.getClassName());

           return PersistenceFacade.query(JdoMap.getJdoClass(cls), pm, FetchGroupVERSION,
                   VERSIONs, "deleted_ == false && guid_ == '", guid,
                        '\'');

       } catch (ObjectNotExistsException oneex) {
           throw oneex;
       } catch (JDODataStoreException e) {
			if (log_.isLoggable(Level.SEVERE)) {
	            log_.error(
                  TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.24", guid),
                    e);
            }
           throw new ObjectNotExistsException();
       } catch (Exception exc) {
           if (log_.isLoggable(Level.SEVERE)) {
               log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.25"), exc);
           }
           throw new RemoteException(exc.getMessage(), exc);
       } finally {
           // close the archived persistence manager
           try {
               // pm stays null if getting the archived manager threw; the resulting exception is
               // swallowed here along with any failure from close.
               pm.close();
           } catch (Exception e) {}
       }
    }

    private static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>
     FetchGroupVERSION = FetchGroups.create("version_");
    
}
