/*
 * Times a fixed insert, select and delete workload against the configured database and returns the
 * elapsed milliseconds under the key DatabasePerfCheck. run reads connection settings from Props,
 * sets one dialect flag from the sub-type or the JDBC URL, builds the table description in
 * initMeta, and drops and recreates the table. It then runs lobTest three times with growing LOB
 * sizes and drops the table again. createSql uses the dialect flags to choose column types. The
 * other SQL and data helpers all walk the same column list in the same order, so the Nth
 * placeholder and the Nth result column match the Nth Column.
 */
package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.migration.SchemaType;
import com.ibm.cdb.topomgr.util.zos.DB2zOSConfiguration;
import com.ibm.cdb.topomgr.util.zos.DB2zOSUtils;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class PerfCheck
{
	private static final Logger LOG = LogFactory.getLogger(PerfCheck.class);
	private static final String TABLE_COMPUTER_SYSTEM="PC_COMPUTER_SYSTEM";
	private static final String TEST_NAME="DatabasePerfCheck";

	private Connection conn;
	/**
	 * Filled by initMeta; every DDL loop and getTable read from this list.
	 */
	private List<Table> tables = new ArrayList<Table>();

	/**
	 * run sets exactly one of these flags before createSql runs; if none were set, createSql would
	 * emit column names without types.
	 */
	private boolean isDb2 = false;
	private boolean isDb2zos = false;
	private boolean isOracle = false;
	private boolean isPostgresql = false;

	/**
	 * Keyed by test name; run returns this map after storing the total time.
	 */
	private Map<String,Long> resultMap = new HashMap<String,Long>();


	public static void main(String[] args)
			throws Exception
	{
		new PerfCheck().run();
	}


	public Map<String,Long> run()
			throws Exception
	{
		try
		{
			// The measured time includes loading the driver, connecting and the DDL, not only the
			// three test passes.
			long startMs = System.currentTimeMillis();

			String driver = Props.getDbDriver();
			String url = Props.getDbUrl();
			String user = Props.getDbUser();
			String pwd = Props.getDbPassword();

			Properties props = new Properties();
			props.put("user", user);
			props.put("password", pwd);

			// The z/OS sub-type is checked before any URL prefix, and in that case the URL is left
			// unchanged.
			if (Props.getDbSubType().equals("db2zos")) //$NON-NLS-1$
			{
				isDb2zos = true;
			}
			else if(url.startsWith("jdbc:db2"))
			{
				// Removes a deferPrepares=false; option if present and appends a DB2 driver option
				// so that getMessage returns the full server message text.
				url = url.replace("deferPrepares=false;", "");
				url += "retrieveMessagesFromServerOnGetMessage=true;";
				isDb2 = true;
			}
			else if(url.startsWith("jdbc:oracle"))
			{
				// This Oracle driver property lets setString bind large strings to CLOB columns,
				// which prepareValues relies on for the CLOB column.
				props.put("SetBigStringTryClob", "true"); 
				isOracle = true;
			}
			else if(url.startsWith("jdbc:postgresql"))
			{
				isPostgresql = true;
			}
			else
			{
				// Caught below, logged and rethrown; conn is still null, so the finally block has
				// nothing to close.
				throw new Exception("Unsupported database type : " + url);
			}

			LOG.debug("Loading " + driver);
			Class.forName(driver);

			LOG.debug("Connecting to " + JdbcInfo.prepareForLog(url) + " as " + user);
			conn = DriverManager.getConnection(url, props);

			initMeta();

			Statement stmt = conn.createStatement();

			// Drop all tables and ignore the error if we get one
			for (int i=0; i<tables.size(); i++)
			{
				// Table.toString returns the table name, so the object can be concatenated into
				// the SQL; a failed drop (such as a missing table) is only logged.
				String sql = "DROP TABLE " + tables.get(i);
				LOG.debug(sql);
				try{stmt.executeUpdate(sql);}catch(SQLException e){LOG.debug("Unable to drop table " + tables.get(i) + ", continue anyway");}
			}

			if (isDb2zos)
			{
				DB2zOSUtils zosUtils = DB2zOSUtils.getInstance(SchemaType.PRIMARY, DB2zOSConfiguration.ZOS_DIST_CONFIGURATION_FILE);

				//Perform conversion to z/OS here
				for (Table t: tables){

					// On z/OS the generic CREATE text is passed through convertSql before it runs.
					String sql = zosUtils.convertSql(createSql(t));

					LOG.debug(sql);

					// Unlike the drops, a failed create is not caught and ends run.
					stmt.executeUpdate(sql);
				}
			}

			else
			{
				for (Table t: tables)
				{
					String sql = createSql(t);
					LOG.debug(sql);
					stmt.executeUpdate(sql);
				}
			}

			// run the tests

			lobTest(300,1000);
			// Three passes of 300 rows with LOBs of 1000, 10000 and 20000 bytes. Each pass reuses
			// the keys VARCHARVALUE0 to VARCHARVALUE299, so it depends on the previous pass having
			// deleted all of its rows.
			lobTest(300,10000);
			lobTest(300,20000);

			for (int i=0; i<tables.size(); i++)
			{
				// Removes the test table afterwards, again ignoring drop failures.
				String sql = "DROP TABLE " + tables.get(i);
				LOG.debug(sql);
				try{stmt.executeUpdate(sql);}catch(SQLException e){LOG.debug("Unable to drop table " + tables.get(i) + ", continue anyway");}
			}

			long endMs = System.currentTimeMillis();
			long elapsedMs = (endMs - startMs);
			LOG.debug("---> Result = " + elapsedMs + " <----");
			resultMap.put(TEST_NAME,elapsedMs);
		}
		catch(Exception e)
		{
			LOG.error(e);
			// On failure the map is not returned; the exception propagates after the finally block
			// closes the connection.
			throw e;
		}
		finally
		{
			if (conn != null)
			{
				try{conn.close();}catch(SQLException e){LOG.debug("Unable to close connection, continue anyway");}
			}
		}

		return resultMap;

	}

	/**
	 * Builds DDL for the active dialect; on DB2 the first two columns give "CREATE TABLE
	 * PC_COMPUTER_SYSTEM ( PK_X VARCHAR(192) NOT NULL , ARCHITECTURE_X VARCHAR(192)  , ...".
	 */
	private String createSql(Table table)
			throws Exception
	{
		try
		{
			StringBuffer sb = new StringBuffer("CREATE TABLE " + table.name + " ( ");
			List<Column> cols = table.columns;

			for (int i=0; i<cols.size(); i++)
			{
				Column col = cols.get(i);

				String name = col.name;
				int type = col.type;
				int len = col.length;
				boolean nullable = col.nullable;

				if(isDb2 || isDb2zos)
				{
					String nullStr = "";

					// DB2 nullable columns get no clause and rely on the default, whereas the
					// Oracle branch writes NULL explicitly.
					if (nullable == false)
					{
						nullStr = "NOT NULL";
					}

					if (type == java.sql.Types.VARCHAR)
					{
						sb.append(name + " VARCHAR(" + len + ") " + nullStr);
					}
					else if (type == java.sql.Types.CLOB)
					{
						// The LOGGED NOT COMPACT LOB options are added only for DB2 outside z/OS;
						// the z/OS form keeps only the length.
						if (!isDb2zos)
						{
							sb.append(name + " CLOB(" + len + ") LOGGED NOT COMPACT " + nullStr);
						}
						else
						{
							sb.append(name + " CLOB(" + len + ") "  + nullStr);
						}

					}
					else if (type == java.sql.Types.BLOB)
					{
						if (!isDb2zos)
						{
							sb.append(name + " BLOB(" + len + ") LOGGED NOT COMPACT " + nullStr);
						}
						else
						{
							sb.append(name + " BLOB(" + len + ") "  + nullStr);
						}

					}
					else if (type == java.sql.Types.BIGINT)
					{
						sb.append(name + " BIGINT " + nullStr);
					}
					else if (type == java.sql.Types.REAL)
					{
						sb.append(name + " REAL " + nullStr);
					}
					else if (type == java.sql.Types.INTEGER)
					{
						sb.append(name + " INTEGER " + nullStr);
					}
				}
				else if (isOracle)
				{
					String nullStr = "NULL";
					if (nullable == false)
					{
						nullStr = "NOT NULL";
					}

					if (type == java.sql.Types.VARCHAR)
					{
						sb.append(name + " VARCHAR2(" + len + ") " + nullStr);
					}
					else if (type == java.sql.Types.CLOB)
					{
						// Oracle LOB types ignore the declared length, and BIGINT, REAL and
						// INTEGER all map to NUMBER.
						sb.append(name + " CLOB " + nullStr);
					}
					else if (type == java.sql.Types.BLOB)
					{
						sb.append(name + " BLOB " + nullStr);
					}
					else if (type == java.sql.Types.BIGINT)
					{
						sb.append(name + " NUMBER " + nullStr);
					}
					else if (type == java.sql.Types.REAL)
					{
						sb.append(name + " NUMBER " + nullStr);
					}
					else if (type == java.sql.Types.INTEGER)
					{
						sb.append(name + " NUMBER " + nullStr);
					}
				}
				else if (isPostgresql)
				{
					// TEXT and BYTEA hold the large values; the rows are deleted through an
					// updatable result set, which PostgreSQL's driver allows on a table with a
					// primary key only (PK_X).
					String sqlType = type == java.sql.Types.VARCHAR ? "VARCHAR(" + len + ")"
							: type == java.sql.Types.CLOB ? "TEXT" : type == java.sql.Types.BLOB ? "BYTEA"
							: type == java.sql.Types.BIGINT ? "BIGINT" : type == java.sql.Types.REAL ? "REAL" : "INTEGER";
					// A non-nullable PK_X gets PRIMARY KEY, which already implies NOT NULL; other
					// non-nullable columns get NOT NULL, and an unlisted type becomes INTEGER.
					sb.append(name + " " + sqlType + " " + (nullable ? "" : "PK_X".equals(name) ? "PRIMARY KEY" : "NOT NULL"));
				}

				// Adds a separator between columns but not after the last one.
				if (i != cols.size()-1)
				{
					sb.append(" , ");
				}

			}

			sb.append(" )");
			return sb.toString();
		}
		catch(Exception e)
		{
			LOG.error(e);
			throw e;
		}
	}

	private String insertSql(Table table)
			throws Exception
	{
		try
		{
			// For three columns A, B and C this yields "INSERT INTO T ( A , B , C ) VALUES ( ? , ?
			// , ? )"; here it yields ten placeholders in column order.
			StringBuffer sb = new StringBuffer("INSERT INTO " + table.name + " ( ");
			List<Column> cols = table.columns;

			StringBuffer sb2 = new StringBuffer();

			for (int i=0; i<cols.size(); i++)
			{
				Column col = cols.get(i);
				String name = col.name;

				sb.append(name);
				sb2.append("?");

				if (i != cols.size()-1)
				{
					sb.append(" , ");
					sb2.append(" , ");
				}

			}

			sb.append(" ) VALUES ( ");
			sb.append(sb2);
			sb.append(" )");

			return sb.toString();
		}
		catch(Exception e)
		{
			LOG.error(e);
			throw e;
		}
	}

	private String selectSql(Table table)
			throws Exception
	{
		try
		{
			// Columns are selected in list order, so getValues can read them by position i+1.
			StringBuffer sb = new StringBuffer("SELECT ");
			List<Column> cols = table.columns;

			for (int i=0; i<cols.size(); i++)
			{
				Column col = cols.get(i);
				String name = col.name;

				sb.append(name);

				if (i != cols.size()-1)
				{
					sb.append(" , ");
				}
			}

			sb.append(" FROM " + table.name);

			return sb.toString();
		}
		catch(Exception e)
		{
			LOG.error(e);
			throw e;
		}
	}

	/**
	 * Returns fresh Column copies that carry values, so the shared metadata columns never hold
	 * data. For num=3: every VARCHAR column, PK_X included, is "VARCHARVALUE3", BIGINT is 3000,
	 * REAL is 150.0, INTEGER is 3, and the CLOB and BLOB hold lobSize repeated 'C' or 'B' bytes.
	 * The key stays unique because num differs per row.
	 */
	private List<Column> generateRowData(Table table,int num,int lobSize)
			throws Exception
	{
		List<Column> row = new ArrayList<Column>();

		try
		{
			List<Column> cols = table.columns;

			for (int i=0; i<cols.size(); i++)
			{
				Column col = cols.get(i);

				String name = col.name;
				int type = col.type;
				int len = col.length;
				boolean nullable = col.nullable;

				Column dataCol = new Column(name,type,len,nullable);
				row.add(dataCol);

				if (type == java.sql.Types.VARCHAR)
				{
					dataCol.value = "VARCHARVALUE" + num;

				}
				else if (type == java.sql.Types.CLOB)
				{
					dataCol.value = new String(generateByteArray(lobSize,'C'));
				}
				else if (type == java.sql.Types.BLOB)
				{
					dataCol.value = generateByteArray(lobSize,'B');
				}
				else if (type == java.sql.Types.BIGINT)
				{
					dataCol.value = new BigDecimal(1000*num);
				}
				else if (type == java.sql.Types.REAL)
				{
					dataCol.value = (float)((50.00)*num);
				}
				else if (type == java.sql.Types.INTEGER)
				{
					dataCol.value = num;
				}

			}

			return row;
		}
		catch(Exception e)
		{
			LOG.error(e);
			throw e;
		}
	}

	/**
	 * Each cast must match the value type set in generateRowData (String, byte[], BigDecimal,
	 * Float, or an Integer from autoboxing), or a ClassCastException is logged and rethrown; a
	 * column of any other type is left unbound.
	 */
	private void prepareValues(PreparedStatement pstmt,Column col, int colNum)
			throws Exception
	{
		try
		{

			int type = col.type;
			Object value = col.value;

			if (type == java.sql.Types.VARCHAR)
			{
				pstmt.setString(colNum,(String)value);
			}
			else if (type == java.sql.Types.CLOB)
			{
				// The CLOB value is bound as a plain string rather than through a Clob object.
				pstmt.setString(colNum,(String)value);
			}
			else if (type == java.sql.Types.BLOB)
			{
				pstmt.setBytes(colNum,(byte[])value);
			}
			else if (type == java.sql.Types.BIGINT)
			{
				pstmt.setBigDecimal(colNum,(BigDecimal)value);
			}
			else if (type == java.sql.Types.REAL)
			{
				pstmt.setFloat(colNum,(Float)value);
			}
			else if (type == java.sql.Types.INTEGER)
			{
				pstmt.setInt(colNum,(Integer)value);
			}

		}
		catch(Exception e)
		{
			LOG.error(e);
			throw e;
		}
	}

	/**
	 * Reads each column by type and discards the result, so fetching every column, LOBs included,
	 * is part of the timed select.
	 */
	private void getValues(Table table,ResultSet rs)
			throws Exception
	{
		try
		{
			List<Column> cols = table.columns;

			for (int i=0; i<cols.size(); i++)
			{

				Column col = cols.get(i);
				int type = col.type;

				if (type == java.sql.Types.VARCHAR)
				{
					// JDBC column indexes start at 1, hence i+1.
					rs.getString(i+1);
				}
				else if (type == java.sql.Types.CLOB)
				{
					rs.getString(i+1);
				}
				else if (type == java.sql.Types.BLOB)
				{
					rs.getBytes(i+1);
				}
				else if (type == java.sql.Types.BIGINT)
				{
					rs.getBigDecimal(i+1);
				}
				else if (type == java.sql.Types.REAL)
				{
					rs.getFloat(i+1);

				}
				else if (type == java.sql.Types.INTEGER)
				{
					rs.getInt(i+1);
				}

			}
		}
		catch(Exception e)
		{
			LOG.error(e);
			throw e;
		}
	}

	private byte[] generateByteArray(int size,char c)
	{
		byte[] bytes = new byte[size];
		for(int k = 0; k<bytes.length; k++)
		{
			bytes[k] = (byte)c;
		}
		return bytes;
	}

	/**
	 * One pass inserts numIterations rows, selects them all and deletes them through an updatable
	 * cursor, logging each phase's milliseconds; nothing is returned. Autocommit is off so that
	 * commits happen in batches of commitCount rows, and it is switched back on at the end.
	 */
	private void lobTest(int numIterations,int lobSize)
			throws Exception
	{
		try
		{
			LOG.debug("Enter lobTest numIterations=" + numIterations + " lobSize=" + lobSize);

			long startMs = System.currentTimeMillis();

			int commitCount = 100;

			conn.setAutoCommit(false);

			// initMeta always adds this table, so the lookup does not return null here.
			Table csTab = getTable(TABLE_COMPUTER_SYSTEM);

			// Insert the rows

			String insSql = insertSql(csTab);
			PreparedStatement pstmt = conn.prepareStatement(insSql);

			int insCount = 0;

			for (int i=0; i<numIterations; i++)
			{
				List<Column> data = generateRowData(csTab,i,lobSize);

				for(int j=0; j<data.size(); j++)
				{
					// Parameter index j+1 matches the column order used by insertSql.
					prepareValues(pstmt,data.get(j),j+1);

				}

				pstmt.executeUpdate();
				insCount++;

				if (insCount % commitCount == 0)
				{
					conn.commit();
					LOG.debug("Inserted " + insCount + " rows");
				}
			}

			// Commits any remainder: for 250 rows the loop commits at 100 and 200, and this call
			// commits the last 50.
			conn.commit();
			pstmt.close();

			LOG.debug("Total: Inserted " + insCount + " rows");

			long insertMs = System.currentTimeMillis();
			long insertElapsedMs = (insertMs - startMs);
			LOG.debug("Insert elapsed ms = " + insertElapsedMs);

			// select

			String selSql = selectSql(csTab);
			Statement stmt = conn.createStatement();
			// The select runs in the same transaction; nothing changes here, so the loop has no
			// commits.
			ResultSet rs =  stmt.executeQuery(selSql);

			int selCount = 0;

			while(rs.next())
			{
				getValues(csTab,rs);
				selCount++;

				if (selCount % commitCount == 0)
				{
					LOG.debug("Selected " + selCount + " rows");
				}
			}

			rs.close();
			stmt.close();

			LOG.debug("Total: Selected " + selCount + " rows");

			long selectMs = System.currentTimeMillis();
			long selectElapsedMs = (selectMs - insertMs);
			LOG.debug("Select elapsed ms = " + selectElapsedMs);

			// delete the rows through an updatable result set
			PreparedStatement delPstmt = conn.prepareStatement(selSql,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_UPDATABLE);
			// Each row is deleted at the cursor position with deleteRow, which needs the driver to
			// treat this select as updatable.
			ResultSet delRs = delPstmt.executeQuery();

			int delCount = 0;

			while(delRs.next())
			{
				delRs.deleteRow();
				delCount++;

				if (delCount % commitCount == 0)
				{
					conn.commit();
					LOG.debug("Deleted " + delCount + " rows");
				}
			}

			conn.commit();
			delRs.close();
			delPstmt.close();

			LOG.debug("Total: Deleted " + insCount + " rows");

			// Restores autocommit so the later DROP statements in run execute outside a manual
			// transaction.
			conn.setAutoCommit(true);

			long endMs = System.currentTimeMillis();
			long deleteElapsedMs = (endMs - selectMs);
			LOG.debug("Delete elapsed ms = " + deleteElapsedMs);

			// The total covers all three phases of this pass.
			long elapsedMs = (endMs - startMs);
			LOG.debug("Exit lobTest numIterations=" + numIterations + " lobSize=" + lobSize + " elapsed ms = " + elapsedMs);

		}
		catch(Exception e)
		{
			LOG.error(e);
			throw e;
		}
	}

	/**
	 * Describes the single test table with ten columns; only PK_X and LASTMODIFIEDTIME_X are
	 * non-nullable, and the LOB columns declare 1024*1024 = 1048576 as their length.
	 */
	private void initMeta()
	{
		// setup meta data

		Table csTab = new Table(TABLE_COMPUTER_SYSTEM);

		csTab.addColumn(new Column("PK_X",java.sql.Types.VARCHAR,192,false));
		csTab.addColumn(new Column("ARCHITECTURE_X",java.sql.Types.VARCHAR,192,true));
		// Length 0 is only a placeholder; createSql reads the length only for VARCHAR and, on DB2,
		// for LOB types.
		csTab.addColumn(new Column("CPUSPEED_X",java.sql.Types.BIGINT,0,true));
		csTab.addColumn(new Column("DESCRIPTION_X",java.sql.Types.CLOB,1024*1024,true));
		csTab.addColumn(new Column("EXTENDEDATTRIBUTES_X",java.sql.Types.BLOB,1024*1024,true));
		csTab.addColumn(new Column("FQDN_X",java.sql.Types.VARCHAR,192,true));
		csTab.addColumn(new Column("GUID_X",java.sql.Types.VARCHAR,192,true));
		csTab.addColumn(new Column("LASTMODIFIEDTIME_X",java.sql.Types.BIGINT,0,false));
		csTab.addColumn(new Column("PROCESSINGCAPACITY_X",java.sql.Types.REAL,0,true));
		csTab.addColumn(new Column("SHARINGMODE_X",java.sql.Types.INTEGER,0,true));

		tables.add(csTab);
	}

	/**
	 * Linear search by exact name; returns null when no table matches.
	 */
	private Table getTable(String s)
	{
		for(int i=0; i<tables.size(); i++)
		{
			Table tab = tables.get(i);
			if (s.equals(tab.name))
			{
				return tab;
			}
		}
		return null;
	}

	/**
	 * Table metadata; toString returning the name lets the object be concatenated straight into
	 * SQL.
	 */
	private class Table
	{

		String name;
		List<Column> columns = new ArrayList<Column>();

		public Table(String name)
		{
			this.name = name;
		}

		void addColumn(Column col)
		{
			this.columns.add(col);
		}

		public String toString()
		{
			return name;
		}
	}

	/**
	 * Serves both as column metadata and, for the copies made by generateRowData, as a holder for
	 * one row's value.
	 */
	private class Column
	{
		String name;
		int type;
		int length;
		boolean nullable;
		Object value;

		public Column(String name,int type,int length,boolean nullable)
		{
			this.name = name;
			this.type = type;
			this.length = length;
			this.nullable = nullable;
		}

		public String toString()
		{
			return name;
		}
	}
}
