/*
 * Runs PostgreSQL maintenance over its own connection. init must run first: it stores the
 * parameters and opens an auto-commit connection. fullRun does a VACUUM FULL, while incrementalRun
 * reindexes first and then vacuums. The reindex statements come from a resource file that is read
 * once into a static list shared by all instances, and they are followed by a fixed reindex of
 * topology_change_history. Every statement goes through executeSql, which on failure rolls back
 * and reopens the connection so later statements can still run.
 */
package com.ibm.cdb.topomgr.sql;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Database maintenance for PostgreSQL: vacuums the database and reindexes
 * the tables listed in the reindex sql file.
 */
public class PostgresqlMaintenance implements DatabaseMaintenance {
	
	private static Logger log_ = LogFactory.getLogger(PostgresqlMaintenance.class);
	// Topology/Baseline manager factory and properties
	private static final TopomgrProps   props = TopologyManagerFactory.getProps();	
	
	private static final String[] tableList_ = {
			"RTPROC", "LOGCCONN", "IPROUTE", "PERSOBJ"
	};

	private String url_, user_, password_, driver_;

	/**
	 * Null when opening failed, which initialized() reports.
	 */
	Connection conn_ = null;

	/**
	 * Store the needed database parameters and open the connection.
	 */
	public void init(String url, String user, String password, String driver) {
		url_ = url;
		user_ = user;
		password_ = password;
		driver_ = driver;
		initDbConnection();
	}

	void initDbConnection() {
		conn_ = getDbConnection();
	}

	boolean initialized() {
		return conn_ != null;
	}

	/**
	 * 
	 * @return a new connection with auto commit on, or null on failure
	 */
	Connection getDbConnection() {
		try {
			Class.forName(driver_);
			Connection conn = DriverManager.getConnection(url_, user_, password_);
			// Auto commit is on: VACUUM does not run inside a transaction block.
			conn.setAutoCommit(true);
			return conn;
		}
		catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("PostgresqlMaintenance.E.0"), ex);
			return null;
		}
	}

	public void fullRun() {
		vacuumAll();
	}

	public void incrementalRun() {
		reindex();
		vacuumAll();
	}

	void vacuumAll() {
		log_.debug("PostgresqlMaintenance.vacuumAll() starting...");
		executeSql( "VACUUM FULL" );
		log_.debug("PostgresqlMaintenance.vacuumAll() done.");
	}

	void vacuumTable(String table) {
		log_.debug("PostgresqlMaintenance.vacuumTable(" + table + ") starting...");
		executeSql( "VACUUM " + table );
		log_.debug("PostgresqlMaintenance.vacuumTable(" + table + ") done.");
	}

	/**
	 * Stays null after a failed read, so the next reindex tries the file again.
	 */
	static java.util.List sqls_ = null;
	
	void reindex() {
		List sqls = getReindexSqls();

		// A null list means the file could not be read, and the fixed topology_change_history
		// reindex is then skipped as well.
		if ( sqls == null )
			return;

		Iterator iter = sqls.iterator();
		
		while(iter.hasNext()){
			String sql = (String) iter.next();
			executeSql( sql );
		}
		
		executeSql( "REINDEX TABLE topology_change_history" ); 
	}

	/**
	 * Resolved on the classpath under a folder named by the configured database name.
	 */
	private static final String     SQL_FILE = "/" + props.getDbName() + "/table-reindex.sql";
	// cached list (so all clients get the same data)
	@SuppressWarnings("unchecked")
	private java.util.List getReindexSqls() 
	{
		if (sqls_ != null)
			return sqls_;
		
		java.util.List results = new Vector();
		
		// local variables
		InputStream fin = null;
		BufferedReader reader = null;
		String line;

		try {
			fin = PostgresqlMaintenance.class.getResourceAsStream(SQL_FILE);

			reader = new BufferedReader(new InputStreamReader(fin));

			while ( (line = reader.readLine()) != null ) {
				// Blank lines are skipped; each other line runs as one statement.
				if ( !line.equals(""))
					results.add(line);
			}

			sqls_ = results;
			return sqls_;

		}
		catch ( Exception ex ) {
			log_.error(TopomgrLocalizedMessages.getString("PostgresqlMaintenance.E.1"), ex);
			return null;
		}
	}

	private void executeSql(String sql) {
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			stmt = conn_.prepareStatement(sql);
			stmt.executeUpdate();
		}
		catch (SQLException ex) {
			try {
				conn_.rollback();
			}
			catch (Exception ignore) {
			}
			// The failed connection is replaced by a new one, so remaining statements run on a
			// fresh session; if reopening fails, conn_ becomes null.
			initDbConnection();
		}
		finally {
			try {
				stmt.close();
			}
			catch (Exception ignore) {
			}
		}
	}
	
}
