/*
 * Checked exception for failures in the sensor plugin layer, such as building or registering a
 * plugin. It declares no constructors, so only the implicit no-argument one exists.
 */
package com.ibm.cdb.osgi.platform.sensor;

import com.ibm.cdb.osgi.platform.OSGiException;

/**
 * Exception signalled when an error occur on the Sensor Plugin layer.
 */
public class SensorPluginException extends OSGiException {

	private static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of Example Vendor\n" +
			"5724-N55\n" +
			"(C)Copyright Example Vendor 2006, 2007, 2012, 2013.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication \n" +
			"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
	/**
	 * Fixes the serialized form's version, so instances keep deserializing across builds.
	 */
	private static final long serialVersionUID = 3510765788613678464L;
}
