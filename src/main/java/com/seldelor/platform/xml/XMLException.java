package com.seldelor.platform.xml;

import com.seldelor.platform.util.MultilingualException;

/**
 * Failure to turn model objects into XML or back.
 */
public class XMLException extends MultilingualException {

	private static final long serialVersionUID = -8425914012419418187L;

	public XMLException(String message) {
		super(message);
	}

	public XMLException(String message, Throwable cause) {
		super(message, cause);
	}
}
