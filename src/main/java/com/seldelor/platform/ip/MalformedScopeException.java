package com.seldelor.platform.ip;

/**
 * Thrown when a scope or scope element lacks an attribute it needs, or is of a kind that cannot
 * be handled.
 */
public class MalformedScopeException extends ScopeException {

	private static final long serialVersionUID = 1L;

	public MalformedScopeException(String message) {
		super(message);
	}
}
