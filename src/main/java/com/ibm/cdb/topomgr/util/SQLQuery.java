/*
 * Runs one SQL query given on the command line against the topology database and prints the rows
 * as delimited text or as name/value blocks. main turns the options into static flags and rejects
 * the query if it contains any of ten data-changing keywords. It then logs the user in and
 * requires the "Read" permission before opening a connection from the shared properties.
 * executeQuery stores column names and type names in static arrays and prints each row, turning
 * every cell into text through getValue, which also reads those arrays and the static query text.
 */
package com.ibm.cdb.topomgr.util;

import com.seldelor.securitymgr.client.LoginProfile;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.DateFormat;
import java.util.regex.Pattern;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;
import org.apache.commons.cli.UnrecognizedOptionException;

public class SQLQuery extends SQLScriptHandler {
	private static boolean quiet=false;
	private static boolean name_value=false;
	private static boolean print_type=false;
	private static boolean print_java_type=false;
	private static boolean print_sql_type=false;
	private static boolean skip_nulls=false;
	private static boolean symbolic=false;
	/**
	 * Two tabs are used when neither -c nor -t is given, or when the output options conflict.
	 */
	private static String delimiter="\t\t";
	private static String query;
	/**
	 * Indexed like JDBC columns from 1, so slot 0 stays empty; columnTypes entries stay null
	 * unless -v sql or -v java was accepted.
	 */
	private static String [] columnNames;
	private static String [] columnTypes;

	/**
	 * Each pattern is searched anywhere in the lowercased query: "select 1 from t; delete from t"
	 * matches at "delete ", and main exits with RETCODE_CMDLINE_ERR before any login.
	 */
	private static final Pattern[] FORBIDDEN_SQLS = {
		// matched against the lowercased query; keyword followed by a non-word character
		Pattern.compile("\\W*insert\\W"),
		Pattern.compile("\\W*update\\W"),
		Pattern.compile("\\W*delete\\W"),
		Pattern.compile("\\W*truncate\\W"), 
		Pattern.compile("\\W*drop\\W"),
		Pattern.compile("\\W*create\\W"),
		Pattern.compile("\\W*alter\\W"),
		Pattern.compile("\\W*merge\\W"),
		Pattern.compile("\\W*grant\\W"),
		Pattern.compile("\\W*call\\W")
	};
	private static final TopomgrProps props = TopologyManagerFactory.getProps();

	
	public static void main(String[] args){
		Options options = new Options();
		options.addOption("u", "user", true, TopomgrLocalizedMessages.getString("SQLQuery.I.1"));
		options.addOption("p", "password", true, TopomgrLocalizedMessages.getString("SQLQuery.I.2"));
		options.addOption("c", "csv", false, TopomgrLocalizedMessages.getString("SQLQuery.I.3"));
		options.addOption("t", "tsv", false, TopomgrLocalizedMessages.getString("SQLQuery.I.4"));
		options.addOption("s", "symbolic", false, TopomgrLocalizedMessages.getString("SQLQuery.I.5"));
		options.addOption("q", "quiet", false, TopomgrLocalizedMessages.getString("SQLQuery.I.6"));
		options.addOption("v", "value", true, TopomgrLocalizedMessages.getString("SQLQuery.I.7"));
		options.addOption("l", "list", false, TopomgrLocalizedMessages.getString("SQLQuery.I.8"));
		options.addOption("n", "nulls", false, TopomgrLocalizedMessages.getString("SQLQuery.I.9"));
		String cmdSyntax = "dbquery -u <user> -p <password> [-c|-t|-l] [-s] [-q] [-v sql|java] [-n] <sql>";
		// showHelp exits the program, so the array below never gets a negative length.
		if (args.length < 1) {
			System.out.println(TopomgrLocalizedMessages.getString("SQLQuery.E.0"));
			showHelp(cmdSyntax, options);
		}
		// The last argument is always the query, and only the ones before it are parsed as
		// options: for [-u, a, -p, b, -c, "select x from t"], params is [-u, a, -p, b, -c].
		String[] params = new String[args.length -1];
		System.arraycopy(args, 0, params, 0, params.length);
		String user = null, pass = null;

		try {
			CommandLine line = new PosixParser().parse(options, params, false);
			if (!line.hasOption('u') || !line.hasOption('p')) {
							System.out.println(TopomgrLocalizedMessages.getString("SQLQuery.E.0"));
							showHelp(cmdSyntax, options);
			}
			user = line.getOptionValue('u');
			pass = line.getOptionValue('p');
			boolean hasC = line.hasOption('c');
			boolean hasT = line.hasOption('t');
			boolean hasL = line.hasOption('l');
			// Any two of -c, -t and -l count as mixed; only a warning is printed and the default
			// two-tab tabular layout is kept.
			boolean mixedOutput = (hasC && hasT) || (hasT  && hasL) || (hasC && hasL);
			if (mixedOutput) {
				System.out.println(TopomgrLocalizedMessages.getString("SQLQuery.W.13"));
			} else {
				if (hasC) {
					delimiter = ",";
				} else if (hasT) {
					delimiter = "\t";
				} else if (hasL) {
					name_value = true;
				}
			}
			if (line.hasOption('v')) {
				String valueTypes = line.getOptionValue('v');
				if ("sql".equals(valueTypes)) {
					print_sql_type = true;
				} else if ("java".equals(valueTypes)) {
					print_java_type = true;
				} else {
					System.out.println(TopomgrLocalizedMessages.getString("SQLQuery.W.14"));
				}
			}
			if (line.hasOption('n')) {
				skip_nulls = true;
			}
			if (line.hasOption('q')) {
				quiet = true;
			}
			if (line.hasOption('s')) {
				symbolic = true;
			}
		} catch (UnrecognizedOptionException uoe) {
			System.out.println(TopomgrLocalizedMessages.getFormattedString("SQLQuery.E.10", new String[]{uoe.getOption()}));
			showHelp(cmdSyntax, options);
		} catch (ParseException e) {
			System.out.println(TopomgrLocalizedMessages.getFormattedString("SQLQuery.E.11", new String[]{e.getMessage()}));
			showHelp(cmdSyntax, options);
		}
		query = args[args.length -1];
		for (Pattern forbidden : FORBIDDEN_SQLS) {
			if (forbidden.matcher(query.toLowerCase()).find()) {
				fail(RETCODE_CMDLINE_ERR, "SQLQuery.E.12", query);
			}
		}
		// logUser and checkPermissions exit the program on failure, so a connection is opened only
		// for a logged-in user holding "Read".
		LoginProfile login =logUser(user, pass);
		checkPermissions(login, new String[]{"Read"});
		
		print_type = print_java_type || print_sql_type;
		
		Connection conn = getConnection(props.getDbDriver(),props.getDbUrl(), props.getDbUser(), props.getDbPassword());
		// The isolation level is printed next to the JDBC constants so the number can be matched;
		// a failure here is printed and the query still runs.
		if(!quiet)
		{
			try
			{
				System.out.println("getTransactionIsolation = " + conn.getTransactionIsolation());
				System.out.println("TRANSACTION_NONE = " + Connection.TRANSACTION_NONE);
				System.out.println("TRANSACTION_READ_COMMITTED = " + Connection.TRANSACTION_READ_COMMITTED);
				System.out.println("TRANSACTION_READ_UNCOMMITTED = " + Connection.TRANSACTION_READ_UNCOMMITTED);
				System.out.println("TRANSACTION_REPEATABLE_READ = " + Connection.TRANSACTION_REPEATABLE_READ);
				System.out.println("TRANSACTION_SERIALIZABLE = " + Connection.TRANSACTION_SERIALIZABLE);
			}
			catch(Exception ex)
			{
				System.out.println(ex.getClass().getName()+
				                   ':'+ex.getMessage());
			}
		}
		
		// executeQuery reports its own SQLExceptions, so the connection is closed here whatever
		// the query outcome.
		executeQuery(query, conn);
		try{
			conn.close();
		}catch (SQLException e) {
		}
	}
	
	/**
	 * Utility method to allow dumping an array as a hex string.
	 */
	private static String toString(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		// Each byte becomes two hex digits: byte -1 masks to 255 and gives "ff", and byte 10 gives
		// "0a".
		for (byte b0 : bytes) {
			// Smash off sign extension
			int b = b0 &0xFF;
			if (b < 16) {
				// Prepend leading zero.
				sb.append("0");
			}
			// Append the byte
			sb.append(Integer.toString(b, 16));
		}
		return sb.toString();
	}
	
	/**
	 * i is a 1-based column index. SQL NULL returns the text "null" before any conversion or
	 * symbolic mapping.
	 */
	private static String getValue(ResultSet rs, int i) throws SQLException {
		Object o = rs.getObject(i);
		if (o == null) {
			return "null";
		}
		// Dispatch is on the uppercased runtime class name, so driver classes are recognised
		// without compiling against them; "[B" is the JVM name of byte[].
		String objClassName = o.getClass().getName().toUpperCase();
		// driver-specific value classes handled below:
		//oracle.sql.BLOB | java.sql.Blob
		//oracle.sql.TIMESTAMP
		//[B 
		//oracle.xdb.XMLType
		if (objClassName.indexOf(".BLOB")!=-1) {
			byte[] bytes= rs.getBytes(i);
			o=toString(bytes);
		} else if (objClassName.indexOf(".TIMESTAMP")!=-1) {
			o=rs.getTimestamp(i);
		} else if (objClassName.equals("[B")) {
			byte[] bytes = (byte [])o;
			o = toString (bytes);
		} else if (objClassName.equals("ORACLE.XDB.XMLTYPE")) {
			// If reflection fails, the trace is printed and the original object's toString() is
			// returned.
			try {
				// called reflectively so the XMLType class is not needed at compile time
				Class<?> xmlType = Class.forName(o.getClass().getName());
				Method m = xmlType.getMethod("getStringVal");
				o = m.invoke(xmlType.cast(o));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// If getString throws, the object from getObject is kept.
			try {
				o = rs.getString(i);
			} catch (Exception e) {
			}
		}
		// Runs only with -s and only when the query mentions change_history_table in any case.
		if (symbolic && query.toLowerCase().indexOf("change_history_table")!=-1) {
			// Text that is not a whole number leaves -1, which matches none of the codes below.
			long value = -1;
			try {
				value = Long.parseLong(o.toString());
			} catch (NumberFormatException e) {}
			String columnName = columnNames[i];
			if (columnName.equalsIgnoreCase("when_changed") ||
			    columnName.equalsIgnoreCase("persist_time")) {
				// The number is read as milliseconds since the epoch and printed in the default
				// locale's short date-time style.
				o = DateFormat.getInstance().format(new Date(value));
			} else if (columnName.equalsIgnoreCase("what_changed") ||
			           columnName.equalsIgnoreCase("actual_change_type")) {
				// Codes 0, 1, 2, 4 and 5 get names; any other code, 3 included, keeps its raw
				// text.
				switch ((int)value) {
				case 0:
					o = "CREATED";
					break;
				case 1:
					o = "DELETED";
					break;
				case 2:
					o = "UPDATED";
					break;	
				case 4:
					o = "ARRAY_ADDED";
					break;
				case 5:
					o = "ARRAY_DELETED";
					break;
				}
			} else if (columnName.equalsIgnoreCase("handled_by_state_manager")) {
				if (value==9) {
					o = "YES";
				} else if (value==8) {
					o = "NO";
				}
			} else if (columnName.equalsIgnoreCase("type_of_event")) {
				if (value==14) {
					o= "RAW";
				} else if (value==15) {
					o= "PROPAGATED";
				}
			}
		}
		return o.toString();
	}
	/**
	 * SQLExceptions are printed as class name and message instead of being thrown.
	 */
	private static void executeQuery(String sql, Connection conn) {
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			stmt = conn.prepareStatement(sql);
			rs = stmt.executeQuery();
			
			// Dump the columns
			ResultSetMetaData meta = rs.getMetaData();
			int cols = meta.getColumnCount();
			// Stash the column names and types, because they won't change
			columnNames = new String [cols + 1];
			columnTypes = new String [cols + 1];
			for (int i = 1; i <= cols; i++) { 
				columnNames[i] = meta.getColumnName(i);
				if (print_java_type) {
					columnTypes[i] = meta.getColumnClassName(i);
				} else if (print_sql_type) {
					columnTypes[i] = meta.getColumnTypeName(i);
				}
			}
			// With -l each row becomes "NAME: value" lines, with " (type)" when a type flag is
			// set, and rows are separated by one empty line.
			if (name_value) {
				boolean first = true;
				while (rs.next()) {
					// Empty line between results
					if (first) {
						first = false;
					} else {
						System.out.println();
					}
					for (int i = 1; i <= cols; i++) {
						Object o = rs.getObject(i);
						// With -n, NULL columns are left out; without it they print as "null".
						if (skip_nulls && o == null) {
							continue;
						}
						StringBuilder sb = new StringBuilder();
						sb.append(columnNames[i]);
						sb.append(": ");
						sb.append(getValue(rs, i));
						if (print_type) {
							sb.append (" (");
							sb.append(columnTypes[i]);
							sb.append(")");
						}
						System.out.println(sb.toString());
					}
				}
			} else {
				// With a type flag, each header reads "NAME:type".
				StringBuilder sb = new StringBuilder();
				
				// Headers
				for (int i = 1; i <= cols; i++) { 
					if (i > 1) {sb.append(delimiter);}
					sb.append(columnNames[i]);
					if (print_type) {
						sb.append(":");
						sb.append(columnTypes[i]);
					}
				}
				System.out.println(sb.toString());
				
				// Actual data rows
				while (rs.next()) {
					// The builder is reused, so it must be emptied or rows would run together.
					sb.setLength(0);
					for (int i = 1; i <= cols; i++) { 
						if (i > 1) {sb.append(delimiter);}
						String str = getValue(rs, i);
						sb.append(str);
					}
					System.out.println(sb.toString());
				}
				
			}
			
		} catch(SQLException ex){
			System.out.println(ex.getClass().getName()+
			                   ':'+ex.getMessage());
		} finally {
		
			// Under JDBC, closing the statement also closes its result set.
			try{
				if(stmt!=null)
					stmt.close();
			}catch(Exception e){}
			
		}
	}

}
