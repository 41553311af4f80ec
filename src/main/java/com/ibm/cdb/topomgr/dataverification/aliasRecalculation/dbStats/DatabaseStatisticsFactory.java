/*
 * Picks the statistics implementation for the configured database type and hands it the given
 * connection, returning a DB2 or Oracle gatherer. Any other type is logged, printed and rejected
 * with a RuntimeException.
 */
package com.ibm.cdb.topomgr.dataverification.aliasRecalculation.dbStats;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.sql.Connection;

public final class DatabaseStatisticsFactory {

	private static final Logger LOGGER = LogFactory.getLogger(DatabaseStatisticsFactory.class);

	private DatabaseStatisticsFactory() {
	}

	public static DatabaseStatistics create(Connection connection) {
		String dbName = Props.getDistinctDbType();
		// The comparison is exact and case-sensitive, so a value such as "DB2" falls to the error
		// branch. A null type would throw NullPointerException here.
		if (dbName.equals("db2")) { //$NON-NLS-1$
			return new Db2Statistics(connection);
		} else if (dbName.equals("oracle")) { //$NON-NLS-1$
			return new OracleStatistics(connection);
		} else {
			final String msg = TopomgrLocalizedMessages.getFormattedString("DatabaseStatisticsFactory.E.0", dbName); //$NON-NLS-1$
			LOGGER.error(msg);
			System.out.println(msg);
			throw new RuntimeException(msg);
		}
	}

}
