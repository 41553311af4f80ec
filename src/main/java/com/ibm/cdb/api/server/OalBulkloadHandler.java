/*
 * Implements the bulkload interface with no effect: startBulkload returns 0 whatever the timeout,
 * and ending or refreshing any bulkload id does nothing.
 */
package com.ibm.cdb.api.server;

import com.seldelor.semaphore.InvalidResourceException;
import com.seldelor.semaphore.ResourceInUseException;

import java.rmi.RemoteException;

/**
 * OAL bulkload handler not supported.
 *
 */
public class OalBulkloadHandler implements BulkloadInterface
{

    public long startBulkload(long timeout)
    throws RemoteException, ResourceInUseException {

        return 0;
    }

    public void endBulkload(long bulkloadId)
    throws RemoteException {

    }

    public void refreshTimer(long bulkloadId)
    throws RemoteException, InvalidResourceException {

    }
}
