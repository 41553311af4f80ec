package com.ibm.cdb.topomgr.topobuilder;

import com.ibm.cdb.topomgr.events.TopologyManagerEventListener;
import com.ibm.cdb.topomgr.topobuilder.events.TopologyBuilderEventListener;

import java.rmi.RemoteException;

/**
 * Client view of the topology builder, as handed out by TopologyBuilderFactory: the builder
 * operations, and registration of listeners for build events and for the object events the
 * agents cause.
 */
public interface TopologyBuilder extends TopologyBuilderInterface
{
  void registerBuilderEventListener(TopologyBuilderEventListener listener) throws RemoteException;

  void registerManagerEventListener(TopologyManagerEventListener listener) throws RemoteException;
}
