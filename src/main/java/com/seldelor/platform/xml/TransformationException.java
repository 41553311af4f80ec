package com.seldelor.platform.xml;

/**
 * Failure to transform an XML document (by a stylesheet, for example).
 */
public class TransformationException extends XMLException {

	private static final long serialVersionUID = 2419861398612235907L;

	public TransformationException(String message) {
		super(message);
	}
}
