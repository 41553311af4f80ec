/*
 * Checks credentials for an IP address through a caller-supplied login helper, trying a per-key
 * cached auth before the full list of candidate auths. Both public validation methods follow the
 * same order: read the cache entry for the key, revalidate it, then walk the auths from the shared
 * map until one yields a non-null result, and write success or failure back to the cache. The
 * cache operations are implemented by subclasses, while the per-IP flags that switch caching and
 * fallback on or off are read from the local discovery context's profile properties.
 */
package com.seldelor.platform.security.auth;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.security.messages.PlatformSecurityLocalizedMessages;
import com.ibm.cdb.discover.sensor.DiscoveryContext;

import java.util.List;

abstract public class AbstractAuthContainer implements AuthContainer {

    private static final Logger LOG = LogFactory.getLogger(AbstractAuthContainer.class);

    /**
     * Shared source of candidate auths; getAuth and getFullAuthMap both read this same instance.
     */
    protected final UltimateAuthMap map;

    AbstractAuthContainer(final UltimateAuthMap m) {
        map = m;
    }

    /**
     * May return null as well as an empty list; the validation methods treat both as having no
     * candidates.
     */
    public <A extends Auth> List<A> getAuth(final Class<A> type, final IpAddress ip) {
        return map.get(type, ip);
    }

    public final UltimateAuthMap getFullAuthMap() {
        return map;
    }

    /**
     * Returns the first non-null result of loginHelper.validate, since a null result means that
     * auth failed. A ConfigurationException is rethrown as its cause when it has one, and in that
     * case nothing is cached.
     */
    @SuppressWarnings("unchecked")
	public <T, A extends Auth> T validateAndCache(final IpAddress ip, final String key,
            final CredentialLoginHelper<T, A> loginHelper) throws AuthException, Throwable {

        String ipStr = ip.getStringNotation();

        LOG.debug("validateAndCache: for IP: " + ipStr + " and key: " + key);

        T result = null;

        // bypass cycle if cache is disabled.
        if (isAuthCacheDisabled(ipStr)) {
            LOG.debug("AuthCache disabled for ip " + ipStr);
        } else {
            // The cached entry is used only if its class is assignable to the helper's auth class;
            // a mismatch just falls through to the full list.
            A cachedAuth = null;
            try {
                Auth authFromDB = getDirectlyFromCache(key);
                if (authFromDB != null) {
                    if (loginHelper.getAuthClass().isAssignableFrom(authFromDB.getClass())) {
                        cachedAuth = (A) authFromDB;
                    } else {
                        LOG.debug("Invalid class names. Required: " + loginHelper.getAuthClass() + " Found: "
                                + authFromDB.getClass());
                    }
                }
            } catch (AuthException e) {
                // rethrow unless the fallback property for invalid cache entries is set.
                if (!isAuthCacheFallbackForInvalid(ipStr))
                    throw e;
            }

            // Revalidating the cached auth first avoids trying every candidate when a known-good
            // auth still works.
            if (cachedAuth != null) {
                LOG.debug("retrieved auth from cache");
                try {
                    result = loginHelper.validate(cachedAuth);
                } catch (ConfigurationException ce) {
                    LOG.debug("Configuration exception hit - not caching", ce);
                    // Unwrapping the cause lets callers see the underlying failure rather than the
                    // configuration wrapper.
                    if (ce.getCause() != null) {
                        throw ce.getCause();
                    } else {
                        throw ce;
                    }
                }
                if (result != null) {
                    LOG.debug("revalidate successfull, returing result");
                    // A successful revalidation refreshes the existing cache entry instead of
                    // storing the auth again.
                    updateCache(key);
                    return result;
                } else {
                    LOG.debug("revalidate failed");
                    // With the fallback-for-failed flag set, a failed cached auth is ignored and
                    // the full list is tried. Without it, the failure is cached and thrown at
                    // once, and no other auth is attempted.
                    if (!isAuthCacheFallbackForFailed(ipStr)) {
                        LOG.debug("storing fail in cache and returning last exception");
                        Exception lastException = loginHelper.getLastException();
                        cacheError(key, ipStr, lastException);
                        // Whatever the helper reports as its last exception is thrown; only when
                        // it reports none is the generic localized AuthException raised.
                        if (lastException != null)
                            throw lastException;
                        else
                            throw new AuthException(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.35"));
                    }
                }
            }
        }

        LOG.debug("retrieving auth list for loginHelper " + loginHelper.getClass() + " and ip " + ip);
        // Reached when caching is disabled, no usable cache entry exists, or a failed cached auth
        // is allowed to fall back.
        List<A> auths = getAuth(loginHelper.getAuthClass(), ip);
        if (auths == null || auths.isEmpty()) {
            LOG.debug("auth list is empty");
            // Thrown before any cache write, so an empty list never records an error for the key.
            throw new EmptyAuthListException(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.34"));
        }

        LOG.debug("got auth list of size " + auths.size());

        // Auths are tried in list order and the first success wins. With three auths where the
        // second validates, the second is cached and the third is never tried.
        for (int i = 0; i < auths.size(); i++) {
            A auth = auths.get(i);
            LOG.debug("validating " + auth);
            try {
                result = loginHelper.validate(auth);
            } catch (ConfigurationException ce) {
                LOG.debug("Configuration exception cached", ce);
                if (ce.getCause() != null) {
                    throw ce.getCause();
                } else {
                    throw ce;
                }
            }

            if (result != null) {
                // The disabled flag is checked again here, since a run that skipped the cache must
                // not write to it either.
                if (isAuthCacheDisabled(ipStr)) {
                    LOG.debug("validation sucessfull, cache disabled, just return");
                } else {
                    LOG.debug("validation sucessfull, store in cache and return");
                    cacheAuth(key, ipStr, auth);
                }
                return result;
            }
        }
        // Every candidate returned null, so the helper's last exception stands for the whole
        // attempt and is cached under the key unless caching is disabled.
        Exception lastException = loginHelper.getLastException();
        if (isAuthCacheDisabled(ipStr)) {
            LOG.debug("no valid auths found, cache disabled, just return last exception");
        } else {
            LOG.debug("no valid auths found, store fail in cache and return last exception");
            cacheError(key, ipStr, lastException);
        }
        if (lastException != null) {
            throw lastException;
        } else {
            LOG.debug("no valid auths found,  and no last exception found");
            throw new AuthException(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.35"));
        }
    }

    /**
     * Same flow as validateAndCache, except that caching is switched on or off by the ITM-specific
     * disabled flag. The invalid-entry and failed-entry fallback flags are the same ones the other
     * method uses.
     */
    @SuppressWarnings("unchecked")
	public <T, A extends Auth> T validateAndCacheItm(final IpAddress ip, final String key,final CredentialLoginHelper<T, A> loginHelper) throws AuthException, Throwable {

        String ipStr = ip.getStringNotation();

        LOG.debug("validateAndCache: for ITM IP: " + ipStr + " and key: " + key);

        T result = null;

        // bypass cycle if cache is disabled.
        if (isAuthCacheItmDisabled(ipStr)) {
            LOG.debug("AuthCache disabled for ITM ip " + ipStr);
        } else {
            A cachedAuth = null;
            try {
                // An AuthException from this lookup is thrown on unless the invalid-entry fallback
                // is set; with it set, the method goes on to the full list.
                Auth authFromDB = getDirectlyFromCache(key);
                if (authFromDB != null) {
                    if (loginHelper.getAuthClass().isAssignableFrom(authFromDB.getClass())) {
                        cachedAuth = (A) authFromDB;
                    } else {
                        LOG.debug("Invalid class names. Required: " + loginHelper.getAuthClass() + " Found: " + authFromDB.getClass());
                    }
                }
            } catch (AuthException e) {
                // rethrow unless the fallback property for invalid cache entries is set.
                if (!isAuthCacheFallbackForInvalid(ipStr))
                    throw e;
            }

            if (cachedAuth != null) {
                LOG.debug("retrieved auth from cache");
                try {
                    result = loginHelper.validate(cachedAuth);
                } catch (ConfigurationException ce) {
                    LOG.debug("Configuration exception hit - not caching", ce);
                    if (ce.getCause() != null) {
                        throw ce.getCause();
                    } else {
                        throw ce;
                    }
                }
                if (result != null) {
                    LOG.debug("revalidate successfull, returing result");
                    updateCache(key);
                    return result;
                } else {
                    LOG.debug("revalidate failed");
                    // As in validateAndCache, a failed cached auth is final unless the
                    // failed-entry fallback flag is set for this IP.
                    if (!isAuthCacheFallbackForFailed(ipStr)) {
                        LOG.debug("storing fail in cache and returning last exception");
                        Exception lastException = loginHelper.getLastException();
                        cacheError(key, ipStr, lastException);
                        if (lastException != null) {
                            throw lastException;
                        } else {
                            throw new AuthException(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.35"));
                        }
                    }
                }
            }
        }

        LOG.debug("retrieving auth list for loginHelper " + loginHelper.getClass() + " and ip " + ip);
        List<A> auths = getAuth(loginHelper.getAuthClass(), ip);
        // An empty or null list ends the ITM path before any cache write.
        if (auths == null || auths.isEmpty()) {
            LOG.debug("auth list is empty");
            throw new EmptyAuthListException(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.34"));
        }

        LOG.debug("got auth list of size " + auths.size());

        for (int i = 0; i < auths.size(); i++) {
            A auth = auths.get(i);
            LOG.debug("validating " + auth);
            try {
                result = loginHelper.validate(auth);
            } catch (ConfigurationException ce) {
                LOG.debug("Configuration exception cached", ce);
                if (ce.getCause() != null) {
                    throw ce.getCause();
                } else {
                    throw ce;
                }
            }

            // The ITM disabled flag, not the general one, decides whether a successful auth is
            // stored.
            if (result != null) {
                if (isAuthCacheItmDisabled(ipStr)) {
                    LOG.debug("validation sucessfull, cache disabled, just return");
                } else {
                    LOG.debug("validation sucessfull, store in cache and return");
                    cacheAuth(key, ipStr, auth);
                }
                return result;
            }
        }
        // All ITM candidates failed; the failure is cached only when ITM caching is enabled for
        // this IP.
        Exception lastException = loginHelper.getLastException();
        if (isAuthCacheItmDisabled(ipStr)) {
            LOG.debug("no valid auths found, cache disabled, just return last exception");
        } else {
            LOG.debug("no valid auths found, store fail in cache and return last exception");
            cacheError(key, ipStr, lastException);
        }
        if (lastException != null) {
            throw lastException;
        } else {
            LOG.debug("no valid auths found,  and no last exception found");
            throw new AuthException(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.35"));
        }
    }

    /**
     * Controls whether an AuthException while reading the cache is swallowed so that validation
     * can continue with the full auth list.
     */
    boolean isAuthCacheFallbackForInvalid(String IP) {
       return DiscoveryContext.getLocalContext().getProfileProperties().isAuthCacheFallbackForInvalid(IP);
    }

    /**
     * Controls whether a cached auth that fails revalidation leads to trying the full list instead
     * of caching the failure and throwing.
     */
    boolean isAuthCacheFallbackForFailed(String IP) {
        return DiscoveryContext.getLocalContext().getProfileProperties().isAuthCacheFallbackForFailed(IP);
    }

    /**
     * When true, the general validation path neither reads from nor writes to the cache.
     */
    boolean isAuthCacheDisabled(String IP) {
        return DiscoveryContext.getLocalContext().getProfileProperties().isAuthCacheDisabled(IP);
    }
    
    /**
     * When true, the ITM validation path neither reads from nor writes to the cache.
     */
    boolean isAuthCacheItmDisabled(String IP) {
        return DiscoveryContext.getLocalContext().getProfileProperties().isAuthCacheItmDisabled(IP);
    }
}
