package com.ibm.cdb.topomgr.jdo.util;

/**
 * The primary key column of a table in the SQL output from DBAdmin.
 */
public class SqlPrimaryKeyColumn extends SqlColumn {

	public SqlPrimaryKeyColumn(String name) {
		super(name);
	}
}
