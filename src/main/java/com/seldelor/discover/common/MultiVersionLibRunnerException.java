/*
 * Checked exception that MultiVersionLibRunner throws when a SCRIPT line is malformed, a script
 * file is missing, or running a script fails; it carries only a message and chains no cause.
 */
package com.seldelor.discover.common;

/**
 * <p>Exception raised by a MultiVersionLibRunner.</p>
 */
public class MultiVersionLibRunnerException extends Exception {

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Works\n5724-N55\n(C)Copyright Sample Works 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Sample Works.\n\n";
	private static final long serialVersionUID = 1656041117969871769L;

	/**
	 * Exception with an explanation
	 * @param string
	 */
	public MultiVersionLibRunnerException(final String string) {
		super(string);
	}
	
}
