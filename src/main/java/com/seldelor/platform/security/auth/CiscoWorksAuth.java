package com.seldelor.platform.security.auth;

/**
 * Credential for a CiscoWorks server.
 */
public class CiscoWorksAuth extends SimpleAuth {

	static final long serialVersionUID = 1377335528243684876L;

	public CiscoWorksAuth() {
	}
}
