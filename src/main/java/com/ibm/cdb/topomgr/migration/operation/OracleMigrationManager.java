/*
 * Carries out the migration lifecycle steps for an Oracle schema, sending all SQL through
 * SqlExecutor on the connection inherited from MigrationManager. verifyDb only logs parameters,
 * history and table statistics. isMigrationScriptLoadedToDb reads MIG_VERSIONS, and
 * deployMigrationObjects drops and recreates three sequences so each starts after the highest ID
 * already used. prepareMigration drops every view the user owns in one anonymous block.
 * completeMigration calls the migration package's verify routine and calls
 * mark_migration_completed only when verification succeeds.
 */
package com.ibm.cdb.topomgr.migration.operation;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.SchemaType;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

/**
 * Concrete implementation of MigrationManager for Oracle database.
 * 
 * 
 */
public class OracleMigrationManager extends MigrationManager {
    private static final Logger logger = LogFactory.getLogger(OracleMigrationManager.class);

    // SQL used to validate if a particular table/sequence/column exists in the database
    static final String tableExistsSQL = "select count(*) from all_objects where object_type = 'TABLE' and owner = user and object_name = ?";
    private String sequenceExistsSQL = "select count(*) from all_objects where object_type = 'SEQUENCE' and owner = user and object_name = ?";
    /**
     * Takes two parameters in order: the table name, then the column name.
     */
    private String columnExistsSQL = "select count(*) from all_tab_cols where owner = user and table_name = ? and column_name = ?";

    /**
     * Constructor
     * 
     * @param connection
     * @param schema
     */
    public OracleMigrationManager(Connection connection, SchemaType schema) {
        super(connection, schema);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.cdb.topomgr.migration.operation.MigrationManager#verifyDb(java.lang.String, int)
     */
    @Override
    public void verifyDb(String version, int installationAttempt) {
        // Instance parameters and NLS settings are logged only for the PRIMARY schema; the history
        // and statistics listings below are logged for every schema.
        if (schema == SchemaType.PRIMARY) {
            String[] queries = {
                    "select name || ' = ' || nvl(value, 'NULL') || case when ((display_value is not null) and (display_value != value ))"
                            + " then ' (' || display_value || ')' end || ' - ' || description from V$PARAMETER order by name",
                    "select parameter || ' = ' || value from NLS_DATABASE_PARAMETERS order by parameter" };
            String[] descriptions = { "Database parameters (V$PARAMETER)", "NLS settings (NLS_DATABASE_PARAMETERS)" };
            SqlExecutor.dumpQueriesToLog(connection, queries, descriptions);
        }

        // The statistics query pads each table name to 31 characters. It shows a missing row count
        // as NO STATS left-padded to 18 characters and a missing analysis time as NEVER.
        String[] queries = {
                "select 'On schema ' || user || ' version ' || version || ' was installed on ' || instalation_date "
                        + "|| ' - ' || case when is_migration_complete = 'Y' then 'migration has  been completed ' else 'migration has NOT been completed' end || "
                        + "' after ' || installation_attempts || ' installation attempts'"
                        + "from mig_versions order by completion_date desc",
                "select user || '.' || rpad(table_name, 31, ' ') "
                        + "|| nvl(to_char(num_rows, '9,999,999,999,999'), lpad('NO STATS', 18, ' ')) "
                        + "|| ' last analyzed: ' "
                        + "|| nvl(to_char(last_analyzed, 'yyyy-mm-dd hh:mi:ss'), 'NEVER') "
                        + "|| ', stale stats: ' || stale_stats " + "from user_tab_statistics" };
        String[] descriptions = { "Installation history", "Record count" };
        SqlExecutor.dumpQueriesToLog(connection, queries, descriptions);

    }

    @Override
    public boolean isMigrationScriptLoadedToDb(String version, int installationAttempt) {
        // Stays 0 when MIG_VERSIONS is absent, so an unmigrated schema reports false.
        int isLoaded = 0;      

        String[] params = { "MIG_VERSIONS" };
        int exists = SqlExecutor.executeSQL(connection, version, installationAttempt, tableExistsSQL, params, true);        
        
        if (exists > 0) {
            String sql = "select count(*) from mig_versions where version = ? and is_script_loaded = 'Y'";
            isLoaded = SqlExecutor.executeSQL(connection, version, installationAttempt, sql, new String[] { version }, true);
            logger.debug("isMigrationScriptLoadedToDb: " + version + " isLoaded=" + isLoaded);
        }
        
        // Exactly one matching version row counts as loaded; zero or several rows return false.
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
        
        // Maps a sequence to the table it is related to. The sequence is recreated
        // starting with the next value after the max ID used in that table.
        Map<String, String> tablesForSequences = new HashMap<String, String>() {
            {
                put("OP_SEQ", "MIG_OPERATIONS");
                put("MSG_SEQ", "MIG_MESSAGES");
            }
        };

        // create sequences used for migration
        for (String seqName : seqNames) {
            int exists = SqlExecutor.executeSQL(connection, version, installationAttempt, sequenceExistsSQL, new String[] { seqName }, true);
            // CU_SEQ has no related table and is always recreated starting at 1.
            int maxId = 1;
            if (tablesForSequences.containsKey(seqName)) {
                String tableName = tablesForSequences.get(seqName);

                // For example, a largest ID of 41 yields a start of 42, and an empty table yields
                // 1 through coalesce.
                sql = "select coalesce(max(id), 0) + 1 from " + tableName;
                maxId = SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, true);
                logger.debug("deployMigrationObjects: max Id value in " + tableName + " = " + maxId);                
            }
            
            // An existing sequence is dropped so the create below can set a new start value; the
            // create runs in every case.
            if (exists == 1) {
                sql = "DROP SEQUENCE " + seqName;
                SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
                logger.debug("deployMigrationObjects: " + sql);
            }

            sql = "CREATE SEQUENCE " + seqName + " START WITH " + maxId;
            SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
            logger.debug("deployMigrationObjects: " + sql);

        }        
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.cdb.topomgr.migration.operation.MigrationManager#completeMigration(java.lang.String, int)
     */
    @Override
    public boolean completeMigration(String version, int installationAttempt) {
        String sql = "begin migration.verify_migration(?, ?, ?, ?); end;";
        // Version and attempt fill the inputs of the call. The boolean returned by
        // executeSQLProcedure is taken as the verification outcome.
        String[] params = { version, String.valueOf(installationAttempt) };
        
        logger.info("Database schema verification - start");
        boolean verified = SqlExecutor.executeSQLProcedure(connection, version, installationAttempt, sql, params, true, true);
        logger.info("Database schema verification - finish");
        
        // Failed verification returns false before the migration is marked completed.
        if (!verified) {
            return false;
        }

        sql = "begin migration.mark_migration_completed(?, ?); end;";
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
        // The PL/SQL block loops over every view in USER_VIEWS and drops it with dynamic SQL.
        // Unlike the DB2 version, it writes no per-view message rows.
        String sql = "BEGIN " + " FOR r_view IN (SELECT view_name FROM user_VIEWS ) "
                + "  LOOP " + "     EXECUTE IMMEDIATE 'drop view ' || r_view.view_name ; " + "  END LOOP; "
                + "END; ";

        SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
    }
}
