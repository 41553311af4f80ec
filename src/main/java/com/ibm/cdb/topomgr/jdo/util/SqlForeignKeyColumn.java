package com.ibm.cdb.topomgr.jdo.util;

/**
 * A column of a table in the SQL output from DBAdmin that refers to the key of another table
 * (its name starts with the foreign key prefix).
 */
public class SqlForeignKeyColumn extends SqlColumn {

	public SqlForeignKeyColumn(String name) {
		super(name);
	}
}
