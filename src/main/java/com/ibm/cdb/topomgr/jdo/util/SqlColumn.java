package com.ibm.cdb.topomgr.jdo.util;

/**
 * A column of a table (or of an index) in the SQL output from DBAdmin.
 */
public class SqlColumn {
	private final String name_;

	public SqlColumn(String name) {
		name_ = name;
	}

	public final String getName() {
		return name_;
	}

	public String toString() {
		return name_;
	}
}
