package com.ibm.cdb.topomgr.migration.operation;

import com.ibm.cdb.topomgr.migration.SchemaType;

import java.sql.Connection;

/**
 * Base class to manage loading of migration and clean up code in various database schemas.
 * Implementation of this class is database specific. 
 * 
 * 
 */
abstract public class MigrationManager {

    protected Connection connection;
    protected SchemaType schema;

    /**
     * Constructor
     * 
     * @param connection
     * @param schema
     */
    public MigrationManager(Connection connection, SchemaType schema) {
        // Subclasses use these fields directly; the schema selects behaviour such as configuration
        // dumps for the primary schema.
        this.connection = connection;
        this.schema = schema;
    }

    /**
     * Get basic information about specified database (for example, tables and row counts, database configuration)
     * 
     * @param version
     * @param installationAttempt
     */
    abstract public void verifyDb(String version, int installationAttempt);

    /**
     * Checks if migration script for specified version has been already loaded into the database.
     * 
     * @param version
     * @param installationAttempt
     * @return true if yes
     */
    abstract public boolean isMigrationScriptLoadedToDb(String version, int installationAttempt);

    /**
     * Deploys migration objects (sequences and procedures)
     * 
     * @param version
     * @param installationAttempt
     */
    abstract public void deployMigrationObjects(String version, int installationAttempt);

    /**
     * Verifies the migrated schema and marks the migration as completed
     * 
     * @param version
     * @param installationAttempt
     * @return true if successful
     */
    abstract public boolean completeMigration(String version, int installationAttempt);

    /**
     * Prepares the schema for migration (for example, drops views)
     * 
     * @param version
     * @param installationAttempt
     */
    abstract public void prepareMigration(String version, int installationAttempt);
}
