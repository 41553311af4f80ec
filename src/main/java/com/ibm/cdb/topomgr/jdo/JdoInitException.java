package com.ibm.cdb.topomgr.jdo;

/**
 * Signals that the database behind JDO could not be prepared (connected to, created or brought
 * to the expected schema) when the storage server starts.
 */
public class JdoInitException extends Exception {

	private static final long serialVersionUID = -2479384620364416577L;

	public JdoInitException() {
		super();
	}

	public JdoInitException(String message) {
		super(message);
	}
}
