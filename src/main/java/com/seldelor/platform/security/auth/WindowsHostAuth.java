package com.seldelor.platform.security.auth;

/**
 * Credential for logging in to a Windows computer system; the user name may carry a domain
 * (DOMAIN\\user, .\\user for a local account, *\\user for any domain).
 */
public class WindowsHostAuth extends HostAuth {

	static final long serialVersionUID = 1949254592467207556L;

	public WindowsHostAuth() {
	}

	public WindowsHostAuth(String usr, String pass) {
		super(usr, pass);
	}
}
