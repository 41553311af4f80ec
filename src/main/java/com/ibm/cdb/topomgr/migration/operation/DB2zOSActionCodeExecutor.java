/*
 * Runs one migration action against DB2 for z/OS. Actions in the plain SQL phases execute their
 * SQL directly and set their mig_operations row to status 'C'. All other actions may clear target
 * data and check an optional condition, then call MIG_EXECUTE_OPERATION and
 * MIG_MARK_OPERATION_COMPLETED.
 */
package com.ibm.cdb.topomgr.migration.operation;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.action.ActionCode;

import java.sql.Connection;

class DB2zOSActionCodeExecutor extends ActionCodeExecutor {
	
	private static final Logger	logger	= LogFactory.getLogger(DB2zOSActionCodeExecutor.class);

	public DB2zOSActionCodeExecutor(Connection connection, ActionCode actionSqlContainer) {
		super(connection, actionSqlContainer);
	}

	@Override
	public void execute(String version, int installationAttempt, int batchSize, int recordNumberThreshold) {
		if (plainSqlExecutionPhases.contains(action.getExecutionPhase())) {
			String sql = action.getOperationSql();			
			SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);

			sql = "UPDATE mig_operations SET status = 'C' WHERE id = ?";
			SqlExecutor.executeSQL(connection, version, installationAttempt, sql, new String[] {String.valueOf(action.getId())}, false);

		} else {

			// DDL actions never clear data; for other actions, a null or empty clear statement
			// also skips this step.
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
				// The boolean returned here decides whether the operation procedure runs; with no
				// condition, the action always runs.
				executeAction = SqlExecutor.executeSQLProcedure(connection, version, installationAttempt,
						executionConditionSql, null, true, true);
				logger.debug("Should this action be executed: " + executeAction);
			}

			if (executeAction) {
				String sql = "CALL \"MIG_EXECUTE_OPERATION\"(?, ?, ?, ?)";
				// Objects in procedure order: version, action id, installation attempt, record
				// number threshold; batchSize is not used by this executor.
				Object[] params = new Object[] {version, action.getId(), installationAttempt, recordNumberThreshold };
				SqlExecutor.executeSQLProcedure(connection, version, installationAttempt, sql, params, false);
			}

			// update the table operation status
			String sql = "CALL \"MIG_MARK_OPERATION_COMPLETED\"(?, ?, ?)";

			// Issued even when the condition skipped the action, so a skipped operation is still
			// marked completed for this version and attempt.
			Object[] params = new Object[] {version, action.getId(), installationAttempt };
			SqlExecutor.executeSQLProcedure(connection, version, installationAttempt, sql, params, false);

		}		
	}
	
}
