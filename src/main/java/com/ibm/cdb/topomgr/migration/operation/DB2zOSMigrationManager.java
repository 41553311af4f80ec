/*
 * Manages DB2 for z/OS migration setup and completion in the connection's current schema. Catalog
 * count queries decide whether tables, sequences and procedures exist before they are created,
 * altered or dropped. deployMigrationObjects prepares the sequences and removes old migration
 * procedures. prepareMigration and completeMigration each recreate and call a generated procedure
 * whose SQL embeds the quoted database names from the z/OS configuration. Both generated
 * procedures write to mig_messages through msg_seq, so the sequence that deployMigrationObjects
 * sets up must exist before either runs.
 */
package com.ibm.cdb.topomgr.migration.operation;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.migration.SchemaType;
import com.ibm.cdb.topomgr.util.zos.DB2zOSConfiguration;
import com.ibm.cdb.topomgr.util.zos.DB2zOSConfigurationException;

import java.sql.Connection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DB2zOSMigrationManager extends MigrationManager {
	
	private final static Logger logger = LogFactory.getLogger(DB2zOSMigrationManager.class);

	/**
	 * Catalog lookups limited to the current schema; each returns a row count, and callers treat
	 * anything above zero as existing.
	 */
	final static String tableExistsSQL = "select count(*) from sysibm.systables where " +
			"creator = current schema and name = ?";
	private String sequenceExistsSQL = "select count(*) from sysibm.syssequences where " +
			"schema = current schema and name = ?";
	private String procedureExistsSQL = "select count(*) from sysibm.sysroutines where " +
			"schema = current schema and name = ? and routinetype = 'P'";
	private String columnExistsSQL = "select count(*) from sysibm.syscolumns where " +
			"tbcreator = current schema and tbname = ? and name = ?";
	
	public DB2zOSMigrationManager(Connection connection, SchemaType schema) {
		super(connection, schema);
	}

	@Override
	public void verifyDb(String version, int installationAttempt) {

		// Only logs the installation history, newest completion first; version and
		// installationAttempt are not used.
		String[] queries = new String[] {"select 'On schema ' || user || ' version ' || " +
				"version || ' was installed on ' || ltrim(rtrim(cast(instalation_date as char(30))))|| " +
				"case when is_migration_complete = 'Y' then ' - migration has  been completed '" +
				" else ' migration has NOT been completed' end || ' after ' || " +
				"ltrim(rtrim(cast(installation_attempts as char(20)))) || ' installation attempts' " +
				"from mig_versions order by completion_date desc"};

		String[] descriptions = new String[] {"Installation history"};
		SqlExecutor.dumpQueriesToLog(connection, queries, descriptions);

		
	}

	@Override
	public boolean isMigrationScriptLoadedToDb(String version, int installationAttempt) {
		
		int isLoaded = 0;
		String[] params = {"MIG_VERSIONS"};
		// The name is upper case because DB2 stores unquoted identifiers that way in the catalog.
		int exists = SqlExecutor.executeSQL(connection, version, installationAttempt, tableExistsSQL, params, true);

		if (exists > 0) {
			// the mig_versions table exists, so the migration script has been loaded at least once
			String sql = "select count(*) from mig_versions where version = ? and is_script_loaded = 'Y'";
			isLoaded = SqlExecutor.executeSQL(connection, version, installationAttempt, sql, new String[] {version}, true);
			logger.debug("isMigrationScriptLoadedToDb: " + version + " isLoaded=" + isLoaded);
		}
        // True only when exactly one row for this version has the script flag set; a missing
        // mig_versions table leaves isLoaded at 0 and yields false.
        return isLoaded == 1;
    }	


	@Override
	public void deployMigrationObjects(String version, int installationAttempt) {
		String sql = null;
		int exists = 0;
		// create sequences used in the process
		String[] seqNames = new String[] {"OP_SEQ", "MSG_SEQ", "CU_SEQ"};
		// Only the operation and message sequences have a backing table; CU_SEQ has none, so it
		// always starts or restarts at 1.
		Map<String, String> tablesForSequences = new HashMap<String, String>();
		tablesForSequences.put ("OP_SEQ", "MIG_OPERATIONS");
		tablesForSequences.put ("MSG_SEQ", "MIG_MESSAGES");

		for (String seqName : seqNames) {
			exists = SqlExecutor.executeSQL(connection, version, installationAttempt, sequenceExistsSQL, new String[] {seqName}, true);
			int maxId = 1;			
			
			if (tablesForSequences.containsKey(seqName)) {
				String tableName = tablesForSequences.get(seqName);
				// Starts the sequence just past the largest stored id so new rows cannot collide:
				// a max id of 41 gives 42, and an empty table gives coalesce(null, 0) + 1 = 1.
				sql = "select coalesce(max(id), 0) + 1 from " + tableName;				 
				maxId = SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, true);
				logger.debug("deployMigrationObjects: " + "max Id value in " + tableName + " = " + maxId);
			}
			// A missing sequence is created; an existing one is restarted at the same value, so
			// reruns realign it with its table.
			if (exists == 0) {
				sql = "CREATE SEQUENCE " + seqName + " START WITH " + maxId;
				SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
				logger.debug("deployMigrationObjects: " + sql);
			} else {				
				sql = "ALTER SEQUENCE " + seqName + " RESTART WITH " + maxId;
				SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
				logger.debug("deployMigrationObjects: " + sql);
			}			
		}
		// MIG_MERGE_TABLE_COLUMNS gets its active version replaced with an empty body here and is
		// then dropped by the loop below, which lists it as well.
		exists = SqlExecutor.executeSQL(connection, version, installationAttempt, procedureExistsSQL, new String[] {"MIG_MERGE_TABLE_COLUMNS"}, true);

		// replace the active version of the procedure with an empty body if it exists
		if (exists > 0) {
		sql = "ALTER PROCEDURE mig_merge_table_columns REPLACE ACTIVE VERSION( "
		+"  in p_version varchar(100), "
		+"  in p_operation_id int, "
		+"  in p_installation_attempt int, "
		+"  in p_operation_code clob, "
		+"  in p_operation_table varchar(128), "
		+"  in p_record_numer_threshold int "
		+")"
		+" language sql"
		+ " disable debug mode"
		+" begin "
		+"end ";

		SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
		}

		//---- Drop the existing migration stored procedures
		String[] proceduresNames = new String[] {"MIG_VERIFY_MIGRATION", "MIG_COLUMN_EXISTS", "MIG_CHECK_EXISTS", "MIG_ALTER_TABLESPACES", "MIG_COMPLETE_MIGRATION", 
			"MIG_PREPARE_MIGRATION", "MIG_EXECUTE_OPERATION", "MIG_MARK_OPERATION_COMPLETED", "MIG_EXECUTE_STATEMENT", "MIG_MERGE_TABLE_COLUMNS", 
			"MIG_EXECUTE_CURSOR_MIGRATION", "MIG_MIGRATE_TABLE_PROCEDURE", "MIG_CREATE_MIGRATION_PROCEDURE", "MIG_LOG_MESSAGE", "MIG_REPAIR_FK" };

		// Each procedure is dropped only when the catalog reports it, so absent procedures are
		// skipped rather than dropped.
		for (String proceduresName : proceduresNames) {
			exists = SqlExecutor.executeSQL(connection, version, installationAttempt, procedureExistsSQL, new String[] {proceduresName}, true);

			if (exists > 0) {
				sql = "drop procedure " + proceduresName;
				SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
			}
		}
	}

	@Override
	public boolean completeMigration(String version, int installationAttempt) {
		String sql = "call mig_verify_migration(?, ?, ?, ?)"; //$NON-NLS-1$
		String[] params = new String[] { version, String.valueOf(installationAttempt)};

		logger.info("Database schema verification - start");

		// The verification result gates everything after it: false returns at once, before any
		// tablespace is altered or the migration is completed.
		boolean verified = SqlExecutor.executeSQLProcedure(connection, version, installationAttempt, sql, params, true, true);

		logger.info("Database schema verification - finish");

		if (!verified) {
			return false;
		}
		// Database names are read first; an empty configuration ends the process inside getDbNames
		// before any procedure is touched.
		List<String> dbNames = getDbNames(version, installationAttempt);
		String comaSepDbNameList = toCommaSeparatedSQLString(dbNames);			

		// create the stored procedure and run it
		sql = null;

		params = new String[] {"MIG_ALTER_TABLESPACES"};
		logger.info("Altering tablespaces - start");
		
		int exists = SqlExecutor.executeSQL(connection, version, installationAttempt, procedureExistsSQL, params, true);
		// Dropped first because CREATE PROCEDURE fails when the name already exists.
		if (exists > 0) {
			sql = "drop procedure mig_alter_tablespaces";
			SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);			
		}

		// Generated procedure: a cursor lists ALTER TABLESPACE statements for LOB tablespaces
		// (type 'O') that need locksize LOB and for partition-by-growth ones (type 'G') that need
		// locksize ROW, both with lockmax 0 and only in the configured databases; tablespaces
		// already set this way are excluded. The not found handler sets v_flag to -1 to end the
		// loop, and the END message records how many statements ran.
		sql = "create procedure mig_alter_tablespaces( "
		+ " in p_version varchar(100), "
		+ " in p_installation_attempt int) language sql"
		+ " disable debug mode"
		+ " begin "
		+ "    declare v_flag integer default 1;  "
		+ "   declare v_counter integer; "
		+ "   declare v_sql varchar(32704); "
		+ "    declare v_alter_cursor cursor with hold for "
		+ "        select 'ALTER TABLESPACE ' || DBNAME || '.' || NAME || ' locksize LOB lockmax 0' "
		+ "        from sysibm.systablespace "
		+ "        where type='O' and creator = CURRENT SCHEMA and DBNAME IN (" + comaSepDbNameList + ") " 
		+ "           and (lockrule != 'L' or lockmax != 0) "
		+ "        UNION ALL "
		+ "        select 'ALTER TABLESPACE ' || DBNAME || '.' || NAME || ' locksize ROW lockmax 0' "
		+ "        from sysibm.systablespace "
		+ "        where type='G' and creator = CURRENT SCHEMA and DBNAME IN (" + comaSepDbNameList + ") " 
		+ "           and (lockrule != 'R' or lockmax != 0); "   

		+ "    declare continue handler for not found "
		+ "    begin "
		+ "        set v_flag = -1; "
		+ "    end; "
		+ "    set v_flag = 1; "
		+ "    set v_counter = 0; "
		+ "    open v_alter_cursor; "   
		+ "    insert into mig_messages(id, version, operation_id, installation_attempt, message, details) "
		+ "        values (nextval for msg_seq, p_version, null, p_installation_attempt, "
		+ "          'mig_alter_tablespaces: START.', null); "                                      
		+ "    while (v_flag = 1) "
		+ "    do "
		+ "      fetch v_alter_cursor into v_sql; "          
		+ "      if(v_flag != -1) then "
		+ "        execute immediate v_sql; "  
		+ "       set v_counter = v_counter + 1; "
		+ "     end if; "     
		+ "    end while; "         
		+ "    insert into mig_messages(id, version, operation_id, installation_attempt, message, details) "
		+ "        values (nextval for msg_seq, p_version, null, p_installation_attempt, "
		+ "          'mig_alter_tablespaces: END, ' || rtrim(ltrim(cast(v_counter as char(10)))) || ' tablespaces altered.', null); "                                      
		+ "    commit; "
		+ "    close v_alter_cursor; "
		+ "end ";

		SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);

		sql = "CALL \"MIG_ALTER_TABLESPACES\"(?, ?)";

		// Shared by both calls below: version, then installation attempt, matching the two inputs
		// of each procedure.
		Object[] params2 = new Object[] {version, installationAttempt};
		SqlExecutor.executeSQLProcedure(connection,  version, installationAttempt, sql, params2);
		logger.info("Altering tablespaces - finish"); 

		sql = "CALL \"MIG_COMPLETE_MIGRATION\"(?, ?)";

		SqlExecutor.executeSQLProcedure(connection, version, installationAttempt, sql, params2);

		// Reports true once verification has passed; the outcome of the two calls above does not
		// change this value.
		return true;
	}


	@SuppressWarnings("unchecked")
	private List<String> getDbNames(String version, int installationAttempt) {
        // Parses the configuration for this schema through the shared singleton; a null or empty
        // database list becomes a configuration exception, so both failures take the same exit
        // path.
        DB2zOSConfiguration conf = DB2zOSConfiguration.getInstance();
        List<String> dbNames = null;
        try {
            conf.initParser(schema);
            dbNames = conf.getDatabasesBean().getDatabases();
			if (dbNames == null || dbNames.size() == 0) {
				//throw an exception to handle this as the collection that we needed is empty
				throw new DB2zOSConfigurationException("Could not get database names from DB2 z/OS configuration.");
			}
        } catch (DB2zOSConfigurationException e) {
			String error = TopomgrLocalizedMessages.getFormattedString("OalMigrationRunTime.E.16", "", e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
			//print the error message on the console and exit the program.
			System.err.println(error);
			logger.error(error);

			// make sure the migration messages are written to the log
			SqlExecutor.dumpMessagesToLog(connection, version, installationAttempt);
			SqlExecutor.close(connection);
        	System.exit(-1);
        } 
        // Reached only with a non-empty list, since every failure above ends the process.
        return dbNames;
	}	
	

	/**
	 * Builds the body of an SQL IN list, quoting each entry and doubling embedded apostrophes:
	 * [DB1, O'X] gives 'DB1','O''X'. A null entry becomes an empty piece but still gets its comma,
	 * so [null, A] gives ,'A'; a null or empty list gives the empty string.
	 */
	static String toCommaSeparatedSQLString(List<String> strings) {
		StringBuilder sb = new StringBuilder();
		if (strings != null && strings.size() > 0) {
			for (String s : strings) {
				if (sb.length() > 0) {
					sb.append(",");
				}
				// quote the value as an SQL string literal
				s = s == null ? "" : ("'" + s.replace("'", "''") + "'");
				sb.append(s);
			}
		}
		return sb.toString();
	}	

	@Override
	public void prepareMigration(String version, int installationAttempt) {
		// Fails fast through getDbNames before any procedure is dropped or created.
		List<String> dbNames = getDbNames(version, installationAttempt);
		String comaSepDbNameList = toCommaSeparatedSQLString(dbNames);	
		
	    // create the stored procedure and run it
	    String sql = null;

	    String[] params = new String[] {"MIG_PREPARE_MIGRATION"};
	    
	    int exists = SqlExecutor.executeSQL(connection, version, installationAttempt, procedureExistsSQL, params, true);
	    // Dropped first because CREATE PROCEDURE fails when the name already exists.
	    if (exists > 0) {
	    	sql = "drop procedure mig_prepare_migration";
	    	SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);	    	
	    }

	    // Generated procedure: drops every view in the current schema whose database is in the
	    // configured list, and commits after the loop; the not found handler ends the loop by
	    // setting v_flag to -1.
	    sql = "create procedure mig_prepare_migration( "
	    + " in p_version varchar(100), "
	    + " in p_installation_attempt int) language sql"
	    + " disable debug mode"
	    + " begin"
	    + "     declare v_flag integer default 1;"
	    + "     declare v_sql varchar(500);"
	    + "     declare v_view_name varchar(128);"
	    + "     declare v_view_cursor cursor with hold for"
	    + "         select name from sysibm.systables where creator = current schema and type = 'V'"
	    + "            and dbname in (" + comaSepDbNameList + ");"
		+ "     declare continue handler for not found"
		+ "     begin"
		+ "         set v_flag = -1;"
		+ "     end;"
		+ "     set v_flag = 1;"
		+ "     open v_view_cursor;"
		+ "     while (v_flag = 1)"
		+ "     do"
		+ "       fetch v_view_cursor into v_view_name;"
		+ "       if(v_flag != -1) then"
		+ "         set v_sql = 'drop view ' || v_view_name;"
		// log after generation, in case there is an exception during the execution.
		+ "         insert into mig_messages(id, version, operation_id, installation_attempt, message, details)"
		+ "         values (nextval for msg_seq, p_version, null, p_installation_attempt,"
		+ "           'mig_prepare_migration: Dropping view ' || v_view_name, v_sql);"
		+ "         execute immediate v_sql;"
		+ "       end if;"
		+ "     end while;"
		+ "     commit;"
		+ "     close v_view_cursor;"
		+ " end ";

		SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);

	    // Called right after creation, with version and installation attempt as its two inputs.
	    sql = "CALL \"MIG_PREPARE_MIGRATION\"(?, ?)";

        Object[] params2 = new Object[] {version, installationAttempt};
        SqlExecutor.executeSQLProcedure(connection, version, installationAttempt, sql, params2);

		
	}



}
