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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Delete the rows of a topology version using the statements of the
 * baseline delete sql file, and drop the alias tables of archived versions.
 */

public class DeleteTopologyRunnerMySQL {

	// logger
	private static Logger log_ = LogFactory.getLogger(DeleteTopologyRunnerMySQL.class);
	private Connection conn_ = null;
	
	// Topology/Baseline manager factory and properties
	private static final TopomgrProps   props = TopologyManagerFactory.getProps();	


	/**
	 * Constructor
	 * 
	 * @param conn
	 *            live db connection
	 */
	public DeleteTopologyRunnerMySQL(Connection conn) {
		conn_ = conn;
	}

	/**
	 * Run the baseline delete sqls for the specified version, committing after
	 * each one, and drop the alias tables for versions other than 0.
	 * 
	 * @param version
	 *            version of topology to be deleted
	 */
	public void deleteBaseline(long version) {
		String parameter = String.valueOf(version);
		// Each statement is committed on its own, so a failed statement or commit does not stop
		// the ones that follow.
		for ( Object objDeleteSql : getBaselineSqls(version) ) {
			String deleteSql = (String) objDeleteSql;
			// Execute the sql against the db
			this.executeSql( deleteSql, parameter);
			
			try { 
				conn_.commit();
			}
			catch ( SQLException ex ) {
				log_.error(deleteSql, ex);
			}
		}
		// alias tables are not dropped for version 0
		try {
			// Version 0 has no alias, duplicates or superiors tables to drop.
			if ( version != 0 )
				this.executeAliasSql(version);
		}
		catch ( SQLException ex ) {
			try {
				conn_.rollback();
			}
			catch ( Exception ignore ) {
			}

			log_.error(TopomgrLocalizedMessages.getString("DeleteTopologyRunnerMySQL.E.0"), ex);
		}
	}

	/**
	 * The resource path depends on the configured db name, so each database type reads its own
	 * copy of the delete file.
	 */
	private static final String     SQL_FILE = "/" + props.getDbName() + "/baseline-delete.sql";
	private static  List<String> sqls_ = null;
	static private List<String> archiveSqls_ = null; 

	private static List<String> getBaselineSqls(long version)
	{
		if ( version == 0 )
			return getBaselineSqls();
		
		List<String> sqls = getBaselineSqls();
		// The list is rebuilt on every call from the freshly reread base list, so the schema
		// prefix is never added twice.
		archiveSqls_ = new Vector<String>();

		for (String sql : sqls) { 
			// Every "DELETE FROM " gets the archive schema prefixed, e.g. "DELETE FROM t" becomes
			// "DELETE FROM arch.t" when the archive user is arch.
			archiveSqls_.add(addSchemaQualifier(sql, props.getArchiveDbUser()));
		}
		return archiveSqls_;
	}

	@SuppressWarnings("unchecked")
	private static List<String> getBaselineSqls() 
	{
		// The file is reread on every call; the static field only holds the last result.
		sqls_ = new Vector<String>();

		// local variables
		InputStream fin = null;
		BufferedReader reader = null;
		String line;

		try {
			fin = DeleteTopologyRunnerMySQL.class.getResourceAsStream(SQL_FILE);

			reader = new BufferedReader(new InputStreamReader(fin));

			while ( (line = reader.readLine()) != null ) {
				if ( !line.equals("") ) {
					// Any line mentioning MSSOBJLINK is swapped, whole, for the fixed
					// MSSOBJLINK_REL delete keyed on VERSION_X.
					if( line.contains("MSSOBJLINK")) {
						sqls_.add(deleteMssObjLinkVersion());
					} else {
						sqls_.add(line);
					}
				}
			}
			
			// Check if extension files 
			List<File> files = ExtensionDirScanner.load("baseline-delete.sql");
			
			if ( files != null ) {
				for ( File f: files) {
					fin = null;
					try {
						// load the file just like the sql file
						log_.debug("Loading extension sql " + f.getName());
						
						fin = new FileInputStream(f);
						reader = new BufferedReader(new InputStreamReader(fin));

						while ( (line = reader.readLine()) != null ) {
							if ( !line.equals("") )
								sqls_.add(line);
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
			log_.error(TopomgrLocalizedMessages.getString("DeleteTopologyRunnerMySQL.E.1"), ex);
			// On failure the static list is reset and the caller gets an empty list, so no delete
			// statement runs.
			sqls_ = null;
			return new Vector();
		}

		return sqls_;
	}

	private static String addSchemaQualifier(String sql, String schema) {
		Pattern pattern = Pattern.compile("DELETE FROM ");
        Matcher m = pattern.matcher(sql);
        return m.replaceAll("DELETE FROM " + schema + "." );
	}
	
	/**
	 * Executes the given sql with the specified parameter
	 */
	private void executeSql(String deleteSql, String version) {

		log_.debug("Baseline SQL Delete : " + deleteSql);

		PreparedStatement stmt = null;

		try {
		
			stmt = conn_.prepareStatement(deleteSql);
			// Iterate over the ? in the sql and set the parameter
			int lastMark = 0;
			int paramCount = 0;
			while (true) {
				int mark = deleteSql.indexOf('?', lastMark);
				if (mark == -1)
					break;

				paramCount++;
				// The version is bound as a string to every ? in the statement.
				stmt.setString(paramCount, version);

				lastMark = mark + 1;
			}

			stmt.executeUpdate();
		}
		catch (SQLException eSQL) 
		{
			// log and go on if a delete fails
			log_.error(deleteSql, eSQL);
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

	
	/**
	 * Drop the alias, duplicates and superiors tables in the archive schema
	 * for this version.
	 * 
	 * @throws SQLException
	 *             if an error occurs
	 */
	private void executeAliasSql(long version) throws SQLException {
		// Table suffixes use the version in radix 25, e.g. version 30 gives "15" and so
		// ALIASES_15.
		String versionStr = Long.toString(version, 25);
		PreparedStatement stmt = null;
		String removeAliasSql = "DROP TABLE " + props.getArchiveDbUser() + ".ALIASES_" + versionStr;
		String removeDuplicatesSql = "DROP TABLE " + props.getArchiveDbUser() + ".DUPLICATES_" + versionStr;
		String removeSuperiorsSql = "DROP TABLE " + props.getArchiveDbUser()+ ".SUPERIORS_" + versionStr;

		log_.debug("Duplicates SQL Remove : " + removeDuplicatesSql);
		log_.debug("Superiors SQL Remove : " + removeSuperiorsSql);

		try {
			// The first statement is replaced without being closed; only the last one assigned is
			// closed in finally.
			stmt = conn_.prepareStatement(removeDuplicatesSql);
			stmt.executeUpdate();
			stmt = conn_.prepareStatement(removeSuperiorsSql);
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

		log_.debug("Alias SQL Remove : " + removeAliasSql);

		// The alias table is dropped only after both other drops succeed; if either throws, this
		// step is skipped.
		try {
			stmt = conn_.prepareStatement(removeAliasSql);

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
	
	private static String deleteMssObjLinkVersion() {
	   String linkVersionRemove = "DELETE FROM MSSOBJLINK_REL WHERE VERSION_X=?";
	   return linkVersionRemove;
	}

}
