/*
 * Lets a sensor stop cooperatively: checkInterrupt throws the unchecked SensorInterruptedException
 * when the current thread's name contains the cleanup marker anywhere, and does nothing otherwise.
 */
package com.ibm.cdb.discover.sensor.interrupt;

public class SensorInterrupter {
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n" +
			"5724-N55\n" +
			"(C)Copyright Acme Inc. 2006, 2007, 2012, 2013.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication \n" +
			"or disclosure restricted by GSA ADP Schedule Contract with Acme Inc.\n\n";

	public static void checkInterrupt() throws SensorInterruptedException {
		if (Thread.currentThread().getName()
				.contains(DiscoveryEngineTimeout.THREAD_CLEANUP_MARKER)) {
			throw new SensorInterruptedException();
		}
	}

}
