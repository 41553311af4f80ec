package com.seldelor.platform.util;

/**
 * Thrown when an encoded message (see {@link InterMessage}) cannot be turned into text: the
 * message is null, a piece is missing, or its message class or key cannot be resolved.
 */
public class InterMessageException extends Exception {

	private static final long serialVersionUID = 1L;

	public InterMessageException() {
		super();
	}

	public InterMessageException(Throwable cause) {
		super(cause);
	}
}
