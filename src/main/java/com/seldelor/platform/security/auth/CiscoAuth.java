package com.seldelor.platform.security.auth;

/**
 * Credential for a Cisco device (user name and enable password).
 */
public class CiscoAuth extends SimpleAuth {

	static final long serialVersionUID = 2159255784355341705L;

	public CiscoAuth() {
	}
}
