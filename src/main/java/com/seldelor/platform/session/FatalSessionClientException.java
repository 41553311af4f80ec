package com.seldelor.platform.session;

/**
 * A session failure that no other command on the same session could get past, so session
 * verification stops at once.
 */
public class FatalSessionClientException extends SessionClientException {

	private static final long serialVersionUID = 6047311843452817710L;

	public FatalSessionClientException(String message) {
		super(message);
	}

	public FatalSessionClientException(String message, Throwable cause) {
		super(message, cause);
	}
}
