/*
 * Describes an SSH server by address and port, reports the SSH protocol and builds SshSession
 * objects tied to this endpoint.
 */
package com.seldelor.platform.session;

import com.seldelor.discover.util.ProfileProps;
import com.seldelor.platform.model.topology.net.IpAddress;

/**
 * An SSH server: the host and its SSH port.
 */
public class SshEndpoint extends SessionEndpoint {

	private static final long serialVersionUID = 1L;

	/**
	 * The base class keeps the address, port and profile properties; this constructor adds
	 * nothing.
	 */
	public SshEndpoint(IpAddress ip, int port, ProfileProps profileProps) throws SessionClientException {
		super(ip, port, profileProps);
	}

	public SessionProtocol getProtocol() {
		return SessionProtocol.SSH;
	}

	public Session createSession() {
		return SshSession.create(this);
	}
}
