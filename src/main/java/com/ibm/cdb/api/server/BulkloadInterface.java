/*
 * Bulk load lifecycle: startBulkload takes a ttl and returns a long id, which endBulkload and
 * refreshTimer then take. Starting can fail with ResourceInUseException and refreshing with
 * InvalidResourceException.
 */
package com.ibm.cdb.api.server;

import com.seldelor.semaphore.InvalidResourceException;
import com.seldelor.semaphore.ResourceInUseException;

import java.rmi.RemoteException;

public interface BulkloadInterface {
	// Bulkload
	public long startBulkload(long ttl) throws RemoteException, ResourceInUseException;

	public void endBulkload(long bulkloadSessionId) throws RemoteException;
	
	public void refreshTimer(long bulkloadSessionId) throws RemoteException, InvalidResourceException;
}
