package com.seldelor.proxy.common;

import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.topomgr.TopologyVersionManagerFactory;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.events.ObjectCreatedEvent;
import com.ibm.cdb.topomgr.events.ObjectModifiedEvent;
import com.ibm.cdb.topomgr.events.ObjectRemovedEvent;
import com.ibm.cdb.topomgr.events.ServersUpdatedEvent;
import com.ibm.cdb.topomgr.events.TopologyBuilderAgentDoneEvent;
import com.ibm.cdb.topomgr.events.TopologyEvent;
import com.ibm.cdb.topomgr.events.TopologyManagerEventListener;
import com.ibm.cdb.topomgr.events.TopologyVersionEventListener;
import com.ibm.cdb.topomgr.events.VersionClearedEvent;
import com.ibm.cdb.topomgr.events.VersionCreatedEvent;
import com.ibm.cdb.topomgr.events.VersionRemovedEvent;
import com.ibm.cdb.topomgr.topobuilder.events.TopologyBuildCompletedEvent;
import com.ibm.cdb.topomgr.topobuilder.events.TopologyBuildProgressEvent;
import com.ibm.cdb.topomgr.topobuilder.events.TopologyBuilderEventListener;

/**
 * This utility class subscribes to TopoMgr and topology version events and logs them.
 */
public class TopologyManagerEventSubscriber implements 
    TopologyManagerEventListener, TopologyVersionEventListener,
    TopologyBuilderEventListener
  {

  private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n0000-X00\n(C)Copyright Example Vendor Corporation 2006, 2007, 2012.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication \n" + "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";

  private static final Logger logger = LogFactory.getLogger("TopologyManagerEventSubscriber");
  
  /**
   * Guarded by the class lock through the synchronized getInstance.
   */
  private static TopologyManagerEventSubscriber _self = null;
  
  /**
   * Create a singleton instance of this class.
   * @return instance of the TopologyManagerEventSubscriber
   * @throws Exception If an error occurs
   */
  public static synchronized TopologyManagerEventSubscriber getInstance()
      throws Exception {
    // Lazy creation under the class lock, so registration in the constructor happens at most once
    // per successful creation. If the constructor throws, _self stays null and the next call tries
    // again.
    if(_self==null)
      _self = new TopologyManagerEventSubscriber();
    return _self;
  }

  /**
   * Construct the instance by registering with the topology manager and the
   * topology version manager.
   * 
   * @throws Exception If an error occurs
   */
  private TopologyManagerEventSubscriber() throws Exception {
    // The log context is set at the start of every entry point because callbacks may run on
    // threads owned by the managers.
    LogContext.create("service", "ClientProxy");
    logger.debug("Adding to topologyManager factory");
    // Registers with the topology manager before the version manager. If the second registration
    // throws, the first listener stays registered while no instance is kept.
    TopologyManagerFactory.getDefaultFactory().getTopologyManager().registerEventListener(this);
    logger.debug("Adding to topologyVersionManager factory");    
    TopologyVersionManagerFactory.getTopologyVersionManager().registerEventListener(this);   
  }

  /**
   * Registers again without checking for an existing registration, so calling this on the
   * singleton right after getInstance may register twice, depending on the manager.
   */
  public void subscribeTopomgr() throws Exception {
    LogContext.create("service", "ClientProxy");
    logger.debug("Adding to topologyManager factory");
    TopologyManagerFactory.getDefaultFactory().getTopologyManager().registerEventListener(this);
  }

  /**
   * Removes only the topology manager registration; version events keep arriving.
   */
  public void unsubscribeTopomgr() throws Exception {
    LogContext.create("service", "ClientProxy");
    logger.debug("Removing from topologyManager factory");
    TopologyManagerFactory.getDefaultFactory().getTopologyManager().deregisterEventListener(this);
  }

  /**
   * This method will process the event for an object being modified in the Topology manager
   * @param ev
   */   
  public void onObjectModified(ObjectModifiedEvent ev) {
    LogContext.create("service", "ClientProxy");
    handleEvent(ev);
  }
  
  /**
   * This method will process topo events
   * @param ev
   */
  private void handleEvent(TopologyEvent ev) {
    LogContext.create("service", "ClientProxy");
    // The only processing done for any event is this debug log of its class name.
    logger.debug("handleEvent of type " + ev.getClass().getName());
  }
  
  /**
   * This method will process topo events
   * @param ev
   */
  public void onObjectCreated(ObjectCreatedEvent ev) {
    LogContext.create("service", "ClientProxy");
    handleEvent(ev);
  }
  
  /**
   * This method will process topo events
   * @param ev
   */
  public void onObjectRemoved(ObjectRemovedEvent ev) {
    LogContext.create("service", "ClientProxy");
    handleEvent(ev);
  }

  /**
   * This method will process version events
   * @param ev
   */
  public void onVersionCreated(VersionCreatedEvent ev) {
    LogContext.create("service", "ClientProxy");
    logger.debug("Got a version created event ");
    handleEvent(ev);
  }

  /**
   * This method will process version events
   * @param ev
   */
  public void onVersionCleared(VersionClearedEvent ev) {
    LogContext.create("service", "ClientProxy");
    logger.debug("Got a version cleared event ");
    handleEvent(ev);
  }

  /**
   * This method will process version events
   * @param ev
   */
  public void onVersionRemoved(VersionRemovedEvent ev) {
    LogContext.create("service", "ClientProxy");
    logger.debug("Got a version removed event ");
    handleEvent(ev);
  }

  /**
   * Topobuilder events are ignored.
   * @param ev
   */
  public void onBuildCompleted(TopologyBuildCompletedEvent ev) {
  }
  
  /**
   * Topobuilder events are ignored.
   * @param ev
   */
  public void onBuildProgress(TopologyBuildProgressEvent ev) {
  }  
  
  /**
   * Topobuilder events are ignored.
   * @param ev
   */    
  public void onServersUpdated(ServersUpdatedEvent ev) {
  }  
  
  /**
   * Topobuilder events are ignored.
   * @param ev
   */    
  public void onTopologyBuidlerAgentDone(TopologyBuilderAgentDoneEvent ev){
  } 
}
