/*
 * Declares the remote contract for building topology tree and graph views, managing their caches
 * and reacting to discovery lifecycle changes, and every method may throw RemoteException. A view
 * is requested either by role name, topology version id and active component or by a
 * ViewDescriptor, each optionally with a CacheBehavior. ViewManagerEventHandler drives the
 * discovery callbacks: it starts one daemon thread per process-flow event and calls
 * discoveryStarted, discoveryEngineFailedEvent, discoveryAborted, handleDiscoveryRunCompletion or
 * dynamicTopologyCleared, logging any exception instead of passing it back. Because each event
 * gets its own thread, implementations can see these calls overlap or arrive out of event order.
 */
package com.seldelor.proxy.viewmgr;

import com.seldelor.discover.processflowmgr.events.DiscoveryEngineAbortedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryEngineFailedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryStartedEvent;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.service.listener.EventRegistration;
import com.seldelor.platform.service.listener.RemoteEventListener;
import com.seldelor.proxy.api.presentation.common.CacheBehavior;
import com.seldelor.proxy.api.presentation.common.ViewDefiner;
import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;
import com.seldelor.proxy.viewmgr.data.ViewComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.events.ViewManagerEvent;
import com.seldelor.proxy.viewmgr.exception.ViewDefinitionException;
import com.seldelor.proxy.viewmgr.exception.ViewLoaderException;
import com.seldelor.proxy.viewmgr.exception.ViewManagerException;
import com.seldelor.proxy.viewmgr.exception.ViewManagerNotInitializedException;
import com.seldelor.proxy.viewmgr.exception.ViewMaxNodeException;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;

import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Interface for the view manager.
 */
public interface ViewManager
{
    /**
     * Tree-view overloads come in pairs, one without and one with a CacheBehavior argument, and
     * the variant without it leaves the caching choice to the implementation.
     */
    public TopologyTreeModel getTreeView(SessionContext sessionContext, String roleName, long activeVersionId, ViewComponent activeComponent) throws ViewManagerException, RemoteException, ViewDefinitionException, ViewLoaderException, ViewManagerNotInitializedException;
    public TopologyTreeModel getTreeView(SessionContext sessionContext, String roleName, long activeVersionId, ViewComponent activeComponent, CacheBehavior cacheBehavior) throws ViewManagerException, RemoteException, ViewDefinitionException, ViewLoaderException, ViewManagerNotInitializedException;
	public TopologyTreeModel getTreeView(SessionContext sessionContext, ViewDescriptor descriptor) throws ViewManagerException, RemoteException, ViewDefinitionException, ViewLoaderException, ViewManagerNotInitializedException;
    public TopologyTreeModel getTreeView(SessionContext sessionContext, ViewDescriptor viewDescriptor, CacheBehavior cacheBehavior) throws ViewManagerException, RemoteException, ViewDefinitionException, ViewLoaderException, ViewManagerNotInitializedException;

    /**
     * Graph views add a ViewDefiner entry point and, unlike tree views, declare
     * ViewMaxNodeException, so graph callers must handle it apart from the other view failures.
     */
    public TopologyGraphModel getGraphView(SessionContext sessionContext, ViewDefiner definer)  throws ViewManagerException, RemoteException, ViewDefinitionException, ViewLoaderException, ViewManagerNotInitializedException, ViewMaxNodeException;
    public TopologyGraphModel getGraphView(SessionContext sessionContext, String roleName, long activeVersionId, ViewComponent activeComponent)  throws ViewManagerException, RemoteException, ViewDefinitionException, ViewLoaderException, ViewManagerNotInitializedException, ViewMaxNodeException;
    public TopologyGraphModel getGraphView(SessionContext sessionContext, String roleName, long activeVersionId, ViewComponent activeComponent, CacheBehavior cacheBehavior)  throws ViewManagerException, RemoteException, ViewDefinitionException, ViewLoaderException, ViewManagerNotInitializedException, ViewMaxNodeException;
	public TopologyGraphModel getGraphView(SessionContext sessionContext, ViewDescriptor descriptor) throws ViewManagerException, RemoteException, ViewDefinitionException, ViewLoaderException, ViewManagerNotInitializedException, ViewMaxNodeException;
    public TopologyGraphModel getGraphView(SessionContext sessionContext, ViewDescriptor viewDescriptor, CacheBehavior cacheBehavior)  throws ViewManagerException, RemoteException, ViewDefinitionException, ViewLoaderException, ViewManagerNotInitializedException, ViewMaxNodeException;
    
    /**
     * Results come back as string-keyed Hashtables rather than typed objects, so callers read
     * values by key and cast them; ViewDefinitionException is declared here but
     * ViewLoaderException is not.
     */
    public List<Hashtable<String, Object>> getAllGlobalContextViews(SessionContext sessionContext) throws ViewManagerException, RemoteException, ViewDefinitionException, ViewManagerNotInitializedException;

    /**
     * Only the two cache-clearing methods declare AuthorizationException, so their callers must
     * handle a permission refusal in addition to the usual view manager failures.
     */
    public void clearViewCache(com.seldelor.securitymgr.client.SessionContext sessionContext) throws com.seldelor.proxy.viewmgr.exception.ViewManagerException, RemoteException, com.seldelor.securitymgr.client.AuthorizationException, com.seldelor.proxy.viewmgr.exception.ViewManagerNotInitializedException;    
    public void clearSessionViewCache(com.seldelor.securitymgr.client.SessionContext sessionContext) throws com.seldelor.proxy.viewmgr.exception.ViewManagerException, RemoteException, com.seldelor.securitymgr.client.AuthorizationException, com.seldelor.proxy.viewmgr.exception.ViewManagerNotInitializedException;
    /**
     * Takes no SessionContext, unlike the view and cache-clearing calls above.
     */
    public void topologyVersionDeleted(long versionId) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;
    
    public Class<?>[] getDependentTypes() throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;
    public Class<?>[] getProviderTypes() throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;
    
    public void publishEvent(ViewManagerEvent event) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;

    /**
     * The two listener-registration methods declare only RemoteException, and addRemoteListener
     * returns an EventRegistration.
     */
    public EventRegistration addRemoteListener(RemoteEventListener listener) throws RemoteException;
    public void removeRemoteListener(RemoteEventListener listener) throws RemoteException;

    /**
     * ViewManagerEventHandler calls this for each DiscoveryStartedEvent it receives, and any
     * exception thrown here is logged there and goes no further.
     */
    public void discoveryStarted(DiscoveryStartedEvent event) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;
    /**
     * discoveryAborted and dynamicTopologyCleared take no arguments and, unlike the other
     * discovery callbacks, do not declare ViewManagerException.
     */
    public void discoveryAborted() throws RemoteException, ViewManagerNotInitializedException;
    public void disableCache() throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;

    public void enableCache() throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;
    public void dynamicTopologyCleared() throws RemoteException, ViewManagerNotInitializedException;
	/**
	 * ViewManagerEventHandler calls this with the run id read from
	 * TopoBuilderDoneEvent.getRunId(); among the discovery callbacks it alone also declares
	 * ViewLoaderException.
	 */
	public void handleDiscoveryRunCompletion(long currentDiscoveryRunId) throws RemoteException, ViewLoaderException, ViewManagerException, ViewManagerNotInitializedException;
	public void discoveryEngineAbortedEvent(DiscoveryEngineAbortedEvent event) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;
	public void discoveryEngineFailedEvent(DiscoveryEngineFailedEvent event) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;
	
	/**
	 * These relationship and dependency queries declare plain Exception, so callers must catch
	 * Exception itself and cannot rely on the narrower checked types listed alongside it.
	 */
	public List<GraphLinkComponent> getExplicitRelationships( long versionId, Guid[] path ) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException, Exception;
	public List<GraphLinkComponent> getSoftwareTopologyLinks(long versionId, Guid[] remoteIds ) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException, Exception;
    public DefaultTreeModel getRelationshipTypes(long versionId, Guid localId, Locale locale ) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException, Exception;
    public DefaultTreeModel getNodeTypes(long versionId, Guid localId, DefaultMutableTreeNode [] relations, Locale locale ) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException, Exception;
    /**
     * Unlike the other graph methods, this one takes a ServerMediator in place of a
     * SessionContext.
     */
    public TopologyGraphModel getDependencyNodeGraph(ServerMediator mediator, long versionId, Guid localId, DefaultMutableTreeNode[] relations, Locale locale ) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException, Exception;
}
