package com.seldelor.platform.security.auth;

/**
 * SNMP version 3 user credential (user name and authentication password).
 */
public class SnmpV3Auth extends SimpleAuth {

	static final long serialVersionUID = 4270161400397273469L;

	public SnmpV3Auth() {
	}
}
