/*
 * Serializable holder for a single class path string; EnhanceClassPathConfiguration groups these
 * into an array.
 */
package com.ibm.cdb.discover.sensor.configuration;

import java.io.Serializable;

public class ClassPathEntry implements Serializable {
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n" +
			"5724-N55\n" +
			"(C)Copyright Acme Inc. 2006, 2007, 2012.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication \n" +
			"or disclosure restricted by GSA ADP Schedule Contract with Acme Inc.\n\n";

	private static final long serialVersionUID = -5001631064421029849L;

	/**
	 * Null until setEntry is called, and the stored value is not checked.
	 */
	private String entry = null;

	public String getEntry() {
		return entry;
	}

	public void setEntry(final String entry) {
		this.entry = entry;
	}

}
