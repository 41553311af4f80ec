package com.seldelor.platform.security.auth;

/**
 * Credential for an SAP System Landscape Directory server.
 */
public class SLDServerAuth extends SimpleAuth {

	static final long serialVersionUID = 346538531815896640L;

	public SLDServerAuth() {
	}
}
