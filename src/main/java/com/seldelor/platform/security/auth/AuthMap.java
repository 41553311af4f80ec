package com.seldelor.platform.security.auth;

import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.ip.ScopeToIpSet;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.security.messages.PlatformSecurityLocalizedMessages;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds a list of Auth objects that can be looked up by auth class
 * and by the scope they apply to.
 */
public class AuthMap implements Serializable { 
	
	/** Class serial id.*/
	static final long serialVersionUID = 4420641612573459474L;
		
	/** The array of auth objects that the AuthMap contains.*/
	private List<com.seldelor.platform.security.auth.Auth> authArray_ = new ArrayList<com.seldelor.platform.security.auth.Auth>();
	
	/**
	 * Default constructor for empty AuthMap.
	 */
	public AuthMap() {
	}
	
	/**
	 * Adds the passed Auth to the AuthMap.
	 * @param obj The Auth to add.
	 */
	public void add(final com.seldelor.platform.security.auth.Auth obj) {
		authArray_.add(obj);
	}
	
	/**
	 * Returns the auth object at the given index.
	 * @param i index of the auth object
	 * @return Auth at that index
	 */
	public Auth get(final int i) {
		return authArray_.get(i);
	}

	/**
	 * @param auth
	 *            {@link Auth} class
	 * @param hostname
	 *            hostname to look list auth for
	 * @return a sublist of the auth cache matching the provided criteria
	 * 
	 * @see AuthManager#getAuth(Class, IpAddress)
	 */
	public <A extends Auth> List<A> get(final Class<A> auth, 
			final IpAddress hostname) {
		final List<A> authList = new ArrayList<A>();
		for (final Auth at : authArray_) {
			// Null entries are skipped. isInstance also matches subclasses of the requested class,
			// and order follows the list.
			if (at != null && auth.isInstance(at)) {
				boolean probe = true;
				final String name = at.getScopeName();
				// An auth with no scope name, or a call with a null hostname, matches every host.
				// A scoped auth matches only if its scope resolves and contains the host. An
				// unknown scope or a lookup error excludes it.
				if (name != null && hostname != null) {
						//obtain auth scope
						boolean contained = false;
						try {
							Scope scope = ScopedProps.getScopeByName(name);
							if (scope != null) {
								IpSet newSet = ScopeToIpSet.convert(scope);
								contained = newSet.contains(hostname);
							}
						}catch (Exception e) {
							(LogFactory.getLogger(AuthMap.class)).error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.2"),e);//Unable to obtain IpSet for auth scope
						}
						probe = contained;
				}
				if (probe) {
					authList.add(auth.cast(at));
				}
			}
		}
		return authList;
	}
	
	/**
	 * Method removes the Auth from the AuthMap that matches the index passed.
	 * @param i index to remove from authArray.
	 */
	public void remove(final int i) {
		authArray_.remove(i);
	}
	
	/**
	 * @return the size of the the AuthMap
	 */
	public int size() {
		return authArray_.size();
	}
	
	/**
	 * @return an array copy of the auth objects
	 */
	public com.seldelor.platform.security.auth.Auth[] getAuthArray() {
		// Returns a new array each call, so changes to it do not alter the map.
		return authArray_.toArray(new Auth[authArray_.size()]);
	}

	/**
	 * Set the actual list used for auth objects.
	 * 
	 * @param authArray
	 *            the auth objects; null leaves the list empty
	 */
	public void setAuthArray(final com.seldelor.platform.security.auth.Auth[] authArray) {
		// Replaces the list rather than wrapping the array, so later writes to the array do not
		// reach the map. Null elements are kept.
		authArray_ = new ArrayList<Auth>();
		if (authArray != null) {
			for (int ii = 0; ii < authArray.length; ++ii)
				authArray_.add(authArray[ii]);
		}
	} 

	/** 
	 * @return a flattened string
	 */
	public String toString() {
		
		StringBuffer buf = new StringBuffer();
	
		buf.append("AuthArray : ");
		if (authArray_.isEmpty()) {
			// An empty map prints as "null".
			buf.append("null");
		} else {
			for (int ii = 0; ii < authArray_.size(); ++ii) {
				buf.append("[" + authArray_.get(ii) + "]");
			}
		}
		return buf.toString();
	}
}
