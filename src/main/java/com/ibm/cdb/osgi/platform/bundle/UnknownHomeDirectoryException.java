package com.ibm.cdb.osgi.platform.bundle;

import com.ibm.cdb.osgi.platform.OSGiException;

/**
 * The installation directory of a bundle cannot be told.
 */
public class UnknownHomeDirectoryException extends OSGiException {

	private static final long serialVersionUID = -3979406218355101412L;

	public UnknownHomeDirectoryException(String message) {
		super(message);
	}

	public UnknownHomeDirectoryException(String message, Throwable cause) {
		super(message, cause);
	}
}
