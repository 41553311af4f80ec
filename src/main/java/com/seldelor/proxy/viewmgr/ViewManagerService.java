/*
 * Exposes the view manager over RMI as a thin facade: most remote calls first check the
 * ViewManagerImpl singleton captured in asyncInit, then delegate to it, with the view,
 * cache-clearing and version-deletion calls timed by a per-instance profiler. View queries,
 * discovery run completion, engine events and dynamic topology clearing need the manager to be
 * operational. Cache control, type listing, event publishing, relationship queries and the
 * discovery start and abort notices need only the initialized state. Several notifications are
 * handed to short-lived background threads so the remote caller returns at once, while handleEvent
 * forwards process flow events to the handler built in asyncInit.
 */
package com.seldelor.proxy.viewmgr;

import com.seldelor.discover.processflowmgr.events.DiscoveryEngineAbortedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryEngineFailedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryStartedEvent;
import com.seldelor.discover.processflowmgr.events.ProcessFlowMgrEvent;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.service.listener.EventRegistration;
import com.seldelor.platform.service.listener.RemoteEventListener;
import com.seldelor.platform.util.Profiler;
import com.seldelor.platform.util.Props;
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
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.discover.plugin.SensorPluginPlatform;
import com.ibm.cdb.platform.bean.AbstractExportableService;
import com.ibm.cdb.platform.bean.annotation.RMIExport;

import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * This is the RMI implementation for the ViewManagerService interface.
 */
@RMIExport
public class ViewManagerService extends AbstractExportableService implements
		ViewManagerServiceInterface {
	
	/**
	 * The static fields below are shared by every instance of this service, so that asyncInit on
	 * any instance makes the event handler visible to all.
	 */
	protected static final Logger LOG = LogFactory.getLogger (ViewManagerService.class);
	/**
	 * Value that getName reports for this service.
	 */
	public static final String SERVICE_NAME = "ViewManager";
	/**
	 * This instance's reference to the manager: stays null until asyncInit succeeds and is set to
	 * null again by finalize; every check method treats null as "not initialized".
	 */
	protected ViewManagerImpl viewMgr;
	/**
	 * Built in asyncInit around the manager and used by handleEvent; it stays null until asyncInit
	 * reaches that step.
	 */
	private static ViewManagerEventHandler eventHandler;
	
	/**
	 * One Profiler per service instance, shared by every profiled call on it: each call runs init
	 * before delegating and collectStats after, with a label built from the method name and its
	 * arguments.
	 */
	private Profiler profiler = new Profiler ();
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getName () throws RemoteException {
		return SERVICE_NAME;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void asyncInit () {
		try {
			LOG.debug ("ViewManagerService.init()");
			// The manager is assigned before any step that can fail, so a later exception still
			// leaves it set and the state checks can pass even though the handler or shutdown hook
			// may be missing.
			viewMgr = ViewManagerImpl.getInstance ();
			
			// Created after the manager is fetched, so the handler wraps the same instance that
			// the check methods test.
			eventHandler = new ViewManagerEventHandler (viewMgr);
			
			// Plugin classpath fixing runs only when Props reports plugin sensors as enabled;
			// otherwise this step is skipped entirely.
			if (Props.getPluginSensorsEnabled ()) {
				LOG.debug ("ViewManagerService.init() FixClasspath for all plugins");
				SensorPluginPlatform.getInstance ().fixClasspathForAll ();
			}
			LOG.debug ("ViewManagerService.init() done");
			// Registered last, so the hook is added only when every earlier step succeeded; each
			// successful run of asyncInit registers one more hook.
			addShutdownHook ();
			
		}
		catch (Exception e) {
			// Any failure is logged and swallowed, so the service stays exported; callers then see
			// ViewManagerNotInitializedException or a false readiness result instead of this
			// error.
			LOG.error (ProxyViewmgrLocalizedMessages.getString ("ViewManagerService.E.0"), e); //$NON-NLS-1$
		}
	}
	
	@Override
	public boolean isServiceReady () {
		// Ready needs both a captured manager and a true dependent-service status from it; a null
		// manager reports false rather than throwing.
		return viewMgr != null && viewMgr.getDependentServiceStatus ();
	}
	
	/**
	 * Guard for calls that only need the manager set up; a null reference and a manager that
	 * reports not initialized both give the same exception.
	 */
	private void checkViewManagerInitialized () throws ViewManagerNotInitializedException {
		if (viewMgr == null || !viewMgr.isInitialized ())
			throw new ViewManagerNotInitializedException ();
	}
	
	/**
	 * Stricter guard used by view queries and engine notifications: the manager must report
	 * operational, not just initialized.
	 */
	private void checkViewManagerOperational () throws ViewManagerNotInitializedException {
		if (viewMgr == null || !viewMgr.isOperational ())
			throw new ViewManagerNotInitializedException ();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public TopologyTreeModel getTreeView (SessionContext securityContext, String viewName, long version,
			ViewComponent referringComponent) throws RemoteException,
			ViewDefinitionException, ViewLoaderException,
			ViewManagerException, ViewManagerNotInitializedException {
		// The check runs before profiling starts, so a rejected call throws without touching the
		// profiler.
		checkViewManagerOperational ();
		profiler.init (3);
		TopologyTreeModel tv = viewMgr.getTreeView (securityContext, viewName, version, referringComponent);
		profiler.collectStats ("ViewManagerService.getTreeView(" + //$NON-NLS-1$
				viewName + ", " + version + ", " + referringComponent + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return tv;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public TopologyTreeModel getTreeView (SessionContext securityContext, String viewName, long version,
			ViewComponent referringComponent, CacheBehavior cacheBehavior) 
			throws RemoteException, ViewDefinitionException, ViewLoaderException, 
				ViewManagerException, ViewManagerNotInitializedException {
		checkViewManagerOperational ();
		profiler.init (3);
		// Same as the four-argument overload but passes the caller's cache behavior through; the
		// profiler label leaves cacheBehavior out, so both overloads record identical labels.
		TopologyTreeModel tv = viewMgr.getTreeView (securityContext, viewName, version, referringComponent, cacheBehavior);
		profiler.collectStats ("ViewManagerService.getTreeView(" + //$NON-NLS-1$
				viewName + ", " + version + ", " + referringComponent + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return tv;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public TopologyTreeModel getTreeView (SessionContext securityContext, ViewDescriptor viewDesc)
			throws ViewManagerException, RemoteException,
			ViewDefinitionException, ViewLoaderException,
			ViewManagerNotInitializedException {
		checkViewManagerOperational ();
		profiler.init (3);
		// Descriptor-based lookup; the descriptor's toString is what appears in the profiler
		// label.
		TopologyTreeModel tv = viewMgr.getTreeView (securityContext, viewDesc);
		profiler.collectStats ("ViewManagerService.getTreeView(" + viewDesc + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		return tv;
	}
	
	public TopologyTreeModel getTreeView (SessionContext securityContext, ViewDescriptor viewDesc, CacheBehavior cacheBehavior)
			throws ViewManagerException, RemoteException,
				ViewDefinitionException, ViewLoaderException,
				ViewManagerNotInitializedException {
		checkViewManagerOperational ();
		profiler.init (3);
		// Cache behavior is forwarded, but the label matches the two-argument descriptor overload.
		TopologyTreeModel tv = viewMgr.getTreeView (securityContext, viewDesc, cacheBehavior);
		profiler.collectStats ("ViewManagerService.getTreeView(" + viewDesc + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		return tv;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public TopologyGraphModel getGraphView (SessionContext securityContext, String viewName, long version,
			ViewComponent referringComponent) throws RemoteException,
			ViewDefinitionException, ViewLoaderException,
			ViewManagerException, ViewManagerNotInitializedException, ViewMaxNodeException {
		checkViewManagerOperational ();
		profiler.init (3);
		// Besides the tree-view exceptions, graph lookups can raise ViewMaxNodeException from the
		// manager, which propagates to the caller unchanged.
		TopologyGraphModel gv = viewMgr.getGraphView (securityContext, viewName, version, referringComponent);
		profiler.collectStats ("ViewManagerService.getGraphView(" + //$NON-NLS-1$
				viewName + ", " + version + ", " + referringComponent + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return gv;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public TopologyGraphModel getGraphView (SessionContext securityContext, String viewName, long version,
			ViewComponent referringComponent, CacheBehavior cacheBehavior) 
			throws RemoteException, ViewDefinitionException, ViewLoaderException, 
				ViewManagerException, ViewManagerNotInitializedException, ViewMaxNodeException {
		checkViewManagerOperational ();
		profiler.init (3);
		// Cache behavior reaches the manager but is not part of the profiler label.
		TopologyGraphModel gv = viewMgr.getGraphView (securityContext, viewName, version, referringComponent, cacheBehavior);
		profiler.collectStats ("ViewManagerService.getGraphView(" + //$NON-NLS-1$
				viewName + ", " + version + ", " + referringComponent + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return gv;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public TopologyGraphModel getGraphView (SessionContext securityContext, ViewDescriptor viewDesc)
			throws ViewManagerException, RemoteException,
			ViewDefinitionException, ViewLoaderException,
			ViewManagerNotInitializedException, ViewMaxNodeException {
		checkViewManagerOperational ();
		profiler.init (3);
		TopologyGraphModel gv = viewMgr.getGraphView (securityContext, viewDesc);
		profiler.collectStats ("ViewManagerService.getGraphView(" + viewDesc + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		return gv;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public TopologyGraphModel getGraphView (SessionContext securityContext, ViewDefiner viewDefiner)
			throws ViewManagerException, RemoteException,
			ViewDefinitionException, ViewLoaderException,
			ViewManagerNotInitializedException, ViewMaxNodeException {
		checkViewManagerOperational ();
		profiler.init (3);
		// ViewDefiner variant; the definer's toString forms the profiler label.
		TopologyGraphModel gv = viewMgr.getGraphView (securityContext, viewDefiner);
		profiler.collectStats ("ViewManagerService.getGraphView(" + viewDefiner + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		return gv;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public TopologyGraphModel getGraphView (SessionContext securityContext, ViewDescriptor viewDesc, CacheBehavior cacheUpdateBehavior)
			throws ViewManagerException, RemoteException,
				ViewDefinitionException, ViewLoaderException,
				ViewManagerNotInitializedException, ViewMaxNodeException {
		checkViewManagerOperational ();
		profiler.init (3);
		// Forwards cacheUpdateBehavior as the cache argument of the manager call.
		TopologyGraphModel gv = viewMgr.getGraphView (securityContext, viewDesc, cacheUpdateBehavior);
		profiler.collectStats ("ViewManagerService.getGraphView(" + viewDesc + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		return gv;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public List<Hashtable<String,Object>> getAllGlobalContextViews (SessionContext securityContext) throws RemoteException, 
			ViewDefinitionException, ViewManagerException, ViewManagerNotInitializedException {
		checkViewManagerOperational ();
		profiler.init (3);
		// The list comes straight from the manager and is returned as-is.
		List<Hashtable<String,Object>> result = viewMgr.getAllGlobalContextViews (securityContext);
		profiler.collectStats ("ViewManagerService.getAllGlobalContextViews()"); //$NON-NLS-1$
		return result;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void clearViewCache (SessionContext securityContext) 
			throws RemoteException, AuthorizationException,
				ViewManagerException, ViewManagerNotInitializedException {
		// Needs only the initialized state, so caches can be cleared before the manager is
		// operational; AuthorizationException from the manager propagates.
		checkViewManagerInitialized ();
		profiler.init (3);
		viewMgr.clearViewCache (securityContext);
		profiler.collectStats ("ViewManagerService.clearViewCache()"); //$NON-NLS-1$
	}

	/**
	 * {@inheritDoc}
	 */
	public void clearSessionViewCache (SessionContext securityContext)
			throws RemoteException, AuthorizationException,
				ViewManagerException, ViewManagerNotInitializedException {
		checkViewManagerInitialized ();
		profiler.init (3);
		// Session-scoped counterpart of clearViewCache with the same guard and profiling.
		viewMgr.clearSessionViewCache (securityContext);
		profiler.collectStats ("ViewManagerService.clearSessionViewCache()"); //$NON-NLS-1$
	}
	

	/**
	 * {@inheritDoc}
	 */
	public void topologyVersionDeleted (long version) throws RemoteException,
			ViewManagerException {
		// Unlike the other profiled calls, this one runs no state check and starts the profiler
		// with init(1) instead of init(3).
		profiler.init (1);
		viewMgr.topologyVersionDeleted (version);
		profiler.collectStats ("ViewManagerService.topologyVersionDeleted(" + version + ")"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * {@inheritDoc}
	 */
	public Class<?>[] getDependentTypes () throws RemoteException,
			ViewManagerException, ViewManagerNotInitializedException {
		// Plain pass-through after the initialized check; no profiling.
		checkViewManagerInitialized ();
		return viewMgr.getDependentTypes ();
	}

	/**
	 * {@inheritDoc}
	 */
	public Class<?>[] getProviderTypes () throws RemoteException,
			ViewManagerException, ViewManagerNotInitializedException {
		checkViewManagerInitialized ();
		return viewMgr.getProviderTypes ();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void publishEvent (ViewManagerEvent event) throws RemoteException,
			ViewManagerException, ViewManagerNotInitializedException {
		checkViewManagerInitialized ();
		// Runs synchronously on the caller's thread, so any exception from the manager reaches the
		// remote caller.
		viewMgr.publishEvent (event);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void finalize () {
		// Dereference the ViewManager implementation
		viewMgr = null;
	}
	
	/**
	 * Goes to the singleton directly instead of the captured field, so registering needs neither
	 * asyncInit nor any state check.
	 */
	public EventRegistration addRemoteListener (RemoteEventListener listener) throws RemoteException {
		return ViewManagerImpl.getInstance ().addRemoteListener (listener);
	}
	
	public void removeRemoteListener (RemoteEventListener listener) throws RemoteException {
		// Like addRemoteListener, it bypasses the captured field and the state checks.
		ViewManagerImpl.getInstance ().removeRemoteListener (listener);
	}

	
	/**
	 * Asynchronously notifies ViewManager that discovery has started.  This { {@link #discoveryStarted(DiscoveryStartedEvent)}
	 * impl returns immediately.  Behind the scenes, call to ViewManager won't return until it completes.
	 */
	public void discoveryStarted (final DiscoveryStartedEvent event) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException {
		checkViewManagerInitialized ();
		// The check above runs on the caller's thread, so a not-initialized manager fails the
		// remote call before any thread is created.
		Thread thread = new Thread () {
			public void run () {
				try {
					// Reads the field when the thread runs, not when it was started, so it sees a
					// null if finalize ran in between.
					viewMgr.discoveryStarted (event);
				}
				catch (ViewManagerException e) {
					// Failures inside the thread are only logged; the remote caller has already
					// returned and never sees them.
					LOG.error (e.toString (), e);
				}
				catch (RemoteException e) {
					LOG.error (e.toString (), e);
				}
			}
		};
		thread.setName ("Discovery Started");
		// Each call starts a fresh thread, so nothing orders two notifications relative to each
		// other.
		thread.start ();
	}
	
	/**
	 * Asynchronously notifies ViewManager that discovery has been aborted.  This { {@link #discoveryAborted()}
	 * impl returns immediately.  Behind the scenes, call to ViewManager won't return until it completes.
	 */
	public void discoveryAborted () throws RemoteException, ViewManagerNotInitializedException {
		// Only the initialized state is required here, as for discoveryStarted.
		checkViewManagerInitialized ();
		Thread thread = new Thread () {
			public void run () {
				try {
					// Only RemoteException is caught here; anything else thrown by the manager
					// ends this thread without being logged here.
					viewMgr.discoveryAborted ();
				}
				catch (RemoteException e) {
					LOG.error (e.toString (), e);
				}
			}
		};
		thread.setName ("Discovery Aborted");
		thread.start ();
	}
	
	public void disableCache () throws RemoteException, ViewManagerException, ViewManagerNotInitializedException {
		checkViewManagerInitialized ();
		// Exceptions from the manager are logged and not rethrown, so despite the throws clause
		// the caller only sees the not-initialized exception from the check.
		try {
			viewMgr.disableCache ();
		}
		catch (ViewManagerException e) {
			LOG.error (e.toString (), e);
		}
		catch (java.rmi.RemoteException e) {
			LOG.error (e.toString (), e);
		} 
	}

	public void enableCache () throws RemoteException, ViewManagerException, ViewManagerNotInitializedException {
		checkViewManagerInitialized ();
		try {
			// Same swallowing as disableCache: a failed enable is logged and the call returns
			// normally.
			viewMgr.enableCache ();
		}
		catch (ViewManagerException e) {
			LOG.error (e.toString (), e);
		}
		catch (java.rmi.RemoteException e) {
			LOG.error (e.toString (), e);
		}
	}

	public void handleDiscoveryRunCompletion (long runId) throws RemoteException, ViewLoaderException, ViewManagerException, ViewManagerNotInitializedException {
		// Runs synchronously and needs the operational state; manager failures are logged, not
		// passed back.
		checkViewManagerOperational ();
		try {
			viewMgr.handleDiscoveryRunCompletion (runId);
		}
		catch (ViewManagerException e) {
			LOG.error (e.toString (), e);
		}
		catch (java.rmi.RemoteException e) {
			LOG.error (e.toString (), e);
		}
		
	}
	
	/**
	 * Asynchronously notifies ViewManager that the discovery engine aborted.  This { {@link #discoveryEngineAbortedEvent(DiscoveryEngineAbortedEvent)}
	 * impl returns immediately.  Behind the scenes, call to ViewManager won't return until it completes.
	 */
	public void discoveryEngineAbortedEvent (final DiscoveryEngineAbortedEvent event) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException {
		// Needs the operational state, unlike the discovery start and abort notices, which need
		// only initialized.
		checkViewManagerOperational ();
		Thread thread = new Thread () {
			public void run () {
				try {
					viewMgr.discoveryEngineAbortedEvent (event);
				}
				catch (RemoteException e) {
					LOG.error (e.toString (), e);
				}
				catch (ViewManagerException e) {
					LOG.error (e.toString (), e);
				}
			}
		};
		thread.setName ("Discovery engine aborted "); //$NON-NLS-1$
		thread.start ();
	}
	
	/**
	 * Asynchronously notifies ViewManager that the discovery engine failed.  This { {@link #discoveryEngineFailedEvent(DiscoveryEngineFailedEvent)}
	 * impl returns immediately.  Behind the scenes, call to ViewManager won't return until it completes.
	 */
	public void discoveryEngineFailedEvent (final DiscoveryEngineFailedEvent event) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException {
		// Same pattern as the engine-aborted notice: operational check on the caller, delegation
		// and logging on a named background thread.
		checkViewManagerOperational ();
		Thread thread = new Thread () {
			public void run () {
				try {
					viewMgr.discoveryEngineFailedEvent (event);
				}
				catch (RemoteException e) {
					LOG.error (e.toString (), e);
				}
				catch (ViewManagerException e) {
					LOG.error (e.toString (), e);
				}
			}
		};
		thread.setName ("Discovery Engine Failed");
		thread.start ();
	}
	

	/**
	 * Asynchronously notifies ViewManager that the dynamic topology was cleared.  This { {@link #dynamicTopologyCleared()}
	 * impl returns immediately.  Behind the scenes, call to ViewManager won't return until it completes.
	 */
	public void dynamicTopologyCleared () throws RemoteException, ViewManagerNotInitializedException {
		// Operational check on the caller; the manager call runs on its own thread and only
		// RemoteException is logged.
		checkViewManagerOperational ();
		Thread thread = new Thread () {
			public void run () {
				try {
					viewMgr.dynamicTopologyCleared ();
				}
				catch (RemoteException e) {
					LOG.error (e.toString (), e);
				}
			}
		};
		thread.setName ("Dynamic Topology cleared"); //$NON-NLS-1$
		thread.start ();
	}
	
	
	private void addShutdownHook () {
		LOG.debug ("addShutdownHook()");
		// Runs during JVM shutdown and only writes diagnostics; it changes no service state.
		Thread hook = new Thread () {
			public void run () {
				LOG.debug ("ShutdownHook - run()");
				LOG.debug ("ShutdownHook - run() - Total memory=" + Runtime.getRuntime ().totalMemory () + " bytes");
				LOG.debug ("ShutdownHook - run() - Free memory=" + Runtime.getRuntime ().freeMemory () + " bytes");
				ThreadGroup currentThreadGroup;
				currentThreadGroup = Thread.currentThread ().getThreadGroup ();
				// Climbs parent links until getParent returns null, which leaves the root thread
				// group of the JVM.
				while (currentThreadGroup.getParent () != null) {
					currentThreadGroup = currentThreadGroup.getParent ();
				}
				// activeGroupCount is an estimate taken at this instant, and enumerate lists all
				// descendant groups recursively but never the root itself, so threads owned
				// directly by the root group are not reported.
				ThreadGroup[] allGroups = new ThreadGroup[currentThreadGroup.activeGroupCount ()];
				currentThreadGroup.enumerate (allGroups);
				if (allGroups.length > 0) {
					LOG.debug ("ShutdownHook - run() - found " + allGroups.length + " active thread groups");
					for (int iG = 0; iG < allGroups.length; iG++) {
						LOG.debug ("ShutdownHook - run() - evaluating thread group #" + (iG + 1));
						LOG.debug ("ShutdownHook - run() - Thread Group name=" + allGroups[iG].getName () + ", max priority=" + allGroups[iG].getMaxPriority ());
						// activeCount and enumerate both include subgroups, so a thread in a
						// nested group is listed again under each of its ancestor groups.
						Thread[] grpThreads = new Thread[allGroups[iG].activeCount ()];
						allGroups[iG].enumerate (grpThreads);
						if (grpThreads.length > 0) {
							LOG.debug ("ShutdownHook - run() - Thread group #" + (iG + 1) + " has " + grpThreads.length + " active threads");
							for (int iThread = 0; iThread < grpThreads.length; iThread++) {
								LOG.debug ("ShutdownHook - run() - Thread #" + (iThread + 1));
								LOG.debug ("ShutdownHook - run() - Thread name=" + grpThreads[iThread].getName () + ", priority=" + grpThreads[iThread].getPriority ());
								// dumpStack prints the stack of the thread running it, the hook
								// thread, to standard error, once for each thread listed.
								Thread.dumpStack ();
							}
						}
						else {
							LOG.debug ("ShutdownHook - run() - Thread group #" + (iG + 1) + " has no active threads");
						}
					}
				}
				else {
					LOG.debug ("ShutdownHook - run() - found no active thread groups");
				}
			}
		};
		Runtime.getRuntime ().addShutdownHook (hook);
	}
	
	/**
	 * Needs only the initialized state; the throws clause includes Exception, so any failure from
	 * the manager reaches the caller.
	 */
	public List<GraphLinkComponent> getExplicitRelationships (long version, Guid[] someGuids) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException, Exception {
		checkViewManagerInitialized ();
		return viewMgr.getExplicitRelationships (version, someGuids);
	}

	public List<GraphLinkComponent> getSoftwareTopologyLinks (long version, Guid[] someGuids) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException, Exception {
		checkViewManagerInitialized ();
		return viewMgr.getSoftwareTopologyLinks (version, someGuids);
	}

	/**
	 * Passes the locale through to the manager; same guard and propagation as the relationship
	 * queries.
	 */
	public DefaultTreeModel getRelationshipTypes (long version, Guid mostRecentNode, Locale locale) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException, Exception {
		checkViewManagerInitialized ();
		return viewMgr.getRelationshipTypes (version, mostRecentNode, locale);
	}

	/**
	 * The checked tree nodes are handed to the manager along with the server guid.
	 */
	public DefaultTreeModel getNodeTypes (long version, Guid serverGuid, DefaultMutableTreeNode[] listChecks, Locale locale) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException, Exception {
		checkViewManagerInitialized ();
		return viewMgr.getNodeTypes (version, serverGuid, listChecks, locale);
	}

	/**
	 * The caller's ServerMediator is forwarded with the other arguments; no profiling is done.
	 */
	public TopologyGraphModel getDependencyNodeGraph (ServerMediator serverMediator, long version, Guid primaryNode, DefaultMutableTreeNode[] checkedTreeNode, Locale locale) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException, Exception {
		checkViewManagerInitialized ();
		return viewMgr.getDependencyNodeGraph (serverMediator, version, primaryNode, checkedTreeNode, locale);
	}

	public void handleEvent (ProcessFlowMgrEvent event) throws RemoteException {
		// Uses the handler built in asyncInit, with no state check before the call.
		eventHandler.handle (event);
	}

}
