package com.seldelor.topomgr.topobuilder.service;

import com.seldelor.platform.service.listener.RemoteEventListener;
import com.ibm.cdb.platform.bean.ExportableWithRuntimeStatistics;
import com.ibm.cdb.topomgr.topobuilder.TopologyBuilderInterface;

import java.rmi.RemoteException;

/**
 * TopologyBuilderService Component interface definition.
 * TopologyBuilderService Component provides set of services related to Build Topology
 * operation of Topology Builder.
 */
public interface TopologyBuilderServiceInterface extends ExportableWithRuntimeStatistics, TopologyBuilderInterface {
  
  /**
   * Registers a client builder event listener with this topology builder remote component.
   * @param listenerStubUnknown A valid stub to a remote event listener.
   * @throws RemoteException remote call failed
   */
  public void registerBuilderEventListener(RemoteEventListener listenerStubUnknown) throws RemoteException;
  
  /**
   * Registers a client manager event listener with this topology builder remote component.
   * @param listenerStubUnknown A valid stub to a remote event listener.
   * @throws RemoteException remote call failed
   */
  public void registerManagerEventListener(RemoteEventListener listenerStubUnknown) throws RemoteException;
  
}
