/*
 * Upgrades a database schema to a given version in two stages, with all run parameters held in
 * static fields that the private helpers share. First, a MigrationManager from a per-database
 * factory checks the database and, if the script is not loaded yet, parses the action and
 * verification files into the mig_operations table and the verification data tables. Second, the
 * pending operations are read back in phase and order-number sequence and run one at a time
 * through per-action executors, with periodic commits. Most failures print to stderr, write to the
 * log and end the process with exit code -1.
 */
package com.ibm.cdb.topomgr.migration.operation;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.migration.DatabaseType;
import com.ibm.cdb.topomgr.migration.ExecutionPhase;
import com.ibm.cdb.topomgr.migration.InvalidMigrationActionException;
import com.ibm.cdb.topomgr.migration.SchemaType;
import com.ibm.cdb.topomgr.migration.VerificationType;
import com.ibm.cdb.topomgr.migration.action.ActionCode;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.action.ActionsVisitor;
import com.ibm.cdb.topomgr.migration.action.Verification;
import com.ibm.cdb.topomgr.migration.action.Verifications;
import com.ibm.cdb.topomgr.migration.parser.ModificationParser;
import com.ibm.cdb.topomgr.migration.parser.VerificationDataParser;
import com.ibm.cdb.topomgr.migration.visitor.CreateGrantActionsVisitor;
import com.ibm.cdb.topomgr.util.zos.DB2zOSConfiguration;
import com.ibm.cdb.topomgr.util.zos.DB2zOSConfigurationException;
import com.ibm.cdb.topomgr.util.zos.DB2zOSUtils;

import java.io.IOException;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.EnumMap;

/**
 *  Operations related to migration: inserting versions, actions and verifications
 *  into tables from script files and executing the migration actions.
 * 
 */

public class UpgradeDB {
	private static final String COPYRIGHT = 
			"\n\n" +
			"Licensed Materials - Property of Acme Systems\n" +
			"5724-N55\n" +
			"(C)Copyright Acme Systems 2006, 2007, 2012.\nAll Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication \n" + 
			"or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n";
	
	private static final Logger logger = LogFactory.getLogger(UpgradeDB.class);

	// Parameters for upgradeDB method
	private static String version;
	private static DatabaseType dbType;
	private static String schemaOwner;
	private static String actionsFilePath;
	private static String verificationsFilePath;
	/**
	 * Passed unchanged to every ActionCodeExecutor together with batchSize; this class never reads
	 * it for its own logic.
	 */
	private static int thresholdForSQLSingleOperation;
	/**
	 * Used only when the secondary schema is upgraded, as input to the visitor that adds grant
	 * actions.
	 */
	private static String grantee;
	/**
	 * Decides which parsed actions and verifications are stored and which stored operations are
	 * run. It is compared against the Y flags of each item.
	 */
	private static SchemaType schemaToUpgrade;

	// Size of batch for mass data modification operations
	private static int batchSize = 500000;

	// Database connection
	private static Connection connection;

	// Indicates the number of attempts for executing migration
	private static int installationAttempt;
	
	/**
	 * Chosen by database type in upgradeDB. Both the MigrationManager instances and the per-action
	 * executors come from this factory, so prepareMigration and executeMigration both depend on it
	 * having been set first.
	 */
	private static MigrationExecutorFactory migrationExecutorFactory;
	
	/**
	 * LIKE patterns bound into the executeMigration query: Y for the schema being upgraded and %
	 * for the other one.
	 */
	private static String executeOnPrimarySchema;
	private static String executeOnSecondarySchema;
	
	/**
	 * Size of batch for commit
	 */
	private static final int actionBatchSize = 200;
	
	/**
	 * Entry point for upgrading 
	 * 
	 * @param conn database connection
	 * @param ver version to update to
	 * @param db type of database
	 * @param schema schema owner
	 * @param filePath path to the file containing actions and their parameters
	 * @param verificationsFile path to the file containing verifications data
	 * @param threshold threshold for single SQL operation
	 * @param granteeName grantee used for the secondary schema
	 * @param schemaType schema to upgrade
	 */
	public static void upgradeDB(Connection conn, String ver, DatabaseType db, String schema, 
			String filePath, String verificationsFile, int threshold, String granteeName, SchemaType schemaType) {
		
		// Each argument is copied into a static field that the private helpers read. Those helpers
		// give correct results only after this assignment block has run for the current call.
		connection = conn;
		version = ver;
		dbType = db;		
		// The schema argument must be non-null, because it is upper-cased here before it reaches
		// the grant visitor and the log messages.
		schemaOwner = schema.toUpperCase();
		thresholdForSQLSingleOperation = threshold;
		actionsFilePath = filePath;
		verificationsFilePath = verificationsFile;
		grantee = granteeName;
		schemaToUpgrade = schemaType;
		
		// With PRIMARY, the query in executeMigration matches rows whose primary flag is Y and
		// whose secondary flag is any non-null value. With SECONDARY, the two patterns swap.
		if (schemaToUpgrade == SchemaType.PRIMARY) {
			executeOnPrimarySchema = "Y";
			executeOnSecondarySchema = "%";
		} else {
			executeOnPrimarySchema = "%";
			executeOnSecondarySchema = "Y";
		}
		
		// Only these three database types get a factory; the other enum values only log a message
		// here.
		switch (dbType) {
		case DB2LUW:
			migrationExecutorFactory = new Db2MigrationExecutorFactory();
			break;
		case DB2ZOS:
			migrationExecutorFactory = new DB2zOSMigrationExecutorFactory();
			break;
		case ORACLE:
			migrationExecutorFactory = new OracleMigrationExecutorFactory();
			break;
		default:
			logger.info("Unsupported database type");
		}
		// The order matters. Preparation loads the operations into mig_operations, and execution
		// then reads them back from the table, so execution would find no rows if it ran first.
		prepareMigration();		
		executeMigration();

		// installationAttempt now holds the value that executeMigration incremented and stored, so
		// the messages dumped here belong to this run.
		SqlExecutor.dumpMessagesToLog(connection, version, installationAttempt);
	}
	
	/**
	 * Inserts version into table of versions
	 */
	private static void insertVersion() {
		// Decides between creating the version row and resetting an earlier load of the same
		// version. It runs inside loadActionScript, before the actions are inserted.
		String checkSql = "select count(*) from mig_versions where version = ?";
		String[] params = {version};
		
		int exists = SqlExecutor.executeSQL(connection, version, installationAttempt, checkSql,	params, true);
		// A new version row starts with is_migration_complete N and installation_attempts 0.
		// executeMigration later raises the attempt count by one on each run.
		if (exists == 0) {
			//insert new version
			String insertSql = "insert into mig_versions (version, is_migration_complete, installation_attempts) " +
								"values(?, ?, ?)";		
			params = new String[] {version, "N", "0"};
			SqlExecutor.executeSQL(connection, version, installationAttempt, insertSql, params, false);
			logger.debug("insertVersion: " + version + " has been created");
		} else { //remove all data (mig_operations) which was previously loaded for migration
			logger.debug("insertVersion: " + version + " already exists");
			// Reloading a version deletes its earlier operations, so the fresh insert does not
			// produce duplicate order numbers. Only mig_operations rows are removed here.
			String deleteSql = "delete from mig_operations where version = ?";
			params = new String[] {version};
			SqlExecutor.executeSQL(connection, version, installationAttempt, deleteSql, params, false);
			logger.debug("insertVersion: all previously loaded operations has been removed");
		}
	}
	
	/**
	 * Adds a new action for the mig_operations table to the batch
	 * 
	 * @param insertStmt statement inserting into mig_operations
	 * @param action action to insert
	 * @throws SQLException if setting parameters fails
	 */
	private static void addActionToBatch(PreparedStatement insertStmt, ActionCode action) throws SQLException {
		// Binds one action to the mig_operations insert and queues it. It does not execute
		// anything; insertActions sends the whole batch later.
		logger.debug("prepareMigration: Inserting action [orderNumber=" + action.getOrderNumber() + "] " +
				action.getOperationSql());	
		
		// Parameter positions follow the column list in insertActions after id, which comes from
		// the sequence. For example, position 2 is execution_phase and position 19 is status.
		insertStmt.setString(1, version);
		// executeMigration reads this column back through ExecutionPhase.values(), so the stored
		// number must equal the phase's ordinal.
		insertStmt.setInt(2, action.getExecutionPhaseOrder());
		insertStmt.setInt(3, action.getOrderNumber());
		insertStmt.setString(4, action.getOperationType());
		insertStmt.setString(5, action.getOperationObjectName());
		// Each SQL text is sent as a character stream whose length is taken from the string. Every
		// one of these getters must therefore return a non-null string.
		StringReader reader = new StringReader(action.getOperationSql());
		insertStmt.setCharacterStream(6, reader, action.getOperationSql().length());
		reader = new StringReader(action.getBatchOperationDmlSql());
		insertStmt.setCharacterStream(7, reader, action.getBatchOperationDmlSql().length());
		reader = new StringReader(action.getBatchOperationSelectSql());
		insertStmt.setCharacterStream(8, reader, action.getBatchOperationSelectSql().length());
		reader = new StringReader(action.getClearDataOperationSql());
		insertStmt.setCharacterStream(9, reader, action.getClearDataOperationSql().length());
		reader = new StringReader(action.getCountRecordsSql());
		insertStmt.setCharacterStream(10, reader, action.getCountRecordsSql().length());
		reader = new StringReader(action.getExecutionConditionSql());
		insertStmt.setCharacterStream(11, reader, action.getExecutionConditionSql().length());
		reader = new StringReader(action.getExceptionHandlerSql());
		insertStmt.setCharacterStream(12, reader, action.getExceptionHandlerSql().length());
		insertStmt.setString(13, action.getIgnoreErrors());
		insertStmt.setString(14, action.getOperationDescription());	
		insertStmt.setString(15, action.getExecuteOnPrimarySchema());		
		insertStmt.setString(16, action.getExecuteOnSecondarySchema());
		insertStmt.setString(17, action.getExecuteOnDomain()); 	
		insertStmt.setString(18, action.getExecuteOnEcmdb());
		// Every stored action starts as N. Only rows still N are counted and selected by
		// executeMigration.
		insertStmt.setString(19, "N");
		insertStmt.addBatch();
		logger.debug("prepareMigration: Action [orderNumber=" + action.getOrderNumber() + "] has been added to batch\n");
	}
	
	/**
	 * Inserts list of actions into mig_operations table
	 * 
	 * @param actions actions to insert
	 */
	private static void insertActions(Actions actions) {	
		// Holds a <sequence> placeholder for the id value, because the sequence syntax differs
		// between database types.
		String insertActionSQL = "insert into mig_operations (id, version, execution_phase, order_number, operation_type, operation_object_name, operation_sql, batch_operation_dml_sql, " +
				"batch_operation_select_sql, clear_data_operation_sql, count_records_sql, execution_condition_sql, exception_handler_sql, ignore_errors, operation_description, execute_on_primary_schema, execute_on_secondary_schema, " +
				"execute_on_domain, execute_on_ecmdb, status) " +
				"values (<sequence>, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		
		// Oracle uses op_seq.NextVal. Both DB2 variants use the "nextval for op_seq" form.
		if (dbType.equals(DatabaseType.ORACLE)) {
			insertActionSQL = insertActionSQL.replace("<sequence>", "op_seq.NextVal");
		} else {
			insertActionSQL = insertActionSQL.replace("<sequence>", "nextval for op_seq");
		}
	
		PreparedStatement insertStmt = null;
		try {			
			insertStmt = connection.prepareStatement(insertActionSQL);			
						
			// Support DB2zOS specific SQL syntax if
			// required.
			if (dbType == DatabaseType.DB2ZOS) {
				try {
					// On DB2 z/OS, the operation SQL of every parsed action is rewritten in place
					// before the schema filter runs. The other SQL fields of each action keep
					// their original text.
					DB2zOSUtils util = DB2zOSUtils.getInstance(schemaToUpgrade, DB2zOSConfiguration.ZOS_DIST_CONFIGURATION_FILE);
										
					for (ActionCode action : actions.getMigrationActions()) {							
						action.setOperationSql(util.convertSql(action.getOperationSql()));	
					}
				} catch (DB2zOSConfigurationException e) {
					// The configuration error is passed to the outer catch for Exception, which
					// prints the formatted message and exits.
					throw e;
				}
			}
			
			// An action is queued only when the flag of the schema being upgraded is Y. For
			// example, when upgrading the secondary schema, an action flagged Y only for the
			// primary schema is skipped.
			for (ActionCode action : actions.getMigrationActions()) {
				//need to insert action if it is either primary action for primary schema and vice versa
				if ((schemaToUpgrade == SchemaType.PRIMARY) && (action.getExecuteOnPrimarySchema().equals("Y")) ||
					((schemaToUpgrade == SchemaType.SECONDARY) && (action.getExecuteOnSecondarySchema().equals("Y")))) {
					addActionToBatch(insertStmt, action);
				}
			}
			// All selected actions go to the database in one batch. Nothing is committed here;
			// loadMigrationScriptToDb commits later.
			insertStmt.executeBatch();
		} catch (SQLException e) {
			SQLException ex = e;

			// JDBC drivers can chain several SQLExceptions, for example one per failed batch
			// entry. Each exception in the chain is reported on its own.
			while (ex != null) {
				String error = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.5", insertActionSQL , ex.getMessage());
				System.err.println(error);
				logger.error(error, ex);
				ex = ex.getNextException ();
			}	
			System.exit(-1);
		} catch (Exception ex) {
			String error = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.5", insertActionSQL, ex.getMessage());
			System.err.println(error);
			logger.error(error, ex);
			System.exit(-1);
		} finally {
			// The statement is closed on every path that gets here, including after a failed
			// prepareStatement, when insertStmt is still null.
			SqlExecutor.close(insertStmt, insertActionSQL);
		}
	}

	/**
	 * Loads the actions, then the verifications, then sets the script-loaded flag, and commits
	 * once after all three.
	 */
	private static void loadMigrationScriptToDb() {
		try {
			loadActionScript();
			loadVerificationScript();
			updateIsScriptLoaded();
			connection.commit();
		} catch (SQLException e) {
			SQLException ex = e;
			while (ex != null) {
				System.err.println(ex.getMessage());
				logger.error(ex);
				ex = ex.getNextException ();
			}
			System.exit(-1);
		}				
	}
	
	/**
	 * Parses the action file, adds grant actions for a secondary schema, then creates or resets
	 * the version and stores the filtered actions.
	 */
	private static void loadActionScript() {
		ModificationParser parser = new ModificationParser();
		try {			
			Actions actions = parser.parse(actionsFilePath);
			
			//schema is secondary, need to generate grants and configurations
			if (schemaToUpgrade == SchemaType.SECONDARY) {				
				// The visitor receives the database type, the upper-cased owner and the grantee,
				// and is applied to the parsed actions before they are stored.
				ActionsVisitor visitor = new CreateGrantActionsVisitor(dbType, schemaOwner, grantee);
				actions.accept(visitor);				
			}						
			
			// insertVersion must come first. It either creates the version row or clears the old
			// operations that insertActions would otherwise duplicate.
			insertVersion();
			insertActions(actions);			
		
		} catch (InvalidMigrationActionException e) {
			String error = "Unable to parse migration script " + actionsFilePath;
			System.err.println(error);
			logger.error(error);
			System.exit(-1);
		} catch (IOException e) {
			String error = "Unable to read migration script " + actionsFilePath;
			System.err.println(error);
			logger.error(error, e);
			System.exit(-1);
		}
	}

	/**
	 * Parses the verification file and stores its entries. Any parse error ends the process with
	 * exit code -1.
	 */
	private static void loadVerificationScript() {
		VerificationDataParser parser = new VerificationDataParser();
		try {
			Verifications verifications = parser.parse(verificationsFilePath);
			insertVerifications(verifications);
			
		} catch (InvalidMigrationActionException e) {
			String error = "Unable to parse migration script " + verificationsFilePath;
			System.err.println(error);
			logger.error(error);
			System.exit(-1);
		}
	}
	
	private static void insertVerifications(Verifications verifications) {

		// Holds one insert statement per verification kind. The array order has to match
		// VerificationType's declaration order, because each statement is keyed by
		// VerificationType.values() at the same index.
		String[] sql = new String[] {
				"insert into mig_tables_data (version, table_name, description) values (?, ?, ?)", //table
				"insert into mig_tab_columns_data" +
				"(version, table_name, column_name, data_type, data_length, nullable, description) values (?, ?, ?, ?, ?, ?, ?)", //column
				"insert into mig_primary_keys_data (version, constraint_name, table_name, description) values (?, ?, ?, ?)", //primary_key
				"insert into mig_pk_columns_data (version, constraint_name, table_name, column_name, column_position, description) values (?, ?, ?, ?, ?, ?)", //primary_key_column
				"insert into mig_indexes_data (version, index_name, table_name, uniqueness, colnames, create_sql, description) values (?, ?, ?, ?, ?, ?, ?)", //index
				"insert into mig_ind_columns_data (version, index_name, table_name, column_name, " +
				"column_position, sorting_order, description) values (?, ?, ?, ?, ?, ?, ?)", //index column
				"insert into mig_check_constraints_data (version, table_name, column_name, search_condition, description) values (?, ?, ?, ?, ?)", //check_constraint
				"insert into mig_procedures_data (version, procedure_name, description) values (?, ?, ?)", //procedure
				"insert into mig_triggers_data (version, trigger_name, create_sql, description) values (?, ?, ?, ?)", //trigger
				"insert into mig_foreign_keys_data (version, constraint_name, table_name, ref_table_name, create_sql, cleanup_sql, description) values (?, ?, ?, ?, ?, ?, ?)" //foreign_key
		};

		// Holds one prepared statement per verification type, so each verification is batched onto
		// the statement for its own table.
		EnumMap<VerificationType, PreparedStatement> insertStmts = new EnumMap<VerificationType, PreparedStatement>(VerificationType.class);

		try {
			//building prepared statements
			for (int i=0; i<sql.length; i++) {
				PreparedStatement stmt = connection.prepareStatement(sql[i]);				
				// Index 0 goes to the first enum constant, index 1 to the second, and so on. The
				// comments on the array show the intended order, from table to foreign_key.
				insertStmts.put(VerificationType.values()[i], stmt);
			}

			//inserting verifications to table according to verification type
			for (Verification verification : verifications.getMigrationVerificationsActions()) {
				//verification is either primary and primary schema is being updated and vice versa
				if (((schemaToUpgrade == SchemaType.PRIMARY) && (verification.getExecuteOnPrimarySchema().equals("Y"))) ||
					((schemaToUpgrade == SchemaType.SECONDARY) && (verification.getExecuteOnSecondarySchema().equals("Y")))) {
					// The statement is chosen by the verification's type. Its parameter layout
					// must match the branch that addVerificationToBatch takes for that type.
					PreparedStatement stmt = insertStmts.get(verification.getVerificationType());
					addVerificationToBatch(stmt, verification);
				}
			}
			
			// Runs the batch of every statement, including those with no rows added, after all
			// verifications have been queued.
			for (PreparedStatement stmt : insertStmts.values()) {
				stmt.executeBatch();
			}
		} catch (SQLException e) {
			SQLException ex = e;

			while (ex != null) {
				System.err.println(ex.getMessage());
				logger.error(ex);
				ex = ex.getNextException ();
			}
			System.exit(-1);
		} catch (Exception ex) {
			System.err.println(ex.getMessage());
			logger.error(ex);
			System.exit(-1);
		} finally {
			// Closes all statements whether or not inserting succeeded. A null SQL text is passed
			// because there is no single statement to name.
			for (PreparedStatement stmt : insertStmts.values()) {
				SqlExecutor.close(stmt, null);
			}			
		}		
	}

	private static void addVerificationToBatch(PreparedStatement insertStmt, Verification verification) throws SQLException {
		logger.debug("Inserting: " + verification.getDescription() );
		
		// A running parameter index, so each branch only appends its own columns. Version is
		// always position 1 and description is always the last position.
		int i=0;
		i++; insertStmt.setString(i, version);		
		
		VerificationType verificationType = verification.getVerificationType();
		
		// For example, a COLUMN verification sets positions 2 to 6 (table, column, type, length,
		// nullable) and description at 7, matching the seven placeholders of the column insert.
		if (verificationType == VerificationType.TABLE) {
			i++; insertStmt.setString(i, verification.getTableName());			
		} else if (verificationType == VerificationType.COLUMN) {
			i++; insertStmt.setString(i, verification.getTableName());
			i++; insertStmt.setString(i, verification.getColumnName());
			i++; insertStmt.setString(i, verification.getDataType());
			i++; insertStmt.setString(i, verification.getDataLength());
			i++; insertStmt.setString(i, verification.getNullable());				
		} else if (verificationType == VerificationType.PRIMARY_KEY) {
			i++; insertStmt.setString(i, verification.getConstraintName());
			i++; insertStmt.setString(i, verification.getTableName());				
		} else if (verificationType == VerificationType.FOREIGN_KEY) {
			i++; insertStmt.setString(i, verification.getConstraintName());
			i++; insertStmt.setString(i, verification.getTableName());
			i++; insertStmt.setString(i, verification.getRefTableName());
			
			StringReader reader = new StringReader(verification.getCreateSql());
			i++; insertStmt.setCharacterStream(i, reader, verification.getCreateSql().length());
			
			reader = new StringReader(verification.getCleanupSql());
			i++; insertStmt.setCharacterStream(i, reader, verification.getCleanupSql().length());
		} else if (verificationType == VerificationType.PRIMARY_KEY_COLUMN) {
			i++; insertStmt.setString(i, verification.getConstraintName());
			i++; insertStmt.setString(i, verification.getTableName());
			i++; insertStmt.setString(i, verification.getColumnName());
			i++; insertStmt.setString(i, verification.getColumnPosition());
		} else if (verificationType == VerificationType.INDEX) {			
			i++; insertStmt.setString(i, verification.getIndexName());
			i++; insertStmt.setString(i, verification.getTableName());
			i++; insertStmt.setString(i, verification.getUniqueness());
			i++; insertStmt.setString(i, verification.getColnames());			
			// On DB2 z/OS, the index create_sql column is stored as a null CLOB instead of the
			// verification's text.
			if (dbType.equals(DatabaseType.DB2ZOS)) {
				i++; insertStmt.setNull(i, java.sql.Types.CLOB);
			} else {
				StringReader reader = new StringReader(verification.getCreateSql());
				i++; insertStmt.setCharacterStream(i, reader, verification.getCreateSql().length());
			}				
		} else if (verificationType == VerificationType.INDEX_COLUMN) {
			i++; insertStmt.setString(i, verification.getIndexName());
			i++; insertStmt.setString(i, verification.getTableName());
			i++; insertStmt.setString(i, verification.getColumnName());
			i++; insertStmt.setString(i, verification.getColumnPosition());
			i++; insertStmt.setString(i, verification.getSortingOrder());
		} else if (verificationType == VerificationType.CHECK_CONSTRAINT) {
			i++; insertStmt.setString(i, verification.getTableName());
			i++; insertStmt.setString(i, verification.getColumnName());
			i++; insertStmt.setString(i, verification.getSearchCondition());
		} else if (verificationType == VerificationType.PROCEDURE) {
			i++; insertStmt.setString(i, verification.getProcedureName());
		}  else if (verificationType == VerificationType.TRIGGER) {
			i++; insertStmt.setString(i, verification.getTriggerName());
			StringReader reader = new StringReader(verification.getCreateSql());
			i++; insertStmt.setCharacterStream(i, reader, verification.getCreateSql().length());
		}
		
		// With i incremented by every branch, description always lands on the last placeholder.
		// For example, it is position 3 for a TABLE and position 7 for a FOREIGN_KEY.
		i++; insertStmt.setString(i, verification.getDescription());
		insertStmt.addBatch();			
		logger.debug(verification.getDescription() + " has been added to batch\n");	
	}
	
	/**
	 * Runs with installationAttempt still at its value from before this run, 0 on a first call,
	 * because executeMigration increments it only afterwards.
	 */
	private static void prepareMigration() {
		logger.info("PrepareMigration procedure for version " + version + " has been started");
		// The manager is created for the schema being upgraded. It checks the database, reports
		// whether the script is already loaded, and runs its own preparation step last.
		MigrationManager migrationManager = migrationExecutorFactory.createMigrationManager(connection, schemaToUpgrade); 
		
		// Verify the database is compatible with the migration actions
		migrationManager.verifyDb(version, installationAttempt);		
		
		// Loading actions and verifications into database
		if (!migrationManager.isMigrationScriptLoadedToDb(version, installationAttempt)) {
			// The script is loaded only if the manager says it is not loaded yet, so rerunning the
			// same version reuses the stored operations and their statuses.
			logger.info("Loading migration script into the database for version " + version);
			// Migration objects are deployed before loading, so the tables and the op_seq sequence
			// used by the inserts are in place first.
			migrationManager.deployMigrationObjects(version, installationAttempt);
			loadMigrationScriptToDb();
			logger.info("Migration script has been loaded into the database for version " + version);
		}		

		migrationManager.prepareMigration(version, installationAttempt);
		logger.info("PrepareMigration procedure for version " + version + " has been completed.");
	}
	
	/**
	 * This method retrieves the number of attempts of running migration to passed version from the database
	 * 
	 * @return number of attempts of applying migration to version 
	 */
	private static int getInstallationAttempts() {
		// Reads the stored attempt count for the version. executeMigration adds one to it to form
		// the number for this run.
		String sql = "select installation_attempts from mig_versions where version = ?";
		int attempts = SqlExecutor.executeSQL(connection, version, installationAttempt, sql, new String[] {version}, true);
		logger.debug("getInstallationAttempts: installation attempts for " + version + ": " + attempts);			
		return attempts;
	}
	
	/**
	 * Retrieves the number of actions which have to be executed in total
	 * 
	 * @return number of actions to be executed
	 */
	private static int getNumberOfActions() {
		// Counts every pending row of the version without the schema flag filters of the main
		// query. The result is used only as the total in the progress messages.
		String sql = "select count(*) from mig_operations where version = ? and status = 'N'";
		int numberOfactions = SqlExecutor.executeSQL(connection, version, installationAttempt, sql, new String[] {version}, true);
		logger.debug("getNumberOfActions: number of actions to execute: " + numberOfactions);			
		return numberOfactions;
	}
	
	/**
	 * Stores the current installation attempt number in the migration (mig_versions) table
	 */
	private static void updateInstallationAttempts() {
		// Writes the new attempt number right away, so a run that fails later still counts as an
		// attempt.
		String sql = "update mig_versions set installation_attempts = ? where version = ?";
		SqlExecutor.executeSQL(connection, version, installationAttempt, sql, new String[] {String.valueOf(installationAttempt), version}, false);
		logger.debug("updateInstallationAttempts: installation attempts updated to " + installationAttempt);
	}
	
	/**
	 * Sets migration script load flag in migration (mig_versions) table to 'Y'
	 */
	private static void updateIsScriptLoaded() {
		String sql = "update mig_versions set is_script_loaded = 'Y', build_version = ? where version = ?";
		
		// The build number is stored next to the loaded flag, so the row records which build
		// loaded the script.
		String buildVersion = Props.getBuildNumber();

		SqlExecutor.executeSQL(connection, version, installationAttempt, sql, new String[] {buildVersion, version}, false);
		logger.debug("updateIsScriptLoaded: is_script_loaded set to 'Y'");
		logger.info("updateIsScriptLoaded: buildVersion=" + buildVersion);
	}
	
	/**
	 * Executes migration actions to upgrade to a new version.
	 */
	@SuppressWarnings("deprecation")
	private static void executeMigration() {
		// Selects only pending rows of the version that match the schema patterns, in ascending
		// phase and order number. The column positions here must match the getters used below, for
		// example column 16 is id.
		String sql = "select execution_phase, order_number, operation_type, operation_object_name, operation_sql, " +
				"batch_operation_dml_sql, batch_operation_select_sql, clear_data_operation_sql, count_records_sql, " +
				"ignore_errors, operation_description, execute_on_primary_schema, execute_on_secondary_schema, " +
				"execute_on_domain, execute_on_ecmdb, id, execution_condition_sql " +
				"from mig_operations where " +
				"version = ? and " +
				"status = 'N' and " + //not executed action
				"execute_on_primary_schema like ? and " + //'Y' for primary schema, '%' otherwise
				"execute_on_secondary_schema like ? and " + //'Y' for secondary schema, '%' otherwise
				"execute_on_domain like ? and " + //%
				"execute_on_ecmdb like ? " + //%
				"order by execution_phase, order_number";
		
		logger.debug("executeMigration: Executing migration to version " + version + " on schema " + schemaOwner);
		// For example, a stored count of 2 makes this run attempt 3. That number is written back
		// and passed to every executor and to the message dump.
		installationAttempt = getInstallationAttempts()+1;
		updateInstallationAttempts();
		
		int numberOfActions = getNumberOfActions();
		int counter = 0;
		logger.debug("executeMigration: Installation attempt number " + installationAttempt);
		logger.debug("executeMigration: Number of actions to be executed: " + numberOfActions);
		
		PreparedStatement query = null;
		ResultSet rs = null;		
		ActionCode action = null;
		try {			
			query = connection.prepareStatement(sql);
			query.clearParameters();
			query.setString(1, version);
			query.setString(2, executeOnPrimarySchema);
			query.setString(3, executeOnSecondarySchema);
			// Domain and ecmdb are matched with %, which accepts any non-null value, so those two
			// flags do not narrow the selection here.
			query.setString(4, "%");
			query.setString(5, "%");

			//previous execution phase, used for committing data between different execution phases
			ExecutionPhase previousExecutionPhase = null;							
			boolean moreWorkToDo = true;
			
			do {								
				// The query is run again on each pass and only its first row is used. The loop
				// therefore moves on only when executing an action leaves that row no longer
				// pending, and it stops when no pending row matches.
				rs = query.executeQuery();				
				
				if (rs.next()) {
					counter++;

					action = new ActionCode();
					// The stored phase number is used as an index into ExecutionPhase.values(), so
					// it has to be a valid ordinal.
					action.setExecutionPhase(ExecutionPhase.values()[rs.getInt(1)]);
					action.setOrderNumber(rs.getInt(2));
					action.setOperationType(rs.getString(3));
					action.setOperationObjectName(rs.getString(4));
					action.setOperationSql(SqlExecutor.getClobValue(rs.getClob(5)));
					action.setBatchOperationDmlSql(SqlExecutor.getClobValue(rs.getClob(6)));
					action.setBatchOperationSelectSql(SqlExecutor.getClobValue(rs.getClob(7)));
					action.setClearDataOperationSql(SqlExecutor.getClobValue(rs.getClob(8)));
					action.setCountRecordsSql(SqlExecutor.getClobValue(rs.getClob(9)));
					action.setIgnoreErrors(rs.getString(10));
					action.setOperationDescription(rs.getString(11));
					action.setExecuteOnPrimarySchema(rs.getString(12));
					action.setExecuteOnSecondarySchema(rs.getString(13));
					action.setExecuteOnDomain(rs.getString(14));
					action.setExecuteOnEcmdb(rs.getString(15));
					action.setId(rs.getInt(16));
					// Unlike the other SQL texts, the execution condition is read with getString
					// instead of through the CLOB helper.
					action.setExecutionConditionSql(rs.getString(17));

					StringBuilder sb = new StringBuilder();
					sb.append("Executing action [");
					sb.append(counter);
					sb.append('/');
					sb.append(numberOfActions);
					sb.append("] in execution phase ");
					sb.append(action.getExecutionPhaseDescription());
					sb.append(": ");
					sb.append(action.getOperationDescription());
					sb.append("\n---------------------------------------------------------------------------------------");
					sb.append("\nThe SQL statement to be executed:\n");
					sb.append(action.getOperationSql());
					sb.append("\n---------------------------------------------------------------------------------------\n");
					logger.info(sb.toString());
					
					// A new executor is created for each action from the same factory, and it
					// receives the shared batch size and single-operation threshold.
					ActionCodeExecutor actionCodeExecutor = migrationExecutorFactory.createActionCodeExecutor(connection, action);					
					actionCodeExecutor.execute(version, installationAttempt, batchSize, thresholdForSQLSingleOperation);

					
					// When the phase changes, a commit runs after the first action of the new
					// phase has executed, so that commit covers the rest of the previous phase
					// plus this action. The first action of the run does not trigger a commit.
					if (previousExecutionPhase != action.getExecutionPhase()) {
						//commit previous executionPhase
						if (previousExecutionPhase != null) {
							connection.commit();
						}
						previousExecutionPhase = action.getExecutionPhase();
					}
							
					// Counts executed actions, not rows changed. For example, commits occur after
					// the 200th and 400th action, in addition to the commits at phase changes.
					if (counter % actionBatchSize == 0) {
						connection.commit();
					}
							
					// Closes the result set of this pass before the query runs again, so only one
					// result set is open at a time.
					SqlExecutor.close(rs, sql);					
					
					logger.info("Statement has been executed successfully\n\n\n");					
				} else {
					moreWorkToDo = false;
				}
			} while (moreWorkToDo);
			
			// Commits whatever remains after the last pending row has been handled, before the
			// completion step runs.
			connection.commit();
			
			action = null;
						
			// A fresh manager finishes the migration. Its result decides between logging success
			// and exiting with -1.
			MigrationManager migrationManager = migrationExecutorFactory.createMigrationManager(connection, schemaToUpgrade);
			
			logger.info("Complete migration has been started.");
			// On failure, the messages for this attempt are dumped to the log and committed before
			// the process exits.
			if (migrationManager.completeMigration(version, installationAttempt)) {
				logger.info("Migration to version " + version + " on schema " + schemaOwner + " has been executed successfully\n\n\n");
			} else {
				logger.error("Migration to version " + version + " on schema " + schemaOwner + " has failed.\n\n\n");
				SqlExecutor.dumpMessagesToLog(connection, version, installationAttempt);
				connection.commit();
				System.exit(-1);
			}
			connection.commit();
		} catch (SQLException e) {
			SQLException ex = e;
			while (ex != null) {	
				// action is null before the first row is read and after the loop, so the error
				// message then shows an empty SQL text.
				String operationSql = action == null ? "" : action.getOperationSql();
				String error = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.5", operationSql , ex.getMessage());
				System.err.println(error);		
				logger.error(error);	
				ex = ex.getNextException ();
			}
			// Attempts a commit, closes the result set, the statement and the connection, then
			// exits with -1.
			SqlExecutor.tryCommit(connection);
			SqlExecutor.close(rs, sql);
			SqlExecutor.close(query, sql);			
			SqlExecutor.close(connection);
			System.exit(-1);
		} catch (Exception ex) {						
			String operationSql = action == null ? "" : action.getOperationSql();		
			String error = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.5", operationSql, ex.getMessage());
			System.err.println(error);	
			logger.error(error);
			SqlExecutor.tryCommit(connection);								
			SqlExecutor.close(rs, sql);
			SqlExecutor.close(query, sql);
			SqlExecutor.close(connection);			
			System.exit(-1);
		} finally {			
			SqlExecutor.close(rs, sql);
			SqlExecutor.close(query, sql);			
		}
	}
	
	/**
	 * Checks if the version passed as a parameter is installed in the database.
	 * 
	 * @param conn database connection
	 * @param ver version to check
	 * @return "true" if version is installed, "false" otherwise 
	 */
	public static boolean isVersionInstalled(Connection conn, String ver) {
		// Log the target database version
	
		DatabaseMetaData metaData = null;
		try {
			// Logs product and driver details of the target database. An SQLException here is
			// ignored, and the version check below still runs.
			metaData = conn.getMetaData();
			if (metaData != null) {
				logger.info("DatabaseProductName = " + metaData.getDatabaseProductName());
				logger.info("DatabaseProductVersion = " + metaData.getDatabaseProductVersion());
				logger.info("DatabaseMajorVersion = " + metaData.getDatabaseMajorVersion());
				logger.info("DatabaseMinorVersion = " + metaData.getDatabaseMinorVersion());
				logger.info("DriverName = " + metaData.getDriverName());		
				logger.info("DriverVersion = " + metaData.getDriverVersion());
				logger.info("DriverMajorVersion = " + metaData.getDriverMajorVersion());
				logger.info("DriverMinorVersion =  " + metaData.getDriverMinorVersion());
				logger.info("DefaultTransactionIsolation = " + metaData.getDefaultTransactionIsolation());
			}
		} catch (SQLException e) {
		  //The migration will fail later on anyway. Ignore here.
		}
		logger.debug ("isVersionInstalled: " + ver);		
		String sql = "select count(*) from mig_versions where version = ? and is_migration_complete = 'Y'";
		String[] params = {ver};
		// Passes attempt 0 and asks for exceptions to be ignored, because this check can run
		// before any migration attempt exists.
		int isInstalled = SqlExecutor.executeSQL(conn, ver, 0, sql, params, true, SqlExecutor.ExceptionHandling.IGNORE_EXCEPTIONS);
		SqlExecutor.tryCommitOrRollback(conn);
		if (isInstalled != 1) {
			logger.debug("Version " + ver + " is not yet installed ");
		} else {
			logger.debug("Version " + ver + " is already installed ");			
		}		
		// Returns true for any count above zero, while the log messages above distinguish only a
		// count of exactly 1 from everything else.
		return (isInstalled > 0);
	}
}
