package com.seldelor.platform.security.auth;

/**
 * Credential for an SAP CCMS server.
 */
public class CCMSServerAuth extends SimpleAuth {

	static final long serialVersionUID = 1611095095491448626L;

	public CCMSServerAuth() {
	}
}
