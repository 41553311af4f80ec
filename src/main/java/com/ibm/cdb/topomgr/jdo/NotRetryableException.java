/*
 * Checked exception with the four standard Exception constructors and no state or behaviour of its
 * own, so callers can tell it apart only by its type.
 */
package com.ibm.cdb.topomgr.jdo;

/***********************************************************************
 * Marks exceptions which should *NOT* be retried.
 ***********************************************************************/
public class NotRetryableException extends Exception {
	
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-N55\n(C)Copyright IBM Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	/**
	 * A fixed serialVersionUID keeps the class's serialized form identified the same way across
	 * builds.
	 */
	private static final long serialVersionUID = -5020166594611117432L;

	public NotRetryableException() {
		super();
	}

	public NotRetryableException(String message) {
		super(message);
	}

	public NotRetryableException(Throwable cause) {
		super(cause);
	}

	public NotRetryableException(String message, Throwable cause) {
		super(message, cause);
	}
}
