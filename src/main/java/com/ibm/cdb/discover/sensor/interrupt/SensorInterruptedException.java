package com.ibm.cdb.discover.sensor.interrupt;

/**
 * Thrown by SensorInterrupter.checkInterrupt() when the name of the current
 * thread contains DiscoveryEngineTimeout.THREAD_CLEANUP_MARKER.
 * 
 * The check must be done IN THE SENSOR: put the following code
 * 
 * SensorInterrupter.checkInterrupt();
 * 
 * at the entry point of the sensor and at ALL long running loop points.
 * 
 */
public class SensorInterruptedException extends RuntimeException {

	/**
	 * Unchecked exception, so sensors can throw it from any method without declaring it.
	 */
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n" +
			"5724-N55\n" +
			"(C)Copyright Acme Inc. 2006, 2007, 2012, 2013.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication \n" +
			"or disclosure restricted by GSA ADP Schedule Contract with Acme Inc.\n\n";

	private static final long serialVersionUID = 2677769543160514204L;

}
