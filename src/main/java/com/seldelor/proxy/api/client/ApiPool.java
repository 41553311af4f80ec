/*
 * Keeps two lazily created, process-wide pools, one for API connections and one for API sessions.
 * Each is a map from a wrapper key to a ResourcePool of the objects made for that key. Callers
 * check an object out with getConnection or getSession, which create a new one through ApiFactory
 * or the session wrapper when the pool hands out nothing. They then give it back with the matching
 * release method or drop it with the matching remove method. Release and remove find the pool by
 * building a fresh wrapper from the object, and every public instance method locks only that pool
 * instance.
 */
package com.seldelor.proxy.api.client;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.ResourcePool;
import com.ibm.cdb.api.ApiFactory;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Client side class responsible for managing a "pool" of connections and sessions
 * to the proxy. Sets of connections and/or sessions can be added to the pool and
 * retrieved using parameters in the connection wrapper and session wrapper. 
 */
public class ApiPool
{
    /**
     * Set once by the constructor to CONNECTION_POOL or SESSION_POOL.
     */
    private int type = -1;
    private static final int CONNECTION_POOL = 1;
    private static final int SESSION_POOL = 2;
    /**
     * Singletons, one per kind. The constructor is private and the static getters are synchronized
     * on the class, so each is built at most once.
     */
    private static ApiPool connectionPool = null;
    private static ApiPool sessionPool = null;

    /**
     * Maps an ApiConnectionWrapper or ApiSessionWrapper to its ResourcePool. As a HashMap, every
     * lookup depends on the wrapper's equals and hashCode.
     */
    private HashMap resourceMap = null;
    
    private static final Logger logger = LogFactory.getLogger(ApiPool.class);
    
    public synchronized static ApiPool getConnectionPool() {
        if ( connectionPool == null ) {
            connectionPool = new ApiPool(CONNECTION_POOL);
        }
        return connectionPool;
    }
    
    public synchronized static ApiPool getSessionPool() {
        if ( sessionPool == null ) {
            sessionPool = new ApiPool(SESSION_POOL);
        }
        return sessionPool;
    }
     
    private ApiPool(int t) 
    {
        type = t;
        resourceMap = new HashMap();
    }
    
    /**
     * Looks up or creates the pool for this wrapper and hands out a pooled connection, opening a
     * new one only when the pool yields null.
     */
    public synchronized ApiConnection getConnection(ApiConnectionWrapper connWrapper) throws com.seldelor.proxy.api.client.ApiException 
    {
        // A null wrapper is logged and answered with null rather than an exception, so callers
        // must check the result.
        if (connWrapper == null) {
            logger.error(ProxyApiLocalizedMessages.getString("ApiPool.E.1000")); //$NON-NLS-1$
            return null;
        }

        // Retrieve the entry related to this connection wrapper from the pool
        ResourcePool pool = (ResourcePool) resourceMap.get(connWrapper);
        if ( pool == null ) {
            logger.info(ProxyApiLocalizedMessages.getFormattedString("ApiPool.I.1001", new Object[]{connWrapper})); //$NON-NLS-1$
            pool = new ResourcePool();
            resourceMap.put(connWrapper, pool);
        }
        
        logger.info(ProxyApiLocalizedMessages.getString("ApiPool.I.1002")); //$NON-NLS-1$
        ApiConnection conn = (ApiConnection) pool.get();

        // Nothing to hand out, so a new connection is opened with the wrapper's host, port, trust
        // store and SSL flag.
        if ( conn == null ) {
            
            logger.info(ProxyApiLocalizedMessages.getString("ApiPool.I.1003")); //$NON-NLS-1$
            ApiFactory apiFactory = ApiFactory.getInstance();
            conn = apiFactory.getApiConnection(connWrapper.getHost(), connWrapper.getPort(), connWrapper.getTrustStore(), connWrapper.isSsl());
            
            // The new connection is added and then fetched back, so it is checked out through
            // pool.get just like a reused one.
            pool.add(conn);
            conn = (ApiConnection) pool.get();
        }
         
        logger.info(ProxyApiLocalizedMessages.getFormattedString("ApiPool.I.1004", new Object[]{conn})); //$NON-NLS-1$
        logger.debug("Pool free size " +  pool.freeSize() + " resource size " + pool.size());
        return conn;
    }
    
    public synchronized void releaseConnection(ApiConnection conn) 
    {
        if (conn == null)
        {
            logger.error(ProxyApiLocalizedMessages.getString("ApiPool.E.1005")); //$NON-NLS-1$
            return;
        }
        
        // This wrapper is rebuilt from the connection and must equal the one used in
        // getConnection. If it does not, no pool is found and the connection is only logged, not
        // returned.
        ApiConnectionWrapper wrapper = new ApiConnectionWrapper(conn);
        
        ResourcePool pool = (ResourcePool) resourceMap.get(wrapper);
        if ( pool != null ) {
            logger.info(ProxyApiLocalizedMessages.getFormattedString("ApiPool.I.1006", new Object[]{conn})); //$NON-NLS-1$
            pool.put(conn);
            logger.debug("Pool free size " +  pool.freeSize() + " resource size " + pool.size());
        } else {
           logger.error(ProxyApiLocalizedMessages.getString("ApiPool.E.1007")); //$NON-NLS-1$
        }
    }
    
    public synchronized void removeConnection(ApiConnection conn)
    {
        if (conn == null)
        {
            logger.error(ProxyApiLocalizedMessages.getString("ApiPool.E.1008")); //$NON-NLS-1$
            return;
        }
        
        ApiConnectionWrapper wrapper = new ApiConnectionWrapper(conn);
        ResourcePool pool = (ResourcePool) resourceMap.get(wrapper);
        if ( pool != null ) {
            logger.info(ProxyApiLocalizedMessages.getFormattedString("ApiPool.I.1009", new Object[]{conn})); //$NON-NLS-1$
            pool.remove(conn);
            logger.debug("Pool free size " +  pool.freeSize() + " resource size " + pool.size());
        } else {
            logger.error(ProxyApiLocalizedMessages.getString("ApiPool.E.1007")); //$NON-NLS-1$
        }
    }
    
    public synchronized void removeAllConnections()
    {
        removeAll();
    }
    
    /**
     * Empties every pool but keeps the map entries, so a later get for the same wrapper reuses the
     * emptied pool and creates a fresh object. Both removeAllConnections and removeAllSessions
     * call this, so each one clears whatever this instance holds.
     */
    private void removeAll() {
        
        Set keys = resourceMap.keySet();
        Iterator it = keys.iterator();
        while ( it.hasNext() ) {
            Object wrapper = it.next();
            ResourcePool pool = (ResourcePool) resourceMap.get(wrapper);
            if ( pool != null ) {
                logger.info(ProxyApiLocalizedMessages.getString("ApiPool.I.1021"));
                pool.removeAll();
                logger.debug("Pool free size " +  pool.freeSize() + " resource size " + pool.size());
            }
        }
    }
    
    /**
     * Returns the collection of connections.
     * @return a <code>List</code> of connections
     */
    public synchronized List getAllConnections() 
    {
       return getAll();
    }
    
    /**
     * Mirrors getConnection, but a missing pool is made through createEntryInPool and new sessions
     * come from the wrapper's createSession.
     */
    public synchronized ApiSession getSession(ApiSessionWrapper sessWrapper) throws com.seldelor.proxy.api.client.ApiException 
    {
        if (sessWrapper == null)
        {
            logger.error(ProxyApiLocalizedMessages.getString("ApiPool.E.1022")); //$NON-NLS-1$
            return null;
        }
        
        // Retrieve the entry related to this session wrapper from the pool
        ResourcePool pool = (ResourcePool) resourceMap.get(sessWrapper);
        if ( pool == null ) {
            pool = createEntryInPool(sessWrapper);
        }
        
        logger.info(ProxyApiLocalizedMessages.getString("ApiPool.I.1011")); //$NON-NLS-1$
        ApiSession session = (ApiSession) pool.get();

        if ( session == null ) {
            
            logger.info(ProxyApiLocalizedMessages.getString("ApiPool.I.1012")); //$NON-NLS-1$
            session = sessWrapper.createSession();
            pool.add(session);
            session = (ApiSession) pool.get();
        }
         
        logger.info(ProxyApiLocalizedMessages.getFormattedString("ApiPool.I.1013", new Object[]{session})); //$NON-NLS-1$
        logger.debug("Pool free size " +  pool.freeSize() + " resource size " + pool.size());
        return session;
    }
    
    /**
     * Registers an empty pool under the wrapper; it is shared by getSession and releaseSession.
     */
    private ResourcePool createEntryInPool(ApiSessionWrapper sessWrapper)
    {
        logger.info(ProxyApiLocalizedMessages.getFormattedString("ApiPool.I.1010", new Object[]{sessWrapper})); //$NON-NLS-1$
        
        ResourcePool pool = new ResourcePool();
        resourceMap.put(sessWrapper, pool);
        
        return pool;
    }
    
    public synchronized void releaseSession(ApiSession session) throws com.seldelor.proxy.api.client.ApiException
    {
        if (session == null)
        {
            logger.error(ProxyApiLocalizedMessages.getString("ApiPool.E.1014")); //$NON-NLS-1$
            return;
        }
        
        ApiSessionWrapper wrapper = new ApiSessionWrapper(session);
        ResourcePool pool = (ResourcePool) resourceMap.get(wrapper);
        // Unlike releaseConnection, a missing pool is created here. A session obtained outside
        // getSession is therefore pooled when released.
        if ( pool == null ) {
            pool = createEntryInPool(wrapper);
            logger.info("There was no entry for the resource pool.  Adding an entry");
        }
        logger.info(ProxyApiLocalizedMessages.getFormattedString("ApiPool.I.1015", new Object[]{session})); //$NON-NLS-1$
        pool.put(session);
        logger.debug("Pool free size " +  pool.freeSize() + " resource size " + pool.size());
    }
    
    public synchronized void removeSession(ApiSession session) throws com.seldelor.proxy.api.client.ApiException
    {
        if (session == null) {
            logger.error(ProxyApiLocalizedMessages.getString("ApiPool.E.1017")); //$NON-NLS-1$
            return;
        }
        
        ApiSessionWrapper wrapper = new ApiSessionWrapper(session);
        ResourcePool pool = (ResourcePool) resourceMap.get(wrapper);
        if ( pool != null ) {
            logger.info(ProxyApiLocalizedMessages.getFormattedString("ApiPool.I.1018", new Object[]{session})); //$NON-NLS-1$
            pool.remove(session);
            logger.debug("Pool free size " +  pool.freeSize() + " resource size " + pool.size());
        } else {
            // Unknown sessions are only logged; nothing is removed.
            logger.error(ProxyApiLocalizedMessages.getString("ApiPool.E.1019"));
        }
    }
    
    public synchronized void removeAllSessions()
    {
        removeAll();
    }
    
    public synchronized List getAllSessions()
    {
        return getAll();
    }
    
    /**
     * Not synchronized itself; its public callers hold the instance lock. It flattens every pool
     * into one list in HashMap key order, which is unspecified across wrappers.
     */
    protected List getAll()
    {
        ArrayList list = new ArrayList();
        Set keys = resourceMap.keySet();
        Iterator it = keys.iterator();
        while ( it.hasNext() ) {
            Object wrapper = it.next();
            ResourcePool pool = (ResourcePool) resourceMap.get(wrapper);
            if ( pool != null ) {
                list.addAll(pool.getAll());
            }
        }
        logger.info(ProxyApiLocalizedMessages.getFormattedString("ApiPool.I.1020", new Object[] { Integer.toString(list.size()) })); //$NON-NLS-1$
        return list;
    }
}
