/*
 * Runs a single migration action against Oracle using the action, connection and phase set
 * inherited from ActionCodeExecutor. Actions in a plain SQL phase have their SQL executed
 * directly, and their MIG_OPERATIONS row is then set to status C. Actions in any other phase first
 * evaluate an optional condition, then call the migration package to execute the operation in
 * batches, and are always marked completed through the package afterwards.
 */
package com.ibm.cdb.topomgr.migration.operation;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.action.ActionCode;

import java.sql.Connection;

/**
 * Oracle specific class implementing the ActionCodeExecutor
 */
class OracleActionCodeExecutor extends ActionCodeExecutor {

    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n"
                                            + "(C)Copyright Example Corporation 2006, 2007, 2012.\n"
                                            + "All Rights Reserved.\n"
                                            + "US Government Users Restricted Rights - Use, duplication \n"
                                            + "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    
    private static final Logger logger = LogFactory.getLogger(OracleActionCodeExecutor.class);

    /**
     * Constructor
     * 
     * @param connection
     * @param actionSqlContainer
     */
    public OracleActionCodeExecutor(Connection connection, ActionCode actionSqlContainer) {
        super(connection, actionSqlContainer);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.cdb.topomgr.migration.operation.ActionCodeExecutor#execute(java
     * .lang.String, int, int, int)
     */
    @Override
    public void execute(String version, int installationAttempt, int batchSize, int recordNumberThreshold) {
        // In plain phases the action's SQL runs as is, with no condition check and no batch size
        // or threshold.
        if (plainSqlExecutionPhases.contains(action.getExecutionPhase())) {
            String sql = action.getOperationSql();
            SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);

            sql = "update mig_operations set status = 'C' where id = ?";
            // The operation ID is bound as text, so the database converts it when comparing it
            // with the id column.
            SqlExecutor.executeSQL(connection, version, installationAttempt, sql, new String[] { String.valueOf(action.getId()) }, false);
        }
        // other execution phases
        else {
            // Defaults to true, so an action with no condition always runs.
            boolean executeAction = true;

            // first check, whether the action (code) should be executed
            String executionConditionSql = action.getExecutionConditionSql();
            // A null or empty condition string skips the check altogether.
            if (executionConditionSql != null && executionConditionSql.length() > 0) {
                logger.debug("Executing the code to check whether this action should be run: " + executionConditionSql);
                // The condition's SQL is run as a procedure, and its boolean result decides
                // whether execute_operation is called.
                executeAction = SqlExecutor
                        .executeSQLProcedure(connection, version, installationAttempt, executionConditionSql, null, true, true);
                logger.debug("Should this action be executed: " + executeAction);
            }

            if (executeAction) {
                String sql = "begin migration.execute_operation(?, ?, ?, ?, ?); end;";
                // Parameters follow the order of the five placeholders: version, action ID,
                // attempt, batch size and record-number threshold, all passed as strings.
                String[] params = { version, String.valueOf(action.getId()), String.valueOf(installationAttempt), String.valueOf(batchSize),
                        String.valueOf(recordNumberThreshold) };
                SqlExecutor.executeSQLProcedure(connection, version, installationAttempt, sql, params);
            }

            // mark operation completed
            String sql = "begin migration.mark_operation_completed(?, ?, ?); end;";
            // Marking runs whether or not the action was executed, so an action whose condition
            // returned false is still recorded as completed.
            String[] params = { version, String.valueOf(action.getId()), String.valueOf(installationAttempt) };
            SqlExecutor.executeSQLProcedure(connection, version, installationAttempt, sql, params);
        }
    }
}
