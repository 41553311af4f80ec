package com.ibm.cdb.api.server;

import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.FixedThreadPool;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.ModelObjectResolver;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.xml.XMLException;
import com.seldelor.platform.xml.XMLUtils;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiModel;
import com.seldelor.proxy.api.edm.DataResultSet;
import com.seldelor.proxy.api.edm.DataView;
import com.seldelor.proxy.api.edm.EDMFactory;
import com.seldelor.proxy.api.edm.EDMInterface;
import com.seldelor.proxy.api.edm.QueryDesc;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.ModelObjectPersister;
import com.ibm.cdb.topomgr.QueuedModelObject;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.engine.ModelFactoryHandler;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;

public class DataWorker extends ApiServerWorker {

    protected static final Logger log_ = LogFactory.getLogger(DataWorker.class);

    private static AtomicLong cursorIx_ = new AtomicLong(0);

    private static final boolean USE_MO_RESOLVER = Props.getBooleanProperty("com.ibm.cdb.api.xml.bypassproxy", true);



    static class ApiContext {
        EDMInterface edm;
        ApiModel m;
        DataResultSet ds;
        DataView view;
        Collection<String> attribs;
        Collection         fetchGroup;
        ArrayList objs;
        Map<String, ApiContext> cursors = new HashMap<String, ApiContext>();
        String cachedCursor; // only set if a base-level session cursor

        ApiServerBean bean;
        Collection tmcoll;
        RedoRecord redo;
        Iterator tmiter;

        int tmcount;
        int fetchFirst;
        
        ModelObjectResolver moResolver;
        XMLUtils.Args xmlUtilsArgs = new XMLUtils.Args(); // default args, replaced when a cursor is initialized
        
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

        StringBuffer jdoQuery = new StringBuffer();
        StringBuffer jdoVarDecl = new StringBuffer();
        StringBuffer rootBuf = new StringBuffer();
        ArrayList<String> domains = new ArrayList<String>();
        boolean includeSubs = true;
        TopologyManager tm;
        try {
            EDMInterface e = EDMFactory.getEDM(apiServer, sessionId);
            e.getLocalQueryString(query, jdoQuery, jdoVarDecl, rootBuf, domains);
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

        StringBuffer jdoQuery = new StringBuffer();
        StringBuffer jdoVarDecl = new StringBuffer();
        StringBuffer rootBuf = new StringBuffer();
        StringBuffer ordering = new StringBuffer();
        ArrayList<String> domains = new ArrayList<String>();

        try {
            EDMInterface e = EDMFactory.getEDM(apiServer, sessionId);
            e.getLocalQueryString(query, jdoQuery, jdoVarDecl, rootBuf, domains);
            QueryDesc qd = e.getLocalQueryString(query);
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
            ApiContext sessionContext = cacheGet(sessionId);
            if (sessionContext.cachedCursor == null) {
                String cursorId = sessionId + cursorIx_.incrementAndGet();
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
            boolean useCursor = true;

            ApiContext cursorContext = new ApiContext();
            String cursorId = sessionId + cursorIx_.incrementAndGet();

            sessionContext.cursors.put(cursorId, cursorContext);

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
            StringBuilder title = new StringBuilder();
            findInit3(apiServer, sessionId, cursorContext, query,
                guids, depth, jdoQuery, jdoVarDecl, ordering, mss, permissions, title, useCursor);


            String[] attribs = (cursorContext.attribs == null || cursorContext.attribs.isEmpty() ?
                    null : new ArrayList<String>(cursorContext.attribs).toArray(
                        new String[cursorContext.attribs.size()]));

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

        @Override
        public Long call() {
            log_.debug("Persisting " + filename_ + "...");
            long msec = System.currentTimeMillis();
            try {
                long ciCount = persister_.persist(qmo_);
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
     * Loads the serialized objects of all files in dir whose name contains ".ser"
     * and persists them on a thread pool.
     * @param dir
     */
    private void doImport(ApiServerBean apiServer, String dir, String sessionId) throws RemoteException {
        String[] paths = new java.io.File(dir).list();
        if (paths == null || paths.length == 0) {
            log_.error("Found no files in " + dir);
            return;
        }
        log_.debug("Found " + paths.length + " files in " + dir);
        Arrays.sort(paths);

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
                QueuedModelObject qmo = (QueuedModelObject) ois.readObject();
                mo = qmo.getModelObject();
                threadPool.start(new PersistWorker(persister, file, qmo, errorList));
            } catch (Throwable e) {
                if (mo == null) {
                    log_.error("doImport failed on path=" + path, e);
                } else {
                    log_.error("doImport failed on file=" + path + " class=" + mo.getClass().getSimpleName() + " mo=" + mo, e);
                }
                // errors are fatal and rethrown
                if (e instanceof Error) {
                    throw (Error) e;
                }
            } finally {
                close(fis);
                close(bis);
                close(ois);
            }

        }

        log_.info("doImport: waiting for workers to complete");
        try {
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
     * Special function for converting objects in dir into xml
     * and listing them
     * @param dir
     */
    private void doList(String dir) throws RemoteException {
        log_.debug("doList: enter: " + dir);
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
                QueuedModelObject qmo = (QueuedModelObject) ois.readObject();
                ModelObject mo = qmo.getModelObject();
                log_.debug("Converting : " + mo);
                String xmlMo = new XMLUtils(new ModelObject[]{mo}, 100).toXml();
                log_.debug("Got data: " + xmlMo);
            } catch (XMLException e) {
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
            ApiLoginInterface loginOal = apiServer.getLoginClass().checkSessionId(sessionId);
            TopologyManager tm = loginOal.getTopoMgr(topologyManagerFactory);
            tm.clearTopology();
        } catch (Exception e) {
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.32",
                new Object[]{e}, LocaleCoordinator.getCurrentLocale()));
        }
    }

    public static String extractClassNameFromQuery(String query){
    	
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
			x = query.substring(i + 5).trim().split(" |,");
		}
		if(x!=null && x.length>=1 && x[0]!=null)
			if(x[0].trim().length()>0)		
				query = x[0].trim();

		return query;
		
    }

    
}
