/*
 * Runs one migration action against DB2 along the same path as the z/OS executor. Plain SQL phases
 * execute the action's SQL and set its mig_operations row to 'C'. Other actions may clear data and
 * check an optional condition, then call MIG_EXECUTE_OPERATION and always call
 * MIG_MARK_OPERATION_COMPLETED. Here every procedure parameter is a string, and the calls use the
 * shorter executeSQLProcedure form.
 */
package com.ibm.cdb.topomgr.migration.operation;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.action.ActionCode;

import java.sql.Connection;

class Db2ActionCodeExecutor extends ActionCodeExecutor {
	private static final Logger logger = LogFactory.getLogger(Db2ActionCodeExecutor.class);
	
	public Db2ActionCodeExecutor(Connection connection, ActionCode actionSqlContainer) {
		super(connection, actionSqlContainer);
	}

	@Override
	public void execute(String version, int installationAttempt,
			int batchSize, int recordNumberThreshold) {
		if (plainSqlExecutionPhases.contains(action.getExecutionPhase())) {
			String sql = action.getOperationSql();			
			SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);

			sql = "update mig_operations set status = 'C' where id = ?";
			SqlExecutor.executeSQL(connection, version, installationAttempt, sql, new String[] {String.valueOf(action.getId())}, false);

		} else {

			// Clearing applies only to non-DDL actions that have a non-empty clear statement.
			if (!"DDL".equals(action.getOperationType())) {
				// remove data from new table if needed
				String clearSql = action.getClearDataOperationSql();
				if (clearSql != null && clearSql.length() > 0) {
					SqlExecutor.executeSQL(connection, version, installationAttempt, clearSql, null, false);
				}
			}

			boolean executeAction = true;
			// check if this operation should be executed according to a special condition
			String executionConditionSql = action.getExecutionConditionSql();

			if (executionConditionSql != null && executionConditionSql.length() > 0) {
				logger.debug("Executing the code to check whether this action should be run: " + executionConditionSql);
				// A non-empty condition replaces the default of true with the boolean that
				// executeSQLProcedure returns; false skips only the operation call.
				executeAction = SqlExecutor.executeSQLProcedure(connection, version, installationAttempt,
						executionConditionSql, null, true, true);
				logger.debug("Should this action be executed: " + executeAction);
			}

			if (executeAction) {
				String sql = "CALL \"MIG_EXECUTE_OPERATION\"(?, ?, ?, ?)";
				// Every value is converted to a string, so attempt 2 and threshold 1000 are sent
				// as "2" and "1000"; batchSize is not used.
				String[] params = new String[] {version, String.valueOf(action.getId()), String.valueOf(installationAttempt), 
						String.valueOf(recordNumberThreshold)};
				SqlExecutor.executeSQLProcedure(connection, version, installationAttempt, sql, params);
			}

			// update the table operation status
			String sql = "CALL \"MIG_MARK_OPERATION_COMPLETED\"(?, ?, ?)";

			// Issued whether or not the operation ran, so a skipped action is still marked
			// completed.
			String[] params = new String[] { version, String.valueOf(action.getId()), String.valueOf(installationAttempt) };
			SqlExecutor.executeSQLProcedure(connection, version, installationAttempt, sql, params);

		}		
	}

}
