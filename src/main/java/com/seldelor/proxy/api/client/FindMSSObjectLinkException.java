/*
 * ApiException subtype with three constructors: no arguments, a message, or a message with a
 * cause; each passes its arguments straight to the matching ApiException constructor.
 */
package com.seldelor.proxy.api.client;

public class FindMSSObjectLinkException extends ApiException {

	private static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Northwind\n" +
		"5724-N55\n" +
        "(C)Copyright Northwind Corporation 2006, 2007, 2012.\n" +
        "All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication \n" +
		"or disclosure restricted by GSA ADP Schedule Contract with Northwind Corp.\n\n";
	
	public FindMSSObjectLinkException () {
		super();
	}

	public FindMSSObjectLinkException (String msg) {
		super(msg);
	}

	/**
	 * Keeps the underlying cause so callers can inspect the original failure.
	 */
	public FindMSSObjectLinkException (String msg, Throwable cause) {
		super(msg, cause);
	}
}
