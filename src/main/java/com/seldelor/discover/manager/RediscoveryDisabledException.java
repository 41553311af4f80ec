package com.seldelor.discover.manager;

/**
 * Rediscovery is turned off for the objects asked for.
 */
public class RediscoveryDisabledException extends Exception {

	private static final long serialVersionUID = 594580357L;

	public RediscoveryDisabledException(String message) {
		super(message);
	}
}
