package com.seldelor.platform.security.auth;

import com.seldelor.discover.anchor.AnchorServer;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.session.SessionProtocol;
import com.seldelor.platform.util.LocationTagResolver;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.osgi.platform.bundle.Capability;

import java.util.List;
import java.util.logging.Level;

/**
 * This class gets authentication for a list of Auth objects, caches this authentication, and provides authentication information
 * from the cache.
 * @see Auth
 * @see AuthMap
 */
@Capability("Caching")
public class AuthManager {
	/**
	 * Volatile so that changeToLocalAM, which is not synchronized, still publishes the new
	 * container to other threads.
	 */
	private static volatile AuthContainer authContainer_ = null;
		
	private static final Logger log_ = LogFactory.getLogger(AuthManager.class);

	private static final String CACHE_SEPARATOR = "!";
	
	/**
	 * Clamped so there is always at least one attempt and the interval, in seconds, is never
	 * negative.
	 */
	private static final int GETTER_MAX_RETRIES = Math.max(1, Props.getAuthManagerGetterMaxRetries());
	private static final int GETTER_RETRIES_INTERVAL = Math.max(0, Props.getAuthManagerGetterRetriesInterval());
	
	public static XMLAuthProvider getCustomAuthManager(String file,com.seldelor.platform.security.auth.AuthMap map)
			throws AuthException {
		return new XMLAuthProvider(file,map);
	}
	
	
	/**
	 * Registers the <code>AuthMap</code> with the server supporting the profile connection
	 * 
	 * @param runId the id of the runkey of the run
	 * @param map the <tt>TaggedAuthMap</tt>; if it is <tt>null</tt> an error is logged
	 */
	public static void registerProfile(final long runId, final TaggedAuthMap map) {
		try {
			// Never throws. A null map or a wrong container type is only logged as an error
			// through the catch below.
			if (map == null) {
				throw new AuthException("Profile AuthMap in null");
			}
			// An empty map is skipped quietly, without needing a server container.
			if (map.size() < 1) {
				log_.debug("Profile authmap is empty");
				return;
			}
			// Only a ServerAuthContainer can hold profiles; any other container is reported as an
			// error.
			if (!(getAuthContainer() instanceof ServerAuthContainer)) {
				throw new AuthException(
						"Trying to register profile on AnchorAuthContainer");
			}
			((ServerAuthContainer) getAuthContainer()).registerProfile(runId,
					map);
		} catch (Exception e) {
			log_.error(
					"Cannot register profile. "
							+ e.getMessage());
		}
	}
	
	/**
	 * Used to validate an authentication and cache it.
	 * <p>
	 * Note: The {@link CredentialLoginHelper#getLastException()} method requires
	 * invocation of the CredentialLoginHelper#validate method for at least once.
	 * 
	 * @param hostname the hostname which to lookup auth for
	 * @param protocol the protocol type of the session
	 * @param loginHelper the login helper used to validate the given auth
	 * @return the top-level result object that represents session in the target protocol
	 * @throws AuthException if returned, 
	 * 			will contain the {@link CredentialLoginHelper} encapsulated exception
	 * @throws Throwable if exception occurred during the communication with 
	 * 			the {@link CredentialLoginHelper}
	 */
	public static <T, A extends Auth> T validateAndCache(
			final IpAddress hostname, 
			final SessionProtocol protocol, 
			final CredentialLoginHelper<T, A> loginHelper) throws Throwable {
		
		return validateAndCache(hostname, protocol, null, loginHelper);
	}
	
	/**
	 * Used to validate an authentication and cache it.
	 * <p>
	 * Note: The {@link CredentialLoginHelper#getLastException()} method requires
	 * invocation of the CredentialLoginHelper#validate method for at least once.
	 * 
     * @param hostname the hostname which to lookup auth for
	 * @param protocol the protocol type of the session
	 * @param authCacheKeyData additional data to be incorporated into a key for caching the result. This can be null.
	 * @param loginHelper the login helper used to validate the given auth
	 * @return the top-level result object that represents session in the target protocol
	 * @throws AuthException if returned, 
	 * 			will contain the {@link CredentialLoginHelper} encapsulated exception
	 * @throws Throwable if exception occurred during the communication with 
	 * 			the {@link CredentialLoginHelper}
	 */
	public static<T, A extends Auth> T validateAndCache(
			final IpAddress hostname, 
			final SessionProtocol protocol, 
			final String authCacheKeyData,
			CredentialLoginHelper<T, A> loginHelper) throws Throwable {

		String authCacheKey = calculateCacheKey(loginHelper.getAuthClass(), hostname, protocol, authCacheKeyData);
		log_.debug("Got key: " + authCacheKey); 
		// OSLC sessions go through the separate validateAndCacheItm path.
		if (protocol == SessionProtocol.OSLC) {
			return getAuthContainer().validateAndCacheItm(hostname, authCacheKey, loginHelper);
		}
		return getAuthContainer().validateAndCache(hostname, authCacheKey, loginHelper);
	}

	/**
	 * Will try to retrieve auth data for the specified connection parameters from the cache - without exceptions
	 * 
	 * @param authClass the type of auth
	 * @param address the address to which the auth applies
	 * @param protocol the protocol type of the session
	 * @param authCacheKeyData additional data used for constructing the cache key
	 * @return the {@link Auth} object corresponding to the given key, or null if no cached entries are found
	 * @throws IllegalArgumentException if authClass, address, or protocol is null.
	 * 
	 * @see AuthCache#getAuth(String)
	 */
	public static Auth getSafelyFromCache (Class<? extends Auth> authClass, 
			IpAddress address, 
			SessionProtocol protocol,
			String authCacheKeyData) {
		// Only AuthException is swallowed here, including cached failures. The
		// IllegalArgumentException from calculateCacheKey still reaches the caller.
		String hash = AuthManager.calculateCacheKey(authClass, address, protocol, authCacheKeyData);
			try {
				return getDirectlyFromCache(hash);
			} catch (AuthException e) {
				log_.debug(e.getMessage());
			}
			return null;
	}
		
	/**
	 * Returns an auth object corresponding to the given key. If an exception
	 * was cached for the key, then this will throw an exception.
	 * 
	 * @param authCacheKey the cache key
	 * @return the {@link Auth} object corresponding to the given key
	 * 
	 * @throws AuthException if an exception was cached for the given key
	 */
	public static Auth getDirectlyFromCache (final String authCacheKey) throws AuthException {
		return getAuthContainer().getDirectlyFromCache(authCacheKey);
	}

	/**
	 * Will return a list of auths from the cache of the given type and hostname.
	 * 
	 * @param <A> the auth class
	 * @param authClass the auth class
	 * @param hostname the hostname to which the auth applies
	 * @return a non-null list of the auth items
	 *
	 * @see AuthContainer#getAuth(Class, IpAddress)
	 */
	@Deprecated 
	public static <A extends Auth> List<A>  getAuth(Class<A> authClass, IpAddress hostname) {
		final List<A> res = getAuthContainer().getAuth(authClass, hostname);
		log_.debug("getAuth(" + authClass + ", " + hostname + ") returns with result of size: " + res.size());
		return res; 
	}

	/**
	 * Will set a new {@link ServerAuthContainer} as the container.
	 * 
	 * @see ServerAuthContainer#createServerInstance()
	 */
	public synchronized static void changeToServerAM() {
		authContainer_ = ServerAuthContainer.createServerInstance();
	}

	/**
	 * Will set a new {@link TopobuilderAuthContainer} as the container.
	 * 
	 * @see TopobuilderAuthContainer#createTopoBuilderInstance()
	 */
	public synchronized static void changeToTopobuilderAM() {
		authContainer_ = TopobuilderAuthContainer.createTopoBuilderInstance();
	}

	/**
	 * Will return the (non-null) instance of the {@link AuthContainer}.
	 * <p>
	 * Will retry if returned null with interval and number of attempts
	 * defined via the {@link Props}
	 * 
	 * @return a non-null AuthContainer instance which was previously set
	 * 
	 * @throws IllegalStateException if instance is null on all retry attempts
	 */
	public static AuthContainer getAuthContainer() {
		// Example: with 3 retries and an interval of 2, the container is read up to 3 times with 2
		// sleeps between reads, about 4 s in total. There is no sleep after the last read. An
		// interrupt stops the retries early and ends in IllegalStateException.
		for (int retry = 1; retry <= GETTER_MAX_RETRIES; retry++) {
			AuthContainer ac = getAuthContainerSynchronously();
			if (ac != null) {
				return ac;
			} else if (retry == GETTER_MAX_RETRIES) {
				break;
			} else if (log_.isLoggable(Level.FINE)) {
				log_.debug("getAuthContainer: attempt #" + retry + " of " + GETTER_MAX_RETRIES + " has failed. Will retry in " + GETTER_RETRIES_INTERVAL + " s.");
			}
			if (GETTER_RETRIES_INTERVAL > 0) {
				try {
					Thread.sleep(GETTER_RETRIES_INTERVAL * 1000L);
				} catch (InterruptedException e) {
					log_.debug(e);
					break;
				}
			}
		}
		throw new IllegalStateException("AuthManager#getAuthContainer");
	}
	
	/**
	 * Synchronized on the class, so the read is ordered with the synchronized change methods.
	 */
	private static synchronized AuthContainer getAuthContainerSynchronously() {
		return authContainer_;
	}
	
	/**
	 * Creats a new {@link AnchorAuthContainer} with the passed AuthMap, and sets it
	 * to be used by the AuthManager.
	 * 
	 * @param as the <tt>AnchorServer</tt> currently in use
	 * @param ultimateAuthMap full AuthMap instance
	 */
	public synchronized static void changeToAnchorAM(
			final AnchorServer as, 
			final UltimateAuthMap ultimateAuthMap) {
		log_.debug("Inializing AnchorAuthContainer with AuthMap: " + ultimateAuthMap.toString());
		authContainer_ = new AnchorAuthContainer(as, ultimateAuthMap);
	}

	/**
	 * @param authMap local AuthMap instance to be used 
	 * 
	 * @see AuthManager#changeToServerAM()
	 * @see LocalAuthContainer#LocalAuthContainer(AuthMap)
	 */
	public static void changeToLocalAM(final com.seldelor.platform.security.auth.AuthMap authMap) {
		authContainer_ = new LocalAuthContainer(authMap);
	}

	/**
	 * Calculates the authentication cache key.
	 * 
	 * @param at authendication class (can be any subclass of {@link Auth})
	 * @param ip hostname
	 * @param protocol the protocol type
	 * @param additionalKeyData if the protocol is {@link SessionProtocol#OTHER}, 
	 * 			additional info to be included in the key
	 * 
	 * @return a unique cache key
	 * @throws IllegalArgumentException if the at, ip, protocol is null or the protocol is OTHER
	 * 			and additional Key Data is empty
	 */
	static String calculateCacheKey(
			final Class<? extends Auth> at,
			final IpAddress ip, 
			final SessionProtocol protocol,
			final String additionalKeyData) {
		
		// The key has the form protocol!address!addressSpace!authClassName!locationTag!extra, for
		// example SSH!<address>!<space>!<class>!<tag>!. An unset address or space leaves that
		// segment empty. The trailing separator is always present, even with no extra data, so
		// keys with and without extra data never collide by prefix.
		if (at == null || ip == null || protocol == null) {
			throw new IllegalArgumentException();
		}
		
		final boolean badAdditionalKeyData = additionalKeyData == null || additionalKeyData.length() == 0;
		if ((protocol == SessionProtocol.OTHER) && badAdditionalKeyData) {
			throw new IllegalArgumentException("Additional Key Data is required when using OTHER SessionProtocol");
		}
		
		final StringBuilder key = new StringBuilder(protocol.toString());
		key.append(CACHE_SEPARATOR);
		try {
			key.append(ip.getStringNotation());
		} catch(AttributeNotSetException e) {
			key.append("");
		}
		key.append(CACHE_SEPARATOR);
		try {
			key.append(ip.getAddressSpace());
		} catch(AttributeNotSetException e) {
			key.append("");
		}		
		key.append(CACHE_SEPARATOR);
		key.append(at.getName());
		key.append(CACHE_SEPARATOR);
		// Including the location tag keeps each location's results in separate cache entries.
		key.append(LocationTagResolver.getLocationTag());
		key.append(CACHE_SEPARATOR);	
		if(!badAdditionalKeyData) {
			key.append(additionalKeyData);
		}
		return key.toString();
	}
	
}
