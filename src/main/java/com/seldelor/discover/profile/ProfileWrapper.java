/*
 * Pairs a discovery profile with its authorizations in one serializable object. The constructor is
 * private, so instances can be created only through the static factory.
 */
package com.seldelor.discover.profile;

import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.security.auth.GenericAuth;

import java.io.Serializable;

/**
 * A discovery profile with the access list (authorizations) it discovers
 * with.
 */
public class ProfileWrapper implements Serializable {

	private static final long serialVersionUID = -4011702567813395245L;

	private final DiscoveryProfile profile_;

	private final GenericAuth[] accessList_;

	private ProfileWrapper(DiscoveryProfile profile, GenericAuth[] accessList) {
		profile_ = profile;
		accessList_ = accessList;
	}

	/**
	 * Stores both references as given, with no null check and no copy, so the access list array
	 * stays shared with the caller.
	 */
	public static ProfileWrapper createWrappedProfile(DiscoveryProfile profile, GenericAuth[] accessList) {
		return new ProfileWrapper(profile, accessList);
	}

	public DiscoveryProfile getProfile() {
		return profile_;
	}

	public GenericAuth[] getAccessList() {
		return accessList_;
	}
}
