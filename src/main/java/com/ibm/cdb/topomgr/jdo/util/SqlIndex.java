package com.ibm.cdb.topomgr.jdo.util;

import java.util.ArrayList;
import java.util.List;

/**
 * An index in the SQL output from DBAdmin: its name, the table it is on and its columns in
 * order.
 */
public class SqlIndex {
	private final String name_;
	private final String table_;
	private final List<SqlColumn> columns_ = new ArrayList<SqlColumn>();
	/**
	 * True when the index is on the JDO index column of a join table.
	 */
	private boolean jdoIndex_ = false;

	public SqlIndex(String name, String table) {
		name_ = name;
		table_ = table;
	}

	public String getName() {
		return name_;
	}

	/**
	 * The table name as written in the SQL, quotes included.
	 */
	public String getTable() {
		return table_;
	}

	public void addColumn(SqlColumn col) {
		columns_.add(col);
	}

	public List<SqlColumn> getColumns() {
		return columns_;
	}

	public boolean isJdoIndex() {
		return jdoIndex_;
	}

	public void setJdoIndex(boolean b) {
		jdoIndex_ = b;
	}
}
