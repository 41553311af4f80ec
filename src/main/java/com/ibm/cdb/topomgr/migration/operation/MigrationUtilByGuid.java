package com.ibm.cdb.topomgr.migration.operation;

import com.ibm.cdb.topomgr.TopomgrProps;

import java.sql.Connection;

// This class is the entry point for migration by GUID
public class MigrationUtilByGuid extends MigrationUtil {

    /**
     * Entry point to call existing migration util in by GUID mode
     * 
     * @param fileName
     * @param props
     * @param version
     * @param primaryConnection
     * @return the exit code of the migration
     */
    public static int execute(String fileName, TopomgrProps props, String version, Connection primaryConnection) {
        // Runs the migration in by-GUID mode, then reports the shared static exit code that it
        // set.
        MigrationUtilByGuid mu = new MigrationUtilByGuid();
        mu.runByGuid(fileName, props, version, primaryConnection);
        
        // Static field, so the value reflects the last run in this JVM.
        return MigrationUtil.exitCode;
    }
}
