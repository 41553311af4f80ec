/*
 * Builds an auth container from the database auth map and reads its cache settings per endpoint
 * address. Each factory call creates a new container and reloads from the database.
 */
package com.seldelor.platform.security.auth;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

/**
 * TopoBuilder-side check.
 * Performs {@link ScopedProps} evaluation.
 *
 */
public class TopobuilderAuthContainer extends ServerAuthContainer {
	private static final Logger LOG = LogFactory.getLogger(TopobuilderAuthContainer.class);

	/**
	 * Constructs a {@link TopobuilderAuthContainer} instance.
	 * @return the new container
	 */
	static synchronized AuthContainer createTopoBuilderInstance() {
		// A load error is logged and swallowed, so a container is still returned, backed by an
		// empty map.
		TaggedAuthMap dbmap = null;
		try {
			dbmap = getProvider().getAuthMap();
		} catch (AuthException e) {
			LOG.error(e.getMessage(), e);
		}

		if (dbmap == null) {
			dbmap = new TaggedAuthMap();
		}

		return new TopobuilderAuthContainer(new UltimateAuthMap(dbmap));
	}

	private TopobuilderAuthContainer(UltimateAuthMap map) {
		super(map);
	}

	@Override
	boolean isAuthCacheFallbackForInvalid(String ipStr) {
		// Each cache flag is a scoped boolean property looked up for the given address, so
		// addresses can differ.
		return ScopedProps.getBooleanProperty("com.ibm.cdb.security.auth.cache.fallback.invalid", ipStr);
	}

	@Override
	boolean isAuthCacheFallbackForFailed(String ipStr) {
		return ScopedProps.getBooleanProperty("com.ibm.cdb.security.auth.cache.fallback.failed", ipStr);
	}

	@Override
	boolean isAuthCacheDisabled(String ipStr) {
		return ScopedProps.getBooleanProperty("com.ibm.cdb.security.auth.cache.disabled", ipStr);
	}

	@Override
	boolean isAuthCacheItmDisabled(String ipStr) {
		return ScopedProps.getBooleanProperty("com.ibm.cdb.security.auth.cache.itm.disabled", ipStr);
	}
}
