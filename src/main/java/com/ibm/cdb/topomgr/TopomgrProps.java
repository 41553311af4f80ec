/*
 * Read-only source of topology manager settings: local and archive database connections, lock and
 * transaction options, cache and reconciliation switches, and typed lookups by property name.
 * TopologyManagerFactory.getProps loads an implementation by class name, and getSessionContext
 * uses getInternalPassword to log in as the internal topomgr user.
 */
package com.ibm.cdb.topomgr;

/**
 * Provides access to the Topomgr properties used by TopologyManager core.
 * 
  */
public interface TopomgrProps
{
        String getInternalPassword();
        String getDbName();
	//local db type (Derby. DB2 etc)
        String getDbSubType();
	// local db
        String getDbUrl();
        /**
         * User, password and driver belong to the local db reached through getDbUrl; the archive
         * db has its own four getters below.
         */
        String getDbUser();
        String getDbPassword();
        String getDbDriver();
	//archive db
        String getArchiveDbUrl();
        String getArchiveDbPassword();
        String getArchiveDbUser();
        String getArchiveDbDriver();
        String getCMDBMode();
        /**
         * Each flag joins two conditions: the connection is secure and its trust store password is
         * empty.
         */
        boolean isDbConnectionSecureAndTrustStorePasswordIsEmpty();
        boolean isArchiveDbConnectionSecureAndTrustStorePasswordIsEmpty();
        boolean getTopomgrChangeEvents();
        boolean getDataLevelSecurityEnabled();
        boolean getTopomgrGenerateExplicitRelationship();
        String getTopomgrLockManager();
        String getTopomgrReadLockLevel();
        String getTopomgrWriteLockLevel();
        String getTopomgrLockTimeout();
        String getTopomgrIsolationLevel();
        boolean getTopomgrDelayTransactionStart();
        boolean getTopomgrOptimisticTransaction();
        int getJdoMaxPoolConnections();
        String getKodoLicenseKey();
        boolean getKodoDataCacheEnabled();
        String getKodoDataCacheProperties();
        int getDBConnectionRetry();
        String getJdoLogLevel();
        int getExternalRegistryBindPort();
        boolean getReconciliationEnhancementsEnabled();
        boolean getReconciliationPlugInsEnabled();
        boolean getReconciliationPriorityEnabled();
        boolean getReconciliationMergeEnabled();
        int getReconciliationMergeType();
        String getHome();
        int getFetchBatchSize();
        int getJdbcConnectionFactoryMaxSize();
        
        String getDB2zOSProperty(String value, String defaultValue);
        /**
         * The one-argument form leaves the fallback to the implementation, while the two-argument
         * form lets the caller supply it.
         */
        boolean getBooleanProperty(String prop);
        boolean getBooleanProperty(String prop, boolean defaultValue);
        String getStringProperty(String prop);
        int getIntProperty(String prop);

}
