/*
 * Reads the product name and driver details from a connection's DatabaseMetaData once, in the
 * constructor. The database family is decided by case-insensitive substring tests on that name,
 * except isDB2zOS, which checks the configured db sub type instead. Each answer is cached in a
 * static field, so the first result computed is also returned by every later instance.
 */
package com.ibm.cdb.topomgr.sql;

import com.seldelor.platform.util.Props;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;

/**
 * Reads the database product name and driver version from the connection
 * metadata and tells which kind of database is in use.
 * 
 */
public class MetaDataGetter  {

	protected final DatabaseMetaData metadata_;
	protected final String databaseProductName_;
	private String driverVersion;
	
	private static Boolean isDB2zOS = null;
	private static Boolean isDB2 = null;
	private static Boolean isOracle = null;
	private static Boolean isMicrosoft = null; 
	private static Boolean isPostgre = null; 

	public MetaDataGetter(final Connection conn) throws SQLException {
		metadata_ = conn.getMetaData();
		databaseProductName_ = metadata_.getDatabaseProductName();
		// Example: driver major 4 and minor 2 give a string starting "4 2 ", followed by the
		// driver name and version, all space separated.
		driverVersion = String.format("%s %s %s %s", metadata_.getDriverMajorVersion(), metadata_.getDriverMinorVersion(),
										metadata_.getDriverName(), metadata_.getDriverVersion());
	}
	
	
	public String getDriverVersion() {
		return driverVersion;
	}

	private boolean databaseProductNameContains(String databaseProductName, String x) {
		// Case-insensitive substring test; an empty x always matches.
		return ((databaseProductName.toLowerCase()).indexOf(x.toLowerCase()) != -1);
	}
	
	public String getDatabaseProductName() {
		return databaseProductName_;
	}
	
	public boolean isPostgreSQL() {
		if (isPostgre == null) {
			isPostgre = databaseProductNameContains(databaseProductName_, "postgres");
		}
		return isPostgre;
	}

	public boolean isOracle() {
		if (isOracle == null) {
			isOracle = databaseProductNameContains(databaseProductName_, "Oracle");
		}
		return isOracle;
	}
	
	public boolean isMicrosoft() {
		if (isMicrosoft == null) {
			isMicrosoft = databaseProductNameContains(databaseProductName_, "Microsoft");
		}
		return isMicrosoft;
	}
	
	public boolean isDB2() {
		if (isDB2 == null) {
			isDB2 = databaseProductNameContains(databaseProductName_, "DB2");
		}
		return isDB2;
	}

	public boolean isDB2zOS() {

		// db sub type is checked once and cached
		if (isDB2zOS == null) {
			// Unlike the other checks, this one ignores the connection entirely; a null sub type
			// gives false.
			isDB2zOS = "db2zos".equals(Props.getDbSubType());
		}

		// If were here we should have an initialized member
		return isDB2zOS;
	}


}
