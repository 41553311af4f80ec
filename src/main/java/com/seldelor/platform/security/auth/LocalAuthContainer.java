/*
 * Auth container over the given map wrapped in TaggedAuthMap and UltimateAuthMap, with caching
 * turned off: cache reads return null, cache writes do nothing, and isAuthCacheDisabled always
 * answers true.
 */
package com.seldelor.platform.security.auth;

public class LocalAuthContainer extends AbstractAuthContainer {

	LocalAuthContainer(AuthMap m) {
		super(new UltimateAuthMap(new TaggedAuthMap(m)));
	}

	public Auth getDirectlyFromCache(String cacheKey) {
		return null;
	}

	public void updateCache(String key) {
	}

	public void cacheAuth(String key, String ip, Auth auth) throws AuthException {
	}

	public void cacheError(String key, String ip, Exception e) throws AuthException {
	}

	@Override
	boolean isAuthCacheDisabled(String ipStr) {
		return true;
	}
}
