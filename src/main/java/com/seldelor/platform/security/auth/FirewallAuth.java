/*
 * Subclass of SimpleAuth that adds no fields or behaviour of its own.
 */
package com.seldelor.platform.security.auth;

/**
 * Credential for a firewall.
 */
public class FirewallAuth extends SimpleAuth {

	static final long serialVersionUID = 3686024283968100002L;

	public FirewallAuth() {
	}
}
