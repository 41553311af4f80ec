/*
 * Stands for SSH protocol version 1 as a client that can never be used. Its constructor runs the
 * shared SshSessionClient setup and then throws, so no instance reaches a caller. The command,
 * copy and tunnel methods throw the same SessionClientException.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.security.auth.SimpleAuth;

/**
 * SSH protocol version 1. No SSH library this server ships speaks version 1 any longer, so a
 * connection fails at once and the caller goes on with version 2 or the next credential.
 */
public class Ssh1SessionClient extends SshSessionClient {

	private static final long serialVersionUID = 1L;

	public Ssh1SessionClient(IpAddress ip, SimpleAuth auth, SshEndpoint endpoint) throws SessionClientException {
		this(ip, auth, null, endpoint);
	}

	public Ssh1SessionClient(IpAddress ip, SimpleAuth auth, SshKey key, SshEndpoint endpoint)
			throws SessionClientException {
		super(ip, auth, key, endpoint);
		// Thrown after super returns, so the shared setup always runs but the object is never
		// handed back.
		throw new SessionClientException("SSH protocol version 1 is not supported");
	}

	public String executeCommand(String command, long timeout, String pattern) throws SessionClientException {
		throw new SessionClientException("SSH protocol version 1 is not supported");
	}

	public void copyToLocal(String localFile, String remoteFile) throws SessionClientException {
		throw new SessionClientException("SSH protocol version 1 is not supported");
	}

	public void copyToRemote(String localFile, String remoteFile) throws SessionClientException {
		throw new SessionClientException("SSH protocol version 1 is not supported");
	}

	/**
	 * Does nothing instead of throwing.
	 */
	public void setPath(String path) throws SessionClientException {
	}

	public SessionTunnel getTunnel(int localPort, int remotePort) throws SessionClientException {
		throw new SessionClientException("SSH protocol version 1 is not supported");
	}

	protected void cleanupSession() {
	}
}
