package com.ibm.cdb.topomgr.migration.log;

/**
 * This is an enumeration of different types of log files.
 * It is used for collecting different types of log for specific steps in migration.
 */
public enum LogType {
    /**
     * MAIN is the only type whose file has no date prefix and is written outside the versioned
     * subdirectory.
     */
    MAIN("migration.log"),
    PRIMARY_SCHEMA("PrimarySchema.log"),
    SECONDARY_SCHEMA("SecondarySchema.log"),
    HIERARCHY_ATTRIBS("HierarchyAttributes.log"),
    GUID_BY_ID("GuidByID.log"),
    GUID_BY_CLASS("GuidByClass.log"),
    TEMPLATE("Templates.log"),
    SENSOR_CONFIGURATION("SensorConfiguration.log"),
    AUTH_CONFIGURATION("AuthConfiguration.log"),
    DB_MESSAGES("DbMessages.log"),
    DB_CONFIGURATION("DbConfiguration.log");
 
    private String fileName;
    
    /**
     * Each file name is joined with the directory and, for non-main types, the date tag by
     * LogManager.setLogger.
     */
    private LogType(String fileName) {
        this.fileName = fileName;
    }
    public String getFileName() {
        return fileName;
    }
};
