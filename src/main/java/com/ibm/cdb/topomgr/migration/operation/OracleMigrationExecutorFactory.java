/*
 * Supplies the Oracle variants of the migration helpers. Each call builds a new
 * OracleActionCodeExecutor or OracleMigrationManager around the caller's connection and action or
 * schema.
 */
package com.ibm.cdb.topomgr.migration.operation;

import com.ibm.cdb.topomgr.migration.SchemaType;
import com.ibm.cdb.topomgr.migration.action.ActionCode;

import java.sql.Connection;

/**
 * Class to instantiate Oracle specific implementations of the ActionCodeExecutor
 * and MigrationManager
 * 
 */
public class OracleMigrationExecutorFactory implements MigrationExecutorFactory {

    @Override
    public ActionCodeExecutor createActionCodeExecutor(Connection connection, ActionCode actionSqlContainer) {
        // Each action gets its own executor bound to that action's SQL container.
        return new OracleActionCodeExecutor(connection, actionSqlContainer);
    }

    @Override
    public MigrationManager createMigrationManager(Connection connection, SchemaType schema) {
        return new OracleMigrationManager(connection, schema);
    }
}
