package com.seldelor.platform.session;

/**
 * Tells the credential loop to stop trying further credentials for this host at once, instead of
 * going on with the next one.
 */
public class SessionClientSkipException extends SessionClientException {

	private static final long serialVersionUID = -2386226618356001875L;

	public SessionClientSkipException(String message) {
		super(message);
	}

	public SessionClientSkipException(String message, Throwable cause) {
		super(message, cause);
	}

	public SessionClientSkipException(Class<?> localizedMessageClass, String key, Object[] parms) {
		super(localizedMessageClass, key, parms);
	}
}
