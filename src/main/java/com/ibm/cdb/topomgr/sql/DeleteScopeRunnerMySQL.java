package com.ibm.cdb.topomgr.sql;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Delete scope related tables 
 */

public class DeleteScopeRunnerMySQL {

	// logger
	private static Logger log_ = LogFactory.getLogger(DeleteScopeRunnerMySQL.class);
	private Connection conn_ = null;

	// Topology/Baseline manager factory and properties
	private static final TopomgrProps   props = TopologyManagerFactory.getProps();	

	/**
	 * Constructor
	 * 
	 * @param conn
	 *            live db connection
	 */
	public DeleteScopeRunnerMySQL(Connection conn) {
		conn_ = conn;
	}

	/**
	 * Run the sql to delete the topology scope rows for the specified version.
	 * Version 0 is deleted from the main schema, other versions from the
	 * archive schema.
	 * 
	 * @param version
	 *            version of topology to be deleted
	 */
	public void deleteBaseline(long version) {
		try {
			String deleteSql;
			// Version 0 lives under the main db user's schema, every other version under the
			// archive schema.
			if (version == 0)
				deleteSql = "DELETE FROM " + props.getDbUser() + ".topology_scope WHERE version = ?";
			else
				deleteSql = "DELETE FROM " + props.getArchiveDbUser() + ".topology_scope WHERE version = ?";

			// Execute the sql against the db
			this.executeSql(deleteSql, version);

		}catch (SQLException ex) {
			try {
				conn_.rollback();
			}
			catch (Exception ignore) {
			}

			log_.error(TopomgrLocalizedMessages.getString("DeleteScopeRunnerMySQL.E.0"), ex);
		}
	}

	/**
	 * Executes the given sql with the specified parameter
	 */
	private void executeSql(String deleteSql, long version) throws SQLException {

		log_.debug("Baseline SQL Delete : " + deleteSql);

		PreparedStatement stmt = null;

		try {
			stmt = conn_.prepareStatement(deleteSql);
			// Iterate over the ? in the sql and set the parameter
			int lastMark = 0;
			// The same version value is bound to every ? in the statement; with no ? the statement
			// runs unbound.
			int paramCount = 0;
			while (true) {
				// This counts each ? character, including any inside a quoted literal, so the
				// number of binds matches the raw character count.
				int mark = deleteSql.indexOf('?', lastMark);
				if (mark == -1)
					break;

				paramCount++;
				stmt.setObject(paramCount, new Long(version));

				lastMark = mark + 1;
			}

			stmt.executeUpdate();
		}
		finally {
			try {
				// A null stmt after a failed prepare gives a NullPointerException that is
				// swallowed, so the SQLException reaches the caller.
				stmt.close();
			}
			catch (Exception ignore) {
			}
		}
	}
}
