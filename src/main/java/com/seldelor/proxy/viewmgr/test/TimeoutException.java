package com.seldelor.proxy.viewmgr.test;

/**
 * Thrown by the view manager tests when a view is not ready within the time they wait for it.
 */
public class TimeoutException extends Exception {

	private static final long serialVersionUID = 1L;

	public TimeoutException() {
		super();
	}

	public TimeoutException(String msg) {
		super(msg);
	}
}
