/*
 * Contract for gathering database statistics over a set of tables or one named table.
 */
package com.ibm.cdb.topomgr.dataverification.aliasRecalculation.dbStats;

public interface DatabaseStatistics {

	public void gatherStatistics();

	public void gatherStatistics(String tableName);

}
