package com.seldelor.platform.security.auth;

import com.seldelor.discover.anchor.AnchorException;
import com.seldelor.discover.anchor.AnchorServer;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

/**
 * Bridge to Anchor server for caching and auth retrieval. Cache operations
 * are delegated to the anchor server's call-home connection.
 */
public class AnchorAuthContainer extends AbstractAuthContainer {

	private final static Logger LOG = LogFactory.getLogger(AnchorAuthContainer.class);

	private final AnchorServer server;

	AnchorAuthContainer(final AnchorServer as, final UltimateAuthMap map) {
		super(map);
		server = as;
	}

	/**
	 * Retrieve the cached auth from the Anchor; returns null on anchor failure
	 */
	public Auth getDirectlyFromCache(final String cacheKey) throws AuthException {
		LOG.debug("Trying to get from cache for key: " + cacheKey);
		try {
			return server.callHome().getAuthFromCache(cacheKey);
		} catch (AnchorException e) {
			LOG.error(e.getMessage());
			LOG.debug(e);
			return null;
		}
	}


	/**
	 * Perform updateCache action on Anchor
	 */
	public void updateCache(final String key) {
		// A failed refresh is only logged, so it never blocks a successful revalidation.
		LOG.debug("Updating cache for key: " + key);
		try {
			server.callHome().updateCache(key);
		} catch (AnchorException e) {
			LOG.error(e.getMessage());
			LOG.debug(e);
		}
	}

	/**
	 * Perform cacheAuth action on Anchor
	 */
	public void cacheAuth(final String key, final String ip, final Auth auth) throws AuthException {
		LOG.debug("cacheAuth for key: " + key);
		try {
			String name = null;
			// Only SimpleAuth and SnmpAuth names can be sent. Any other Auth type throws
			// IllegalArgumentException, which is not an AuthException.
			if (auth instanceof SimpleAuth) {
				name = ((SimpleAuth) auth).getName();
			}
			else if (auth instanceof SnmpAuth) {
				name = ((SnmpAuth) auth).getName();
			}
			else {
				throw new IllegalArgumentException();
			}
			// Only the class and name are sent, not the auth object, so the anchor presumably
			// resolves the credential again by name.
			server.callHome().cacheAuth(key, ip, auth.getClass(), name);
		} catch (AnchorException e) {
			LOG.error(e.getMessage());
			LOG.debug(e);
			throw new AuthException(e.getMessage());
		}
	}

	/**
	 * Perform cacheError action on Anchor
	 */
	public void cacheError(final String key, final String ip, final Exception e) throws AuthException {
		LOG.debug("cacheError for key: " + key);
		try{
			// Unlike updateCache, a failure here is turned into an AuthException. That replaces
			// the validation error the caller was about to throw.
			server.callHome().cacheError(key, ip, e);
		} catch (AnchorException ex) {
			LOG.error(ex.getMessage());
			LOG.debug(ex);
			throw new AuthException(ex.getMessage());
		}
	}

}
