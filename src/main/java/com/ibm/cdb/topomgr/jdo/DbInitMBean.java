package com.ibm.cdb.topomgr.jdo;

/**
 * Management interface of the database initialisation service: start prepares the primary and
 * archive databases; the state and status methods report whether that succeeded.
 */
public interface DbInitMBean {

	public void start();

	public void stop();

	public int getState();

	public String getStateString();

	public int getStatus();

	public String getStatusString();
}
