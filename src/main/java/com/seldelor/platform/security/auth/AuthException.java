/*
 * Exception for credential failures; each constructor passes its message, its cause or both
 * straight to MultilingualException.
 */
package com.seldelor.platform.security.auth;

import com.seldelor.platform.util.MultilingualException;

/**
 * Failure to find, check, store or load a credential.
 */
public class AuthException extends MultilingualException {

	private static final long serialVersionUID = -1451532553284405474L;

	public AuthException(String message) {
		super(message);
	}

	public AuthException(String message, Throwable cause) {
		super(message, cause);
	}

	public AuthException(Throwable cause) {
		super(cause);
	}
}
