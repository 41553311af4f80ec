package com.seldelor.platform.security.auth;

import com.seldelor.platform.model.topology.net.IpAddress;

import java.util.List;

/**
 * Backing store behind AuthManager's static methods. AuthManager swaps between server,
 * topobuilder, anchor and local implementations at run time, so callers must not hold on to one
 * instance. AuthManager sends OSLC sessions to validateAndCacheItm and all other protocols to
 * validateAndCache. Both receive a key already built by AuthManager.calculateCacheKey, so
 * implementations see keys that include protocol, address, address space, auth class and location
 * tag.
 */
public interface AuthContainer {

	/**
	 * Used to validate an authentication and cache it.
	 * <p>
	 * Note: The {@link CredentialLoginHelper#getLastException()} method requires
	 * invocation of the CredentialLoginHelper#validate method for at least once.
	 * 
	 * @param ip
	 *            the hostname which to lookup auth for
	 * @param authCacheKeyData
	 *            the key for caching the result.
	 * @param loginHelper
	 *            the login helper used to validate the given auth
	 * @return the top-level result object that represents session in the target
	 *         protocol
	 * @throws AuthException
	 *             if returned, will contain the {@link CredentialLoginHelper}
	 *             encapsulated exception
	 * @throws Throwable
	 *             if exception occurred during the communication with the
	 *             {@link CredentialLoginHelper}
	 */
	public <T, A extends Auth> T validateAndCache(
			final IpAddress ip, final String authCacheKeyData,
			CredentialLoginHelper<T, A> loginHelper) throws AuthException, Throwable;

	<T, A extends Auth> T validateAndCacheItm(IpAddress ip,String authCacheKeyData,CredentialLoginHelper<T, A> loginHelper) throws AuthException, Throwable;

	/**
	 * Returns an auth object corresponding to the given key. If an exception
	 * was cached for the key, then this will throw an exception.
	 * 
	 * @param authCacheKey the cache key
	 * @return the {@link Auth} object corresponding to the given key
	 * 
	 * @throws AuthException if an exception was cached for the given key
	 */
	Auth getDirectlyFromCache(final String authCacheKey) throws AuthException;
	
	/**
	 * Will cause the cache for the given key (if it exists) to be updated (used for keeping LRU lists).
	 * 
	 * @param authCacheKey the cache key
	 */  
	void updateCache(final String authCacheKey);


	/**
	 * Used to put an Auth in the cache.
	 * 
	 * @param authCacheKey the key for the cached object
	 * @param hostname the hostname to which the auth applies
	 * @param auth the {@link Auth} object; hostname should not be null if an Auth is provided
	 * 
	 * @throws IllegalArgumentException if authCacheKey, hostname is null or auth is null
	 * @throws AuthException if there are errors caching the key
	 */
	void cacheAuth(final String authCacheKey, final String hostname, final Auth auth) 
			throws AuthException;
	
	/**
	 * Used to put an exception in the cache.
	 * 
	 * @param authCacheKey the key for the cached object
	 * @param hostname the hostname to which the exception applies
	 * @param e the thrown exception
	 * 
	 * @throws IllegalArgumentException if authCacheKey, hostname, e is null
	 * @throws AuthException if there are errors caching the key
	 */
	void cacheError(final String authCacheKey, final String hostname, final Exception e) 
			throws AuthException;

	/**
	 * Will return a list of auths from the cache of the given type and hostname.
	 * 
	 * @param <A> the class of the auth to be cached
	 * @param authClass the class of the auth to be cached
	 * @param hostname the hostname to which the auth applies
	 * @return a non-null list of the auth items
	 * 
	 * @see AuthManager#getAuth(Class, IpAddress)
	 */
	<A extends Auth> List<A> getAuth(Class<A> authClass, IpAddress hostname);
	

	/**
	 * Get the complete auth map.
	 * 
	 * @return fullAuthMap UltimateAuthMap containing all credentials.
	 */
	public UltimateAuthMap getFullAuthMap();

	
	
}
