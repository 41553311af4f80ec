package com.seldelor.platform.ip;

/**
 * Thrown when the text of a scope specification cannot be parsed.
 */
public class ScopeSyntaxException extends ScopeException {

	private static final long serialVersionUID = 1L;

	public ScopeSyntaxException(String message) {
		super(message);
	}
}
