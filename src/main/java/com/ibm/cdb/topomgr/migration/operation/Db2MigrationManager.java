/*
 * Carries out the migration lifecycle steps for a DB2 schema by issuing SQL through SqlExecutor on
 * the connection inherited from MigrationManager. verifyDb halts the process when intra-partition
 * parallelism is enabled, then logs configuration, install history and table counts.
 * isMigrationScriptLoadedToDb reads MIG_VERSIONS. deployMigrationObjects aligns three sequences
 * with existing IDs and drops the listed MIG_ procedures. prepareMigration recreates and calls a
 * procedure that drops every view in the current schema, and completeMigration runs a verification
 * procedure before the completion procedure. The view-dropping procedure draws message IDs from
 * MSG_SEQ, so it relies on the sequences that deployMigrationObjects creates.
 */
package com.ibm.cdb.topomgr.migration.operation;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.SchemaType;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

/**
 * Concrete implementation of MigrationManager for DB2 database.
 * 
 */

public class Db2MigrationManager extends MigrationManager {
    private static final Logger logger = LogFactory.getLogger(Db2MigrationManager.class);

    // SQL used to validate if a particular table/sequence/procedure exists in the database
    static final String tableExistsSQL = "select count(*) from syscat.tables where tabschema = current schema and tabname = ?";
    /**
     * Each existence query counts catalog rows in the current schema and binds the object name to
     * its only parameter, so a result above zero means the object exists. Catalog names are
     * matched exactly, which is why callers pass upper-case names such as MIG_VERSIONS.
     */
    static final String indexExistsSQL = "select count(*) from syscat.indexes where tabschema = current schema and indname = ?";
    private String sequenceExistsSQL = "select count(*) from syscat.sequences where seqschema = current schema and seqname = ?";
    private String procedureExistsSQL = "select count(*) from syscat.procedures where procschema = current schema and procname = ?";
    /**
     * Takes two parameters in order: the table name, then the column name.
     */
    private String columnExistsSQL = "select count(*) from syscat.columns where tabschema = current schema and "
                                     + "tabname = ? and colname = ?";

    /**
     * Constructor
     * 
     * @param connection
     * @param schema
     */
    public Db2MigrationManager(Connection connection, SchemaType schema) {
        super(connection, schema);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.cdb.topomgr.migration.operation.MigrationManager#verifyDb(java.lang.String, int)
     */
    @Override
    public void verifyDb(String version, int installationAttempt) {
        logger.info("Verifying database configuration parameters: intra_parallel");
        // Maps the setting to 1 for YES and 0 for NO; any other stored value yields null rather
        // than either number.
        String sql = "select case when value = 'NO' then 0 when value = 'YES' then 1 end "
                     + "from sysibmadm.dbmcfg where name = 'intra_parallel'";
        // Exceptions from this query are ignored, so a failed lookup does not abort verification;
        // only a result of exactly 1 leads to the shutdown below.
        int intraParallel = SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, true,
                SqlExecutor.ExceptionHandling.IGNORE_EXCEPTIONS);
        // Ends the transaction opened by the configuration query before any further work is done
        // on the connection.
        SqlExecutor.tryCommitOrRollback(connection);

        if (intraParallel == 1) {
            String error1 = "Intra-partition parallelism option needs to be disabled for migration to work properly. ";
            String error2 = "Please change database configuration (update dbm cfg using INTRA_PARALLEL NO) and restart migration";
            System.err.println(error1);
            System.err.println(error2);
            logger.error(error1);
            logger.error(error2);
            // Messages are dumped and the connection closed before exiting, because System.exit
            // below ends the JVM and no caller code runs afterwards.
            SqlExecutor.dumpMessagesToLog(connection, version, installationAttempt);
            SqlExecutor.close(connection);

            // The process ends with status -1, so the method never returns to its caller when
            // parallelism is enabled.
            System.exit(-1);
        }
        logger.info("Database configuration parameters verified successfully");

        // Configuration listings are logged only for the PRIMARY schema; the history and
        // record-count listings below are logged for every schema.
        if (schema == SchemaType.PRIMARY) {
            // Each query yields one text line per configuration parameter; queries and
            // descriptions are paired by array index.
            String[] queries = {
                    "select name || ' = ' || value || ' (flags = ' || value_flags || ') deferred value = ' || deferred_value || ' (flags = ' || deferred_value_flags || ')'"
                            + " from SYSIBMADM.DBCFG" + " order by name",
                    "select name || ' = ' || value || ' (flags = ' || value_flags || ') deferred value =' || deferred_value || ' (flags = ' || deferred_value_flags || ')'"
                            + " from SYSIBMADM.DBMCFG" + " order by name" };
            String[] descriptions = { "Database configuration (SYSIBMADM.DBCFG)",
                    "Database manager configuration (SYSIBMADM.DBMCFG)" };
            SqlExecutor.dumpQueriesToLog(connection, queries, descriptions);
        }

        // The first query prints one line per MIG_VERSIONS row, newest completion first. The
        // second pads each table name to 40 characters and right-aligns the row count in 27, so a
        // 10-character name is followed by 30 spaces. A null stats time is shown as NO STATS.
        String[] queries = {
                "select 'On schema ' || user || ' version ' || version || ' was installed on ' "
                        + "|| trim(cast(instalation_date as char(30)))"
                        + "|| case when is_migration_complete = 'Y' then ' - migration has  been completed ' else ' migration has NOT been completed' end || "
                        + "' after ' " + "|| trim(cast(installation_attempts as char(20))) || ' installation attempts' "
                        + "from mig_versions order by completion_date desc",
                "select owner || '.' || tabname || repeat(' ', 40 - length(tabname)) "
                        + "|| repeat(' ', 27 - length(rtrim(char(card)))) " + "|| rtrim(char(card)) "
                        + "|| ', stats time: ' || coalesce(char(stats_time), 'NO STATS') " + "from syscat.tables "
                        + "where owner = user order by tabname" };
        String[] descriptions = { "Installation history", "Record count" };
        SqlExecutor.dumpQueriesToLog(connection, queries, descriptions);

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.cdb.topomgr.migration.operation.MigrationManager#isMigrationScriptLoadedToDb(java.lang.String, int)
     */
    @Override
    public boolean isMigrationScriptLoadedToDb(String version, int installationAttempt) {
        // Stays 0 when MIG_VERSIONS is absent, so a schema that was never migrated reports false.
        int isLoaded = 0;

        String[] params = { "MIG_VERSIONS" };
        // The table is checked first so the version query below is never run against a missing
        // table.
        int exists = SqlExecutor.executeSQL(connection, version, installationAttempt, tableExistsSQL, params, true);

        if (exists > 0) {
            String sql = "select count(*) from mig_versions where version = ? and is_script_loaded = 'Y'";
            isLoaded = SqlExecutor.executeSQL(connection, version, installationAttempt, sql, new String[] { version },
                    true);
            logger.debug("isMigrationScriptLoadedToDb: " + version + " isLoaded=" + isLoaded);
        }

        // Exactly one matching row counts as loaded; a count of 0, or 2 for duplicate version
        // rows, returns false.
        return (isLoaded == 1);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.cdb.topomgr.migration.operation.MigrationManager#deployMigrationObjects(java.lang.String, int)
     */
    @Override
    public void deployMigrationObjects(String version, int installationAttempt) {
        String sql = null;

        // Sequences used for migration
        String[] seqNames = { "OP_SEQ", "MSG_SEQ", "CU_SEQ" };

        // Create sequences used for migration
        int exists = 0;

        // Maps a sequence to the table it is related to. The sequence is (re)started
        // with the next value after the max ID used in that table.
        Map<String, String> tablesForSequences = new HashMap<String, String>() {
            {
                put("OP_SEQ", "MIG_OPERATIONS");
                put("MSG_SEQ", "MIG_MESSAGES");
            }
        };

        // For each sequence: check whether it exists, work out its start value, then create it or
        // restart it at that value.
        for (String seqName : seqNames) {
            exists = SqlExecutor.executeSQL(connection, version, installationAttempt, sequenceExistsSQL,
                    new String[] { seqName }, true);
            // CU_SEQ has no related table, so it always starts, or is restarted, at 1.
            int maxId = 1;
            if (tablesForSequences.containsKey(seqName)) {
                String tableName = tablesForSequences.get(seqName);
                // The start value is one past the highest ID: a largest ID of 41 gives 42, and an
                // empty table gives coalesce(null, 0) + 1 = 1.
                sql = "select coalesce(max(id), 0) + 1 from " + tableName;
                maxId = SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, true);
                logger.debug("deployMigrationObjects: max Id value in " + tableName + " = " + maxId);
            }

            // A count of 0 creates the sequence; any other count restarts the existing one instead
            // of dropping it.
            if (exists == 0) {
                sql = "CREATE SEQUENCE " + seqName + " START WITH " + maxId;
                SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
                logger.debug("deployMigrationObjects: " + sql);
            }
            else {
                sql = "ALTER SEQUENCE " + seqName + " RESTART WITH " + maxId;
                SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
                logger.debug("deployMigrationObjects: " + sql);
            }
        }

        // Drop procedures used for migration
        // DB2 procedures start with MIG_
        String[] proceduresNames = { "MIG_LOG_MESSAGE", "MIG_CREATE_MIGRATION_PROCEDURE",
                "MIG_EXECUTE_CURSOR_MIGRATION", "MIG_ADD_COLUMN_TO_TABLE", "MIG_MERGE_TABLE_COLUMNS",
                "MIG_MARK_OPERATION_COMPLETED", "MIG_EXECUTE_STATEMENT", "MIG_EXECUTE_OPERATION",
                "MIG_PREPARE_MIGRATION", "MIG_COMPLETE_MIGRATION", "MIG_DROP_CONSTRAINTS", "MIG_CHECK_EXISTS",
                "MIG_COLUMN_EXISTS", "MIG_VERIFY_MIGRATION", "MIG_REPAIR_INDEX", "MIG_REPAIR_FK" };

        // Procedures are only removed here, not created. prepareMigration recreates
        // MIG_PREPARE_MIGRATION itself, and completeMigration calls MIG_VERIFY_MIGRATION and
        // MIG_COMPLETE_MIGRATION.
        for (String proceduresName : proceduresNames) {
            exists = SqlExecutor.executeSQL(connection, version, installationAttempt, procedureExistsSQL,
                    new String[] { proceduresName }, true);
            // The existence check keeps a first run, where none of these procedures exist yet,
            // from issuing drops for missing objects.
            if (exists > 0) {
                sql = "drop procedure " + proceduresName;
                SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.cdb.topomgr.migration.operation.MigrationManager#completeMigration(java.lang.String, int)
     */
    @Override
    public boolean completeMigration(String version, int installationAttempt) {
        String sql = "call mig_verify_migration(?, ?, ?, ?)";
        // Version and attempt fill the inputs of the call. The boolean returned by
        // executeSQLProcedure is taken as the verification outcome.
        String[] params = { version, String.valueOf(installationAttempt) };
        logger.info("Database schema verification - start");
        boolean verified = SqlExecutor
                .executeSQLProcedure(connection, version, installationAttempt, sql, params, true, true);
        logger.info("Database schema verification - finish");

        // Failed verification returns false without calling MIG_COMPLETE_MIGRATION, so the
        // migration is not marked complete.
        if (!verified) {
            return false;
        }

        // The quoted upper-case name matches the procedure name exactly as it is stored in the
        // catalog.
        sql = "CALL \"MIG_COMPLETE_MIGRATION\"(?, ?)";
        params = new String[] { version, String.valueOf(installationAttempt) };
        logger.info("Database schema statistics gathering - start");
        SqlExecutor.executeSQLProcedure(connection, version, installationAttempt, sql, params);
        // Reached only after verification passed and the completion call was issued.
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.cdb.topomgr.migration.operation.MigrationManager#prepareMigration(java.lang.String, int)
     */
    @Override
    public void prepareMigration(String version, int installationAttempt) {
        String sql = null;

        String[] params = { "MIG_PREPARE_MIGRATION" };
        int exists = SqlExecutor.executeSQL(connection, version, installationAttempt, procedureExistsSQL, params, true);
        // An existing procedure is dropped first so the create below always starts from no
        // procedure with that name.
        if (exists > 0) {
            sql = "drop procedure mig_prepare_migration";
            SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
        }
        // The procedure walks a cursor over every view in the current schema. The cursor is
        // declared WITH HOLD so it stays open across the commit after each drop. The not-found
        // handler sets v_flag to -1, which skips the last, empty fetch and ends the loop. Each
        // drop is logged to MIG_MESSAGES with an ID taken from MSG_SEQ before the drop statement
        // runs.
        sql = "create procedure mig_prepare_migration("
                + "  in p_version varchar(100),"
                + "  in p_installation_attempt int"
                + ") "
                + "language sql "
                + "begin "
                + "  declare v_flag integer default 1; "
                + "  declare v_sql clob; "
                + "  declare v_view_name varchar(128); "
                
                + "  declare v_view_cursor cursor with hold for "
                + "      select viewname "
                + "        from syscat.views "
                + "       where viewschema = current schema; "
                
                + "  declare continue handler for not found "
                + "   begin "
                + "      set v_flag = -1; "
                + "  end; "
                
                + "  set v_flag = 1; "
                
                + "  open v_view_cursor; "
                + "  while (v_flag = 1) "
                + "  do "
                + "    fetch v_view_cursor into v_view_name; "
                + "    if(v_flag != -1) then "
                + "      set v_sql = 'drop view ' || v_view_name; "
                + "      insert into mig_messages(id, version, operation_id, "
                + "          installation_attempt, message, details) "
                + "      values (nextval for msg_seq, p_version, null, p_installation_attempt, "
                + "          'mig_prepare_migration: Dropping view ' || v_view_name, v_sql); "
                + "      execute immediate v_sql; "
                + "      commit; "
                + "    end if; "
                + "  end while; "
                + "  close v_view_cursor; "
                + "end ";

        // The procedure is created first and then called with the version and attempt number as
        // its two inputs.
        SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
        sql = "CALL \"MIG_PREPARE_MIGRATION\"(?, ?)";
        params = new String[] { version, String.valueOf(installationAttempt) };
        SqlExecutor.executeSQLProcedure(connection, version, installationAttempt, sql, params);
    }
}
