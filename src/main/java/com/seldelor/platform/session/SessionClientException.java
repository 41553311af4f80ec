package com.seldelor.platform.session;

import com.seldelor.platform.util.MultilingualException;

/**
 * Failure to open, verify or use a session. Besides the message it carries what the caller needs
 * to decide whether to try another credential: a refused auth, an unsupported shell, the SSH
 * server version seen, a hung session, or too little disk space on a gateway.
 */
public class SessionClientException extends MultilingualException {

	private static final long serialVersionUID = 3004738113294806164L;

	private boolean invalidAuth_ = false;
	private boolean notSupportedShell_ = false;
	private boolean sessionHungTimeout_ = false;
	private boolean enoughSpace_ = true;
	private String sshVersion_ = null;

	public SessionClientException() {
		super();
	}

	public SessionClientException(String message) {
		super(message);
	}

	public SessionClientException(String message, Throwable cause) {
		super(message, cause);
	}

	public SessionClientException(Throwable cause) {
		super(cause);
	}

	public SessionClientException(Class<?> localizedMessageClass, String key) {
		super(localizedMessageClass, key);
	}

	public SessionClientException(Class<?> localizedMessageClass, String key, Throwable cause) {
		super(localizedMessageClass, key, cause);
	}

	public SessionClientException(Class<?> localizedMessageClass, String key, Object[] parms) {
		super(localizedMessageClass, key, parms);
	}

	public SessionClientException(Class<?> localizedMessageClass, String key, Object[] parms, Throwable cause) {
		super(localizedMessageClass, key, parms, cause);
	}

	/**
	 * Returns t itself when it is already a SessionClientException, else one that wraps it. A null
	 * t gives an exception with no message and no cause.
	 */
	public static SessionClientException wrap(Throwable t) {
		if (t instanceof SessionClientException) {
			return (SessionClientException) t;
		}
		if (t == null) {
			return new SessionClientException();
		}
		SessionClientException e = new SessionClientException(t);
		// A wrapped skip request stays recognisable through its message text.
		if (t.getCause() instanceof SessionClientException) {
			e.copyFlags((SessionClientException) t.getCause());
		}
		return e;
	}

	private void copyFlags(SessionClientException other) {
		invalidAuth_ = other.invalidAuth_;
		notSupportedShell_ = other.notSupportedShell_;
		sessionHungTimeout_ = other.sessionHungTimeout_;
		enoughSpace_ = other.enoughSpace_;
		sshVersion_ = other.sshVersion_;
	}

	/** The exception this one wraps, if any */
	public Throwable getNested() {
		return getCause();
	}

	public boolean isInvalidAuth() {
		return invalidAuth_;
	}

	public void setInvalidAuth(boolean invalidAuth) {
		invalidAuth_ = invalidAuth;
	}

	public boolean isNotSupportedShell() {
		return notSupportedShell_;
	}

	public void setNotSupportedShell(boolean notSupportedShell) {
		notSupportedShell_ = notSupportedShell;
	}

	public boolean isSessionHungTimeout() {
		return sessionHungTimeout_;
	}

	public void setSessionHungTimeout(boolean sessionHungTimeout) {
		sessionHungTimeout_ = sessionHungTimeout;
	}

	public boolean isEnoughSpace() {
		return enoughSpace_;
	}

	public void setEnoughSpace(boolean enoughSpace) {
		enoughSpace_ = enoughSpace;
	}

	public String getSshVersion() {
		return sshVersion_;
	}

	public void setSshVersion(String sshVersion) {
		sshVersion_ = sshVersion;
	}
}
