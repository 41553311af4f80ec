package com.ibm.cdb.topomgr.migration.operation;

import com.ibm.cdb.topomgr.migration.SchemaType;
import com.ibm.cdb.topomgr.migration.action.ActionCode;

import java.sql.Connection;

/**
 * Interface to be implemented by factories of ActionCodeExecutor and MigrationManager
 * for specific database implementations
 * 
 */
public interface MigrationExecutorFactory {
    
    /**
     * Takes care of instantiating database specific ActionCodeExecutor
     * 
     * @param connection
     * @param actionSqlContainer
     * @return the database specific ActionCodeExecutor
     */
    ActionCodeExecutor createActionCodeExecutor(Connection connection, ActionCode actionSqlContainer);

    /**
     * Takes care of instantiating database specific MigrationManager
     * 
     * @param connection
     * @param schema
     * @return the database specific MigrationManager
     */
    MigrationManager createMigrationManager(Connection connection, SchemaType schema);
    
}
