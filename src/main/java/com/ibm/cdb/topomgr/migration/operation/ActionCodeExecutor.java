/*
 * Base for database-specific runners of a single migration action: a subclass keeps the connection
 * and action passed in and implements execute for one version and installation attempt.
 */
package com.ibm.cdb.topomgr.migration.operation;

import com.ibm.cdb.topomgr.migration.ExecutionPhase;
import com.ibm.cdb.topomgr.migration.action.ActionCode;

import java.sql.Connection;
import java.util.EnumSet;

public abstract class ActionCodeExecutor {
	/**
	 * Phases whose actions the subclasses run as direct SQL rather than through the migration
	 * stored procedures.
	 */
	protected static final EnumSet<ExecutionPhase> plainSqlExecutionPhases = EnumSet.of(
			ExecutionPhase.MIGRATION_TABLES_INITIALIZATION,
			ExecutionPhase.MIGRATION_PROCEDURES_INITIALIZATION,
			ExecutionPhase.CREATE_STORED_PROCEDURES);
	protected ActionCode action;
	protected Connection connection;	
	
	public ActionCodeExecutor(Connection connection, ActionCode action) {		
		this.action = action;
		this.connection = connection;
	}

	public abstract void execute(String version, int installationAttempt, int batchSize, int recordNumberThreshold);
	
}
