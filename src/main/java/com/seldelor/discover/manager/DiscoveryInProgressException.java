package com.seldelor.discover.manager;

/**
 * A discovery is running, so the request is refused.
 */
public class DiscoveryInProgressException extends Exception {

	private static final long serialVersionUID = 2240589397L;

	public DiscoveryInProgressException(String message) {
		super(message);
	}
}
