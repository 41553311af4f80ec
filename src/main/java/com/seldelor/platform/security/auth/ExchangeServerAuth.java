package com.seldelor.platform.security.auth;

/**
 * Credential for an Exchange server.
 */
public class ExchangeServerAuth extends SimpleAuth {

	static final long serialVersionUID = 2577678894075524267L;

	public ExchangeServerAuth() {
	}
}
