/*
 * Checked exception raised when the sensor plugin platform cannot initialize. Its four
 * constructors pass a message, a cause, both or neither straight to OSGiException.
 */
package com.ibm.cdb.osgi.platform.sensor;

import com.ibm.cdb.osgi.platform.OSGiException;

/**
 * Sensor Plugin Platform Exception. indicates an error occured on the platform or during the initialization of the SensorPluginPlatform. 
 */
public class SensorPluginPlatformException extends OSGiException {
	
	/**
	 * Fixes the serialized form's version across builds.
	 */
	private static final long serialVersionUID = -6934747569306671488L;
	private static final String COPYRIGHT =
				"\n\nLicensed Materials - Property of Example Vendor\n" +
				"5724-N55\n" +
				"(C)Copyright Example Vendor 2006, 2007, 2012, 2013.\n" +
				"All Rights Reserved.\n" +
				"US Government Users Restricted Rights - Use, duplication \n" +
				"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

	public SensorPluginPlatformException() {
		super();
	}

	public SensorPluginPlatformException(String message) {
		super(message);
	}

	/**
	 * initialize uses this constructor to wrap OSGi and other failures while keeping the original
	 * as the cause.
	 */
	public SensorPluginPlatformException(Throwable cause) {
		super(cause);
	}

	public SensorPluginPlatformException(String message, Throwable cause) {
		super(message, cause);
	}
}
