/*
 * Base checked exception for operating-system reads. It carries a plain message, a cause, or a
 * localized key with parameters, which MultilingualException resolves. The wrap method gives catch
 * sites a single OsException type from any Throwable.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.util.MultilingualException;

/**
 * Failure to read something from an operating system.
 */
public class OsException extends MultilingualException {

	private static final long serialVersionUID = -5716218101880416004L;

	public OsException() {
		super();
	}

	public OsException(String message) {
		super(message);
	}

	public OsException(String message, Throwable cause) {
		super(message, cause);
	}

	public OsException(Throwable cause) {
		super(cause);
	}

	public OsException(Class<?> localizedMessageClass, String key) {
		super(localizedMessageClass, key);
	}

	public OsException(Class<?> localizedMessageClass, String key, Throwable cause) {
		super(localizedMessageClass, key, cause);
	}

	public OsException(Class<?> localizedMessageClass, String key, Object[] parms) {
		super(localizedMessageClass, key, parms);
	}

	public OsException(Class<?> localizedMessageClass, String key, Object[] parms, Throwable cause) {
		super(localizedMessageClass, key, parms, cause);
	}

	/**
	 * Returns t itself when it is already an OsException, else an OsException wrapping it.
	 */
	public static OsException wrap(Throwable t) {
		// An existing OsException is returned as is, so its subclass stays visible to callers and
		// it is not nested inside another OsException.
		if (t instanceof OsException) {
			return (OsException) t;
		}
		return new OsException(t);
	}
}
