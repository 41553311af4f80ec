/*
 * Serializable holder for the class path as an array of ClassPathEntry items.
 */
package com.ibm.cdb.discover.sensor.configuration;

import java.io.Serializable;

public class EnhanceClassPathConfiguration implements Serializable {
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n" +
			"5724-N55\n" +
			"(C)Copyright Acme Inc. 2006, 2007, 2012.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication \n" +
			"or disclosure restricted by GSA ADP Schedule Contract with Acme Inc.\n\n";

	private static final long serialVersionUID = 3001531707419704177L;

	private ClassPathEntry[] cpEntries = null;

	public ClassPathEntry[] getClassPath() {
		return cpEntries;
	}

	/**
	 * Keeps the caller's array itself, not a copy, so later edits to it show here; null is allowed
	 * and is the initial value.
	 */
	public void setClassPath(final ClassPathEntry[] classpath) {
		this.cpEntries = classpath;
	}
}
