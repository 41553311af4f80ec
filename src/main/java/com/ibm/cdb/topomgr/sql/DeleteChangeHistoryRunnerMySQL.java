/*
 * Empties four change-tracking tables in a fixed order: change_history_table, change_cause_table,
 * change_server_status, then change_reln_table. For each one, deleteChangeHistory picks a
 * statement for the configured database type, runs it through executeSql on the caller's
 * connection and commits. A failed statement stops the remaining tables and triggers a rollback,
 * but tables already committed stay empty.
 */
package com.ibm.cdb.topomgr.sql;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Delete all change related tables 
 */

public class DeleteChangeHistoryRunnerMySQL {

	// logger
	private static Logger log_ = LogFactory.getLogger(DeleteChangeHistoryRunnerMySQL.class);
	/**
	 * Owned by the caller: this class commits and rolls back on it but never closes it.
	 */
	private Connection conn_ = null;
	/**
	 * Constructor
	 * 
	 * @param conn
	 *            live db connection
	 */
	public DeleteChangeHistoryRunnerMySQL(Connection conn) {
		conn_ = conn;
		}

	/**
	 * Run the sql to delete from change history tables
	 */
	public void deleteChangeHistory() {
		try {
			// Read once and reused for all four tables; oracle, a null type and any unrecognised
			// type all get a plain DELETE.
			String dbType = Props.getDistinctDbType();
			// clear the table
			String deleteSql = null;
			// For db2 the table is emptied with ACTIVATE NOT LOGGED INITIALLY WITH EMPTY TABLE,
			// and for db2zos with TRUNCATE IMMEDIATE; the same four-way choice repeats for each
			// table.
			if ( "oracle".equals(dbType) )
				deleteSql = "DELETE FROM change_history_table";
			else if ( "db2".equals(dbType) )
				deleteSql = "ALTER TABLE change_history_table ACTIVATE NOT LOGGED INITIALLY WITH EMPTY TABLE";
			else if ( "db2zos".equals(dbType) )
				deleteSql = "TRUNCATE TABLE change_history_table IMMEDIATE";
			else
				deleteSql = "DELETE FROM change_history_table";

			// Execute the single table DELETE or truncate

			this.executeSql(deleteSql);

			// A commit failure is only logged, with the statement as the message, and the next
			// table is still processed.
			try {
				conn_.commit();
			}
			catch ( SQLException ex ) {
				log_.error(deleteSql, ex);
			}
			
			// clear the table
			if ( "oracle".equals(dbType) )
				deleteSql = "DELETE FROM change_cause_table";
			else if ( "db2".equals(dbType) )
				deleteSql = "ALTER TABLE change_cause_table ACTIVATE NOT LOGGED INITIALLY WITH EMPTY TABLE";
			else if ( "db2zos".equals(dbType) )
				deleteSql = "TRUNCATE TABLE change_cause_table IMMEDIATE";
			else
				deleteSql = "DELETE FROM change_cause_table";
			
			// Execute the single table DELETE or truncate
			this.executeSql(deleteSql);

			try {
				conn_.commit();
			}
			catch ( SQLException ex ) {
				log_.error(deleteSql, ex);
			}
			
			// clear the table
			if ( "oracle".equals(dbType) )
				deleteSql = "DELETE FROM change_server_status";
			else if ( "db2".equals(dbType) )
				deleteSql = "ALTER TABLE change_server_status ACTIVATE NOT LOGGED INITIALLY WITH EMPTY TABLE";
			else if ( "db2zos".equals(dbType) )
				deleteSql = "TRUNCATE TABLE change_server_status IMMEDIATE";
			else
				deleteSql = "DELETE FROM change_server_status";

			// Execute the single table DELETE or truncate
			this.executeSql(deleteSql);

			try {
				conn_.commit();
			}
			catch ( SQLException ex ) {
				log_.error(deleteSql, ex);
			}

			log_.debug("Clean up change_reln_table");
			
			if ( "oracle".equals(dbType) )
				deleteSql = "DELETE FROM change_reln_table";
			else if ( "db2".equals(dbType) )
				deleteSql = "ALTER TABLE change_reln_table ACTIVATE NOT LOGGED INITIALLY WITH EMPTY TABLE";
			else if ( "db2zos".equals(dbType) )
				deleteSql = "TRUNCATE TABLE change_reln_table IMMEDIATE";
			else
				deleteSql = "DELETE FROM change_reln_table";
			
			// Execute the single table DELETE or truncate
			this.executeSql(deleteSql);

			try {
				conn_.commit();
			}
			catch ( SQLException ex ) {
				log_.error(deleteSql, ex);
			}

		}
		catch ( SQLException ex ) {
			// Reached only when executeSql throws; the rollback can undo only the current,
			// uncommitted table, and its own errors are ignored so the original exception is
			// logged.
			try {
				conn_.rollback();
			}
			catch ( Exception ignore ) {
			}

			log_.error(TopomgrLocalizedMessages.getString("DeleteChangeHistoryRunnerMySQL.E.0"), ex);
		}
	}

	/**
	 * Executes the given sql
	 */
	private void executeSql(String deleteSql) throws SQLException {

		PreparedStatement stmt = null;

		try {
			// If prepareStatement throws, stmt stays null and the close below fails; the catch
			// swallows that, so the original SQLException still reaches the caller.
			stmt = conn_.prepareStatement(deleteSql);

			stmt.executeUpdate();
		}
		finally {
			try {
				stmt.close();
			}
			catch ( Exception ignore ) {
			}
		}
	}
}
