/*
 * Reads SQL DDL text line by line and builds SqlTable objects, keyed by unquoted name, plus a list
 * of SqlIndex objects. parse drives the loop: CREATE TABLE lines go through parseLine, which
 * splits the column list and passes each piece to parseColumn. CREATE INDEX lines go through
 * parseIndexLine. ALTER TABLE lines that add a PRIMARY KEY turn a column of an already stored
 * table into a SqlPrimaryKeyColumn, so a table's CREATE line must come before its ALTER lines.
 * Callers read the results afterwards through getTables and getIndexes.
 */
package com.ibm.cdb.topomgr.jdo.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Use this class to parse the DBAdmin SQL output. It gets a reference to a
 * BufferedReader, and will build a map of all SqlTables parsed.
 */
public class SqlParser {
	static final String createTablePrefix = "CREATE TABLE ";
	static final String createIndexPrefix = "CREATE INDEX ";
	static final String foreignKeyPrefix = "PK__";
	static final String primaryKeyPrefix = "PRIMARY";
	static final String primaryKey = "PK_X";
	static final String jdoIndex = "PK__JDOIDX";

	BufferedReader reader_;
	final Map<String, SqlTable> tables_;

	List indexes_;

	public SqlParser(BufferedReader reader) {
		reader_ = reader;
		tables_ = new HashMap<String, SqlTable>();
		indexes_ = new ArrayList<SqlIndex>();
	}

	public void parse() {
		try {
      int index, close;
      String line, key;
      Map columns;
      SqlTable table;
      SqlIndex index_;
			while (true) {
				line = reader_.readLine();
				if (line == null)
				{
					return;
				}
				if (line.startsWith(createTablePrefix)) {
					table = parseLine(line);
					if (table != null)
						tables_.put(table.getName(false), table);
				} else if (line.startsWith(createIndexPrefix)) {
					index_ = parseIndexLine(line);
					if (index_ != null) 
						indexes_.add(index_);
				} else if (line.startsWith("ALTER TABLE ")) {
					// "ALTER TABLE " is 12 characters, so the table name runs from index 12 to the
					// next space; for "ALTER TABLE T1 ADD ..." this gives substring(12, 14) =
					// "T1".
					index = line.indexOf(' ', 13);
					if (-1 == index)
						continue;
					table = tables_.get(line.substring(12, index));
					if (null == table)
						continue;
					// "PRIMARY KEY (" is 13 characters, so the column name starts at index + 13
					// and ends at the next ')', or at the end of the line if there is none.
					if (-1 != (index = line.indexOf("PRIMARY KEY (", index + 16))) {
						close = line.indexOf(')', index + 14);
						key = -1 == close ? line.substring(index + 13) : line.substring(index + 13, close);
						columns = table.columns_;
						Object column = columns.get(key);
						if(!(column instanceof SqlPrimaryKeyColumn))
							columns.put(key, new SqlPrimaryKeyColumn(key));
					}
				}
			}
		} catch (Exception ex) {
			// Any exception, including a read failure, ends parsing; the tables and indexes
			// already stored are kept.
			ex.printStackTrace();
		}
	}

	SqlTable parseLine(String line) {
		line = line.substring(createTablePrefix.length());
		int i = line.indexOf('(');
		if (i == -1) {
			System.out.println("Table name not found");
			return null;
		}
		String tableName = line.substring(0, i);
		tableName = tableName.trim();

		// Trim the "dbo." from the tablename.
		int z = tableName.indexOf('.');
		if (z > -1) {
			tableName = tableName.substring(z + 1);
		}
		// Holds the name after the schema prefix is removed but before the quotes are stripped;
		// SqlTable returns it from getName(true).
		String quoted = tableName;

		// Take the name between the quotes.
		z = tableName.indexOf('\"');
		if (z > -1) {
			int y = tableName.indexOf('\"', z + 1);
			// Quotes are stripped only when a closing quote is found; otherwise the name is kept
			// as written.
			if (y > 2)
				tableName = tableName.substring(z + 1, y);
		}
		// skip some tables
		if (tableName.equals("JDO_SCHEMA_METADATAX")) {
			return null;
		}
		if (tableName.equals("JDO_SEQUENCEX")) {
			return null;
		}
		SqlTable table = new SqlTable(tableName, quoted);
		// now collect all the column names:
		i = line.indexOf('(');

		if (i == -1) {
			System.out.println("Columns not found");
			return table;
		}
		// Uses the last ')' so that parentheses inside column types stay within the column list.
		int j = line.lastIndexOf(')');

		if (j == -1) {
			System.out.println("End of columns not found");
			return table;
		}
		line = line.substring(i + 1, j);
		SqlColumn col;
		String token;
		boolean lastOne = false;
		// Pieces are split at a comma followed by one character, which is skipped with it; for "ID
		// BIGINT, PK_X BIGINT" the first token is "ID BIGINT" and the rest, "PK_X BIGINT", becomes
		// the last token. A comma followed by '0' is taken as part of a type such as
		// DECIMAL(10,0), and one followed by a quote sends the search at least six characters
		// further on.
		while (!lastOne) {
			i = line.indexOf(',');
			if('0' == line.charAt(i + 1))
				i = line.indexOf(',', i + 2);
			if (-1 == i ||
				('\'' == line.charAt(i + 1)) && 
				(-1 == (i = line.indexOf(',', i + 6)))) {
				lastOne = true;
				token = line;
			} else {
				token = line.substring(0, i);
				line = line.substring(i + 2);
			}
			col = this.parseColumn(token, table.columns_);
			if (col != null) {
				// A column named PK_X, in any case, marks the table as an object table.
				if (col.getName().equalsIgnoreCase(primaryKey))
					table.setObjectTable(true);
				table.addColumn(col);
			}
		}
		return table;
	}

	private SqlIndex parseIndexLine(String line) {
		line = line.substring(createIndexPrefix.length());
		int i = line.indexOf(" ON ");
		if (i == -1) {
			System.out.println("Index name not found");
			return null;
		}
		String indexName = line.substring(0, i);
		indexName = indexName.trim();

		// trim "indexname ON"
		line = line.substring(i+4);

		// extract the name of the table:
		i = line.indexOf('(');
		if (i == -1) {
			System.out.println("Table name not found on index");
			return null;
		}
		String tableName = line.substring(0, i);
		tableName = tableName.trim();

		SqlIndex index = new SqlIndex(indexName, tableName);

		// remove the tablename
		line = line.substring(i+1);

		// cut off the ')'
		i = line.indexOf(')');
		// Only one SqlColumn is added per index, and its name is all the text before the first
		// ')', commas included.
		String columnName = line.substring(0, i);
		columnName = columnName.trim();
		SqlColumn col = new SqlColumn(columnName);

		if (col != null && col.getName().equals(jdoIndex))
			index.setJdoIndex(true);
		index.addColumn(col);
		return index;
	}

	SqlColumn parseColumn(String str, Map columns) {
		StringTokenizer tokenizer = new StringTokenizer(str, " ", false);
		String colName, columnName;
		if (!tokenizer.hasMoreTokens()) {
			System.out.println("Column name not found");
			return null;
		}
		colName = tokenizer.nextToken();
		// For "PRIMARY KEY (ID)", the token "KEY" is skipped and "(ID)" is cut to "ID". Null is
		// returned when the map already holds a primary key column under that name.
		if (colName.equalsIgnoreCase(primaryKeyPrefix)) {
			if (!tokenizer.hasMoreTokens())
				return null;
			tokenizer.nextToken();
			if (!tokenizer.hasMoreTokens())
				return null;
			colName = tokenizer.nextToken();
			int i = colName.indexOf(')', 2);
			columnName = -1 == i ? colName.substring(1) : colName.substring(1, i);
			return columns.get(columnName) instanceof SqlPrimaryKeyColumn ? null : new SqlPrimaryKeyColumn(columnName);
		} else if (colName.equalsIgnoreCase(primaryKey))
			return new SqlPrimaryKeyColumn(colName);
		else if (colName.startsWith(foreignKeyPrefix))
			return new SqlForeignKeyColumn(colName);
		else
			return new SqlColumn(colName);
	}

	public Map<String, SqlTable> getTables() {
		return tables_;
	}

	public List getIndexes() {
		return indexes_;
	}

	/**
	 * Parses the file named by the single argument; the results are not printed or returned.
	 */
	public static void main(String[] args) {
		if (args.length != 1) {
			System.out.println("Usage:  SqlParser <sqlfile>");
			return;
		}
		try {
		  final File fi = new File(args[0]);
		  final FileInputStream fin = new FileInputStream(fi);
		  final BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
		  final SqlParser d = new SqlParser(reader);
		  d.parse();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
