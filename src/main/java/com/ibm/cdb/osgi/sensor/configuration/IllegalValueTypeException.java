/*
 * A checked exception that Value.setValue declares for a string value it cannot accept; its four
 * constructors mirror those of Exception.
 */
package com.ibm.cdb.osgi.sensor.configuration;

public class IllegalValueTypeException extends Exception {
	private static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Example Vendor\n" +
		"Copyright Example Vendor 2006, 2007, 2012. All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use duplication or\n" + 
		"disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

	/**
	 * A fixed serialVersionUID keeps the serialized form compatible even when the class is
	 * recompiled.
	 */
	private static final long serialVersionUID = 2955258526560219121L;

	public IllegalValueTypeException() { }

	public IllegalValueTypeException(String message) { super(message); }

	public IllegalValueTypeException(Throwable cause) { super(cause); }

	public IllegalValueTypeException(String message, Throwable cause) {	super(message, cause); }
}
