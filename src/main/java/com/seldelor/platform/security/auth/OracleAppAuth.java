package com.seldelor.platform.security.auth;

/**
 * Credential for an Oracle application server.
 */
public class OracleAppAuth extends SimpleAuth {

	static final long serialVersionUID = 3807055621048800443L;

	public OracleAppAuth() {
	}
}
