/*
 * Supplies the DB2 variants of the migration helpers. Each call builds a new Db2ActionCodeExecutor
 * or Db2MigrationManager around the caller's connection, so one connection can back several
 * executors and managers.
 */
package com.ibm.cdb.topomgr.migration.operation;

import com.ibm.cdb.topomgr.migration.SchemaType;
import com.ibm.cdb.topomgr.migration.action.ActionCode;

import java.sql.Connection;

/**
 * Class to instantiate DB2 specific implementations of the ActionCodeExecutor
 * and MigrationManager
 * 
 */
public class Db2MigrationExecutorFactory implements MigrationExecutorFactory {

    @Override
    public ActionCodeExecutor createActionCodeExecutor(Connection connection, ActionCode actionSqlContainer) {
        // Each action gets its own executor bound to that action's SQL container.
        return new Db2ActionCodeExecutor(connection, actionSqlContainer);
    }

    @Override
    public MigrationManager createMigrationManager(Connection connection, SchemaType schema) {
        return new Db2MigrationManager(connection, schema);
    }
}
