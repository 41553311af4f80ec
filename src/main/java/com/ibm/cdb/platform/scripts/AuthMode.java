package com.ibm.cdb.platform.scripts;

/**
 * The authentication mode that is defined inside the script. 
 * 
 *
 */
public enum AuthMode {
	/**
	 * Single Authentication as default.
	 */
	SINGLE,
	/**
	 * The script first tries preferred authentication if there is no authentication view provided during
	 * request of using it. Else the authentication view is used.
	 */
	PREFERRED,
	/**
	 * Authentication view has greater priority over built-in authentication.
	 */
	REGULAR;
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n"
		+ "5724-N55\n" + "(C)Copyright IBM Corporation 2006, 2007, 2012, 2013.\n"
		+ "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication \n"
		+ "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	/**
	 * Matching is exact and case-sensitive; null, "Preferred" or any other value gives SINGLE.
	 */
	static AuthMode createMode(String mode) {
		if ("preferred".equals(mode)) {
			return PREFERRED;
		} else if ("regular".equals(mode)) {
			return REGULAR;
		}
		return SINGLE;
	}
}
