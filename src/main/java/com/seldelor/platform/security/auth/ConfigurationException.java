package com.seldelor.platform.security.auth;

/**
 * A credential could not be tried because of the settings around it (a bad pattern, a scoped
 * property, a domain filter) rather than because the target refused it. The real failure is the
 * cause.
 */
public class ConfigurationException extends Exception {

	private static final long serialVersionUID = -5235185441937013766L;

	public ConfigurationException(Throwable cause) {
		super(cause);
	}
}
