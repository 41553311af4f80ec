package com.seldelor.platform.security.auth;

/**
 * Credential for a WebSphere application server.
 */
public class WebSphereAuth extends SimpleAuth {

	static final long serialVersionUID = 277155488523166420L;

	public WebSphereAuth() {
	}
}
