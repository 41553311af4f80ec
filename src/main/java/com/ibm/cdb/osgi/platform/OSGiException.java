/*
 * Checked exception of the bundle platform, extended for a missing bundle id and for an unknown
 * bundle home directory.
 */
package com.ibm.cdb.osgi.platform;

/**
 * Error of the plug-in (bundle) platform.
 */
public class OSGiException extends Exception {

	private static final long serialVersionUID = -1842315502412730931L;

	public OSGiException() {
		super();
	}

	public OSGiException(String message) {
		super(message);
	}

	public OSGiException(Throwable cause) {
		super(cause);
	}

	public OSGiException(String message, Throwable cause) {
		super(message, cause);
	}
}
