package com.ibm.cdb.discover.sensor.interrupt;

/**
 * Holds constants only. The class is final and never instantiated by the code shown.
 */
public final class DiscoveryEngineTimeout {
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n" +
			"5724-N55\n" +
			"(C)Copyright Acme Inc. 2006, 2007, 2012, 2013.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication \n" +
			"or disclosure restricted by GSA ADP Schedule Contract with Acme Inc.\n\n";

	/**
	 * Marker that, when contained in the name of the thread running a sensor,
	 * signals that the sensor should stop.
	 * <p/>
	 * The check is done by SensorInterrupter.checkInterrupt().
	 * 
	 */
	public static final String THREAD_CLEANUP_MARKER = "DISCOVER_SENSOR_CLEANUP_";
}
