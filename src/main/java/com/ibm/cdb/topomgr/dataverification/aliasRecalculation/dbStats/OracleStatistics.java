/*
 * Gathers Oracle statistics by calling DBMS_STATS.GATHER_TABLE_STATS inside an anonymous PL/SQL
 * block, on one connection kept for the object's lifetime. The no-argument method lists the
 * current user's tables that have a PK_X column and calls the per-table method for each one, while
 * its cursor stays open on the same connection. Each SQLException is logged, printed and rethrown
 * as a RuntimeException that carries only its message.
 */
package com.ibm.cdb.topomgr.dataverification.aliasRecalculation.dbStats;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.migration.operation.SqlExecutor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.commons.lang.time.DurationFormatUtils;

public class OracleStatistics implements DatabaseStatistics {

	private static final Logger LOGGER = LogFactory.getLogger(OracleStatistics.class);

	private Connection connection;

	// Tables of the current user that have a PK_X column, except the listed ones
	private String selectTablesSql = "select t.table_name as table_name"
			+ " from user_tables t, user_tab_cols c"
			+ " where c.table_name = t.table_name and c.column_name = 'PK_X'"
			+ " and t.table_name not in ('MSSOBJLINK', 'UTILIZATION_AGGREGATION', 'UTILIZATION_CPU_RAW', 'UTILIZATION_DISK_RAW', 'UTILIZATION_MEM_RAW', 'UTILIZATION_NETWORK_RAW', 'TBSM_CHANGE_HISTORY_TABLE')";

	public OracleStatistics(Connection connection) {
		this.connection = connection;
	}

	@Override
	public void gatherStatistics() {
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			stmt = connection.prepareStatement(selectTablesSql);
			rs = stmt.executeQuery();
			while (rs.next()) {
				String tableName = rs.getString("table_name");
				// An exception for any table leaves the loop and skips the later tables. The
				// finally block still closes the cursor and the statement.
				gatherStatistics(tableName);
			}
		} catch (SQLException e) {
			LOGGER.error(e);
			System.out.println(e.getMessage());
			throw new RuntimeException(e.getMessage());
		} finally {
			SqlExecutor.close(rs, null);
			SqlExecutor.close(stmt, null);
		}
	}

	@Override
	public void gatherStatistics(String tableName) {
		String msg = TopomgrLocalizedMessages.getFormattedString("OracleStatistics.I.0", tableName); //$NON-NLS-1$
		// There is no newline here, so the duration printed in finally ends the same console line.
		System.out.print(msg);
		LOGGER.debug(msg);
		long startTime = System.currentTimeMillis();
		Statement stmt = null;
		try {
			stmt = connection.createStatement();
			// ownname => user targets the connected user's schema, which matches user_tables in
			// the listing query. The table name is inserted as a quoted literal, so HOST becomes
			// tabname => 'HOST'.
			String sql = "begin dbms_stats.gather_table_stats(ownname => user, tabname => '%s'); end;"; //$NON-NLS-1$
			// the name is placed inside a PL/SQL string literal, so quotes are doubled
			String escapedName = tableName == null ? null : tableName.replace("'", "''");
			stmt.execute(String.format(sql, escapedName));
		} catch (SQLException e) {
			LOGGER.error(e);
			System.out.println(e.getMessage());
			throw new RuntimeException(e.getMessage());
		} finally {
			SqlExecutor.close(stmt, null);
			// Because this runs in finally, the elapsed time is reported even after a failure.
			msg = TopomgrLocalizedMessages.getFormattedString("OracleStatistics.I.1", DurationFormatUtils.formatDurationHMS(System.currentTimeMillis() - startTime)); //$NON-NLS-1$
			System.out.println(msg);
			LOGGER.debug(msg);
		}
	}

}
