package com.seldelor.platform.security.auth;

/**
 * Credential for a Microsoft SQL Server database.
 */
public class SqlServerAuth extends DbAuth {

	static final long serialVersionUID = 464991443073982904L;

	public SqlServerAuth() {
	}
}
