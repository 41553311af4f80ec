package com.seldelor.platform.security.auth;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.auth.AccessEntry;
import com.seldelor.platform.model.discovery.auth.CachedAuthEntry;
import com.seldelor.platform.security.messages.PlatformSecurityLocalizedMessages;
import com.seldelor.platform.util.FIPSUtils;
import com.seldelor.platform.util.LocationTagResolver;
import com.seldelor.proxy.api.util.ModelObjectFactory;
import com.ibm.cdb.platform.util.MultilingualException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import java.rmi.RemoteException;

/**
 * This class serves as a cache of Auth objects.
 */
public class AuthCache {
		
	private static final String COPYRIGHT =
	"\n\nLicensed Materials - Property of Example Corp\n" +
	"5724-N55\n" +
	"(C)Copyright Example Corp 2006, 2007, 2012, 2013.\n"+
	"All Rights Reserved.\n"+
	"US Government Users Restricted Rights - Use, duplication \n" +
	"or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

	static final Logger LOG = LogFactory.getLogger(AuthCache.class);
	private static TopologyManager tm;
	/**
	 * Gets the topology manager once, on first use. The second null check inside the lock stops
	 * two threads that both saw null from each asking the factory. If the factory returns null,
	 * this logs and throws RemoteException, so tm stays null and the next call tries again.
	 */
	private static TopologyManager getTopologyManager() throws Exception {
		if(tm == null) {
			synchronized(AuthCache.class) {
				if(tm == null) {
					TopologyManagerFactory factory = TopologyManagerFactory.getDefaultFactory();
					tm = factory.getTopologyManager();
					if(tm == null) {
						String msg = PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.36");/*No TopologyManager instance available*/
						LOG.error(msg);
						throw new RemoteException(msg);
					}		
				}
			}
		}	
		return tm;
	}
	/**
	 * Used to get an Auth object from the cache.
	 * 
	 * @param key the cached key for the auth object
	 * @return Auth object, or null if not found
	 * @throws AuthException if a cached auth error is found
	 */
	static Auth getAuth(String key) throws AuthException {
		
		// No store lookup for a null key; it is treated as a cache miss.
		if (key == null) {
			return null;
		}

		
		// There are three outcomes. No entry returns null. An entry holding an auth returns the
		// decrypted Auth. An entry without an auth is a cached failure and is thrown as an
		// AuthException.
		CachedAuthEntry cachedAuthEntry = getCachedAuthEntry(key);
		if(cachedAuthEntry != null) {
			if(cachedAuthEntry.hasAuth()) {
				try {
					//an auth entry with a location tag may only be used at the matching location
					AccessEntry auth = cachedAuthEntry.getAuth();		      
					// With location tags enabled, an entry is used only where its tag equals the
					// current one. A mismatch is reported as a miss, not an error.
					if (LocationTagResolver.ENABLED) {
						//getting the tag of the current LA
						String lt = LocationTagResolver.getSafeLocationTag(LocationTagResolver.getLocationTag());
						//an auth entry without a location tag may only be used when the current tag is empty
						if (auth.hasLocationTag()) {
							if (!lt.equals(auth.getLocationTag())) {
								return null;
							}
						}
						else{
							if(!"".equals(lt)){
								return null;
							}
						}
						
					}
					// Any failure in this block, including decryption or the cast, is logged as a
					// corrupted entry and returned as a miss.
					return  (Auth)FIPSUtils.decrypt(auth.getAuth());
				} catch (Exception e) {
					LOG.warning(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.W.38"));/*Cached auth object is corrupted*/
					LOG.debug(e);		
					return null;
				}
			} else {
				// Default text, so the formatted message still gets an argument when the entry has
				// no error string.
				String errorString = " ";
				try {
					if(cachedAuthEntry.hasErrorString()) {
						MultilingualException exc = new MultilingualException(cachedAuthEntry.getErrorString());
						errorString = exc.getLocalizedMessage();
					}		
				} catch(AttributeNotSetException e) {
					LOG.debug(e);		
				}
				// Callers see a cached failure as an AuthException, never as a null miss.
				throw new AuthException(PlatformSecurityLocalizedMessages.getFormattedString("PLATFORM.SECURITY.E.33", /*Cached auth exception found: {0}*/
						new Object[]{errorString}));
			}
		} else {
			return null;
		}
		
	}	
	
	/**
	 * Looks up an entry by key string only. An absent entry and any other lookup failure both
	 * return null, so store errors look like misses.
	 */
	private static CachedAuthEntry getCachedAuthEntry(String key) {
		LOG.debug("Getting CachedAuthEntry with keyString=" + key);
		CachedAuthEntry cachedAuthEntry = ModelObjectFactory.newInstance(CachedAuthEntry.class);
		cachedAuthEntry.setKeyString(key);
		try {
			return getTopologyManager().getObject(cachedAuthEntry,false,null);
		} catch(ObjectNotExistsException e) {
			LOG.debug("CachedAuthEntry with keyString=" + key + " does not exist");
		} catch (Exception e) {
			LOG.debug(e);
		}
		return null;
	}
	
	/**
	 * Used to put an Auth or Throwable in the cache.
	 * 
	 * @param key the key for the cached object
	 * @param ip the address to which the cached object applies
	 * @param auth if the authentication was successful, a non-null Auth can be cached
	 * @param t if an exception was thrown, the Throwable can be cached
	 * @throws IllegalArgumentException if key or ip is null or empty, Auth and Throwable are both null, or specifies both a Auth and Throwable.  
	 * @throws AuthException if there are errors caching the key
	 */
	static void putAuth(String key, String ip, Auth auth, Throwable t) throws AuthException {
		// Key and ip must be non-empty, and exactly one of auth and t must be given.
		if (key == null || key.length() == 0 || ip == null || ip.length() == 0 || (auth == null && t == null) || ((auth != null &&t != null))) {
			throw new IllegalArgumentException();
		}

		try {
			CachedAuthEntry cachedAuthEntry = ModelObjectFactory.newInstance(CachedAuthEntry.class);
			cachedAuthEntry.setKeyString(key);
			cachedAuthEntry.setIpString(ip);
			if(auth != null) {
				String name;
				String hashedName;
				// Only SimpleAuth and SnmpAuth are accepted, and their names are stored as MD5
				// hashes. Any other type fails with AuthException before anything is persisted.
				if(auth instanceof com.seldelor.platform.security.auth.SimpleAuth) {
					name = ((com.seldelor.platform.security.auth.SimpleAuth) auth).getName();
					hashedName = FIPSUtils.getMD5String(name);
				} else if (auth instanceof com.seldelor.platform.security.auth.SnmpAuth) {
					name = ((com.seldelor.platform.security.auth.SnmpAuth) auth).getName();
					hashedName = FIPSUtils.getMD5String(name);
				} else {
					throw new AuthException(PlatformSecurityLocalizedMessages.getFormattedString("PLATFORM.SECURITY.E.37", new Object[]{auth}));/*Unknown auth class: {0}*/				
				}
				LOG.debug("auth name: "+name);
				
				String type = auth.getClass().getName();
				String hashedType  = FIPSUtils.getMD5String(type);
				
				AccessEntry accessEntry = ModelObjectFactory.newInstance(AccessEntry.class);
				accessEntry.setName(hashedName);
				accessEntry.setType(hashedType);
			    //Setting the location tag only if we are on a location aware environment
				if(LocationTagResolver.ENABLED){
					// Copies the tag of an existing access entry with the same hashed name and
					// type. If there is none, the tag is null.
					accessEntry.setLocationTag(getAccessEntryLT(hashedName, hashedType));
				}
				cachedAuthEntry.setAuth(accessEntry);
				// Clearing the error string keeps this entry from being read back as a cached
				// failure.
				cachedAuthEntry.setErrorString(null);
			} else {
				cachedAuthEntry.setAuth(null);
				if(t instanceof MultilingualException) {
					// A MultilingualException keeps its intact message so getAuth can rebuild and
					// localize it. Other throwables fall back to their class name when the message
					// is null.
					cachedAuthEntry.setErrorString(((MultilingualException) t).getIntactMessage());
				} else {
					String msg = t.getMessage();
					if(msg == null) {
						msg = t.getClass().getName();
					}
					cachedAuthEntry.setErrorString(msg);
				}
			}

			getTopologyManager().persistObject(cachedAuthEntry);
		}catch(AuthException e) {
			throw e;
		} catch (Exception e) {
			throw new AuthException(e);
		}
	
	}
	
	/**
	 * Looks up the Access Entry with the given hashed name and type and 
	 * returns its location tag, if there is one.
	 * 
	 * @param hashedName the hashed name of an access entry
	 * @param hashedType the hashed auth class name of an access entry
	 * @return the location tag of the access entry, or null if it could not be found
	 */
	private static String getAccessEntryLT(String hashedName, String hashedType) {
		AccessEntry accEntry = ModelObjectFactory.newInstance(AccessEntry.class);
		accEntry.setName(hashedName);
		accEntry.setType(hashedType);
		try {
			return getTopologyManager().getObject(accEntry,false,null).getLocationTag();
		} catch(ObjectNotExistsException e) {
			LOG.debug("CachedAuthEntry with keyString=" + hashedName + " does not exist");
		} catch (Exception e) {
			LOG.debug(e);
		}
		return null;
	}
	

	/**
	 * Will cause the cache for the given key (if it exists) to be updated (used for keeping LRU lists).
	 */
	static void update(String key) {
		// Re-persists the entry unchanged so it counts as recently used. A missing key is ignored,
		// and errors are only logged.
		try{
			CachedAuthEntry cachedAuthEntry = getCachedAuthEntry(key);
			if(cachedAuthEntry == null) return;
			getTopologyManager().persistObject(cachedAuthEntry);
		} catch(Exception e) {
			LOG.debug(e);
		}
	}
}
