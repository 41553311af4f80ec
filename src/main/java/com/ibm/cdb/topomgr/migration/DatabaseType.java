package com.ibm.cdb.topomgr.migration;

/**
 * The database products that migration scripts, upgrade runs and data verifications are written
 * for.
 */
public enum DatabaseType {
	DB2LUW,
	DB2ZOS,
	ORACLE
}
