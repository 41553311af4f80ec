package com.ibm.cdb.topomgr.util;

import java.rmi.RemoteException;

/**
 * The calls that keep the discovery events (the EMS events of a discovery run). The client
 * Topology Manager passes these to the storage service without a transaction context.
 */
public interface EventsUtilInterface
{
    void persistEvent(SimpleEvent event) throws RemoteException;

    /**
     * Removes the events older than the given time (milliseconds since the epoch).
     */
    void deleteEvents(long lastTimestamp) throws RemoteException;
}
