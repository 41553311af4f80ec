package com.seldelor.platform.security.credential;

/**
 * A credential provider could not start, or could not hand out a credential.
 */
public class CredentialProviderException extends Exception {

	private static final long serialVersionUID = 7407436367315497353L;

	public CredentialProviderException(String message) {
		super(message);
	}

	public CredentialProviderException(String message, Throwable cause) {
		super(message, cause);
	}
}
