package com.ibm.cdb.topomgr;

import com.seldelor.platform.util.DiscoveryServer;
import com.seldelor.platform.util.StorageServer;
import com.ibm.cdb.topomgr.events.ServersUpdatedEvent;
import com.ibm.cdb.topomgr.util.JdbcInfo;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Map;

/**
 * The ServerManager is used by the Discovery Server and Storage Server to update
 * the the status on servers.
 * 
 */
public interface ServerManager
{
   /**
    * Updates the status of this Storage Server in the object model and notifies any
    * listeners about the status change.
    * 
    * @param server
    *            The information about the Storage Server supplied by the server.
    * @return A ServersUpdatedEvent indicating the current state of the replicated
    *         storage servers.
    * @throws RemoteException
    */
   ServersUpdatedEvent storageServerStatusUpdate(StorageServer server)
         throws RemoteException;

   /**
    * Updates the status of this Discovery Server in the object model and notifies any
    * listeners about the status change.
    * 
    * @param server
    *            The information about the Discovery Server supplied by the server.
    * @return A ServersUpdatedEvent indicating the state of the replicated discovery
    *         servers.
    * @throws RemoteException
    */
   ServersUpdatedEvent discoveryServerStatusUpdate(DiscoveryServer server)
         throws RemoteException;

   /**
    * Sends message to discovery queue 
    * 
    * @param processId
    *            The id of the process the status is sent for
    * @param success
    *            Whether the process succeeded
    * @throws RemoteException
    */
   void sendDiscoveryStatus(long processId, boolean success) throws RemoteException;   
   
   /**
    * Queues the top-level discovered ModelObject for later storing into the local database. 
    * @param queuedModelObject The top-level ModelObject and related data that is waiting to be stored in the local database.
    * @throws RemoteException
    */
   void queueModelObject(QueuedModelObject queuedModelObject) throws RemoteException;
   
   /**
    * Removes a ModelObjects from the queue of top-level ModelObjects waiting to be stored into the database.
    * @return the top-level ModelObject removed from the queue along with related metadata or null if there are no waiting ModelObjects.
    * @throws RemoteException
    */
   QueuedModelObject dequeueModelObject() throws RemoteException;
   
   /**
    * Return connection information about the database being used
    * 
    * @return JdbcInfo object containing information about the database
    * @throws RemoteException
    */
   JdbcInfo getJdbcInfo() throws RemoteException;

   /**
    * Returns a map containing the last converge status for each group. The key is
    * the group name and the value is the last converge time.   
    */
   Map<String, Date> getGroupsLastCompletionTime() throws RemoteException;

   /**
    * Returns a map containing a group convergence status. The key is the group name
    * and the value tells if the group is converged or not.
    */
   Map<String, Boolean> getGroupsStatus() throws RemoteException;
}
