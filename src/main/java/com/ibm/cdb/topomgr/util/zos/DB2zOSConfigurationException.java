package com.ibm.cdb.topomgr.util.zos;

/**
 * Signals that the DB2 for z/OS storage configuration file cannot be read, is not valid against
 * its schema, or names an unknown schema type.
 */
public class DB2zOSConfigurationException extends Exception {

	private static final long serialVersionUID = -667413785021830932L;

	public DB2zOSConfigurationException(String message) {
		super(message);
	}

	public DB2zOSConfigurationException(Throwable cause) {
		super(cause);
	}
}
