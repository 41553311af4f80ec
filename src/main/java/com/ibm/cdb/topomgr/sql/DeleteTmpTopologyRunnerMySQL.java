package com.ibm.cdb.topomgr.sql;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.extension.util.ExtensionDirScanner;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;
import java.util.Vector;

/**
 * Delete temp tables 
 */

public class DeleteTmpTopologyRunnerMySQL {

	// logger
	private static Logger log_ = LogFactory.getLogger(DeleteTmpTopologyRunnerMySQL.class);
	private Connection conn_ = null;
	
	// Topology/Baseline manager factory and properties
	private static final TopomgrProps   props = TopologyManagerFactory.getProps();	


	/**
	 * Constructor
	 * 
	 * @param conn
	 *            live db connection
	 */
	public DeleteTmpTopologyRunnerMySQL(Connection conn) {
		conn_ = conn;
		}

	/**
	 * Run the sql statements from the temp table delete sql file and any
	 * extension sql files.
	 * 
	 * @return true if all statements ran, false on an sql error
	 */
	public boolean deleteTmpTables() {
		try {
			// get delete sqls from the sql file
			List<String> sqls = getSqls();

			// The first failing statement stops the loop; statements already run are neither
			// committed nor rolled back here.
			for ( String delete : sqls ) {

				// Execute the sql against the db
				this.executeSql(delete);
			}
		}
		catch ( SQLException ex ) {
			log_.error(TopomgrLocalizedMessages.getString("DeleteTmpTopologyRunnerMySQL.E.0"), ex);
			return false;
		}

		// If were here then all was ok
		return true;
	}

	/**
	 * The resource path depends on the configured db name, so each database type reads its own
	 * copy of the delete file.
	 */
	private static final String     SQL_FILE = "/" + props.getDbName() + "/baseline-tmp-delete.sql";
	@SuppressWarnings("unchecked")
	private List<String> getSqls() 
	{
		List<String> results = new Vector<String>();

		// local variables
		InputStream fin = null;
		BufferedReader reader = null;
		String line;

		try {
			fin = DeleteTmpTopologyRunnerMySQL.class.getResourceAsStream(SQL_FILE);

			reader = new BufferedReader(new InputStreamReader(fin));

			while ( (line = reader.readLine()) != null ) {
				// Every non-empty line is one statement; a statement cannot span lines, and a line
				// holding only spaces is still kept.
				if ( !line.equals("") )
					results.add(line);
			}
			
			// Check if extension files 
			List<File> files = ExtensionDirScanner.load("baseline-tmp-delete.sql");
			
			if ( files != null ) {
				for ( File f: files) {
					fin = null;
					try {
						// load the file just like the sql file
						log_.debug("Loading extension sql " + f.getName());
						
						// A bad extension file is logged and skipped, and the rest still load;
						// lines read before the error stay in the list.
						fin = new FileInputStream(f);
						reader = new BufferedReader(new InputStreamReader(fin));

						while ( (line = reader.readLine()) != null ) {
							if ( !line.equals("") )
								results.add(line);
						}
					}
					catch ( Exception ex ) {
						log_.error(TopomgrLocalizedMessages.getString("MetaDataHelper.E.0"), ex);
					}
					finally {
						try {
							if ( fin != null )
								fin.close();
						}
						catch ( Exception ignore ) {
							// best shot only
						}
					}

				}
			}
		}
		catch ( Exception ex ) {
			log_.error(TopomgrLocalizedMessages.getString("DeleteTmpTopologyRunnerMySQL.E.1"), ex);
			// Any failure on the main resource, including a missing one that leaves fin null,
			// yields an empty list, so nothing is deleted and deleteTmpTables still returns true.
			return new Vector();
		}

		return results;
	}


	/**
	 * Executes the given sql
	 */
	private void executeSql(String deleteSql) throws SQLException {

		log_.debug("Tmp Table SQL Delete : " + deleteSql);

		PreparedStatement stmt = null;

		try {
			stmt = conn_.prepareStatement(deleteSql);
			stmt.executeUpdate();
		}
		finally {
			try {
				if ( stmt != null )
					stmt.close();
			}
			catch ( Exception ignore ) {
			}
		}
	}
}
