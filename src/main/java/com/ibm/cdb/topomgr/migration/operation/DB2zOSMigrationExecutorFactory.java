/*
 * Supplies the DB2 for z/OS variants: each call builds a new DB2zOSActionCodeExecutor or
 * DB2zOSMigrationManager bound to the given connection, with nothing cached between calls.
 */
package com.ibm.cdb.topomgr.migration.operation;

import com.ibm.cdb.topomgr.migration.SchemaType;
import com.ibm.cdb.topomgr.migration.action.ActionCode;

import java.sql.Connection;

public class DB2zOSMigrationExecutorFactory implements MigrationExecutorFactory {

	public ActionCodeExecutor createActionCodeExecutor(Connection connection, ActionCode actionSqlContainer) {
		return new DB2zOSActionCodeExecutor(connection, actionSqlContainer);
	}

	public MigrationManager createMigrationManager(Connection connection, SchemaType schema) {
		return new DB2zOSMigrationManager(connection, schema);
	}

}
