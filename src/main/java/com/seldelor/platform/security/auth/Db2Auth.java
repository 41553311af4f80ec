package com.seldelor.platform.security.auth;

/**
 * Credential for a DB2 database.
 */
public class Db2Auth extends DbAuth {

	static final long serialVersionUID = 4400376920636016728L;

	public Db2Auth() {
	}
}
