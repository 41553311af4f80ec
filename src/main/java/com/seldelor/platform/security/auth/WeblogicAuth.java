package com.seldelor.platform.security.auth;

/**
 * Credential for a WebLogic application server.
 */
public class WeblogicAuth extends SimpleAuth {

	static final long serialVersionUID = 3356380994387683699L;

	public WeblogicAuth() {
	}
}
