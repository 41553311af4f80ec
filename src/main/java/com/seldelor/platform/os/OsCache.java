/*
 * Keeps one Os per SessionClient in a size-bounded LRUCacheMap held in static fields, so every
 * instance shares the same entries. Removing a session is deferred: uncache(SessionClient) only
 * records it in a set, and each later clear, get, put or truncate first drops the recorded
 * sessions from the map. put registers the cache with the session through addCache, and each of
 * those four calls logs the cache state through printCache.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientCache;
import com.seldelor.platform.util.LRUCacheMap;
import com.seldelor.platform.util.Props;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * This cache behaves similar to an LRUCacheMap. At some points
 * it must be truncated.
 */
public class OsCache implements SessionClientCache {

	private static Logger LOG = LogFactory.getLogger(OsCache.class);
	
	private static LRUCacheMap<SessionClient,Os> cache_ = new LRUCacheMap<SessionClient,Os>(Props.getOsCacheSize());
	/**
	 * Holds the sessions waiting to be removed. It is guarded by its own lock, so
	 * uncache(SessionClient) can add to it without taking the cache's monitor.
	 */
	private static HashSet uncachedSessions_ = new HashSet();
	/**
	 * Shared counter that makes printCache list every entry on the first call and then on every
	 * twentieth call.
	 */
	private static int callCount_ = 0;
	/**
	 * Removes all sessions marked for uncaching from the cache.
	 */
	private synchronized void freeUncachedSessions() {
		printCache("Before freeUncachedSessions");
		synchronized(uncachedSessions_) {
			for(Iterator it = uncachedSessions_.iterator();it.hasNext();) {
				SessionClient session = (SessionClient) it.next();
				cache_.remove(session);
			}
		}
		printCache("After freeUncachedSessions");
	}
		
	private synchronized void printCache(String prefix) {
		cache_.size();
		LOG.debug(prefix + ": printCache: size=" + cache_.size());
		if(callCount_++ % 20 != 0)
			return;
		int i = 1;
		for(Iterator it = cache_.keySet().iterator(); it.hasNext(); ) {		
			SessionClient session = (SessionClient) it.next();
			Os os = (Os) cache_.get(session);
			LOG.debug("OsCache.printCache: #" + i + ": " + session.getClass().getName() + " (" + session.toStringUnlocked() + ") -> " + os.getClass().getName() + "@" + os.hashCode()); 
			i++;
		}
	}
	
	public synchronized void clear() {
		freeUncachedSessions();
		printCache("Before cache clear");
		cache_.clear();
	}
	
	public synchronized Os get(SessionClient session) {
		freeUncachedSessions();
		printCache("Before cache get");
		Os os = (Os) cache_.get(session);
		return os;
	}
	
	public synchronized Os put(SessionClient session, Os os) {
		freeUncachedSessions();
		printCache("Before cache put(" + session.toStringUnlocked() + ", " + os + ")");
		// An existing entry wins: the given Os is not stored and the cached one is returned, so
		// callers must use the return value.
		Os olderOs = (Os) cache_.get(session);
		if (olderOs != null)
			return olderOs;
		cache_.put(session, os);
		// Registration happens only when a new entry is stored.
		session.addCache(this);
	
		return os;
	}

	public void uncache(SessionClient session) {
		synchronized(uncachedSessions_) {
			uncachedSessions_.add(session);
		}
	}

	/**
	 * Cuts the number of entries to the given figure
	 *
	 */
	public synchronized void truncate(int size) {
		freeUncachedSessions();
		// With size 10 and 13 entries, the first three keys in the map's iteration order are
		// removed. The keys are copied first, so removal does not disturb the iteration.
		int to_truncate = cache_.size() - size;
		if(to_truncate > 0) {
			Iterator it = new ArrayList(cache_.keySet()).iterator();
			while(to_truncate > 0 && it.hasNext()) {
				SessionClient session = (SessionClient) it.next();
				cache_.remove(session);
				to_truncate--;
			}
		}
	}
	
	/**
	 * Removes the first cached session whose IP address matches the given ip.
	 * @param ip
	 */
	public synchronized void uncache(IpAddress ip){
		Iterator it = cache_.keySet().iterator();
		try {
			// Only the first matching session is removed. An unset address on the argument or on
			// any visited session ends the search, and later sessions are not checked.
			for(int i = 1;it.hasNext();i++){
				SessionClient session = (SessionClient) it.next();				
				if(session.getIp().getStringNotation().equals(ip.getStringNotation())){
					LOG.debug("Found cached session for IP " + ip.getStringNotation() + " . Removing it");
					cache_.remove(session);
					return;
				}
			}
		} catch(AttributeNotSetException ex){
			LOG.debug("String Notation not set " + ex);
		}		
	}
}
