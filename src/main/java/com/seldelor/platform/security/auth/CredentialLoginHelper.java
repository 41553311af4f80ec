package com.seldelor.platform.security.auth;

import com.seldelor.platform.session.SessionClientSkipException;

/**
 * Validates {@link Auth} objects against a target protocol and
 * wraps the resulting session in a top-level result object.
 */
public interface CredentialLoginHelper<T, A extends Auth> {
	/**
	 * Validate the given auth against the target protocol
	 * and encapsulate the resulting session 
	 * in the top-level result object 
	 * 
	 * @param auth
	 * @return entirely decorated result object
	 * @throws ConfigurationException in case of invalid patterns and global scoped props
	 * @throws SessionClientSkipException if the session client is to be skipped
	 */
	public abstract T validate(A auth) 
			throws ConfigurationException, SessionClientSkipException;
	
	/**
	 * Returns last exception that occurred during the 
	 * target protocol interaction
	 *  
	 * @return the last exception
	 */
	public abstract Exception getLastException();
	
	/**
	 * {@link Auth} subclass associated 
	 * with this helper
	 * @return casted class
	 */
	public abstract Class<A> getAuthClass();
}
