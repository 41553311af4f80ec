package com.ibm.cdb.topomgr;

import com.ibm.cdb.topomgr.events.TopologyManagerEventListener;
import com.ibm.correlation.TopologyIndexDataAccess;

import java.rmi.RemoteException;

/**
 * The public interface to the Topology Manager. The Topology Manager provides
 * read-only access to the Topology Manager Repository. Interfaces are also provided 
 * to allow the Discover Server to persists discovered objects in the Repository 
 * and to control Rediscovery of objects.
 * 
 * 
 */
public interface TopologyManager extends TopologyManagerPersistence, ServerManager,
      TopologyManagerControler, TopologyIndexDataAccess
{
   /**
    * This interface adds event listener registration to the persistence, server, control and index
    * access interfaces it extends.
    */
   public void registerEventListener(TopologyManagerEventListener eventListener) throws RemoteException;
   
   public void deregisterEventListener(TopologyManagerEventListener eventListener) throws RemoteException;
    
   /**
    * Works like the one-argument form, with extra client information supplied.
    */
   public void registerEventListener(TopologyManagerEventListener eventListener, String clientInfo) throws RemoteException;
}
