package com.seldelor.platform.security.auth;

/**
 * Credential for an LDAP directory service.
 */
public class LdapAuth extends SimpleAuth {

	static final long serialVersionUID = 1747197668486345622L;

	public LdapAuth() {
	}
}
