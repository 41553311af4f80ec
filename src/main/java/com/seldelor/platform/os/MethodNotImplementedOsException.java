package com.seldelor.platform.os;

/**
 * The operating system of this kind offers no way to get what was asked for.
 */
public class MethodNotImplementedOsException extends OsException {

	private static final long serialVersionUID = -2127963302226990358L;

	public MethodNotImplementedOsException() {
		super("Method not implemented");
	}

	public MethodNotImplementedOsException(String message) {
		super(message);
	}

	public MethodNotImplementedOsException(Class<?> localizedMessageClass, String key) {
		super(localizedMessageClass, key);
	}

	public MethodNotImplementedOsException(Class<?> localizedMessageClass, String key, Object[] parms) {
		super(localizedMessageClass, key, parms);
	}
}
