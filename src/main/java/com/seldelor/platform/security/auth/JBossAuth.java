package com.seldelor.platform.security.auth;

/**
 * Credential for a JBoss application server.
 */
public class JBossAuth extends SimpleAuth {

	static final long serialVersionUID = 1537036523910791072L;

	public JBossAuth() {
	}
}
