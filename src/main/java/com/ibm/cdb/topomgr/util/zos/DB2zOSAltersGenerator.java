/*
 * Command-line tool that writes SQL scripts of ALTER statements for the main and archive schemas.
 * main checks the home setting and takes one output directory; doWork then opens a single JDBC
 * connection from the Props settings. For each schema it asks DB2zOSUtils for up to four generator
 * queries (index and table space, buffer pool and storage group). It runs each query and writes
 * the returned statements, one per line, into a file named by kind and schema. A query that cannot
 * be built is reported and skipped, while any other failure ends the run with exit status -1.
 */
package com.ibm.cdb.topomgr.util.zos;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class DB2zOSAltersGenerator {

	private static final String ALTER_INDEX_BP_FILENAME_PRX = "alter_index_bufferpool_";
	private static final String ALTER_INDEX_SG_FILENAME_PRX = "alter_index_storagegroup_";
	private static final String ALTER_TABLE_BP_FILENAME_PRX = "alter_table_bufferpool_";
	private static final String ALTER_TABLE_SG_FILENAME_PRX = "alter_table_storagegroup_";
	private static final String SQL_EXT = ".sql";

	private static final Logger logger = LogFactory
			.getLogger(DB2zOSAltersGenerator.class);
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-N55\n(C)Copyright Example Vendor Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";

	/**
	 * Directory that receives the scripts. The package-private constructor leaves it null, and
	 * File then resolves names against the current directory.
	 */
	private String outDir;

	DB2zOSAltersGenerator() {
		// do nothing
	}

	public DB2zOSAltersGenerator(String outputDir) {
		outDir = outputDir;
	}

	private static void usage() {
		System.out.println(TopomgrLocalizedMessages
				.getString("DB2zOSAltersGenerator.I.0"));
	}

	/**
	 * program entry-point
	 * 
	 * @param args
	 *            a single argument, the output directory
	 */
	public static void main(String[] args) {
		// Without a home setting, the tool stops before it reads any arguments.
		String homeDir = Props.getHome();
		if (homeDir == null) {
			logger.debug("collation.home not set!");
			System.exit(-1);
		}
		logger.debug("homeDir=" + homeDir);

		String outputDir = null;
		// Exactly one argument is accepted; anything else prints usage and exits.
		if (args.length == 1) {
			outputDir = args[0];
		} else {
			usage();
			System.exit(-1);
		}

		DB2zOSAltersGenerator altGen = new DB2zOSAltersGenerator(outputDir);
		logger.debug("DB2zOSAltersGenerator - doWork");
		altGen.doWork();
	}

	/**
	 * generates the alter scripts for the main and archive schemas
	 */
	private void doWork() {
		boolean hasErrors = false;

		Connection connection = null;

		// The main schema name also serves as the connection user.
		String schema = Props.getDbUser();
		String l_schema = Props.getArchiveDbUser();

		try {
			// Loads the configured driver class by name so DriverManager can find it.
			Class.forName(Props.getDbDriver());
			connection = DriverManager.getConnection(Props.getDbUrl(),
					schema, Props.getDbPassword());

			String[] dbSchemas = { schema, l_schema };
			// Both schemas share one connection, so a failure on the main schema stops the run
			// before the archive schema is processed.
			for (String activeSchema : dbSchemas) {
				DB2zOSUtils zOSUtils = DB2zOSUtils.getInstance(activeSchema);

				// Each kind is independent: a null query skips only its own file.
				String sqlAlterIndexForBufferPool = getGenAlterIndexSqlForBufferPool(
						zOSUtils, activeSchema);
				File file = null;
				List<String> alters = null;
				if (null != sqlAlterIndexForBufferPool) {
					alters = generateStatementList(connection,
							sqlAlterIndexForBufferPool);
					// Example: schema "main" gives alter_index_bufferpool_main.sql in outDir. The
					// file name keeps the schema's case, while the queries use it upper-cased.
					file = new File(outDir, ALTER_INDEX_BP_FILENAME_PRX
							+ activeSchema + SQL_EXT);
					storeSQL(alters, file);
				}

				String sqlAlterIndexForStorageGroup = getGenAlterIndexSqlForStorageGroup(
						zOSUtils, activeSchema);
				if (null != sqlAlterIndexForStorageGroup) {
					alters = generateStatementList(connection,
							sqlAlterIndexForStorageGroup);
					file = new File(outDir, ALTER_INDEX_SG_FILENAME_PRX
							+ activeSchema + SQL_EXT);
					storeSQL(alters, file);
				}

				String sqlAlterTabSpaceForBufferPool = getGenAlterTabspacesSqlForBufferPools(
						zOSUtils, activeSchema);
				if (null != sqlAlterTabSpaceForBufferPool) {
					alters = generateStatementList(connection,
							sqlAlterTabSpaceForBufferPool);
					file = new File(outDir, ALTER_TABLE_BP_FILENAME_PRX
							+ activeSchema + SQL_EXT);
					storeSQL(alters, file);
				}

				String sqlAlterTabspacesSqlForStorageGroup = getGenAlterTabspacesSqlForStorageGroup(
						zOSUtils, activeSchema);
				if (null != sqlAlterTabspacesSqlForStorageGroup) {
					alters = generateStatementList(connection,
							sqlAlterTabspacesSqlForStorageGroup);
					file = new File(outDir, ALTER_TABLE_SG_FILENAME_PRX
							+ activeSchema + SQL_EXT);
					storeSQL(alters, file);
				}
			}
		} catch (SQLException sqlex) {
			logger.error(sqlex);
			System.err.println(sqlex.getMessage());
			hasErrors = true;
		} catch (Exception itfex) {
			logger.error(itfex);
			System.err.println(itfex.getMessage());
			hasErrors = true;
		} finally {
			// The connection is closed in every case, and a close failure does not change the
			// outcome.
			try {
				if (null != connection)
					connection.close();
			} catch (java.sql.SQLException sqlex) {
				// Ignore close sql exception
			}
		}
		// Exit status -1 reports the failure to the caller.
		if (hasErrors) {
			System.out.println("Errors occured during generation process");
			System.exit(-1);
		} else {
			System.out.println("The generation process completed successfully");
		}
	}

	/**
	 * Each row's first column is taken to be one complete ALTER statement. On an SQLException the
	 * error is logged and rethrown unchecked, so the run is reported as failed.
	 */
	private List<String> generateStatementList(Connection connection,
			String sqlAlterIndexForBufferPool) {
		List<String> alters = null;
		Statement stmt = null;
		ResultSet rs = null;
		try {
			stmt = connection.createStatement();
			logger.debug("SQL to be executed: " + sqlAlterIndexForBufferPool);
			rs = stmt.executeQuery(sqlAlterIndexForBufferPool);
			// An empty result gives an empty list, for which storeSQL writes no file.
			alters = new ArrayList<String>();
			while (rs.next())
				alters.add(rs.getString(1));
			// Commits only outside auto-commit mode, which ends the transaction the query opened.
			if (!connection.getAutoCommit())
				connection.commit();
		} catch (SQLException ex) {
			logger.error(ex);
			throw new RuntimeException(ex.getMessage(), ex);
		} finally {
			// The result set is closed before its statement; close errors are ignored so they
			// cannot replace the query's outcome.
			try {
				if (null != rs)
					rs.close();
			} catch (java.sql.SQLException ex) {
				// Ignore ResultSet close errors
			}
			try {
				if (null != stmt)
					stmt.close();
			} catch (java.sql.SQLException ex) {
				// Ignore Statement close errors
			}
		}
		return alters;
	}

	String getGenAlterTabspacesSqlForBufferPools(DB2zOSUtils utils,
			String schemaName) {
		int[] pageSizes = { 4, 8, 16, 32 };
		String genQuery = null;
		for (int pageSize : pageSizes) {
			String bpKey = "table.bufferpool" + pageSize;
			try {
				String query = utils
						.getGenAlterTabspacesSqlForBufferPools(
								schemaName.toUpperCase(), pageSize);
				// Successful queries are joined with UNION ALL, the separator going only between
				// them. Example: if sizes 4 and 16 succeed and 8 and 32 throw, the result is q4 +
				// " UNION ALL " + q16, and messages name table.bufferpool8 and table.bufferpool32.
				// If all four throw, null is returned.
				if (null != genQuery)
					genQuery += " UNION ALL ";
				else
					genQuery = "";
				genQuery += query;
			} catch (IllegalArgumentException e) {
				System.out
						.println(TopomgrLocalizedMessages.getFormattedString(
								"DB2zOSAltersGenerator.I.1", bpKey));
				continue;
			}
		}

		return genQuery;
	}
	
	String getGenAlterTabspacesSqlForStorageGroup(DB2zOSUtils utils,
			String schemaName) {
		String genQuery = null;
		try {
			// An IllegalArgumentException means no query for this kind; the message names the key
			// table.stogroup and null is returned.
			genQuery = utils.getGenAlterTabspacesSqlForStorageGroup(schemaName.toUpperCase());
		} catch (IllegalArgumentException e) {
			System.out
			.println(TopomgrLocalizedMessages.getFormattedString(
					"DB2zOSAltersGenerator.I.1",
					"table.stogroup"));
		}

		return genQuery;
	}
	
	String getGenAlterIndexSqlForStorageGroup(DB2zOSUtils utils,
			String schemaName) {
		String genQuery = null;
		try {
			// On IllegalArgumentException the key index.stogroup is reported and null is returned.
			genQuery = utils.getGenAlterIndexSqlForStorageGroup(schemaName
					.toUpperCase());
		} catch (IllegalArgumentException e) {
			System.out.println(TopomgrLocalizedMessages.getFormattedString(
					"DB2zOSAltersGenerator.I.1", "index.stogroup"));
		}
		return genQuery;
	}
	
	String getGenAlterIndexSqlForBufferPool(DB2zOSUtils utils,
			String schemaName) {
		String genQuery = null;
		try {
			// On IllegalArgumentException the key index.bufferpool is reported and null is
			// returned.
			genQuery = utils.getGenAlterIndexSqlForBufferPool(schemaName
					.toUpperCase());
		} catch (IllegalArgumentException e) {
			System.out
					.println(TopomgrLocalizedMessages.getFormattedString(
							"DB2zOSAltersGenerator.I.1",
							"index.bufferpool"));
		}
		return genQuery;
	}
	
	private static void storeSQL(List<String> data, File file)
			throws IOException {
		PrintWriter pw = null;

		// Null or empty data creates no file, leaving any earlier file of that name untouched.
		if (null == data || data.isEmpty())
			return;
		try {
			// FileWriter replaces the content of an existing file.
			pw = new PrintWriter(new FileWriter(file));
			for (final String str : data) {
				pw.println(str);
			}
		} finally {
			// Closing the writer flushes the buffered lines to the file.
			if (null != pw)
				pw.close();
		}
	}
}
