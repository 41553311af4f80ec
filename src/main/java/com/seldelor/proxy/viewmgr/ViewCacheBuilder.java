/*
 * Pre-builds a configured set of tree and graph views into the view cache before user requests
 * arrive. A static initializer reads one property per view and fills three descriptor lists
 * (navigation trees, graphs, definer trees) plus their union. initCache publishes a start event,
 * evicts cached views outside that union, builds the navigation and graph views in one batch, then
 * the definer trees in batches sized by a property, and publishes a completion event. initViews
 * starts one thread per view under a shared lock and joins them all, so batches run one after
 * another.
 */
package com.seldelor.proxy.viewmgr;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Profiler;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.presentation.common.CacheBehavior;
import com.seldelor.proxy.viewmgr.data.NodeCenteredGraphViewDescriptor;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.events.ViewBuildStartedEvent;
import com.seldelor.proxy.viewmgr.events.ViewChangedEvent;
import com.seldelor.proxy.viewmgr.events.ViewsInitializedEvent;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.securitymgr.client.LoginProfile;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.service.SecurityManagerServiceInterface;
import com.ibm.cdb.platform.bean.annotation.InjectService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import org.springframework.beans.factory.annotation.Configurable;

/**
 * Utility class to build a configured set of base views into cache so that they 
 * are ready for request when UI initiated requests come in.  This helps us deal 
 * more quickly with the first UI requests for views.
 * 
 * Each base view is enabled for pre-building by its own property.  Each view is 
 * built into cache and uses the cache during the initial request for the 
 * view after the pre-build process.
 */
@Configurable
public class ViewCacheBuilder {

    protected static final Logger log = LogFactory.getLogger("com.seldelor.proxy.viewmgr.ViewCacheBuilder");
    private static final Logger stdMsgLog = LogFactory.getLogger("com.ibm.cdb.TivoliStdMsgLogger");

    /**
     * Static, so each constructor call replaces the manager used by every instance and every
     * builder thread.
     */
    protected static ViewManager viewManager;
    
    public ViewCacheBuilder(ViewManager vm) {
        viewManager = vm;        
    }

    /**
     * Only set by the discovery and cache toggle methods below and read through
     * getDiscoveryRunning.
     */
    private static boolean discoveryRunning = false;
    /**
     * Overwritten by a property in the static initializer; when false, initViews builds nothing.
     */
    private static boolean cacheOptimizationEnabled = true; 
    
    /**
     * Union of the three lists below; initCache keeps cached views that are in it and evicts the
     * rest, except node-centered graph views.
     */
    private static List<ViewDescriptor> BASE_VIEWS = new ArrayList<ViewDescriptor>();
    private static List<ViewDescriptor> BASE_NAV_TREE_VIEWS = new ArrayList<ViewDescriptor>();
    private static List<ViewDescriptor> BASE_GRAPH_VIEWS = new ArrayList<ViewDescriptor>();
    private static List<ViewDescriptor> BASE_DEFINER_TREE_VIEWS = new ArrayList<ViewDescriptor>();
    
    /**
     * Injected service used to log in when no session exists yet.
     */
    protected @InjectService(preferLocal=true) SecurityManagerServiceInterface securityManager; 
    
    /**
     * Setting for the default number of view cache initializations we want to kick off in parallel.
     * Each of these is run on a separate thread.
     */
    private static final int DEFAULT_PARALLEL_VIEWS = 6;

    /**
     * Property that identifies the number of parallel cache initialization
     * threads to start.
     */
    private static final String NUMBER_OF_PARALLEL_VIEWS= "com.seldelor.view.cache.parallel.views";

    /**
     * Lock held by initViews for the whole start-and-join of a batch, so two batches never build
     * at once.
     */
    private static final Object enforceSingleCacheInit = new Object();

    /**
     * Session shared by all initViews calls; once a login succeeds it is reused and handed to
     * every builder thread.
     */
    private static SessionContext sessionCtx = null;

    private static int DEFAULT_CHANGE_EVENT_DAMPING_INTERVAL_SECS = 10;
    
    private static int dampingDelaySecs_ = DEFAULT_CHANGE_EVENT_DAMPING_INTERVAL_SECS;

    /**
     * Private class runnable for running views during startup in parallel.  This 
     * is done so that the startup of cache can do multiple views in parallel.
     */
     private class ViewBuilderRunnable implements Runnable {
        /**
         * Builds a single view on its own thread and reports failures only through the log.
         */
        private ViewDescriptor viewDescriptor;
        private CacheBehavior cacheBehavior;
        private String name;
        /**
         * Shadows the outer static session; initViews passes that session in, and run logs in by
         * itself only if it is null.
         */
        private SessionContext sessionCtx = null;

        public ViewBuilderRunnable(ViewDescriptor viewDescriptor, CacheBehavior cacheBehavior, SessionContext ctx ) {
            // Same text initViews gives the thread, so log lines match the thread name.
            name = "ViewBuilderThread for view " + viewDescriptor.toShortString();
            this.viewDescriptor = viewDescriptor;
            this.cacheBehavior = cacheBehavior;
            sessionCtx = ctx;
        }

        @Override
        public void run() {
        	try  {
	        	boolean debug = log.isLoggable(Level.FINE);
	        	
	    		// Login failure ends this run without building the view; other threads in the
	    		// batch are not affected.
	    		if (sessionCtx == null) {
	    			try {
	    				if (debug) {
	    					log.debug("ViewBuilderRunnable - " + name + " logging in");
	    				}
	    				LoginProfile profile = securityManager.login("_topomgr", Props.getInternalPassword());
	    				sessionCtx = profile.getSession();
	    			} catch (Exception ex) {
	    				log.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewCacheBuilder.E.6",new Object[] {name}),ex);
	    				return;
	    			}
	    		}  
	            Profiler viewInitStats = new Profiler();
	            viewInitStats.init(3);
	            if (debug) {
	            	log.debug("ViewBuilderRunnable - " + name + " starting");
	            }
	           
	            // view type 1 is a tree view, 2 is a graph view
	            switch (viewDescriptor.getViewType()) {
	               case 1:
	                   // Return value is discarded; the call is made so the view manager builds
	                   // the view under the given cache behavior.
	                   viewManager.getTreeView(sessionCtx, viewDescriptor, cacheBehavior);
	                   break;
	               case 2:
	                   viewManager.getGraphView(sessionCtx, viewDescriptor, cacheBehavior);
	                   break;
	               default:
	                   // Any view type other than 1 or 2 is logged as an error and nothing is
	                   // built.
	                   log.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewCacheBuilder.E.3",new Object[] {viewDescriptor.getViewType()}));
	                   break;
	           }
	            
	            viewInitStats.collectStats(name + ": ");
	            if (debug) {
	            	log.debug("ViewBuilderRunnable - " + name + " done");
	            }
                
        	} catch (Exception ex) {
        		// Catching every Exception lets the thread end normally, so the join in initViews
        		// returns and the other views still get built.
        		log.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewCacheBuilder.E.4",new Object[] {viewDescriptor.toShortString(), ex}),ex );
        	}
        }
    }
    
    /**
     * Records that discovery has started.
     */
    public void discoveryStarted() {
        discoveryRunning = true;
    }
    
    /**
     * Records that discovery has been aborted.
     */
    public void discoveryAborted() {
        discoveryRunning = false;
    }
    
    /**
     * Records that discovery has completed.
     */
    public void discoveryCompleted() {
        discoveryRunning = false;
    }

    
    /**
     * Allows a controlled disabling of the cache optimization.
     */
    public void disableCache() {
        // Also marks discovery as running, so getDiscoveryRunning reports true for as long as the
        // cache is disabled.
        discoveryRunning = true;
        cacheOptimizationEnabled = false;
    }
    
    /**
     * Allows a controlled enablement of the cache optimization.
     */
    public void enableCache() {
        // Clears both flags together, undoing disableCache and any recorded discovery.
        discoveryRunning = false;
        cacheOptimizationEnabled = true;
    }
    
    
    /**
     * Creates view caches for base required views,
     * clears out cache of views that are not part of the default set of base views 
     * we establish.
     */
    public void initCache(CacheBehavior cacheBehavior) {
        // Steps run in a fixed order: start event, eviction of non-base views, first-tier build,
        // batched second-tier build, completion event.
        boolean debug = log.isLoggable(Level.FINE);

        if (debug) {
            log.debug("initCache(" + cacheBehavior + ')');
        }
        
        // send out ViewBuildStartedEvent
        try{
        	// A failure to publish is only logged, so cache initialization continues without the
        	// start event.
        	ViewBuildStartedEvent initViewsStarted = new ViewBuildStartedEvent();
        	log.debug("ViewMgrServiceFlow: Sending ViewBuildStartedEvent");
        	viewManager.publishEvent(initViewsStarted);
        } catch (Exception e) {
           	log.error(e);
        }
          	
        stdMsgLog.info(ProxyViewmgrLocalizedMessages.getString("ViewCacheBuilder.I.0"));
        
        // pre-processing of the view cache.  Remove any cached views that are not 
        // part of the core cache, so that only the base views remain in cache.
       
        Collection<ViewDescriptor> viewsInCache_ = ViewCache.listViewsInCache();
        // Node-centered graph views are gathered first and removed afterwards because removing
        // from the collection during the for-each loop would fail on the fail-fast standard
        // collections.
        if ( cacheBehavior == CacheBehavior.GET_FROM_CACHE) {
        	ArrayList<ViewDescriptor> viewsToClear = new ArrayList<ViewDescriptor>();
        	for (ViewDescriptor vd: viewsInCache_) {    	     	        
        		if (vd instanceof NodeCenteredGraphViewDescriptor){
        			viewsToClear.add(vd);
        		}
        	}
        	for (ViewDescriptor vd:viewsToClear) {
        		viewsInCache_.remove(vd); // removed the views from further processing
        	} 
        }
        for (ViewDescriptor vd: viewsInCache_) {
            // A view is evicted only if it is neither node-centered nor in BASE_VIEWS; membership
            // relies on ViewDescriptor equality.
            if ((vd instanceof NodeCenteredGraphViewDescriptor == false) && (BASE_VIEWS.contains(vd) == false)) {
                try {
                    if (debug) {
                        log.debug("initCache() removing non-base view from cache - " + vd);
                    }
                    boolean removed = ViewCache.removeViewFromCache(vd);
                    
                    // A change event goes out only when the cache reports it really removed the
                    // view.
                    if (removed) {
                    	ViewChangedEvent vce = new ViewChangedEvent(vd);
                    	vce.getView().getViewName();
                    	log.debug("ViewMgrServiceFlow: Sending ViewChangedEvent view=" + vce.getView().getViewName());
                        viewManager.publishEvent(vce);
                   	}
                } catch (Exception ex) {
                    // An error evicting one view is logged and the loop moves on to the next.
                    log.error("initCache() had an error removing view from cache", ex);
                }
            }
        }
        // Batch size for the definer tree views only; for example, with no property set it is 6.
        int chunkSize = Props.getIntProperty(NUMBER_OF_PARALLEL_VIEWS, DEFAULT_PARALLEL_VIEWS);
        // A set, so a descriptor appearing in both lists is built once.
        Set<ViewDescriptor> buildList = new HashSet<ViewDescriptor>();
        buildList.addAll(BASE_NAV_TREE_VIEWS);
        buildList.addAll(BASE_GRAPH_VIEWS);
        
        // init the base navigation tree and graph views
        initViews(buildList,false, cacheBehavior);

        Set<ViewDescriptor> viewsToInit = new HashSet<ViewDescriptor>();
        
        buildList.clear();
        buildList.addAll(BASE_DEFINER_TREE_VIEWS);
        
        // init the second tier collection of views as needed
        for (ViewDescriptor vd:buildList) {
            // Fills batches up to chunkSize and builds each full one when the next view arrives;
            // with chunkSize 2 and five views the batches are 2, 2 and then 1 after the loop.
            if (viewsToInit.size() < chunkSize) {
                viewsToInit.add(vd);
                continue;
            }
            
            initViews(viewsToInit,false, cacheBehavior);
            viewsToInit.clear();
            viewsToInit.add(vd);
        }

        // Builds the last partial batch, or the only one when there are fewer views than
        // chunkSize.
        if (viewsToInit.size() > 0) {
            initViews(viewsToInit, false, cacheBehavior);
        }
        
        log.debug("initCache() done for 2nd tier views\ninitCache() done");

        // send out ViewsInitializedEvent
        try{
        	// Published even if some views failed, since build errors are logged inside initViews
        	// and the builder threads rather than thrown here.
        	ViewsInitializedEvent initViewsComplete = new ViewsInitializedEvent();
        	log.debug("ViewMgrServiceFlow: Sending ViewsInitializedEvent");
        	viewManager.publishEvent(initViewsComplete);
        } catch (Exception e) {
        	log.error(e);
    	}
        
        stdMsgLog.info(ProxyViewmgrLocalizedMessages.getString("ViewCacheBuilder.I.1"));
  
    }

    /**
     * Build the specified collection of views.
     * @param views list of views to cache - or refresh the cache if already there
     * @param longViewDescriptors whether to use long view descriptors
     */
    private void initViews(Collection<ViewDescriptor> views,boolean longViewDescriptors,CacheBehavior cacheBehavior) {        
        // Returns before login and thread creation; initCache still performs its evictions and
        // sends its events in this case.
        if (!cacheOptimizationEnabled) {
            log.debug("initViews() - cache optimization disabled, no action taken");
            return;
        }
        
        if ((views == null) || (views.isEmpty())) {
            log.debug("initViews() - no views sent in to be built at this time");
            return;
        }
        
        // Debug listing of the requested views, full descriptors or short form depending on
        // longViewDescriptors.
        if (log.isLoggable(Level.FINE)) {
            log.debug("initViews() - views requested:");
            int i = 0;
            for (Iterator<ViewDescriptor> it = views.iterator(); it.hasNext();) {
                if (longViewDescriptors) {
                    log.debug("#" + ++i + ": " + it.next());
                } else {
                    log.debug("#" + ++i + ": " + it.next().toShortString());
                }
            }
        }
        
        Profiler fullInitStats = new Profiler();
        
        fullInitStats.init(3);
        // One thread per view, so the number of concurrent builds equals the size of the
        // collection passed in.
        List<Thread> threads = new ArrayList<Thread>(views.size());

        // Logs in once under the "_topomgr" account and keeps the session for later calls; if
        // login fails, no view in this batch is built.
        if (sessionCtx == null) {
        	try {
        		log.debug("initViews() logging in");
        		LoginProfile profile = securityManager.login("_topomgr",Props.getInternalPassword());
        		sessionCtx = profile.getSession();
        		log.debug("initViews() logged in");
        	} catch (Exception ex) {
        		log.error(ProxyViewmgrLocalizedMessages.getString("ViewCacheBuilder.E.5"),ex);
        		return;
        	}
        }
        
//		Ensure that the building the cache only proceeds one at a time.   This
//		to prevent ending up perhaps with parallel threads that destroy the cache and 
//		then subsequently end up with incomplete cache results (say if they do not 
//		finish building the cache).

        synchronized(enforceSingleCacheInit) { 
        	// Started threads get the shared session, so they skip their own login.
        	for (Iterator<ViewDescriptor> it = views.iterator(); it.hasNext();) {
        		ViewDescriptor vd = it.next();
        		Thread thread = new Thread(new ViewBuilderRunnable(vd, cacheBehavior, sessionCtx));
        		thread.setName("ViewBuilderThread for view " + vd.toShortString());
        		threads.add(thread);
        		thread.start();
        	}
        	for (Iterator<Thread> thIt = threads.iterator(); thIt.hasNext();) {
        		Thread t = thIt.next();
        		try {
        			// Waits for each builder in turn; an interrupted wait is logged with the
        			// thread name and the loop moves on to the next thread.
        			t.join();
        		} catch (InterruptedException ie) {
        			log.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewCacheBuilder.E.1",new Object[] {t.getName()}));
        		}
        	}
        }
        fullInitStats.collectStats("initViews of all views: ");
        log.debug("initViews() done");
    }

    /**
     * Static so that code without an instance can check the flag.
     */
    public static boolean getDiscoveryRunning() {
        return discoveryRunning;
    }
   
    static {
        // Runs once at class load: each enabled property adds one descriptor (name, 0L, null, type
        // 1 for tree or 2 for graph), so properties changed later have no effect until the class
        // is reloaded.
        boolean debug = log.isLoggable(Level.FINE);
        boolean property = Props.getPhysicalTreeViewPreBuildIntoCacheEnabled();
        if (debug) {
            log.debug("ViewCacheBuilder, getPhysicalTreeViewPreBuildIntoCacheEnabled() returns a value of:  "+property);
        }
        if (property) {
            BASE_NAV_TREE_VIEWS.add(new ViewDescriptor("NavTreePhysical", 0L, null, 1));
        }
        property = Props.getComponentsTreeViewPreBuildIntoCacheEnabled();
        if (debug) {
            log.debug("ViewCacheBuilder, getComponentsTreeViewPreBuildIntoCacheEnabled() returns a value of:  "+property);
        }
        if (property) {
            BASE_NAV_TREE_VIEWS.add(new ViewDescriptor("NavTreeComponents", 0L, null, 1));
        }
        property = Props.getApplicationsTreeViewPreBuildIntoCacheEnabled();
        if (debug) {
            log.debug("ViewCacheBuilder, getApplicationsTreeViewPreBuildIntoCacheEnabled() returns a value of:  "+property);
        }
        if (property) {
            BASE_NAV_TREE_VIEWS.add(new ViewDescriptor("NavTreeApplications", 0L, null, 1));
        }
        property = Props.getBizServiceTreeViewPreBuildIntoCacheEnabled();
        if (debug) {
            log.debug("ViewCacheBuilder, getBizServiceTreeViewPreBuildIntoCacheEnabled() returns a value of:  "+property);
        }
        if (property) {
            BASE_NAV_TREE_VIEWS.add(new ViewDescriptor("NavTreeBusinessServices", 0L, null, 1));
        }
                           
        // BASE_VIEWS is filled after each group so it ends as the union of all three lists.
        BASE_VIEWS.addAll(BASE_NAV_TREE_VIEWS);
                
        // graph views to pre-build, each enabled by its own property
        property = Props.getApplicationInfrastructureTopologyPreBuildIntoCacheEnabled();
        if (debug) {
            log.debug("ViewCacheBuilder,  getApplicationInfrastructureTopologyPreBuildIntoCacheEnabled() returns a value of:  "+property);
        }
        if (property) {
            BASE_GRAPH_VIEWS.add(new ViewDescriptor("Application Infrastructure Topology", 0L, null, 2));
        }
        
        property = Props.getPhysicalInfrastructureTopologyPreBuildIntoCacheEnabled();
        if (debug) {
            log.debug("ViewCacheBuilder,  getPhysicalInfrastructureTopologyPreBuildIntoCacheEnabled() returns a value of:  "+property);
        }
        if (property) {
            BASE_GRAPH_VIEWS.add(new ViewDescriptor("Physical Infrastructure Topology", 0L, null, 2));
        }

        property = Props.getBizAppTopologyPreBuildIntoCacheEnabled();
        if (debug) {
            log.debug("ViewCacheBuilder,  getBizAppTopologyPreBuildIntoCacheEnabled() returns a value of:  "+property);
        }
        if (property) {
            BASE_GRAPH_VIEWS.add(new ViewDescriptor("Business Applications Topology", 0L, null, 2));
        }
        
        // Graph views join the union that decides what survives eviction in initCache.
        BASE_VIEWS.addAll(BASE_GRAPH_VIEWS);

        // definer tree views to pre-build, each enabled by its own property
        property = Props.getDefineApplicationTreeViewPreBuildIntoCacheEnabled();
        if (debug) {
            log.debug("ViewCacheBuilder,  getDefineApplicationTreeViewPreBuildIntoCacheEnabled () returns a value of:  "+property);
        }
        if (property) {
            BASE_DEFINER_TREE_VIEWS.add(new ViewDescriptor("DefnTreeApplications", 0L, null, 1));
        }
        
        property = Props.getDefineBizServiceTreeViewPreBuildIntoCacheEnabled();
        if (debug) {
            log.debug("ViewCacheBuilder,  getDefineBizServiceTreeViewPreBuildIntoCacheEnabled() returns a value of:  "+property);
        }
        if (property) {
            BASE_DEFINER_TREE_VIEWS.add(new ViewDescriptor("DefnTreeBusinessServices", 0L, null, 1));
        }

        property = Props.getDefineAppserversTreeViewPreBuildIntoCacheEnabled();
        if (debug) {
            log.debug("ViewCacheBuilder,  getDefineAppserversTreeViewPreBuildIntoCacheEnabled() returns a value of:  "+property);
        }
        if (property) {
            BASE_DEFINER_TREE_VIEWS.add(new ViewDescriptor("DefnTreeAppServers", 0L, null, 1));
        }
        
        property = Props.getDefineAppserverClustersTreeViewPreBuildIntoCacheEnabled();
        if (debug) {
            log.debug("ViewCacheBuilder,  getDefineAppserverClustersTreeViewPreBuildIntoCacheEnabled() returns a value of:  "+property);
        }
        if (property) {
            BASE_DEFINER_TREE_VIEWS.add(new ViewDescriptor("DefnTreeAppServersandClusters", 0L, null, 1));
        }
                
        property = Props.getDefineAppserversHostsTreeViewPreBuildIntoCacheEnabled();
        if (debug) {
            log.debug("ViewCacheBuilder,  getDefineAppserversHostsTreeViewPreBuildIntoCacheEnabled() returns a value of:  "+property);
        }
        if (property) {
            BASE_DEFINER_TREE_VIEWS.add(new ViewDescriptor("DefnTreeAppServersandHosts", 0L, null, 1));
        }
        
        property = Props.getDefineAppservesClusterServicesHostsTreeViewPreBuildIntoCacheEnabled();
        if (debug) {
            log.debug("ViewCacheBuilder,  getDefineAppservesClusterServicesHostsTreeViewPreBuildIntoCacheEnabled () returns a value of:  "+property);
        }
        if (property) {
            BASE_DEFINER_TREE_VIEWS.add(new ViewDescriptor("DefnTreeAppServersClustersServicesandHosts", 0L, null, 1));
        }
        
        // Definer tree views are part of the union even though initCache builds them in separate
        // batches.
        BASE_VIEWS.addAll(BASE_DEFINER_TREE_VIEWS);
        
        // Sets the initial cache enablement before any caller can toggle it with enableCache or
        // disableCache.
        cacheOptimizationEnabled = Props.getViewCacheOptimizationEnabled();
        
        dampingDelaySecs_ = Props.getChangeEventDampingIntervalSecs();
        // A property value of 0 is treated as unset and replaced by the 10-second default; any
        // other value, negative ones included, is kept.
        if (dampingDelaySecs_ == 0) {
        	if (debug) {
        		log.debug("Change event damping interval property not set, using default of " + DEFAULT_CHANGE_EVENT_DAMPING_INTERVAL_SECS + " secs");
        	}
        	dampingDelaySecs_ = DEFAULT_CHANGE_EVENT_DAMPING_INTERVAL_SECS;
        } else if (debug) {
        	log.debug("Change event damping interval set to " + dampingDelaySecs_ + " secs");
        }
    }
}
