package com.seldelor.platform.os;

/**
 * A file or directory exists but could not be read (no permission, not found on the way).
 */
public class InaccessibleLogicalContentOsException extends OsException {

	private static final long serialVersionUID = 2884315806405342815L;

	public InaccessibleLogicalContentOsException(String message) {
		super(message);
	}

	/**
	 * With a null message class the key is taken as the message itself.
	 */
	public InaccessibleLogicalContentOsException(Class<?> localizedMessageClass, String key) {
		super(localizedMessageClass, key);
	}

	public InaccessibleLogicalContentOsException(Class<?> localizedMessageClass, String key, Object[] parms) {
		super(localizedMessageClass, key, parms);
	}
}
