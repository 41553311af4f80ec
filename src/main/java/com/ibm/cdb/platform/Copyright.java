package com.ibm.cdb.platform;

/**
 * Holds Platform copyright information as a constant.<br>
 * The class cannot be instantiated.
 */
public class Copyright {
	/**
	 * Copyright information, centralized for Platform bundle.  
	 */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n"
	    + "5724-N55\n"
	    + "(C)Copyright Example Vendor 2006, 2007, 2012.\n"
	    + "All Rights Reserved.\n"
	    + "US Government Users Restricted Rights - Use, duplication \n"
	    + "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

	private Copyright() {
        // Prevent instantiation
	}
}
