/*
 * Keeps one shared session per SSH endpoint and builds clients that run commands on a Windows
 * gateway. create looks the endpoint up in a static map under the map's lock, so every caller for
 * the same endpoint gets the same object and its cached client. A new client starts as an SSH
 * client to the gateway, built with the Windows host credentials. The gateway directory is then
 * prepared over that client, and both are wrapped in a GatewaySessionClient.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.security.auth.Auth;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.SimpleAuth;
import com.seldelor.platform.security.auth.WindowsHostAuth;
import com.ibm.cdb.discover.sensor.interrupt.SensorInterruptedException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SSH session to a Windows gateway. Its clients have the gateway's tools copied to the
 * gateway before they are handed out.
 */
public class GatewaySession extends AbstractSession {

	private static final Map<String, GatewaySession> sessionMap = new HashMap<String, GatewaySession>();

	private GatewaySession(SshEndpoint endpoint) {
		super(endpoint);
	}

	/** One shared gateway session per SSH endpoint */
	public static GatewaySession create(SshEndpoint endpoint) {
		// Keyed by the endpoint's string form, so two endpoint objects that print the same share
		// one session.
		String key = endpoint.toString();
		// The lookup and the insert run under one lock, so two threads cannot each create a
		// session for the same key.
		synchronized (sessionMap) {
			GatewaySession session = sessionMap.get(key);
			if (session == null) {
				session = new GatewaySession(endpoint);
				sessionMap.put(key, session);
			}
			return session;
		}
	}

	public String getProtocolName() {
		return SessionProtocol.GATEWAY.toString();
	}

	public void setProtocolName(SessionProtocol newProtocol) {
		// The protocol of this session is fixed to GATEWAY.
		throw new UnsupportedOperationException("setProtocolName not supported");
	}

	/** Windows credentials first, as the gateway is a Windows host, then the other host credentials */
	public List<? extends Auth> getAuthList() throws SessionClientException {
		List<Auth> list = new ArrayList<Auth>();
		try {
			// Only WindowsHostAuth entries for the gateway's own address are put in the list.
			list.addAll(AuthManager.getAuth(WindowsHostAuth.class, getIp()));
		} catch (SensorInterruptedException sie) {
			// An interrupt passes through unwrapped so that it still reads as an interrupt; every
			// other failure becomes a SessionClientException.
			throw sie;
		} catch (Exception e) {
			throw SessionClientException.wrap(e);
		}
		return list;
	}

	public SessionClient getUncachedSessionClient(List<? extends Auth> authList) throws SessionClientException {
		SshSession ssh = SshSession.create((SshEndpoint) getServer());
		List<? extends Auth> auths = authList;
		if (auths == null) {
			auths = getAuthList();
		}
		// An empty list is passed as null, which makes the SSH session get its credentials through
		// the auth cache instead of trying none.
		SessionClient sshClient = ssh.getUncachedSessionClient(auths.isEmpty() ? null : auths);
		UnscopedGateway gateway;
		try {
			// A gateway host name that does not resolve is reported as a session failure.
			gateway = UnscopedGateway.create(getHost(), false);
		} catch (java.net.UnknownHostException e) {
			throw SessionClientException.wrap(e);
		}
		// If prepare fails, the exception propagates and no client is returned for this gateway.
		gateway.prepare(sshClient);
		SimpleAuth auth = sshClient.getAuth();
		LOG.debug("gateway " + getHost() + " prepared for " + (auth == null ? null : auth.getUserName()));
		return new GatewaySessionClient(sshClient, gateway, this);
	}
}
