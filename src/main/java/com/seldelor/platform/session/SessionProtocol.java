package com.seldelor.platform.session;

/**
 * Protocols a session can use. The lower-case name is the protocol name shown to users and the
 * first part of the auth cache key.
 */
public enum SessionProtocol {
	SSH, TELNET, WMI, GATEWAY, LOCAL, OSLC, OTHER;

	public String toString() {
		return name().toLowerCase();
	}
}
