package com.seldelor.platform.security.auth;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Ordered list of credentials in their generic, property-bag form.
 */
public class GenericAuthMap implements Serializable {

	private static final long serialVersionUID = -3365207455916585113L;

	private List<GenericAuth> authList_ = new ArrayList<GenericAuth>();

	public void add(GenericAuth auth) {
		authList_.add(auth);
	}

	public int size() {
		return authList_.size();
	}

	public GenericAuth[] getAuthArray() {
		return authList_.toArray(new GenericAuth[authList_.size()]);
	}

	/**
	 * The same credentials as specific Auth objects, in the same order. Entries whose class
	 * cannot be built are left out.
	 */
	public AuthMap convertToBasicAuthMap() {
		AuthMap map = new AuthMap();
		for (GenericAuth genAuth : authList_) {
			Auth auth = MappingProvider.getSpecificAuth(genAuth);
			if (auth != null) {
				map.add(auth);
			}
		}
		return map;
	}
}
