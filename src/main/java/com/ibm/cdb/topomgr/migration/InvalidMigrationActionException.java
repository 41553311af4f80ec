package com.ibm.cdb.topomgr.migration;

/**
 * Thrown when a migration actions or verifications file cannot be read or parsed.
 */
public class InvalidMigrationActionException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidMigrationActionException(Throwable cause) {
		super(cause);
	}
}
