package com.seldelor.discover.manager;

import com.seldelor.proxy.api.client.ApiException;

/**
 * A discovery is running, so the request is refused.
 */
public class DiscoveryInProgressException extends ApiException {

	private static final long serialVersionUID = 2240589397L;

	public DiscoveryInProgressException(String message) {
		super(message);
	}
}
