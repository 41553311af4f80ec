package com.seldelor.platform.session;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.security.auth.Auth;

import java.util.List;

/**
 * Base of the sessions of each protocol. It keeps the endpoint, and the client that last
 * succeeded so later callers reuse it until it times out.
 */
public abstract class AbstractSession implements Session, SessionClientCache {

	protected static final Logger LOG = LogFactory.getLogger(AbstractSession.class);

	private final SessionEndpoint endpoint_;

	/** user@gateway through which this session reaches its host, if it goes through a gateway */
	protected String gatewayString_ = null;

	private SessionClient client_ = null;

	protected AbstractSession(SessionEndpoint endpoint) {
		endpoint_ = endpoint;
	}

	public SessionEndpoint getServer() {
		return endpoint_;
	}

	public IpAddress getIp() {
		return endpoint_.getIp();
	}

	public String getHost() {
		return endpoint_.getHost();
	}

	/** The credentials to try for this session's host, in order. */
	public abstract List<? extends Auth> getAuthList() throws SessionClientException;

	/**
	 * Builds a new client. With a null list the credentials come through the auth cache; otherwise
	 * each auth of the list is tried in turn.
	 */
	public abstract SessionClient getUncachedSessionClient(List<? extends Auth> authList)
			throws SessionClientException;

	public synchronized SessionClient getSessionClient() throws SessionClientException {
		if (client_ == null) {
			SessionClient client = getUncachedSessionClient(null);
			client.addCache(this);
			client_ = client;
			LOG.debug(this + ": new client " + client.toStringUnlocked());
		}
		return client_;
	}

	/** Drops the remembered client once it has timed out. */
	public synchronized void uncache(SessionClient session) {
		if (client_ == session) {
			client_ = null;
		}
	}

	public String toString() {
		StringBuilder buf = new StringBuilder(getProtocolName()).append("://");
		if (gatewayString_ != null) {
			buf.append(gatewayString_).append('/');
		}
		return buf.append(endpoint_.getHost()).append(':').append(endpoint_.getPort()).toString();
	}
}
