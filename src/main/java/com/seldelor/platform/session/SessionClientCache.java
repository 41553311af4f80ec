package com.seldelor.platform.session;

/**
 * A cache holding objects keyed by session client; a client that times out tells each cache it
 * was added to, so the cache can drop it.
 */
public interface SessionClientCache {

	public void uncache(SessionClient session);
}
