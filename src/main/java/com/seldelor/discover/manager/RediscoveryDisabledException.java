package com.seldelor.discover.manager;

import com.seldelor.proxy.api.client.ApiException;

/**
 * Rediscovery is turned off for the objects asked for.
 */
public class RediscoveryDisabledException extends ApiException {

	private static final long serialVersionUID = 594580357L;

	public RediscoveryDisabledException(String message) {
		super(message);
	}
}
