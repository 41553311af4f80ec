package com.seldelor.platform.session;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.security.auth.SimpleAuth;

/**
 * A client to a host over SSH, whatever the protocol version.
 */
public abstract class SshSessionClient extends AbstractSessionClient {

	private static final long serialVersionUID = 1L;

	protected final SshKey key_;

	protected SshSessionClient(IpAddress ip, SimpleAuth auth, SshKey key, SshEndpoint endpoint)
			throws SessionClientException {
		super(ip, auth, endpoint);
		key_ = key;
	}

	/** Whether this client logged in with a key rather than a password */
	public boolean usesKey() {
		return key_ != null;
	}

	public Session getSession() {
		return SshSession.create((SshEndpoint) getServer());
	}
}
