package com.seldelor.platform.ip;

/**
 * Base of the errors met while reading, converting or checking discovery scopes.
 */
public class ScopeException extends Exception {

	private static final long serialVersionUID = 1L;

	public ScopeException(String message) {
		super(message);
	}
}
