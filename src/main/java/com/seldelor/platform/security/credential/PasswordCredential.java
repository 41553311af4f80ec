package com.seldelor.platform.security.credential;

/**
 * A user name and its password.
 */
public interface PasswordCredential extends Credential {

	public String getUserName();

	public String getPassword();
}
