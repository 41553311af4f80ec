package com.ibm.cdb.topomgr.jdo;

/***********************************************************************
 * Marks exceptions after which the failed operation may be tried again
 * (the transaction is aborted and the operation starts over).
 ***********************************************************************/
public class RetryableException extends Exception {

	private static final long serialVersionUID = 4301695871172352406L;

	public RetryableException(String message) {
		super(message);
	}
}
