/*
 * Gathers DB2 statistics by running RUNSTATS through the ADMIN_CMD procedure, on one connection
 * kept for the object's lifetime. The no-argument method queries the catalog for matching tables
 * and calls the per-table method for each row, so that connection serves both the open cursor and
 * every RUNSTATS call. Each SQLException is logged, printed and rethrown as a RuntimeException
 * that carries only its message.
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

public class Db2Statistics implements DatabaseStatistics {

	private static final Logger LOGGER = LogFactory.getLogger(Db2Statistics.class);

	private Connection connection;

	// Tables of the current schema that have a PK_X column, except the listed ones
	private String selectTablesSql = "select t.tabname as tabname"
			+ " from syscat.tables t, syscat.columns c"
			+ " where t.tabschema = user and c.tabname = t.tabname and c.tabschema = t.tabschema and c.colname = 'PK_X'"
			+ " and t.tabname not in ('MSSOBJLINK', 'UTILIZATION_AGGREGATION', 'UTILIZATION_CPU_RAW', 'UTILIZATION_DISK_RAW', 'UTILIZATION_MEM_RAW', 'UTILIZATION_NETWORK_RAW', 'TBSM_CHANGE_HISTORY_TABLE')"	
			+ " and type = 'T'";

	public Db2Statistics(Connection connection) {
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
				String tableName = rs.getString("tabname");
				// A failure on any table throws out of this loop, so the remaining tables are
				// skipped and the finally block still closes the cursor and the statement.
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
		String msg = TopomgrLocalizedMessages.getFormattedString("Db2Statistics.I.0", tableName); //$NON-NLS-1$
		// The start message is printed without a newline, so the duration printed in the finally
		// block ends the same console line.
		System.out.print(msg);
		LOGGER.debug(msg);
		long startTime = System.currentTimeMillis();
		Statement stmt = null;
		try {
            stmt = connection.createStatement();
            // DB2 does the concatenation with trim(user), which qualifies the table with the
            // current user's schema. For user ADMIN and table HOST the command becomes runstats on
            // table ADMIN.HOST and indexes all.
            String sql = "call admin_cmd('runstats on table ' || trim(user) || '.%s and indexes all')"; //$NON-NLS-1$
            // the name is placed inside an SQL string literal, so quotes are doubled
            String escapedName = tableName == null ? null : tableName.replace("'", "''");
            stmt.execute(String.format(sql, escapedName));
        } catch (SQLException e) {
            LOGGER.error(e);
            System.out.println(e.getMessage());
            throw new RuntimeException(e.getMessage());
        } finally {
            SqlExecutor.close(stmt, null);
            // Because this runs in finally, the elapsed time is reported even when RUNSTATS fails.
            msg = TopomgrLocalizedMessages.getFormattedString("Db2Statistics.I.1", DurationFormatUtils.formatDurationHMS(System.currentTimeMillis() - startTime)); //$NON-NLS-1$
            System.out.println(msg);
            LOGGER.debug(msg);
        }
	}

}
