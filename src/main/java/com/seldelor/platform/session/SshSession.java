/*
 * Opens SSH connections to one host and remembers which credential, key-or-password mode and SSH
 * version worked. Sessions are shared per endpoint through a static map. When no auth list is
 * given, getUncachedSessionClient lets AuthManager.validateAndCache drive an SshSessionValidator.
 * When a list is given, the first call for that list guesses over every credential, mode and
 * version and stores the outcome in settingsMap. Later calls reuse the stored SshSettings: they
 * either rethrow the stored failure or connect directly through the validator's getSessionClient.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.security.auth.Auth;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.CredentialLoginHelper;
import com.seldelor.platform.security.auth.HostAuth;
import com.seldelor.platform.security.auth.SimpleAuth;
import com.seldelor.platform.security.auth.SshKeyManager;
import com.seldelor.platform.security.auth.WindowsHostAuth;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.StringUtils;
import com.ibm.cdb.discover.sensor.interrupt.SensorInterruptedException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SshSession extends AbstractSession {
	private static final Logger LOG = LogFactory.getLogger(SshSession.class);

	/**
	 * Static cache shared by all instances, keyed by the interned endpoint string; create and
	 * clearCache both lock the map itself around each access.
	 */
	private static final Map<String, SshSession> sessionMap = new HashMap<String, SshSession>();
	private boolean traceAllConnectFailures_ = false;
	/**
	 * Starts as the SSH protocol name and is replaced with "ssh1" or "ssh2" by validateSimple
	 * after each successful connect.
	 */
	private String protocolName_ = SessionProtocol.SSH.toString();
	/**
	 * Maps the interned string of an auth list to the settings found for it;
	 * getUncachedSessionClient also locks this map explicitly so that a whole guess runs under one
	 * lock.
	 */
	private Map<String, SshSettings> settingsMap = Collections.synchronizedMap(new HashMap<String, SshSettings>());
	private static final SessionProtocol protocol = SessionProtocol.SSH;

	protected SshSession(SshEndpoint endpoint) {
		super(endpoint);
		traceAllConnectFailures_ = endpoint.isTraceAllConnectFailures();
	}

	/**
	 * The lookup and the insert happen under the same lock, so two threads asking for equal
	 * endpoints receive the same instance.
	 */
	static SshSession create(SshEndpoint endpoint) {
		String key = endpoint.toString().intern();
		synchronized (sessionMap) {
			SshSession existing = sessionMap.get(key);
			if (existing == null) {
				existing = new SshSession(endpoint);
				sessionMap.put(key, existing);
			}
			return existing;
		}
	}

	@Deprecated
	public static void clearCache() {
		synchronized (sessionMap) {
			sessionMap.clear();
		}
	}

	public String getProtocolName() {
		return protocolName_;
	}

	public void setProtocolName(SessionProtocol newProtocol) {
		throw new UnsupportedOperationException("setProtocolName not supported");
	}

	@Override
	public List<? extends Auth> getAuthList() {
		return AuthManager.getAuth(HostAuth.class, getIp());
	}

	/**
	 * Outcome of one guess: the credential, whether a key file is used, the SSH version (1 or 2)
	 * and, if guessing failed, the exception e to rethrow; e is null after a success.
	 */
	public static class SshSettings implements Serializable {
		public SessionClientException e;
		public SimpleAuth auth;
		public boolean usePKI;
		public int version;
	}

	@Override
	public SessionClient getUncachedSessionClient(List<? extends Auth> authList) throws SessionClientException {
		SshSessionValidator sessionValidator = new SshSessionValidator();
		// A null list leaves credential lookup and caching to AuthManager, which calls the
		// validator through CredentialLoginHelper; interruptions pass through unchanged, and every
		// other Throwable is wrapped.
		if (authList == null) {
			try {
				return AuthManager.validateAndCache(getIp(), protocol, sessionValidator);
			} catch (SensorInterruptedException sie) {
				// pass it up the chain
				throw sie;
			} catch (Throwable sce) {
				throw SessionClientException.wrap(sce);
			}
		}

		SshSettings settings = null;
		// Lists whose toString output is equal share one cached result.
		String key = authList.toString().intern();
		// Set here and subtracted once the lock is held, so the value logged is the time spent
		// waiting for settingsMap.
		long time = System.currentTimeMillis();
		LOG.debug("@SSH: key is [" + key + "] (hashCode=" + key.hashCode() + ")");
		synchronized (settingsMap) {
			// first attempts are serialized so each auth list is only guessed once
			time = System.currentTimeMillis() - time;
			LOG.debug("@SSH: lock acquired after " + (time / 1000d) + " seconds (hashCode=" + key.hashCode() + ")");

			settings = settingsMap.get(key);

			// Only the first call for a key guesses; other threads with the same key wait on the
			// lock and then find the stored settings.
			if (settings == null) {
				LOG.debug("@SSH: key is new (hashCode=" + key.hashCode() + ")");
				settings = new SshSettings();
				SessionClient guessed = null;
				try {
					guessed = getClientByGuessing(authList, sessionValidator, settings);
					return guessed;
				} finally {
					// Settings, including a failure held in settings.e, are cached so later calls
					// fail or connect without guessing again. A hung-session timeout or an aborted
					// guess is not cached, so the next call guesses afresh.
					if (guessed != null || (settings.e != null && !settings.e.isSessionHungTimeout())) {
						settingsMap.put(key, settings);
						LOG.debug("@SSH: stored settings for key (hashCode=" + key.hashCode() + ")");
					} else {
						LOG.debug("@SSH: session hung; not storing settings for key (hashCode=" + key.hashCode() + ")");
					}
				}
			} else {
				LOG.debug("@SSH: key is known (hashCode=" + key.hashCode() + ")");
			}
		}

		LOG.debug("@SSH: testing settings: will use settings [" + settings + "]");

		// A stored failure is rethrown as the same exception object, with no new connection
		// attempt.
		if (settings.e != null) {
			LOG.debug("@SSH: using settings: already failed with " + StringUtils.toString(settings.e));
			throw settings.e;
		}

		try {
			// Connects with the stored auth, mode and version. A failure here is thrown but does
			// not replace the cached settings, so the next call retries the same combination.
			SessionClient client = sessionValidator.getSessionClient(settings);
			LOG.debug("@SSH: using settings: returning " + client);
			return client;
		} catch (SensorInterruptedException sie) {
			// pass it up the chain
			throw sie;
		} catch (Exception e) {
			if (traceAllConnectFailures_)
				LOG.debug("getSessionClient", e);
			LOG.debug("@SSH: using settings: succeeded before, but failed now with " + StringUtils.toString(e));
			throw SessionClientException.wrap(e);
		}
	}

	/**
	 * Works through the credentials in list order, with the validator writing into the given
	 * settings, so on success settings holds the winning auth, mode and version. An empty list
	 * fails at once with E.89 stored in settings.e. Each element must be a SimpleAuth, or the cast
	 * fails. A skip or version-negotiation exception from validate ends the loop early. If no
	 * credential connects, getLastException builds the summary failure, and that failure is both
	 * stored in settings.e and thrown.
	 */
	private SessionClient getClientByGuessing(List<? extends Auth> authList, SshSessionValidator sshSessionValidator, SshSettings settings) throws SessionClientException {
		if (authList.isEmpty()) {
			settings.e = new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.89");
			throw settings.e;
		}
		sshSessionValidator.setSshSettings(settings);
		for (int i = 0; i < authList.size(); i++) {
			SessionClient client = sshSessionValidator.validate((SimpleAuth) authList.get(i));
			if (client != null) {
				// All future guesses will be based on a successful guess
				settings.e = null;
				return client;
			}
		}
		// last ditch attempt to provide a decent exception message
		throw sshSessionValidator.getLastException();
	}

	/**
	 * State accumulates across validate calls on one instance and is read by getLastException.
	 * permissionDenied and serverClosedConnection are reset for each credential, so they describe
	 * only the last credential tried. notSupportedShell, summary, messages and sshServerVersion
	 * persist across credentials.
	 */
	class SshSessionValidator implements CredentialLoginHelper<SessionClient, HostAuth> {
		boolean permissionDenied = false;
		boolean serverClosedConnection = false;
		boolean notSupportedShell = false;
		StringBuffer summary = new StringBuffer();
		Set<String> messages = new HashSet<String>();
		String sshServerVersion = null;

		SshSettings settings = null;

		/**
		 * Used through CredentialLoginHelper: any failure other than a skip becomes null, so the
		 * caller moves on to the next credential.
		 */
		public SessionClient validate(HostAuth auth) throws SessionClientSkipException {
			try {
				return validateSimple(auth);
			} catch (SessionClientSkipException e) {
				throw e;
			} catch (SessionClientException e) {
				return null;
			}
		}

		public SessionClient validate(SimpleAuth auth) throws SessionClientException {
			return validateSimple(auth);
		}

		/**
		 * With the default authType, attempts run in this order: key with SSH2, key with SSH1,
		 * password with SSH2, password with SSH1. The first success returns its client. Skip and
		 * version-negotiation failures are thrown. When nothing succeeds, the result is null.
		 */
		public SessionClient validateSimple(SimpleAuth auth) throws SessionClientException {
			checkSettings();
			permissionDenied = false;
			serverClosedConnection = false;
			settings.auth = auth;
			String authType = null;
			if (settings.auth instanceof HostAuth) {
				HostAuth hostAuth = (HostAuth) settings.auth;
				authType = hostAuth.getAuthType();
				LOG.debug("HostAuth: name=" + hostAuth.getName() + ", desc=" + hostAuth.getDescription() + ", authType=" + hostAuth.getAuthType());
			}

			String ip = null;

			try {
				ip = getIp().getStringNotation();

			} catch (AttributeNotSetException e) {
				// leave ip unset
			}

			// Windows credentials return null unless the scoped property enables them for this ip
			// or the ip is a gateway; ip stays null when the address attribute is unset.
			if (ScopedProps.getSshSessionWinAuth(ip) == false) {
				if (settings.auth instanceof WindowsHostAuth && !GatewayMgr.isGateway(ip)) {
					return null;
				}
			}
			String prefix = "TRYING " + settings.auth.getUserName() + "[";
			// 0 = SSH password, 1 = SSH PKI
			for (int usePKI = 1; usePKI >= 0; usePKI--) {
				// "authType_pki" runs only the key pass and "authType_password" only the password
				// pass; any other non-null type matches neither and is skipped.
				if (authType == null || authType.equals("authType_default")) {
					settings.usePKI = usePKI != 0;
				} else if (authType.equals("authType_pki") && usePKI == 1) {
					settings.usePKI = true;
				} else if (authType.equals("authType_password") && usePKI == 0) {
					settings.usePKI = false;
				} else {
					continue;
				}

				// 2 == ssh2, 1 == ssh1
				for (int version = 2; version >= 1; version--) {
					settings.version = version;
					StringBuffer buf = new StringBuffer(prefix);
					buf.append("[ssh").append(version).append(",useKey=").append(usePKI).append("]: ");
					try {
						SessionClient client = getSessionClient(settings);
						settings.e = null;
						// getProtocolName therefore reports the version of the most recent
						// successful connect.
						protocolName_ = "ssh" + version;
						buf.append("SUCCESS! returning: ").append(client);
						LOG.debug(buf.toString());
						return client;
					} catch (SessionClientException e) {
						if (traceAllConnectFailures_)
							LOG.debug("getSessionClient", e);
						// Keeps the first server version that any failure reports, so
						// getLastException can attach it.
						if (e.getSshVersion() != null && sshServerVersion == null)
							sshServerVersion = e.getSshVersion();
						String m = StringUtils.toString(e);
						buf.append(m);
						String msg = buf.toString();
						LOG.debug("@SSH: attempt failed: " + msg + " @" + this);
						summary.append("\t").append(msg).append("\n");
						// Lowercased so the substring checks below ignore case.
						m = m.toLowerCase();

						// Exitting right away
						if (e instanceof SessionClientSkipException) {
							throw e;
						}

						// Invalid credentials and an unsupported shell fall through to the break.
						// A closed connection or an unrecognised error moves on to the next
						// version instead.
						if (e.isInvalidAuth())
							permissionDenied = true;

						else if (e.isNotSupportedShell()) {
							notSupportedShell = true;
						} else if (m.indexOf("eofexception") != -1 || m.indexOf("server closed connection") != -1) {
							serverClosedConnection = true;
							continue;
						} else if (m.indexOf("error in version negotiation") != -1) {
							LOG.debug("Error in version negotiation. Throwing exception");
							throw e;
						} else {
							String errMsg = InterMessageUtils.getIntactMessage(e);
							// The set drops duplicate texts; getLastException lists these only
							// when no flag is set.
							if (errMsg != null)
								messages.add(errMsg);
							continue;
						}
						// Skips the remaining SSH version for this mode and goes on to the next
						// mode.
						break;
					}
				}
			}
			return null;
		}

		public void setSshSettings(SshSettings settings) {
			this.settings = settings;
		}

		private void checkSettings() {
			if (settings == null)
				settings = new SshSettings();
		}

		/**
		 * The stored exception is chosen in this order: unsupported shell (E.7), then closed
		 * connection (E.91), then denied permission (E.90). Otherwise the generic E.104 text is
		 * followed by the collected messages in parentheses. For messages {a, b}, the parts are
		 * E.104, " (", a, "; ", b, ")", because the trailing separator is removed. With no
		 * messages, the parts are E.104, " (", ")". HashSet iteration gives no fixed order.
		 */
		public SessionClientException getLastException() {
			LOG.debug("@SSH: failure summary for " + this + ":\n" + summary.toString());
			if (notSupportedShell) {
				settings.e = new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.7");
				settings.e.setNotSupportedShell(true);
			} else if (serverClosedConnection) {
				settings.e = new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.91");
			} else if (permissionDenied) {
				settings.e = new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.90");
				settings.e.setInvalidAuth(true);
			} else {
				List<String> list = new ArrayList<String>();

				list.add(InterMessageUtils.getString(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.104"));
				list.add(" (");

				for (String element : messages) {
					list.add(element);
					list.add("; ");
				}

				if (messages.size() > 0) {
					list.remove(list.size() - 1);
				}

				list.add(")");

				// The parts are handed to InterMessageUtils.getFormattedString to build the final
				// message text.
				Object[] parms = list.toArray(new Object[0]);

				settings.e = new SessionClientException(InterMessageUtils.getFormattedString(parms));
			}
			if (sshServerVersion != null)
				settings.e.setSshVersion(sshServerVersion);
			return settings.e;
		}

		/**
		 * Builds the log description first. In key mode, the key file comes per host for SSH2 and
		 * from the single SSH1 file otherwise. The auth's password serves as the key passphrase,
		 * and any failure loading the key is wrapped and thrown. It then creates the matching SSH1
		 * or SSH2 client and calls verifySession.
		 */
		public SessionClient getSessionClient(SshSettings sshSettings) throws SessionClientException {
			StringBuffer buf = new StringBuffer(sshSettings.usePKI ? "PKI" : "Password");
			SshKey key = null;
			SimpleAuth auth = sshSettings.auth;
			String username = auth.getUserName();

			buf.append(" SSH version=[" + sshSettings.version + "]");
			buf.append(" host=" + getIp() + "]");
			buf.append(" user=[").append(username).append("]");

			if (sshSettings.usePKI) {
				String keyFile;
				String keyPass;
				try {
					keyFile = (sshSettings.version == 2) ? SshKeyManager.getSsh2KeyFile(getIp().getStringNotation()) : SshKeyManager.getSsh1KeyFile();
					keyPass = auth.getPassword();
					key = new SshKey(keyFile, keyPass);
				} catch (Exception e) {
					if (traceAllConnectFailures_)
						LOG.debug("Error fetching key file", e);
					throw SessionClientException.wrap(e);
				}
				buf.append(" keyfile=[").append(keyFile).append("]");
			}

			String msg = buf.toString();
			SessionClient client = null;
			String serverVersion = null;

			try {
				LOG.debug("Trying " + msg);
				if (sshSettings.usePKI) {
					if (sshSettings.version == 2) {
						client = new Ssh2SessionClient(getIp(), auth, key, (SshEndpoint) getServer());
					} else {
						client = new Ssh1SessionClient(getIp(), auth, key, (SshEndpoint) getServer());
					}
				} else {
					if (sshSettings.version == 2) {
						client = new Ssh2SessionClient(getIp(), auth, (SshEndpoint) getServer());
					} else {
						client = new Ssh1SessionClient(getIp(), auth, (SshEndpoint) getServer());
					}
				}

				// Read before verifySession, so a failed verification can still report the
				// server's version; if construction itself throws, no version is known.
				serverVersion = ((AbstractSessionClient) client).sshVersion_;
				client.verifySession();
				return client;
			} catch (Exception e) {
				if (traceAllConnectFailures_)
					LOG.debug("Error creating ssh session client", e);
				SessionClientException se = SessionClientException.wrap(e);
				LOG.debug("Server version=" + serverVersion + " , " + se.getSshVersion());
				if (serverVersion != null)
					se.setSshVersion(serverVersion);
				throw se;
			}
		}

		public Class<HostAuth> getAuthClass() {
			return HostAuth.class;
		}

	}

	/**
	 * Each call returns a fresh validator with empty flags, summary and messages.
	 */
	public SshSessionValidator getValidator() {
		return new SshSessionValidator();
	}
}
