/*
 * Opens Telnet sessions for one host, sharing one TelnetSession per endpoint string through a
 * static map. With no auth list, getUncachedSessionClient hands a TelnetSessionValidator to
 * AuthManager.validateAndCache. With a list, it tries each credential in order and returns the
 * first client whose login and verifySession both succeed. No per-list result is cached, so every
 * call logs in again.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.security.auth.Auth;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.CredentialLoginHelper;
import com.seldelor.platform.security.auth.HostAuth;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;
import com.ibm.cdb.discover.sensor.interrupt.SensorInterrupter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TelnetSession extends AbstractSession {
	/**
	 * Keyed by the interned endpoint string and used only under a lock on the map itself.
	 */
	private static final Map<String, TelnetSession> sessionMap = new HashMap<String, TelnetSession>();
	private static final SessionProtocol protocol = SessionProtocol.TELNET;

	public TelnetSession(TelnetEndpoint endpoint) {
		super(endpoint);
	}

	static TelnetSession create(TelnetEndpoint endpoint) {
		String key = endpoint.toString().intern();

		synchronized (sessionMap) {
			TelnetSession existing = sessionMap.get(key);

			if (existing == null) {
				existing = new TelnetSession(endpoint);
				sessionMap.put(key, existing);
			}

			return existing;
		}
	}

	public String getProtocolName() {
		return protocol.toString();
	}

	public void setProtocolName(SessionProtocol newProtocol) {
		throw new UnsupportedOperationException("setProtocolName not supported");
	}

	@Override
	public List<? extends Auth> getAuthList() throws SessionClientException {
		return AuthManager.getAuth(HostAuth.class, getIp());
	}

	@Override
	public SessionClient getUncachedSessionClient(List<? extends Auth> authList) throws SessionClientException {
		TelnetSessionValidator sessionValidator = new TelnetSessionValidator(getHost(), (TelnetEndpoint) getServer());

		if (authList == null) {
			try {
				return AuthManager.validateAndCache(getIp(), protocol, sessionValidator);
			} catch (Throwable e) {
				// if interrupted, pass it up the chain
				SensorInterrupter.checkInterrupt();
				throw SessionClientException.wrap(e);
			}
		}
		// Built in advance but thrown only when the validator recorded no failure; with this
		// validator, that happens only for an empty list. Each list element must be a HostAuth, or
		// the cast fails.
		SessionClientException se = new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.98");
		for (int i = 0; i < authList.size(); i++) {
			SessionClient client = sessionValidator.validate((HostAuth) authList.get(i));
			if (client != null)
				return client;
		}
		// When every credential fails, the exception from the last credential is thrown, not one
		// from earlier attempts.
		throw sessionValidator.getLastException() == null ? se : sessionValidator.getLastException();
	}

	class TelnetSessionValidator implements CredentialLoginHelper<SessionClient, HostAuth> {
		String host;
		TelnetEndpoint endpoint;
		/**
		 * Overwritten on each failed validate, so it holds only the most recent failure.
		 */
		SessionClientException se = null;

		public TelnetSessionValidator(String host, TelnetEndpoint endpoint) {
			this.host = host;
			this.endpoint = endpoint;
		}

		/**
		 * Logs in with the auth's username and password, then verifies the session. Any Exception
		 * is wrapped and stored, and null is returned so the caller tries the next credential.
		 */
		public SessionClient validate(HostAuth simpleAuth) {
			String username = simpleAuth.getUserName();
			String password = simpleAuth.getPassword();
			try {
				TelnetSessionClient client = new TelnetSessionClient(host, simpleAuth, endpoint);
				client.login(username, password);
				client.verifySession();
				return client;
			} catch (Exception e) {
				se = SessionClientException.wrap(e);
				return null;
			}
		}

		public SessionClientException getLastException() {
			return se;
		}

		public Class<HostAuth> getAuthClass() {
			return HostAuth.class;
		}
	}
}
