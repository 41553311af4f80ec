package com.seldelor.platform.service;

import com.seldelor.platform.util.ActivityMetrics;

import java.rmi.RemoteException;

/**
 * Runtime JVM figures that may be read remotely, so every call can fail with RemoteException.
 */
public interface RuntimeStatistics {

	long getFreeMemory() throws RemoteException;
	long getMaxMemory() throws RemoteException;
	long getTotalMemory() throws RemoteException;
	int getAvailableProcessors() throws RemoteException;
	int getThreadCount() throws RemoteException;
	int getRunningThreadCount() throws RemoteException;
	/**
	 * depth limits how many frames are returned.
	 */
	StackTraceElement[] getThreadStack(long threadId, int depth) throws RemoteException;
	ActivityMetrics[] getActivityMetrics() throws RemoteException;
	
	/**
	 * Get a string representation of the active threads associated with the Discovery Run Id
	 */
	String getActiveThreadsForRunId() throws RemoteException;
	
}
