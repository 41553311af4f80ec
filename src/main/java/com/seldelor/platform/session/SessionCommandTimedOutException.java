package com.seldelor.platform.session;

/**
 * A command did not end within its timeout and was abandoned.
 */
public class SessionCommandTimedOutException extends SessionClientException {

	private static final long serialVersionUID = 4409553519236432950L;

	public SessionCommandTimedOutException(String message) {
		super(message);
		setSessionHungTimeout(true);
	}
}
