package com.seldelor.platform.util;

/**
 * Checked exception carrying an optional detail message.
 */
public class InvalidURLException extends Exception {
	/**
	 * Serial Version UID.
	 */
	private static final long	serialVersionUID	= -8903523214532448920L;

	/**
	 * Constructs an InvalidURLException with no error message.
	 */
	public InvalidURLException() {
		super();
	}

	/**
	 * Constructs an InvalidURLException with the specified detail
	 * message. An error message is a String that describes this
	 * particular InvalidURLException occurrence.
	 *
	 * @param msg The error message.
	 */
	public InvalidURLException(String msg) {
		super(msg);
	}
}
