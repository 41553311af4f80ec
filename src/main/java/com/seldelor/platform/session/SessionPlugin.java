package com.seldelor.platform.session;

/**
 * Turns one kind of session into another for the same host.
 */
public class SessionPlugin {

	static final SessionPlugin INSTANCE = new SessionPlugin();

	/**
	 * Returns a session that treats the session's host as a Windows gateway reached over SSH.
	 */
	public Session convertToGatewaySession(Session session) throws SessionClientException {
		if (session instanceof GatewaySession) {
			return session;
		}
		SessionEndpoint endpoint = session.getServer();
		return GatewaySession.create(new SshEndpoint(endpoint.getIp(), endpoint.getPort(),
				endpoint.getProfileProperties()));
	}
}
