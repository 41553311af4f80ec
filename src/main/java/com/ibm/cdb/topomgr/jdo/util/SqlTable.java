package com.ibm.cdb.topomgr.jdo.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This class represents the table name in the SQL output from DBAdmin. It
 * contains a list of SqlColumns.
 */
public final class SqlTable {
	/**
	 * Keyed by column name, so adding a column with the same name replaces the earlier one.
	 */
	final Map<Object, SqlColumn> columns_ = new HashMap<Object, SqlColumn>();
	String name_;
	boolean objectTable_;
	protected final String quotedName;

	public SqlTable(String name, String quoted) {
		name_ = name;
		objectTable_ = false;
		quotedName = quoted;
	}

	public void addColumn(SqlColumn col) {
		columns_.put( col.getName(), col);
	}

	public Collection<SqlColumn> getColumns() {
		return columns_.values();
	}

	/**
	 * true returns the name as written in the SQL, including schema prefix and quotes. false
	 * returns the bare name used as the parser's key.
	 */
	public final String getName(boolean b) {
		return b ? quotedName : name_;
	}
	public boolean isObjectTable() {
		return objectTable_;
	}
	public void setObjectTable(boolean b) {
		objectTable_ = b;
	}
}
