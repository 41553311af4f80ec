package com.ibm.cdb.topomgr.util.zos;

/**
 * Picks the target database for each dbname template tag resolved while converting SQL.
 */
public interface TableDistributionStrategy {
	
	/**
	 * @param sql create table or create index sql
	 * @return database name where table or table of index should be placed
	 */
	public String getDatabaseName(String sql);
}
