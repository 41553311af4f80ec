package com.seldelor.platform.service.listener;

/**
 * A listener got an event of a kind it does not know.
 */
public class UnknownEventException extends Exception {

	private static final long serialVersionUID = 5563758083292687048L;

	public UnknownEventException(String message) {
		super(message);
	}
}
