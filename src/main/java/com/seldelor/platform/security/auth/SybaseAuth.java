package com.seldelor.platform.security.auth;

/**
 * Credential for a Sybase database.
 */
public class SybaseAuth extends DbAuth {

	static final long serialVersionUID = 1795068015512356093L;

	public SybaseAuth() {
	}
}
