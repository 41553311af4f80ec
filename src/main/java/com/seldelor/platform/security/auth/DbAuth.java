package com.seldelor.platform.security.auth;

/**
 * Credential for a database server.
 */
public class DbAuth extends SimpleAuth {

	static final long serialVersionUID = 3908416089384285919L;

	public DbAuth() {
	}
}
