package com.seldelor.platform.security.credential;

/**
 * An SNMP community string.
 */
public interface SnmpCredential extends Credential {

	public String getCommunityString();
}
