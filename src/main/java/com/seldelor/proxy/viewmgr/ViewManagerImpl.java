package com.seldelor.proxy.viewmgr;

import com.seldelor.discover.processflowmgr.events.DiscoveryEngineAbortedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryEngineFailedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryStartedEvent;
import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.ModelObjectUtils;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.service.listener.EventRegistration;
import com.seldelor.platform.service.listener.ListenerUtil;
import com.seldelor.platform.service.listener.RemoteEvent;
import com.seldelor.platform.service.listener.RemoteEventListener;
import com.seldelor.platform.util.ExceptionUtils;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.ServerIDFactory;
import com.seldelor.proxy.api.presentation.common.CacheBehavior;
import com.seldelor.proxy.api.presentation.common.ViewDefiner;
import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModelImpl;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;
import com.seldelor.proxy.viewmgr.data.TreeNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.events.ViewChangedEvent;
import com.seldelor.proxy.viewmgr.events.ViewManagerEvent;
import com.seldelor.proxy.viewmgr.exception.ViewCacheException;
import com.seldelor.proxy.viewmgr.exception.ViewDefinitionException;
import com.seldelor.proxy.viewmgr.exception.ViewLoaderException;
import com.seldelor.proxy.viewmgr.exception.ViewManagerException;
import com.seldelor.proxy.viewmgr.exception.ViewManagerNotInitializedException;
import com.seldelor.proxy.viewmgr.exception.ViewMaxNodeException;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.proxy.viewmgr.meta.relationships.Finder;
import com.seldelor.proxy.viewmgr.meta.relationships.NodeType;
import com.seldelor.proxy.viewmgr.meta.relationships.RelAttribute;
import com.seldelor.proxy.viewmgr.meta.relationships.RelationshipType;
import com.seldelor.proxy.viewmgr.relationships.data.RelRowData;
import com.seldelor.proxy.viewmgr.relationships.data.RelationshipParser;
import com.seldelor.proxy.viewmgr.relationships.data.RelationshipUtils;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.service.TopologyManagerServiceInterface;
import com.seldelor.topomgr.topobuilder.service.TopologyBuilderServiceInterface;
import com.ibm.cdb.platform.bean.annotation.InjectService;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.util.DependencyTool;

import java.net.UnknownHostException;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.springframework.beans.factory.annotation.Configurable;

/**
 * ViewManagerImpl serves tree and graph views of the topology, maintains the view cache
 * and rebuilds the cached views when a discovery run completes.
 */
@Configurable

public class ViewManagerImpl implements ViewManager {

  protected static Logger logger =
      LogFactory.getLogger(ViewManagerImpl.class);

  /**
   * Constant value for maximum number of elements in the elements attribute of Filter
   */
  private static final int MAX_FILTER_ELEMENTS_LENGTH = 50;

  /**
   * Tracks the current message number
   */
  private int messageNumber = 0;

  /**
   * Intended to hold a reference to the ServerMediator used by this class for sending requests 
   * into the ServerMediator that communicate with the TopologyManager instance
   */
  private ServerMediator serverMediator;

  @InjectService
  private TopologyBuilderServiceInterface tbService;

  @InjectService
  private TopologyManagerServiceInterface topo;

  /**
   * Tracks whether the ViewManagerImplementation has been initialized
   */
  private boolean initialized = false;

  /**
   * Tracks whether the ViewManagerImplementation is operational
   */
private boolean operational = false;

  /**
   * Singleton of ViewManager
   */
  private static ViewManagerImpl self = null;

  /**
   * Flag that indicates whether the MSS needed for the GUI's reconciliation of Manual Objects has been persisted.
   * Once it has been written, it is not persisted again.
   */
  private static boolean guiMssWritten = false;

  /**
   * Builds and refreshes the view cache.
   */
  protected ViewCacheBuilder viewCacheBuilder;

  /**
   * The view reader
   */
  private ViewReader viewReader;

  /**
   * The remote event listeners
   */
  private ArrayList<RemoteEventListener> listeners = new ArrayList<RemoteEventListener>(5);

  /**
   * Gets an instance
   * @return the ViewManager instance
   */
  public static ViewManagerImpl getInstance() {
    // Double-checked creation means init runs only once, the first time getInstance is called.
    // self is not volatile, so the second check inside the class lock is what stops a second
    // instance from being built.
    if (self==null) {
      synchronized (ViewManagerImpl.class) {
        if (self==null) {
          self = new ViewManagerImpl();
        }
      }
    }
    return self;
  }

  /**
   * Constructor
   */
  private ViewManagerImpl() {
    init();
    initialized = true;
  }

  /**
   * Initialize
   */
   private void init() {
    LogContext.create("service", "ViewManager");
    logger.debug("init() starting");

    viewReader = new ViewReader();
    viewCacheBuilder = new ViewCacheBuilder(this);

    // disableTrees defaults to true, so the cache is not pre-filled at startup unless that
    // property is set to false. initCache then also requires view cache optimization to be
    // enabled.
    if ( !Props.getBooleanProperty( "com.seldelor.viewmgr.disableTrees", true ) ) {
      initCache();
    }

    // guiMssWritten is static and set only after persistObject2 succeeds. A failed write is logged
    // and the object is not written again within this instance, because init runs only once.
    initMssForGui();

    try {
      // If the relationship metadata fails to load, startup still continues. Later lookups through
      // RelationshipParser may then find no node types.
      RelationshipParser.init();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    serverMediator = new ServerMediator(null);
    
    // operational is set true here whether or not the cache, the MSS write or the parser set-up
    // succeeded.
    operational = true;
    logger.debug("init() done");
  }

  /**
   * Gets the status of the the dependent services
   */
public boolean getDependentServiceStatus () {
	  logger.debug("getDependentServiceStatus()");
	  try {
		  // The checks stop at the first false or RemoteException, and either one reports the
		  // dependent services as not available.
		  if ( topo.isAlive() && topo.isReady() && tbService.isAlive() && tbService.isReady() ) {
			  logger.debug("getDependentServiceStatus() - true");
			  return true;
		  }
		  logger.debug("getDependentServiceStatus() - false");
		  return false;
	  }
	  catch (RemoteException re) {
		  logger.debug("getDependentServiceStatus() - false. ", re);
		  return false;
	  }
  }


  public boolean isInitialized() {
    logger.debug("isInitialized() - returning "+initialized );
	return initialized;
  }


  public boolean isOperational() {
	      logger.debug("isOperational() - returning "+operational );
	      return operational;
  }

  /**
   * Writes the ManagementSoftwareSystem object necessary by the Gui @ proxy level to persist manually managed object to the object model
   */
  private void initMssForGui() {
      logger.info( "Reconciliation: initMssForGui top" );

      try {
          if ( !guiMssWritten ) {
              String localHostName;
              try {
                  localHostName = ServerIDFactory.getInstance().getHostName();
              }
              catch  ( UnknownHostException e ) {
                  String msg = "Reconciliation: mss ServerID getHostName() failed";
                  logger.error( msg, e );
                  throw new RuntimeException( msg, e );
              }
              logger.debug( "Reconciliation: mss localHostName is: " + localHostName );

              
              /* ===================================================
               * MANUAL OBJECT RECONCILIATION.
               * 
               * Create the mss and write it for use in reconciling
               * manual objects.
               *====================================================
               */
              
              TopologyManager tm = TopologyManagerFactory.getDefaultFactory().getTopologyManager();
              logger.debug( "Reconciliation: handle to TopologyManager retrieved" );

              ManagementSoftwareSystem mss = ModelFactory.newInstance(ManagementSoftwareSystem.class);
              String subComponent = "Gui";
              mss.setSubcomponent( subComponent );
              String subComponentInstance =  "JavaClient";
              mss.setSubcomponentInstanceName( subComponentInstance );
              String productName = "TADDM";
              mss.setProductName( productName );
              String manufName = "IBM";
              mss.setManufacturerName( manufName );

              mss.setHostname( localHostName );
              logger.debug( "Reconciliation: mss object set, preparing to write." );

              tm.persistObject2(mss);
              logger.debug( "Reconciliation: mss for gui written. " );
              
                           
              guiMssWritten = true;
          }
      }
      catch ( Exception e ) {
          logger.error( e );
      }
  }
  
  /**
   * Initializes the view cache if view cache optimization is enabled
   */
  private void initCache() {
    logger.debug("initCache()");
    if ( !Props.getViewCacheOptimizationEnabled() ) {
      logger.debug("initCache() - view cache disabled");
      return;
    }
    logger.debug("initCache() - view cache enabled");
    try {
      viewCacheBuilder.initCache(CacheBehavior.GET_FROM_CACHE);
    }
    catch (Exception ex) {
      logger.error( ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerImpl.E.0", new Object[]{ex}) );
    }
    logger.debug("initCache() done");
  }

  /**
   * Releases the view reader and the view cache builder
   */
  @Override
  public void finalize() {
    // These references are cleared only when the object is collected. The singleton stays
    // referenced through self, so in practice this does not run while the class is loaded.
    logger.debug("finalize()");
    viewReader = null;
    viewCacheBuilder = null;
  }

  /**
   * Gets a topology tree view of the data to be displayed (e.g., PatternView)
   *
   * @param securityContext The caller's security context
   * @param viewName Name of view to be computed, i.e. "Platform Overview"
   * @param version Version of topology wished to be loaded (0 for LIVE)
   * @param referringComponent Reference to the component for defining/display view(default null)
   */
  public TopologyTreeModel getTreeView(SessionContext securityContext, String viewName, long version, ViewComponent referringComponent)
  throws RemoteException, ViewDefinitionException, ViewLoaderException
  {
    LogContext.create("service", "ViewManager");
    if ( logger.isLoggable(Level.FINE) ) logger.debug("getTreeView("+viewName+", "+version+", "+referringComponent+" ) called");
    return viewReader.getTreeView(this, securityContext, viewName, version, referringComponent);
  }

  /**
   * Gets a topology tree view of the data to be displayed (e.g., PatternView)
   *
   * @param securityContext The caller's security context
   * @param viewName Name of view to be computed, i.e. "Platform Overview"
   * @param version Version of topology wished to be loaded (0 for LIVE)
   * @param referringComponent Reference to the component for defining/display view
   * @param cacheBehavior Cache behavior (Optional)
   */
  public TopologyTreeModel getTreeView(SessionContext securityContext, String viewName, long version, ViewComponent referringComponent, CacheBehavior cacheBehavior)
  throws RemoteException, ViewDefinitionException, ViewLoaderException
  {
    LogContext.create("service", "ViewManager");
    if ( logger.isLoggable(Level.FINE) ) logger.debug("getTreeView("+viewName+", "+version+", "+referringComponent+", "+cacheBehavior+" ) called");
    return viewReader.getTreeView(this, securityContext, viewName, version, referringComponent, cacheBehavior);
  }

  /**
   * Get TreeView details from ViewDescriptor (Optional)
   *
   * @param securityContext The caller's security context
   * @param viewDesc View Descriptor
   */
  public TopologyTreeModel getTreeView(SessionContext securityContext, ViewDescriptor viewDesc)
  throws ViewManagerException, RemoteException, ViewDefinitionException, ViewLoaderException, ViewManagerNotInitializedException
  {
    LogContext.create("service", "ViewManager");
    logger.debug("getTreeView("+viewDesc+" ) called");
    return viewReader.getTreeView(this, securityContext, viewDesc);
  }

  /**
   * Get TreeView details from ViewDescriptor (Optional)
   *
   * @param securityContext The caller's security context
   * @param viewDesc View Descriptor
   * @param cacheBehavior Cache behavior (Optional)
   */
  public TopologyTreeModel getTreeView(SessionContext securityContext, ViewDescriptor viewDesc, CacheBehavior cacheBehavior)
  throws ViewManagerException, RemoteException, ViewDefinitionException, ViewLoaderException, ViewManagerNotInitializedException
  {
    LogContext.create("service", "ViewManager");
    logger.debug("getTreeView("+viewDesc+", "+cacheBehavior+" ) called");
    return viewReader.getTreeView( this, securityContext, viewDesc, cacheBehavior );
  }

  /**
   * Gets a topology graph view of the data to be displayed (e.g., Maps view) This function 
   * can be called by ViewComponent to compute a 'subView'
   *
   * @param securityContext The caller's security context
   * @param viewName Name of view to be computed, i.e. "Platform Overview"
   * @param version Version of topology wished to be loaded (0 for LIVE)
   * @param referringComponent Reference to the component for defining/display view
   */
  public TopologyGraphModel getGraphView(SessionContext securityContext, String viewName, long version, ViewComponent referringComponent)
  throws RemoteException, ViewDefinitionException, ViewLoaderException, ViewMaxNodeException
  {
    LogContext.create("service", "ViewManager");
    if ( logger.isLoggable(Level.FINE) ) logger.debug("getGraphView("+viewName+", "+version+", "+referringComponent+" ) called");
    return viewReader.getGraphView(this, securityContext, viewName, version, referringComponent);
  }

  /**
   * Gets a topology graph view using passed in 'ViewDefiner'.. This function can
   * be called by ViewComponent to compute a 'subView'
   *
   * @param securityContext The caller's security context
   * @param viewDefiner Reference to the 'ViewDefiner'
   */
  public TopologyGraphModel getGraphView(SessionContext securityContext, ViewDefiner viewDefiner)
  throws ViewManagerException, RemoteException, ViewDefinitionException, ViewLoaderException, ViewManagerNotInitializedException, ViewMaxNodeException
  {
    LogContext.create("service", "ViewManager");
    if ( logger.isLoggable(Level.FINE) ) logger.debug("getGraphView("+viewDefiner+") called");
    return viewReader.getGraphView(this, securityContext, viewDefiner);
  }
  
  /**
   * Gets a topology graph view of the data to be displayed (e.g., Maps view)
   *
   * @param securityContext The caller's security context
   * @param viewName Name of view to be computed, i.e. "Platform Overview"
   * @param version Version of topology wished to be loaded (0 for LIVE)
   * @param referringComponent Reference to the component for defining/display view
   * @param cacheBehavior Cache behavior (Optional)
   */
  public TopologyGraphModel getGraphView(SessionContext securityContext, String viewName, long version, ViewComponent referringComponent, CacheBehavior cacheBehavior)
  throws RemoteException, ViewDefinitionException, ViewLoaderException, ViewMaxNodeException
  {
    LogContext.create("service", "ViewManager");
    if ( logger.isLoggable(Level.FINE) ) logger.debug("getGraphView("+viewName+", "+version+", "+referringComponent+", "+cacheBehavior+" ) called");
    return viewReader.getGraphView(this, securityContext, viewName, version, referringComponent, cacheBehavior);
  }

  /**
   * Gets topology graph view details from ViewDescriptor (Optional)
   *
   * @param securityContext The caller's security context
   * @param viewDesc View Descriptor
   */
  public TopologyGraphModel getGraphView(SessionContext securityContext, ViewDescriptor viewDesc)
  throws ViewManagerException, RemoteException, ViewDefinitionException, ViewLoaderException, ViewManagerNotInitializedException, ViewMaxNodeException
  {
    LogContext.create("service", "ViewManager");
    logger.debug("getGraphView("+viewDesc+" ) called");
    return viewReader.getGraphView(this, securityContext, viewDesc);
  }

  /**
   * Gets topology graph view details from ViewDescriptor (Optional)
   *
   * @param securityContext The caller's security context
   * @param viewDesc View Descriptor
   * @param cacheBehavior Cache behavior (Optional)
   */
  public TopologyGraphModel getGraphView(SessionContext securityContext, ViewDescriptor viewDesc, CacheBehavior cacheBehavior)
  throws ViewManagerException, RemoteException, ViewDefinitionException, ViewLoaderException, ViewManagerNotInitializedException, ViewMaxNodeException
  {
    LogContext.create("service", "ViewManager");
    logger.debug("getGraphView("+viewDesc+", "+cacheBehavior+" ) called");
    return viewReader.getGraphView( this, securityContext, viewDesc, cacheBehavior );
  }

  /**
   * Returns a set of all global context views
   *
   * @param securityContext The caller's security context (Optional)
   */
  public List< Hashtable<String, Object> > getAllGlobalContextViews(SessionContext securityContext)
  throws RemoteException, ViewDefinitionException
  {
    LogContext.create("service", "ViewManager");
    logger.debug("getAllGlobalContextViews()");
    return ViewMetaLoader.getAllGlobalContextViews();
  }

  /**
   * Implementation of ViewManager.clearViewCache
   */
  public void clearViewCache(SessionContext securityContext)
  throws RemoteException, AuthorizationException
  {
    LogContext.create("service", "ViewManager");
    logger.debug("clearViewCache()");
    try {
      viewReader.clearViewCache(securityContext);
    }
    catch (AuthorizationException ae) {
      logger.error( ProxyViewmgrLocalizedMessages.getString("ViewManagerImpl.E.3"), ae );
      throw ae;
    }
    catch (Exception ex) {
      logger.error( ProxyViewmgrLocalizedMessages.getString("ViewManagerImpl.E.4"), ex );
      throw new RemoteException(ex.getMessage());
    }
  }

  /**
   * Implementation of ViewManager.clearSessionViewCache
   */
  public void clearSessionViewCache(SessionContext securityContext)
  throws RemoteException, AuthorizationException
  {
    LogContext.create("service", "ViewManager");
    logger.debug("clearSessionViewCache()");
    try {
      viewReader.clearSessionViewCache(securityContext);
    }
    catch (AuthorizationException ae) {
      logger.error( ProxyViewmgrLocalizedMessages.getString("ViewManagerImpl.E.3"), ae );
      throw ae;
    }
    catch (Exception ex) {
      logger.error( ProxyViewmgrLocalizedMessages.getString("ViewManagerImpl.E.4"), ex );
      throw new RemoteException(ex.getMessage());
    }
  }

  /**
   * Clears the views indicated by entries in the passed in Collection of ViewDescriptor
   * object instances
   */
  private void clearViews( Collection<ViewDescriptor> views )
  throws ViewManagerException
  {
    boolean debug = logger.isLoggable(Level.FINE);
    boolean trace = logger.isLoggable(Level.FINER);
    for(ViewDescriptor vd : views) {
      if(debug) logger.debug("clearViews() - removing view from cache - "+vd);
      try {
        if ( ViewCache.removeViewFromCache(vd) ) {
          if ( trace) logger.trace("clearViews() - removed view "+vd+" from cache ");
        }
        else {
          if ( trace ) logger.trace("clearViews() - unable to remove view "+vd+" from cache ");
        }
      }
      catch (Exception ex) {
        logger.warning( ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerImpl.W.16", new Object[] {vd} ), ex );
      }
      finally {
        if(debug) logger.debug("clearViews() - publishing ViewChangedEvent for view "+vd);
        final ViewChangedEvent vce = new ViewChangedEvent(vd);
        try {
          logger.debug("ViewMgrServiceFlow: Sending ViewChangedEvent view=" + vce.getView().getViewName());
          // The ViewChangedEvent is published in the finally block, so clients are told about a
          // view even when removing it from the cache failed or reported false. A publish failure
          // stops the loop and reaches the caller.
          publishEvent(vce);
        }
        catch( ViewManagerException vme ) {
          throw vme;
        }
      }
    }
    if(debug) logger.debug("clearViews() notified client about "+views.size()+" changed views");
  }

  /**
   * Inform view manager that version of topology data has been removed. This method is used to
   * flush generated views to reclaim resources.
   */
  public void topologyVersionDeleted( long version )
  throws ViewManagerException
  {
    LogContext.create("service", "ViewManager");
    logger.debug("topologyVersionDeleted("+version+')');
    try{
      ViewCache.topologyVersionDeletedInvalidateCache(version);
    }
    catch (ViewCacheException vce) {
      logger.error(ProxyViewmgrLocalizedMessages.getString("ViewManagerImpl.E.17"), vce);
      throw new ViewManagerException(ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerImpl.E.18", new Object[]{ExceptionUtils.getErrorMessage(vce)} ));
    }
  }

  /**
   * Publishes a view manager event to all registered remote listeners
   * @param event View manager event
   * @throws ViewManagerException If there is an error publishing the event
   */
  public void publishEvent( ViewManagerEvent event )
	throws ViewManagerException 
  {
    LogContext.create("service", "ViewManager");
    boolean debug = logger.isLoggable(Level.FINE);
    if ( debug ) logger.debug("publishEvent("+event+')');
    try {
      int num=0;
      int size=listeners.size();
      // The message number is taken and incremented once per event, before any listener is
      // reached. It also increments when there are no listeners. The increment happens outside any
      // lock, so two concurrent publishes may read the same value.
      final RemoteEvent remoteEvent = new RemoteEvent( eventSource, eventId, messageNumber++, new MarshalledObject<>(event) );
      // synchronized is used to prevent concurrent modification exception
      synchronized (listeners) {
        if(debug) logger.debug( "publishEvent() - publishing event to " + listeners.size() + " remote listeners" );
        int iListener=0;
        for( Iterator<RemoteEventListener> listenerIterator = listeners.iterator(); listenerIterator.hasNext();  ) {
          iListener++;
          if(debug) logger.debug("publishEvent() - publishing event to listener # "+iListener);
          try {
            RemoteEventListener eventListener = listenerIterator.next();
            final String evtName=ListenerUtil.printClassName(event);
            final String listName=ListenerUtil.printListener(eventListener);
            num++;
            logger.trace("REMCALLOUT Start REL.notify(RemoteEvent) #"+num+'/'+size+' '+evtName+" to "+listName );

            // each listener is notified on its own thread
            Thread thread = new ListenerThread(this, remoteEvent, eventListener);
            thread.start();
            logger.trace("REMCALLOUT End REL.notify(RemoteEvent) #"+num+'/'+size+' '+evtName+" to "+listName);
          }
          catch (Throwable ex) {
            logger.error( "failed1 to notify", ex );
          }
        }
        logger.debug( "publishEvent()- published event to remote event listeners" );
      }
    }
    catch (Throwable ex) {
      logger.error( "failed2 to notify", ex );
      logger.error(ProxyViewmgrLocalizedMessages.getString("ViewManagerImpl.E.20"), ex);
      throw new ViewManagerException(ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerImpl.E.21", new Object[]{ex.getMessage()}));
    }
  }

  /**
   * A source of events, used by the ViewManagerImpl
   */
  private EventSource eventSource = new EventSource();

  /**
   * The event identifier
   */
  private final long eventId = 1L;

  /**
   * Add a new remote event listener
   *
   * @param listener Remote event listener
   * @return Event registration
   */
  public EventRegistration addRemoteListener( RemoteEventListener listener )
  throws RemoteException
  {
    LogContext.create("service", "ViewManager");
    logger.debug("addRemoteListener("+listener+')');
    logger.trace("REMCALLIN Enter addRemoteListener(RemoteEventListener) "+ListenerUtil.printListener(listener));
    synchronized (listeners) {
      listeners.add(listener);
    }
    logger.trace("REMCALLIN Exit addRemoteListener(RemoteEventListener) "+ListenerUtil.printListener(listener)+" #listeners="+listeners.size());
    // The registration reports the message number current at the time of registration. The first
    // event this listener receives carries that number or a higher one.
    return new EventRegistration(eventId, eventSource, null, messageNumber);
  }

  /**
   * Remove a remote event listener
   *
   * @param listener Remote event listener to get rid of.
   */
  public synchronized void removeRemoteListener( RemoteEventListener listener )
  throws RemoteException
  {
    LogContext.create("service", "ViewManager");
    logger.debug("removeRemoteListener("+listener+')');
    logger.trace("REMCALLIN Enter removeRemoteListener(RemoteEventListener) "+ListenerUtil.printListener(listener));
    synchronized (listeners) {
      listeners.remove(listener);
    }
    logger.trace("REMCALLIN Exit removeRemoteListener(RemoteEventListener) "+ListenerUtil.printListener(listener)+" #listeners="+listeners.size());
  }

  /**
   * Notifies the view cache builder that a discovery has started
   */
  public void discoveryStarted(DiscoveryStartedEvent event) throws RemoteException, ViewManagerException {
    LogContext.create("service", "ViewManager");
    try {
      logger.debug("discoveryStarted() received a DiscoveryStartedEvent");
      viewCacheBuilder.discoveryStarted();
    }
    catch (Exception e) {
      logger.error( ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerImpl.E.22", new Object[] {e.toString()} ), e );
    }
  }

  /**
   * Called when a discovery is aborted
   */
  public void discoveryAborted() throws RemoteException{
    LogContext.create("service", "ViewManager");
    try {
      logger.debug("discoveryAborted()");
      viewCacheBuilder.discoveryAborted();
    }
    catch (Exception e) {
      logger.error( ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerImpl.E.23", new Object[] {e.toString()} ), e );
    }
  }

  /**
   * Disables the view cache
   */
  public void disableCache() throws RemoteException, ViewManagerException {
    LogContext.create("service", "ViewManager");
    try {
      logger.debug("disableCache()");
      viewCacheBuilder.disableCache();
    }
    catch (Exception e) {
      logger.error( ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerImpl.E.24", new Object[] {e.toString()} ), e );
    }
  }

  /**
   * Enables the view cache
   */
  public void enableCache() throws RemoteException, ViewManagerException {
    LogContext.create("service", "ViewManager");
    try {
      logger.debug("enableCache()");
      viewCacheBuilder.enableCache();
    }
    catch (Exception e) {
      logger.error( ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerImpl.E.25", new Object[] {e.toString()} ), e );
    }
  }

  /**
   * Clears the views for the dynamic topology, then recreates them from dynamic topology
   */
  public void dynamicTopologyCleared() throws RemoteException {
    LogContext.create("service", "ViewManager");
    try {
      logger.debug("dynamicTopologyCleared()"+" - clearing view cache");
      Collection<ViewDescriptor> views = ViewCache.listViewsInCache();
      if (views!=null) {
        clearViews(views);
      }
      // Every cached view is cleared, with a change event for each, before the whole cache is
      // emptied. initCache with UPDATE_CACHE then rebuilds the skeletal entries. Any failure is
      // only logged.
      ViewCache.clearEntireCache();
      /*
       * reinstall default skeletal entries in cache
       */
      logger.debug("dynamicTopologyCleared()"+" - creating initial skeletal tree views");
      viewCacheBuilder.initCache(CacheBehavior.UPDATE_CACHE);
     }
    catch (Exception e) {
      logger.error( ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerImpl.E.26", new Object[] {e.toString()} ), e );
    }
  }

  /**
   * Notification from discovery when an discovery run aborts. Spawn a new thread to do the 
   * view building.Defaults to UPDATE_CACHE behavior.
   */
  public void discoveryEngineAbortedEvent(DiscoveryEngineAbortedEvent event) throws RemoteException, ViewManagerException {
	  LogContext.create("service", "ViewManager");
	  logger.debug("onMessage() received a DiscoveryEngineAbortedEvent ");
	  try {
		  long runId = event.getRunId();
		  // Aborted and failed runs trigger the same rebuild as a completed run. The call returns
		  // as soon as the handler thread has started.
		  handleDiscoveryRunCompletion(runId);
	  }
	  catch(ViewLoaderException e){
		  logger.error(e);
	  }
	  logger.debug("onMessage() handled DiscoveryEngineAbortedEvent");
  }

  /**
   * Called when a discovery engine has failed. The run id is taken from the event.
   */
  public void discoveryEngineFailedEvent(DiscoveryEngineFailedEvent event) throws RemoteException, ViewManagerException {
	  LogContext.create("service", "ViewManager");
	  logger.debug("onMessage() received a DiscoveryEngineFailedEvent ");
	  try {
		  long runId = event.getRunId();
		  handleDiscoveryRunCompletion(runId);
	  }
	  catch(ViewLoaderException e){
		  logger.error(e);
	  }
	  logger.debug("onMessage() handled DiscoveryEngineFailedEvent");
  }


  protected long currentRunId;
  private boolean completionInProgress = false;
  private final Object lock = new Object();

  /**
   * At the end of a discovery run call this method to start the 
   * process of building views from the newly discovered objects
   * Spawn a new thread to handle Discovery Run Completion.
   * Sleeps will occur if Discovery Run Completion in in progress.
   */
  public void handleDiscoveryRunCompletion( long runId )
  throws RemoteException, ViewLoaderException, ViewManagerException {
	  LogContext.create("service", "ViewManager");
	  logger.debug("handleDiscoveryRunCompletion() ");
	  logger.debug("handleDiscoveryRunCompletion, runId = " + runId);
	  Thread thread = new Thread (new DiscoveryRunCompletionHandler(runId));
	  thread.setName("Discovery Run Completion Handler");
	  thread.start();
  }
    
  /**
   * Model types the views depend on
   */
  public Class<?>[] getDependentTypes() throws RemoteException {
    return ViewMetaEnum.DEPENDENT_TYPES;
  }

  public Class<?>[] getProviderTypes() throws RemoteException {
    return ViewMetaEnum.PROVIDER_TYPES;
  }

    
  /**
  *  Utility function to test and set; 
  *  If a view build is already in progress, the function returns false.
  *  Otherwise it marks a view build as in progress and returns true.
  */
    protected boolean testAndSetCompletionInProgress() {
    // The check and the set happen under one lock. Without that, two handlers could both see false
    // and start building at the same time.
    synchronized(lock) {
      if (isCompletionInProgress()) {
        return false;
      }
      setCompletionInProgress(true);
      return true;
    }
  }

  /**
   * Accessor for Complete in Progress
   */
  private boolean isCompletionInProgress() {
    synchronized(lock) {
      return completionInProgress;
    }
  }

  /**
   * Set for Discovery Run Completion
   */
  protected void setCompletionInProgress(boolean b) {
    synchronized(lock) {
      completionInProgress = b;
    }
  }
    
  /**
   * Rebuilds the cached views after a discovery run has finished
   */
  private class DiscoveryRunCompletionHandler implements Runnable {
    long runId;
    public DiscoveryRunCompletionHandler(long runId) {
      this.runId = runId;
    }
    /**
     * The work for Discovery Run Completion Handler
     * Loop until "this.completionInProgress" is false.  
     * Hold current discovery run id.
     */
    public void run() {
      // wait until no other view build is in progress
      while (!testAndSetCompletionInProgress()) {
        logger.debug("view build in progress, currentRunId = "+currentRunId+", sleep 30 secs");
        try {
          Thread.sleep(30 * 1000L);
        }
        catch(InterruptedException e) {}
      }
      logger.debug("view build not in progress, continue");
      // currentRunId is written without the lock. Waiting threads read it only for their log
      // messages.
      currentRunId = runId;
      logger.debug("starting new view build, currentRunId=" + currentRunId );
      logger.debug("DiscoveryRunCompletionHandler.run()");
      viewCacheBuilder.discoveryCompleted();

      try {
        logger.debug("DiscoveryRunCompletionHandler.run() - starting view build");
        logger.debug("ViewMgrServiceFlow: Starting View Build runId=" + currentRunId);
        viewCacheBuilder.initCache(CacheBehavior.UPDATE_CACHE);
      }
      catch (Exception ex) {
        logger.error("DiscoveryRunCompletionHandler.run() - had an error with view build", ex);
      }
      finally {
        setCompletionInProgress(false);
        logger.debug("ViewMgrServiceFlow: Finished View Build runId=" + currentRunId );
      }
    }
  }
  
  private static class ListenerThread extends Thread {

    private final RemoteEventListener remoteEventListener;
    private final RemoteEvent remoteEvent;
    private final ViewManager viewMgr;

    public ListenerThread(final ViewManager viewMgr, final RemoteEvent remoteEvent, final RemoteEventListener remoteEventListener) {
      LogContext.create("service", "ViewManager");
      this.remoteEventListener = remoteEventListener;
      this.remoteEvent = remoteEvent;
      this.viewMgr = viewMgr;
    }

    @Override
    public void run() {
      try {
        remoteEventListener.notify(remoteEvent);
      }
      catch (Exception e) {
        logger.error( ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerImpl.E.27", new Object[] {e.toString()}), e );
        // remove deactivated listener
        logger.error( ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerImpl.E.28", new Object[] {remoteEventListener}) );
        try {
          // A listener whose notify throws is removed from the list. This runs on the listener's
          // own thread and locks the list, so it waits until any publish loop still holding the
          // lock has finished.
          viewMgr.removeRemoteListener(remoteEventListener);
        }
        catch(RemoteException re) {
          logger.error( ProxyViewmgrLocalizedMessages.getString("ViewManagerImpl.E.29"), re );
        }
      }
    }

  }

  /**
   * Returns any explicit relationship instances that exists between the passed Nodes.
   * @param version - topology version
   * @param guids - the guids of the nodes to discover relationship instances between
   * @return List<GraphLinkComponent>: explicit relationship instances
   */
  public List<GraphLinkComponent> getExplicitRelationships(final long version, final Guid[] guids) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException, Exception {
      // initialize the return key relationshipLinks
      List<GraphLinkComponent> explicitRelationshipLinks = new ArrayList<GraphLinkComponent>();

      boolean debug = logger.isLoggable( Level.FINE );
      if ( debug ) logger.debug( "getExplicitRelationships()\ngetExplicitRelationships() was sent " + (guids == null ? 0 : guids.length) + " Nodes");

      // are there any Nodes?
      if ((guids != null) && (guids.length > 0)) {
          
          // initialize variables for query filtering
          int filterLengthCounter = 0;
          StringBuilder filter = null;
          
          for (Guid source: guids) {
              for (Guid target:guids) {
                  // Guids are compared by reference, not with equals. A guid is skipped as its own
                  // partner only when it is the same array element, so two equal guid objects in
                  // the array do produce a pair.
                  if (source != target) {
                      if (null == filter) {
                          filter = new StringBuilder();
                      } else {
                          filter.append(" || ");
                      }
                      // Each ordered pair of distinct node guids adds one (source_ && target_)
                      // term, so n nodes give n*(n-1) terms. For example, 8 nodes give 56 terms.
                      filter.append("(source_=='").append(source).append("' && target_=='").
                              append(target).append("')");
                      // add 1 to the counter that tracks the filter elements
                      filterLengthCounter++;

                      // The check runs after the increment, so a batch holds
                      // MAX_FILTER_ELEMENTS_LENGTH + 1 terms (51) before it is sent. With 56 terms
                      // that means one query of 51 and a trailing query of 5.
                      if (filterLengthCounter > MAX_FILTER_ELEMENTS_LENGTH) {
                          // query the Topology Mediator for Relationship instances that link Nodes
                          // send the fully formed query filter as a part of the searchParamHash object
                          Collection<Relationship> relationshipsFragment = serverMediator.getTopologyManager(version).
                                  find(Relationship.class, 
                                       null, 
                                       null, 
                                       null,
                                       true, 
                                       DependencyTool.FetchGroupRELATIONSHIP, 
                                       new Object[] {filter});
                          addFilteredResults( explicitRelationshipLinks, relationshipsFragment );
                          // reset the filter variables
                          filterLengthCounter = 0;
                          filter = null;
                       }
                  }
              }
          }

          // This sends the terms left over after the last full batch. The counter is zero only
          // when no pair was added or the last pair exactly closed a batch.
          if (filterLengthCounter != 0) {
              // query the Topology Mediator for Relationship instances that link Nodes
              // send the fully formed query filter as a part of the searchParamHash object
              Collection<Relationship> relationshipsFragment = serverMediator.getTopologyManager(version).
                      find(Relationship.class, 
                           null, 
                           null, 
                           null,
                           true, 
                           DependencyTool.FetchGroupRELATIONSHIP, 
                           new Object[] {filter});
              addFilteredResults( explicitRelationshipLinks, relationshipsFragment );
          }

          // Callers get null, not an empty list, both when no links matched and when no guids were
          // passed. They must check for null in both cases.
          if (explicitRelationshipLinks.isEmpty()) {
              logger.debug( "getExplicitRelationships() - no relationships were found, no links were found" );
              // null rather than an empty list when no links exist
		      return null;
	          }
          if ( debug ) logger.debug("getExplicitRelationships() - returning " + explicitRelationshipLinks.size() + " explicit links");

          return explicitRelationshipLinks;
      } else {

      // no nodes given, return null
      logger.debug("getExplicitRelationships() - No Nodes specified, returning null");
      return null;
    }
  }

  private void addFilteredResults(List<GraphLinkComponent> explicitRelationshipLinks, Collection<Relationship> relationships) throws AttributeNotSetException {
	  if (relationships != null) {
		  for (Relationship rel: relationships) {
			  // A relationship is skipped unless both ends are set and non-null. Failed fragments
			  // therefore add nothing and never throw from inside this loop.
			  if ((null != rel) && rel.hasSource() && rel.hasTarget()) {
				  ModelObject source = rel.getSource();
				  if (null == source) {
					  continue;
				  }
				  ModelObject target = rel.getTarget();
				  if (null != target) {
					  // Explicit relationships and software dependencies both use link type 2.
					  // getDependencyNodeGraph uses type 5 only for rows that have no direction.
					  explicitRelationshipLinks.add(new GraphLinkComponent(source.getGuid(), target.getGuid(), 2));
				  }
			  }
		  }
	  }
  }
  
  /**
   * Returns a List of software topology links - that is the service and transactional dependencies
   * between Nodes.
   * @param version - topology version
   * @param guids - GUIDs of software topology nodes
   * @return List<GraphLinkComponent>: logical relationship instances
   */
  public List<GraphLinkComponent> getSoftwareTopologyLinks(long version, Guid[] guids) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException, Exception {
      // initialize the return key relationshipLinks
      List<GraphLinkComponent> logicalRelationshipLinks = new ArrayList<GraphLinkComponent>();

      boolean debug = logger.isLoggable( Level.FINE );
      if ( debug ) logger.debug( "getSoftwareTopologyLinks()\ngetSoftwareTopologyLinks() was sent " + (guids == null ? 0 : guids.length) + " Nodes");

      // are there any Nodes?
      if ((guids != null) && (guids.length > 0)) {
          // build queries to retrieve the Dependencies that exist between passed Nodes
          StringBuilder query = null;
          int counter = 0;
          
        for(Guid source: guids) {
            for(Guid target: guids) {
                if (source != target) {
                    // The query is sent when the fifth pair is reached, and that fifth pair then
                    // starts the next query. So a batch holds four terms.
                    if (counter == 4) {
                        if (debug) logger.debug("getSoftwareTopologyLinks() Query:  " + query);
                        // Find using Dependency fragment using query (which should cap the number of returned objects)
                        Collection<ServiceDependency> serviceDependencyMOs = serverMediator.getTopologyManager(version).
                                find(ServiceDependency.class, null, null, null, "displayName_ ascending", true, DependencyTool.FetchGroupRELATIONSHIP, new Object[] {query});

                        Collection<TransactionalDependency> transactionalDependencyMOs = serverMediator.getTopologyManager(version).
                              find(TransactionalDependency.class, null, null, null, "displayName_ ascending", true, DependencyTool.FetchGroupRELATIONSHIP, new Object[] {query});
                        // A batch produces links only if at least one of the two dependency finds
                        // returned something. Both kinds are merged into a single list before
                        // links are built.
                        if ((serviceDependencyMOs != null) && (!serviceDependencyMOs.isEmpty()) ||
                           (transactionalDependencyMOs  != null) && (!transactionalDependencyMOs.isEmpty())) {
                           // variable to hold the copy of the Collection from the Topology Mediator;
                           // this variable will be used to add all relationship instances returned, then
                           // used to build the links
                           ArrayList<Dependency> logical = new ArrayList<Dependency>();
                           if (serviceDependencyMOs  != null && !serviceDependencyMOs.isEmpty()) {
                              logical.addAll(serviceDependencyMOs);                         
                           }
                           if (transactionalDependencyMOs  != null && !transactionalDependencyMOs.isEmpty()) {
                              logical.addAll(transactionalDependencyMOs);                         
                           }
      
                          // iterate through the Dependency instances and create links from the Node pairs.
                          for (Dependency dep : logical) {
                              if (dep != null) {
                                  if (dep.hasSource() && dep.hasTarget()) {
                                      // This call returns an empty list, not null, when nodes were
                                      // given but no dependency matched. Null is returned only
                                      // when the guid array is null or empty.
                                      if (dep.getTarget()!=null && dep.getSource() !=null)
                                      logicalRelationshipLinks.add(new GraphLinkComponent(dep.getSource().getGuid(), dep.getTarget().getGuid(), 2));
                                  }
                              }
                          }
                        } else {
                          // we got nothing back from the Topology Mediator
                          logger.debug("getExplicitRelationships() - no logical relationships were found, no links were found");
                        } 
                        counter = 1;
                        query = new StringBuilder().append("(source_=='").append(source).append("' && target_=='").
                            append(target).append("')");
                    } else {
                        if (query == null) {
                            query = new StringBuilder();
                        } else {
                            query.append(" || ");
                        }
                        // add 1 to the counter that tracks the query size
                        counter++;
                        query.append("(source_=='").append(source).append("' && target_=='").
                            append(target).append("')");
                    }
                }
            }
        }
        // Pairs still sitting in an unsent query (from one to four terms) are queried here when the
        // loops end.
        if (counter != 0) {
            if (debug) logger.debug("getSoftwareTopologyLinks() Query:  " + query);
            ArrayList<Dependency> logical = new ArrayList<Dependency>();
            Collection<ServiceDependency> serviceDependencyMOs = serverMediator.getTopologyManager(version).
                    find(ServiceDependency.class, null, null, null, "displayName_ ascending", true, DependencyTool.FetchGroupRELATIONSHIP, new Object[] {query});
            if (serviceDependencyMOs != null) logical.addAll(serviceDependencyMOs);
            Collection<TransactionalDependency> transactionalDependencyMOs = serverMediator.getTopologyManager(version).
                    find(TransactionalDependency.class, null, null, null, "displayName_ ascending", true, DependencyTool.FetchGroupRELATIONSHIP, new Object[] {query});
            if (transactionalDependencyMOs != null) logical.addAll(transactionalDependencyMOs);
            for (Dependency dep : logical) {
                if (dep != null && dep.hasSource() && dep.hasTarget() && dep.getTarget() != null && dep.getSource() != null)
                    logicalRelationshipLinks.add(new GraphLinkComponent(dep.getSource().getGuid(), dep.getTarget().getGuid(), 2));
            }
        }
        if (debug) logger.debug("getSoftwareTopologyLinks() - returning " + logicalRelationshipLinks.size() + " logical links");
        return logicalRelationshipLinks;
      } else {

      // no nodes given, return null
      logger.debug("getSoftwareTopologyLinks() - No Nodes specified, returning null");
      return null;
    }
  }


  /**
   * Returns a graph of the "center" Node and the passed Nodes related to it
   * @param mediator - server mediator used to reach the topology manager
   * @param version - topology version
   * @param guid - the guid of the "center" Node
   * @param nodes - a list of nodes that should have a dependent or grouping relationship with the central node
   * @param locale - current locale
   * 
   * @return TopologyGraphModel
   */
  public TopologyGraphModel getDependencyNodeGraph(
      ServerMediator mediator,
      long version, 
      Guid guid, 
      DefaultMutableTreeNode[] nodes,
      Locale locale) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException, Exception {
      
	  TopologyGraphModel model = new TopologyGraphModelImpl();
	  ModelObject mo = null;
	  logger.debug("Running getDependencyNodeGraph()");
	  TopologyManager topoMgr = mediator.getTopologyManager( version );

	  List<GraphNodeComponent> center = new ArrayList<GraphNodeComponent>();
	  List<GraphNodeComponent> graphNodes = new ArrayList<GraphNodeComponent>();
	  List<GraphLinkComponent> graphLinks = new ArrayList<GraphLinkComponent>();
	  
      ModelObject centerNode = null;
      try {
          // getObjectByGuid is rethrown unchanged when the object is missing. Any other result is
          // used without a null check, so a null centerNode fails on getGuid.
          centerNode = mediator.getTopologyManager( version ).getObjectByGuid(guid, null );
      } catch(ObjectNotExistsException ex) {
          throw ex;
      }
      
      ViewDescriptor viewDesc = new ViewDescriptor("NodeCenteredTopology", version, centerNode.getGuid());
      center.add(ViewManagerUtil.buildGraphNodeComponent( centerNode, null, false, viewDesc));
	  
      // nodes must be non-null. A node is added only when its parent row carries RelRowData. A
      // direction other than "source" or "target" still adds the node, but with no link.
      for (int x=0;x<nodes.length;x++) {
          DefaultMutableTreeNode node = nodes[x];
          if ((node != null) && (node.getUserObject() != null)) {
              // make sure child Node is an instance of TreeNodeComponent
              if (node.getUserObject() instanceof TreeNodeComponent) {
                  TreeNodeComponent comp = (TreeNodeComponent) node.getUserObject();
                  if (comp != null) {
                      // get the ModelObject that the component represents
                      mo = topoMgr.getObjectByGuid( comp.getGuid() , null );
                      if (mo != null) {
                          // get the parent of the TreeNode so we can get relationship information
                          DefaultMutableTreeNode parentNode = RelationshipUtils.getUsableParent(node);
                          if (parentNode != null) {
                              GraphLinkComponent link = null;
                              if ((parentNode.getUserObject() != null) && (parentNode.getUserObject() instanceof RelRowData)) {
                                  RelRowData data = (RelRowData) parentNode.getUserObject();
                                  if (data != null) {
                                      String relToolTip = ProxyViewmgrLocalizedMessages.getUIString( data.getRelKey(), locale );
                                      String direction = data.getDirection();
                                      if (direction != null) {
                                          if (direction.equals("source")) {
                                              // For a "source" row the link runs from center to
                                              // node, and for a "target" row from node to center.
                                              // Rows without a direction link from the center with
                                              // type 5.
                                              link = ViewManagerUtil.convertToGraphLink(guid, mo.getGuid(), 2, viewDesc, null);
                                          } else if (direction.equals("target")) {
                                              link = ViewManagerUtil.convertToGraphLink(mo.getGuid(), centerNode.getGuid(), 2, viewDesc, null);
                                          }
                                      } else {
                                          // data has no direction, link from the center node with link type 5
                                          link = ViewManagerUtil.convertToGraphLink(centerNode.getGuid(), mo.getGuid(), 5, viewDesc, null);
                                      }
                                      if (link != null) {
                                          link.setTooltip(relToolTip);
                                          graphLinks.add(link);
                                      }
                                      graphNodes.add(ViewManagerUtil.buildGraphNodeComponent(mo, null, false, viewDesc));
                                  }
                              }
                          }
                      }
                  }
              }
          }
      }
      
      GroupData center_group = new GroupData();
      center_group.setGroupName("groupname_centered_node");
      center_group.setGroupContents(center);
      
      GroupData node_group = new GroupData();
      node_group.setGroupName("groupname_centered_nodes");
      node_group.setGroupContents(graphNodes);
      
      LinkData link_group = new LinkData();
      link_group.setGroupName("groupname_centered_links");
      link_group.setGroupContents(graphLinks);
      
      model.addNodeGroup(center_group);
      model.addNodeGroup(node_group);
      model.addLinkGroup(link_group);
      model.setIsEnableCache(false);
      model.setGraphType(1);
      
      logger.debug("getDependencyNodeGraph(.....) being returned model: \n"+model);
      
      return ( model );
  }


  
  /**
   * Returns the information/methods needed to populate the tree-based relationship panel of the Topology View Explorer
   * @param version - topology version
   * @param guid - the guid of the "center" Node for which additional information about Nodes + Relationships is to be discovered
   * @param nodes - a list of nodes that should have a dependent or grouping relationship with the central node
   * @param locale - current locale
   * 
   * @return DefaultTreeModel
   */
  public DefaultTreeModel getNodeTypes(
      long version, 
      Guid guid, 
      DefaultMutableTreeNode[] nodes,
      Locale locale) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException, Exception {
      // root here is a hidden root Node.  The tree is not allowed to show it!!!
      DefaultMutableTreeNode root = new DefaultMutableTreeNode("hidden");
      // The root is a placeholder and should stay hidden. When no nodes or guid are given, an
      // empty model with only this root is returned.
      DefaultTreeModel model = new DefaultTreeModel(root);

      logger.debug("Running getNodeTypes()");
      
	  if ((nodes != null) && (nodes.length > 0)) {
	      // This result is thrown away. The call is repeated just below before the object lookup.
	      serverMediator.getTopologyManager( version );
	      if (guid != null) {
              ModelObject obj = null;
              try {
                  obj = serverMediator.getTopologyManager( version ).getObjectByGuid(guid, null );
              } catch(ObjectNotExistsException ex) {
                  throw ex;
              }
              
	          if (obj != null) {
	              // save the className and subtype to be used in NodeType lookup
	              String className = InterfaceIntrospector.getModelObjectInterface(obj).getName();
	              String subType = ModelObjectUtils.getSubType(obj);
	              if (obj.hasDisplayName()) {
	                  logger.debug("getNodeTypes() - Passed Objects DisplayName:   " + obj.getDisplayName());
	              }
	              logger.debug("getNodeTypes() - Passed Objects className:   " + className + ", subType:  " + subType);

	              NodeType type = null;
	              // if there is subtype, look up with subtype.  Else, without subtype
	              if (subType != null) {
	                  // Here the subtype is joined into one "class:subtype" key.
	                  // getRelationshipTypes passes class and subtype as two separate arguments
	                  // instead.
	                  type = RelationshipParser.getNodeType(className + ":" + subType);
	              } else {
	                  type = RelationshipParser.getNodeType(className);
	              }
	              // if there are any relationship types, create and add a tree node to the passed in root Node
	              if (type != null) {
	                  List<RelationshipType> relationships = type.getRelTypes();
	                      if ( (relationships != null) && (!relationships.isEmpty()) ) {
	                          RelationshipUtils.sortRelationships(relationships);
	                          // iterate through the parent nodes and append any filtered nodes to the associated tree structure
	                          for (int y=0;y<nodes.length;y++) {
	                              DefaultMutableTreeNode relNode = nodes[y];
	                              if (relNode.getUserObject() != null) {
	                                  // make sure we have and instance and then search for the corresponding key/instance in our RelationshipType (there may be multiple instance)
	                                  if (relNode.getUserObject() instanceof RelRowData) {
	                                      RelRowData relData = (RelRowData) relNode.getUserObject();
	                                      if (relData != null) {
	                                          // from the passed-in data we can get two pieces of information (relationship key and relationship count), which we can then use to get additional data
	                                          String key = relData.getRelKey();
	                                          int relNo = relData.getRelNo();
	                                          // now we can get the right set of data...
	                                          RelationshipType relType = RelationshipUtils.getSelectedType( key , relNo, relationships );

	                                          ProxyViewmgrLocalizedMessages.getUIString( relType.getName() , locale );
	                                          RelRowData data = new RelRowData(relType.getName(), null, locale, relNo);
	                                          DefaultMutableTreeNode node = new DefaultMutableTreeNode(data);
	                       
	                                          // what are the possible actions?  This depends on the underlying Object stored in "finders" which could be a RelAttribute or a RelFinder (with zero or more items being
	                                          // represented in the List object
	                                          List<Object> finders = relType.getFindersAndAttributes();
	                                          if ( (finders != null) && (!finders.isEmpty()) ) {
	                                              // the two choices of finder instances are a RelAttribute or RelFinder object...
	                                              if ( (finders.get(0) != null) && (finders.get(0) instanceof Finder) ) {                
	                                                  logger.debug("We have Finder(s)");
	                                                  for( Iterator<Object> finderIt =  finders.iterator(); finderIt.hasNext() ; ) {
	                                                      Finder finder = (Finder) finderIt.next() ;
	                                                      // if this is a custom finder, then create a special tree node (with method for running query)
	                                                      if (finder.getCustomFinder() != null) {
	                                                          RelationshipUtils.createCustomFinderRowData(node, finder, 1, serverMediator, version, guid, relNode, locale);
	                                                      } else {
	                                                          // we have a "regular" finder- the action will be query 
	                                                          RelationshipUtils.createQueryFinderRowData(node, finder, 1, serverMediator, version, guid, relNode, locale);
	                                                      }
	                                                  }
	                                              } else {
	                                                  logger.debug("We have an Attribute");
	                                                  RelAttribute att = (RelAttribute) finders.get(0);
	                                                  RelationshipUtils.createAttributeRowData(node, att, 1, serverMediator, version, guid, locale);
	                                              }
	                                          }

	                                          // A relationship row is shown only when the row-data
	                                          // helpers gave it a count above zero. Empty
	                                          // relationships never reach the tree.
	                                          if (data.getCount() > 0) {
	                                              root.add(node);
	                                          }        
	                                      }
	                                  }
	                              }
	                          }
	                      }
	              }
	          }
	      } else {
	          logger.debug("Running getNodeTypes():   No Filters were provided");
	      }
	  }
      return ( model );
  }


  /**
   * Returns the information/methods needed to populate the tree-based relationship panel of the Topology View Explorer
   * @param version - topology version
   * @param guid - the guid of the "center" Node for which additional information about Nodes + Relationships is to be discovered
   * @param locale - current locale
   * 
   * @return DefaultTreeModel
   */
  public DefaultTreeModel getRelationshipTypes(
      long version, 
      Guid guid, 
      Locale locale) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException, Exception {
      // root here is a hidden root Node.  The tree is not allowed to show it!!!
      DefaultMutableTreeNode root = new DefaultMutableTreeNode("hidden");
      DefaultTreeModel model = new DefaultTreeModel(root);

      logger.debug("Running getRelationshipTypes()");
      
      // This result is thrown away. The lookup below fetches the topology manager again.
      serverMediator.getTopologyManager( version );
      if (guid != null) {
          ModelObject obj = null;
          try {
              obj = serverMediator.getTopologyManager( version ).getObjectByGuid(guid, null );
          } catch(ObjectNotExistsException ex) {
              throw ex;
          }
          
          if (obj != null) {
              // save the className and subtype to be used in NodeType lookup
              String className = InterfaceIntrospector.getModelObjectInterface(obj).getName();
              String subType = ModelObjectUtils.getSubType(obj);

              NodeType type = null;
              // if there is subtype, look up with subtype.  Else, without subtype
              if (subType != null) {
                  type = RelationshipParser.getNodeType(className , subType);
              } else {
                  type = RelationshipParser.getNodeType(className);
              }
              // if there are any relationship types, create and add a tree node to the passed in root Node
              if (type != null) {
                  List<RelationshipType> relationships = type.getRelTypes();
                      if ( (relationships != null) && (!relationships.isEmpty()) ) {
                          // must sort relationships alphabetically first
                          RelationshipUtils.sortRelationships(relationships);
                          int count = 0;
                          for (Iterator<RelationshipType> it = relationships.iterator(); it.hasNext(); ) {
                              RelationshipType relType = it.next();
                              String displayName = ProxyViewmgrLocalizedMessages.getUIString( relType.getName() , locale );
                              logger.debug("PERF Starting finds for relationship" + displayName);
                              // count increments for every relationship type, including ones later
                              // hidden because their count is zero. So row numbers follow the
                              // sorted list and may have gaps in the visible tree. getNodeTypes
                              // passes these numbers back as relNo.
                              RelRowData data = new RelRowData(relType.getName(), null, locale, count++);
                              DefaultMutableTreeNode node = new DefaultMutableTreeNode(data);
                               
                              /* what are the possible actions?  This depends on the underlying Object stored in "finders" which could be a RelAttribute or a RelFinder (with zero or more items being
                               * represented in the List
                               */
                              List<Object> finders = relType.getFindersAndAttributes();
                              if ( (finders != null) && (!finders.isEmpty()) ) {
                                  // the two choices of finder instances are a RelAttribute or RelFinder object...
                                  if ( (finders.get(0) != null) && (finders.get(0) instanceof Finder) ) {
                                      logger.debug("Finder(s) found");
                                      for( Iterator<Object> finderIt =  finders.iterator(); finderIt.hasNext() ; ) {
                                          Finder finder = (Finder) finderIt.next() ;
                                          // if this is a custom finder, then create a special tree node (with method for running query)
                                          if (finder.getCustomFinder() != null) {
                                              String cf = finder.getCustomFinder();
                                              logger.debug("PERF Starting finder " + cf);
                                              RelationshipUtils.createCustomFinderRowData(node, finder, 0, serverMediator, version, guid, null, locale);
                                              logger.debug("PERF Ending finder " + cf);
                                          } else {
                                              // we have a "regular" finder- the action will be query 
                                              logger.debug("PERF Starting finder " + finder.getClass());
                                              RelationshipUtils.createQueryFinderRowData(node, finder, 0, serverMediator, version, guid, null, locale);
                                              logger.debug("PERF Ending finder " + finder.getClass());
                                          }
                                      }
                                  } else {
                                      RelAttribute att = (RelAttribute) finders.get(0);
                                      logger.debug("PERF An Attribute found " + att.getClassName() + att.getFieldName());
                                      RelationshipUtils.createAttributeRowData(node, att, 0, serverMediator, version, guid, locale);
                                      logger.debug("PERF Finished Attribute found " + att.getClassName() + "." + att.getFieldName());
                                  }
                              }

                              if (data.getCount() > 0) {
                                  root.add(node);
                              }        
                          logger.debug("Ending finds for relationship" + displayName);
                          }
                  }
              }
          }
      }
      return ( model );
  }


}
