package com.ibm.cdb.topomgr.sql;

/**
 * Routine upkeep of the topology database for one database product.
 */
public interface DatabaseMaintenance {

	/**
	 * Takes the connection settings; called once before either run.
	 */
	public void init(String url, String user, String password, String driver);

	/**
	 * The complete upkeep of the whole database.
	 */
	public void fullRun();

	/**
	 * The lighter upkeep, done more often.
	 */
	public void incrementalRun();
}
