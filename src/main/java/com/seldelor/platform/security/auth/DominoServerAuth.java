package com.seldelor.platform.security.auth;

/**
 * Credential for a Domino server.
 */
public class DominoServerAuth extends SimpleAuth {

	static final long serialVersionUID = 2486579678061336491L;

	public DominoServerAuth() {
	}
}
