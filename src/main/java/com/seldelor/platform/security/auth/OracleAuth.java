package com.seldelor.platform.security.auth;

/**
 * Credential for an Oracle database.
 */
public class OracleAuth extends DbAuth {

	static final long serialVersionUID = 2658125464040260242L;

	public OracleAuth() {
	}
}
