package com.ibm.cdb.osgi.platform.sensor;

import com.ibm.cdb.osgi.platform.version.Version;

/**
 * Sensor plugin base API.
 */
public interface SensorPluginBase {
	
	public static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of Example Vendor\n" +
			"5724-N55\n" +
			"(C)Copyright Example Vendor 2006, 2007, 2012, 2013.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication \n" +
			"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

	/**
	 * @return The plugin id 
	 */
	String getId();
	
	/**
	 * @return The symbolic name 
	 */
	String getSymbolicName();
	
	/**
	 * @return The OSGi version of the base bundle 
	 */
	Version getVersion();
}
