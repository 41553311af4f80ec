/*
 * Builds tree and graph topology views from view meta-data, keeps one unfiltered copy of each in
 * ViewCache, and trims that copy to what the caller's session may read. The public getTreeView and
 * getGraphView overloads wrap their arguments in a ViewDescriptor and funnel into the
 * four-argument forms. Those check access to any referring object, then look up, build or rebuild
 * the view according to the CacheBehavior. Cached builds use a session-less ServerMediator and are
 * filtered per session afterwards; with access-controlled views enabled, the view is built under
 * the caller's session and never cached. Node-centered graphs are built, extended or shrunk
 * directly on the cached model.
 */
package com.seldelor.proxy.viewmgr;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.Profiler;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.presentation.common.CacheBehavior;
import com.seldelor.proxy.api.presentation.common.ViewDefiner;
import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.NodeCenteredGraphViewDescriptor;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModelImpl;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeNode;
import com.seldelor.proxy.viewmgr.data.TreeNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.events.ViewInvalidatedEvent;
import com.seldelor.proxy.viewmgr.events.ViewUpdatedEvent;
import com.seldelor.proxy.viewmgr.exception.ViewCacheException;
import com.seldelor.proxy.viewmgr.exception.ViewDefinitionException;
import com.seldelor.proxy.viewmgr.exception.ViewLoaderException;
import com.seldelor.proxy.viewmgr.exception.ViewManagerException;
import com.seldelor.proxy.viewmgr.exception.ViewMaxNodeException;
import com.seldelor.proxy.viewmgr.finder.ClassTypeFilterNodeFinderImpl;
import com.seldelor.proxy.viewmgr.finder.CustomLinkFinderImpl;
import com.seldelor.proxy.viewmgr.finder.CustomNodeFinderImpl;
import com.seldelor.proxy.viewmgr.finder.SimpleLinkFinderImpl;
import com.seldelor.proxy.viewmgr.finder.SimpleNodeFinderImpl;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.proxy.viewmgr.meta.ClassTypeFilterNodeFinder;
import com.seldelor.proxy.viewmgr.meta.CustomLinkFinder;
import com.seldelor.proxy.viewmgr.meta.CustomNodeFinder;
import com.seldelor.proxy.viewmgr.meta.DynamicNode;
import com.seldelor.proxy.viewmgr.meta.GraphType;
import com.seldelor.proxy.viewmgr.meta.GraphViewMeta;
import com.seldelor.proxy.viewmgr.meta.LinkGroup;
import com.seldelor.proxy.viewmgr.meta.NestedDynamicNode;
import com.seldelor.proxy.viewmgr.meta.NodeContext;
import com.seldelor.proxy.viewmgr.meta.NodeEstimator;
import com.seldelor.proxy.viewmgr.meta.NodeFinder;
import com.seldelor.proxy.viewmgr.meta.NodeGroup;
import com.seldelor.proxy.viewmgr.meta.SimpleLinkFinder;
import com.seldelor.proxy.viewmgr.meta.SimpleNodeFinder;
import com.seldelor.proxy.viewmgr.meta.StaticNode;
import com.seldelor.proxy.viewmgr.meta.TreeNode;
import com.seldelor.proxy.viewmgr.meta.TreeViewMeta;
import com.seldelor.proxy.viewmgr.meta.ViewMeta;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.service.SecurityManagerServiceInterface;
import com.ibm.cdb.platform.bean.annotation.InjectService;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyManager;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import org.springframework.beans.factory.annotation.Configurable;

/**
 * Creates topology views (i.e., tree and graph views) based on corresponding view meta-data.
 */
@Configurable
public class ViewReader {

	private static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Example\n" +
		"5724-N55\n" +
		"(C)Copyright Example Corporation 2006, 2007, 2012.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication \n" +
		"or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

    private static final Logger log = LogFactory.getLogger(ViewReader.class);

    /**
     * Static lock shared by every ViewReader instance. Every ViewCache lookup, persist, removal
     * and clear made in this class runs while holding it, so a reader here cannot see the moment
     * between a removal and the persist that replaces it. The in-process list calls and
     * printObjectAssociation run outside it.
     */
    private static final Object cacheAccessor = new Object();

    /**
     * Static count raised when readTreeView, or readGraphView with node groups, starts walking
     * node meta-data, and lowered when the walk finishes or leaves through one of the error exits
     * that decrement it. Only debug log lines read it.
     */
    private static int numConcurrentClients = 0;

    /**
     * Set from the inverse of the disk-cache property. When true, the filter methods build a
     * separate copy and leave the model returned by the cache untouched. When false, they prune
     * that same model object in place.
     */
    private static boolean cloneModel = !Props.getViewCacheDisk();

    /**
     * When true, tree filtering keeps grouping nodes that have no permitted object beneath them;
     * it starts false, so such nodes are dropped.
     */
    private static boolean includeEmptyTreeNodes = false;

    /**
     * Injected security service, preferring a local instance. Only getAccessCollections uses it,
     * to fetch the access collections that grant "Read" to a session.
     */
    @InjectService(preferLocal = true)
    private SecurityManagerServiceInterface securityManager;


    /**
     * Holds no per-instance state beyond the injected security manager; the cache lock, counter
     * and flags are static and shared by all instances.
     */
    public ViewReader() {}

    /**
     * Default tree entry point: reads through the cache and builds and caches the tree only on a
     * miss.
     */
    public TopologyTreeModel getTreeView(ViewManagerImpl viewManagerImpl, SessionContext securityContext,
    	String viewName, long version, ViewComponent referringComponent) 
    	throws ViewDefinitionException, ViewLoaderException 
    {
    	return getTreeView(viewManagerImpl, securityContext, viewName, version,
    			referringComponent, CacheBehavior.GET_FROM_CACHE);
    }

    /**
     * Passes 1 as the last ViewDescriptor argument, as every tree path here does for
     * ViewDescriptor and ViewMetaLoader.getViewMeta; graph paths pass 2 in the same positions.
     */
    public TopologyTreeModel getTreeView(ViewManagerImpl viewManagerImpl, SessionContext securityContext,
    		String viewName, long version, ViewComponent referringComponent, CacheBehavior cacheBehavior) 
    	throws ViewDefinitionException, ViewLoaderException {
    	ViewDescriptor viewDesc = new ViewDescriptor(viewName, version, referringComponent, 1);
    	return getTreeView(viewManagerImpl, securityContext, viewDesc, cacheBehavior);
    }

    /**
     * Descriptor-based form for callers that already hold a ViewDescriptor; it also reads through
     * the cache.
     */
    public TopologyTreeModel getTreeView(ViewManagerImpl viewManagerImpl, SessionContext securityContext,
    		ViewDescriptor viewDesc) throws ViewDefinitionException, ViewLoaderException {
    	return getTreeView(viewManagerImpl, securityContext, viewDesc, CacheBehavior.GET_FROM_CACHE);
    }

    /**
     * Main tree path. After the access check it chooses one of three routes. With access control
     * on, it builds under the caller's session and skips the cache. With GET_FROM_CACHE, it
     * returns the cached tree or builds and caches a new one. With UPDATE_CACHE, it rebuilds and
     * replaces the cached tree and tells clients the view changed. Both cache routes pass their
     * result through filterTreeView, so the cached tree stays complete and each request gets its
     * own trimmed view.
     */
    public TopologyTreeModel getTreeView(ViewManagerImpl viewManagerImpl, SessionContext securityContext,
    		ViewDescriptor viewDesc, CacheBehavior cacheUpdateBehavior) 
    	throws ViewDefinitionException, ViewLoaderException {

    	// The property defaults to true. Unless it is set to false, every call ends here with a
    	// one-node placeholder tree, before the access check or any cache work.
    	if (Props.getBooleanProperty("com.seldelor.viewmgr.disableTrees", true)) {
    		log.warning("ViewReader.getTreeView() unexpectedly called, returning empty tree.  " + viewDesc);
    		TopologyTreeNode root = new TopologyTreeNode();
    		root.setUserObject("Use the new Type Service.");
    		return new TopologyTreeModel(root);
    	}
    	log.debug("getTreeView(" + viewDesc + ", cacheUpdateBehavior=" + cacheUpdateBehavior + " ) called");
    	boolean debug = log.isLoggable(Level.FINE);

    	// Runs before any cache or build work, so a caller who cannot read the referring object
    	// gets a ViewLoaderException even when the view is already cached.
    	checkUserAccessPrivileges(securityContext, viewDesc);

    	TopologyTreeModel requestedTree = null;

    	ServerMediator mediator = null;

    	// Loaded before the cache is consulted, so the definition is fetched even on a cache hit.
    	ViewMeta vm = ViewMetaLoader.getViewMeta(viewDesc.getViewName(), 1);

    	if (Props.getEnableAccessControlledViews()) {
    		if (debug) 
    			log.debug("getTreeView(" + viewDesc + "), enableAccessControl=true, not adding to cache");

    		// The topology reads run under the caller's session here, instead of the session-less
    		// mediator used for cached builds. The result is returned as built: it is neither
    		// cached nor passed through filterTreeView.
    		mediator = new ServerMediator(securityContext);
    		requestedTree = readTreeView(mediator, viewDesc, vm);
    		return requestedTree;
    	}
    	else {
    		if (debug)
    			log.debug("getTreeView(" + viewDesc + "), enableAccessControl=false, adding to cache");

    		if (cacheUpdateBehavior == CacheBehavior.GET_FROM_CACHE) {

    			synchronized (cacheAccessor) {
    				// Lookup under the shared lock. A null result means a miss and leads to the
    				// build below.
    				requestedTree = (TopologyTreeModel) ViewCache.lookupView(viewDesc);
    			}

    			if (requestedTree == null) {
    				log.debug("getTreeView() - view not found in cache, reading it from Topo Mgr");
    				// The mediator has no session, because the tree built here is cached for all
    				// users; per-user trimming happens later in filterTreeView.
    				mediator = new ServerMediator(null);
    				try {
    					// Marks the view as being built before the read starts. Both catch blocks
    					// below take the mark off again, so a failed build does not leave the view
    					// marked.
    					ViewCache.updateInProcessViewList(viewDesc);
    					requestedTree = readTreeView(mediator, viewDesc, vm);
    					log.debug("getTreeView() - requesting view addition to cache");
    					synchronized (cacheAccessor) {
    						ViewCache.persistView(requestedTree, viewDesc);
    					}

    					// The two-argument event is used after a miss-driven build; the
    					// UPDATE_CACHE route below uses the one-argument constructor.
    					ViewUpdatedEvent vue = new ViewUpdatedEvent(viewDesc, false);
    					try {
    						if (debug)
    							log.debug("getTreeView() - publishing ViewUpdatedEvent for view " + viewDesc);
    						log.debug("ViewMgrServiceFlow: Sending ViewUpdatedEvent view="+vue.getView().getViewName());
    						// A publish failure is only logged. The tree stays cached and is still
    						// returned.
    						viewManagerImpl.publishEvent(vue);
    					}
    					catch (Exception vme) {
    						if (log.isLoggable(Level.WARNING))
    							log.warning("getTreeView(" + viewDesc + ") had an error publishing ViewUpdatedEvent", vme);
    					}

    					ViewCache.printObjectAssociation();
    				}
    				catch (ViewCacheException vce) {
    					ViewCache.removeFromInProcessViewList(viewDesc);
    					if (log.isLoggable(Level.WARNING))
    						log.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewReader.W.0", new Object[] { vce.getMessage() }));
    				}
    				catch(Exception ex) {
    					ViewCache.removeFromInProcessViewList(viewDesc);
    					if (log.isLoggable(Level.WARNING)) 
    						log.error(ProxyViewmgrLocalizedMessages.getString("ViewReader.E.1"), ex);
    					throw new ViewLoaderException(ProxyViewmgrLocalizedMessages.getFormattedString("ViewReader.E.2", new Object[] { ex.getMessage() }));
    				}
    				finally {
    					// Runs whether the build succeeded or not; any exception from finalize is
    					// ignored.
    					try { mediator.finalize(); } catch (Exception e) {}
    					mediator = null;
    				}
    			}
    			// Each request gets a new mediator bound to its own session, so the same cached
    			// tree is trimmed separately for each caller.
    			requestedTree = filterTreeView(requestedTree, viewDesc, new ServerMediator(securityContext), viewDesc.getVersion());
    			log.debug("getTreeView() - returning tree view - " + viewDesc);
    			return requestedTree;
    		}
    		else if (cacheUpdateBehavior == CacheBehavior.UPDATE_CACHE) {
    			log.debug("getTreeView() - building view");

    			try {
    				mediator = new ServerMediator(null);
    				requestedTree = readTreeView(mediator, viewDesc, vm);

    				if (debug)
    					log.debug("getTreeView() - replacing existing " + viewDesc.getViewName() + " view in cache");

    				synchronized (cacheAccessor) {
    					// Removal and persist share one lock hold. Lookups in this class take the
    					// same lock, so they see either the old tree or the new one, never a gap.
    					ViewCache.removeViewFromCache(viewDesc);
    					ViewCache.persistView(requestedTree, viewDesc);
    				}

    				ViewUpdatedEvent vue = new ViewUpdatedEvent(viewDesc); 
    				try {
    					if (debug) 
    						log.debug("getTreeView() - publishing ViewUpdatedEvent for view " + viewDesc);
    					log.debug("ViewMgrServiceFlow: Sending ViewUpdatedEvent view="+vue.getView().getViewName());
    					viewManagerImpl.publishEvent(vue);
    				}
    				catch (Exception vme) {
    					if (log.isLoggable(Level.WARNING))
    						log.warning("getTreeView(" + viewDesc + ") had an error publishing ViewUpdatedEvent", vme);
    				}

    				ViewCache.printObjectAssociation();
    			}
    			catch (Exception ex) {
    				if (log.isLoggable(Level.SEVERE))
    					log.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewReader.E.3", new Object[] { ex }));
    				throw new ViewLoaderException(ProxyViewmgrLocalizedMessages.getFormattedString("ViewReader.E.4", new Object[] { ex.getMessage() }));
    			}

    			// After the rebuild, clients receive a ViewInvalidatedEvent naming just this one
    			// descriptor. Any failure while publishing it is swallowed.
    			List<ViewDescriptor> views = new ArrayList<ViewDescriptor>(1);
    			views.add(viewDesc);
    			ViewInvalidatedEvent viEvent = new ViewInvalidatedEvent(views);
    			if (debug)
    				log.debug("getTreeView() notifying client about updated view " + viewDesc);
    			try {
    				log.debug("ViewMgrServiceFlow: Sending ViewInvalidatedEvent");
    				viewManagerImpl.publishEvent(viEvent);
    			} catch (Exception e) {}

    			requestedTree = filterTreeView(requestedTree, viewDesc, new ServerMediator(securityContext), viewDesc.getVersion());
    			log.debug("getTreeView() - returning tree view - " + viewDesc);
    			return requestedTree;
    		}
    		else {
    			if (log.isLoggable(Level.SEVERE))
    				log.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewReader.E.5", new Object[] { cacheUpdateBehavior }));
    			throw new ViewLoaderException(ProxyViewmgrLocalizedMessages.getString("ViewReader.E.6"));
    		}
    	}
    }

    /**
     * Trims a cached, complete tree to the nodes whose objects the session behind the mediator may
     * read, using the session's "Read" access collections and the topology manager for the given
     * version. The work is done by filterTreeNodes, starting at the root; the cloneModel flag
     * decides whether that work fills a copy or prunes the given tree.
     */
    private TopologyTreeModel filterTreeView(TopologyTreeModel fullTreeModel, ViewDescriptor viewDesc,
    			ServerMediator mediator, long version) 
    {
    	// With access-controlled views the tree was already built under the caller's session, and
    	// a null tree has nothing in it to trim.
    	if (Props.getEnableAccessControlledViews() || fullTreeModel == null) {
    		if (log.isLoggable(Level.FINE))
    			log.debug("filterTreeView() nothing to filter: " + viewDesc);

    		return fullTreeModel;
    	}

    	// Requests running on view-builder threads get the complete tree back.
    	if (Thread.currentThread().getName().startsWith("ViewBuilderThread for view")) {
    		if (log.isLoggable(Level.FINE)) {
    			log.debug("filterTreeView() initCache, no need to filter: " + viewDesc);
    		}

    		return fullTreeModel;
    	}

    	Profiler profiler = new Profiler();
    	profiler.init();

    	TopologyTreeNode fullRoot = (TopologyTreeNode)fullTreeModel.getRoot();

    	// In copy mode, filtering starts from a clone of the root and adds only permitted children
    	// to it. Otherwise it starts from the cached root itself and removes children from it.
    	TopologyTreeNode filterRoot = (cloneModel ? (TopologyTreeNode)fullRoot.clone() : fullRoot);
    	TopologyTreeModel filterTreeModel = new TopologyTreeModel(filterRoot);

    	TopologyManager tm = null;
    	try {
    		// If the topology manager cannot be obtained, tm stays null and filterTreeNodes is
    		// skipped. guidCount then stays 0, and filterRoot is returned without any check having
    		// run.
    		tm = mediator.getTopologyManager(version);
    	}
    	catch (Exception ex) {
    		log.error(ex);
    		tm = null;
    	}

    	int guidCount = 0;
    	if (tm != null) {
    		// May be null when the security call fails or returns no list. In that case
    		// filterByAccessCollection denies every object, so every node that carries a guid is
    		// filtered out.
    		String[] acc = getAccessCollections(mediator);
    		guidCount = filterTreeNodes(fullTreeModel, filterTreeModel, fullRoot, filterRoot, tm, acc);
    	}

    	profiler.collectStats("filterTreeView() " + filterRoot + ", # guids = " + guidCount + ": " + viewDesc);

    	return filterTreeModel;
    }

    /**
     * Asks the security manager which access collections grant "Read" to the mediator's session
     * and returns them as an array of strings. The result is null if the call throws or returns
     * null; an empty list gives an empty array, which is not the same thing for
     * filterByAccessCollection.
     */
    private String[] getAccessCollections(ServerMediator mediator) {
    	String[] guids = null;
    	SessionContext session = mediator.getSessionContext();
    	try {
    		List<?> list = securityManager.getAccessCollections(session, new String[] { "Read" });
    		if (list != null) {
    			guids = list.toArray(new String[list.size()]);
    		}
    	} catch(Exception e) {
    		log.error(e);
    	}
    	return guids;
    }

    /**
     * Decides whether one object is visible. A null collection array or a null guid denies it
     * outright. If any collection is the default collection or equals the guid's string form, it
     * is allowed. Otherwise the object is allowed only if the topology manager returns it for that
     * guid. Example: collections {"c1"} and guid g1 skip both string checks and fall through to
     * the lookup.
     */
    private boolean filterByAccessCollection(TopologyManager tm, Guid guid, String[] acc) throws Exception {
    	if (acc == null || guid == null) {
    		return false;
    	}
    	for (String coll : acc) {
    		// The default collection grants every object, so the scan stops at the first one it
    		// finds.
    		if (coll.equals("DefaultAccessCollection")) {
    			return true;
    		}
    		if (coll.equals(guid.toString())) {
    			return true;
    		}
    	}
    	// Last resort: a non-null lookup result counts as permission. Exceptions thrown by the
    	// lookup propagate, and every caller treats them as a denial.
    	ModelObject obj = tm.getObjectByGuid(guid, FetchGroups.EMPTY);
    	if (obj != null) {
    		return true;
    	}
    	return false;
    }

    /**
     * Recursive walk over the children of fullRoot. A child that carries a guid is an object leaf
     * and is checked with filterByAccessCollection. A child without a guid is a grouping node
     * whose own children are filtered first. Returns the number of permitted leaves under
     * fullRoot. Example: a grouping node with three leaves, two of them allowed, returns 2 and is
     * kept; one whose leaves are all denied returns 0 and is dropped.
     */
    private int filterTreeNodes(TopologyTreeModel fullTreeModel, TopologyTreeModel filterTreeModel,
    		TopologyTreeNode fullRoot, TopologyTreeNode filterRoot, TopologyManager tm, String[] acc) 
    {
    	int guidCount = 0;
    	int count = fullTreeModel.getChildCount(fullRoot);

    	// Children are only removed after the loop, because removing them inside it would shift
    	// the child indices that getChild relies on.
    	ArrayList<TopologyTreeNode> removeList = new ArrayList<TopologyTreeNode>();
    	for (int i = 0; i < count; i++) {
    		TopologyTreeNode child = (TopologyTreeNode)fullTreeModel.getChild(fullRoot, i);
    		TreeNodeComponent tnc = (TreeNodeComponent)child.getUserObject();
    		boolean allowed = true;
    		// Whether a guid is present is what marks a node as an object rather than a grouping
    		// node; a grouping node always passes on its own.
    		Guid guid = tnc.getGuid();
    		if (guid != null) {
    			try {
    				allowed = filterByAccessCollection(tm, guid, acc);
    			}
    			catch (Exception e) {
    				// A failed permission check counts as a denial, so an error hides the object
    				// instead of showing it.
    				allowed = false;
    			}
    		}

    		if (allowed) {
    			TopologyTreeNode filterChild;
    			if (cloneModel) {
    				filterChild = (TopologyTreeNode)child.clone();
    			}
    			else {
    				filterChild = child;
    			}

    			// An object leaf adds exactly 1 and is not descended into. A grouping node adds
    			// whatever its own subtree yielded.
    			int childGuidCount;
    			if (guid != null) {
    				childGuidCount = 0;
    				++guidCount;
    			}
    			else {
    				childGuidCount = filterTreeNodes(fullTreeModel, filterTreeModel, child,
    					filterChild, tm, acc);
    				guidCount += childGuidCount;
    			}

    			if (cloneModel) {
    				// Copy mode keeps a child if it is an object, if its subtree yielded at least
    				// one object, or if empty groups are included. Example: a grouping node with
    				// childGuidCount 0 is not inserted while includeEmptyTreeNodes is false.
    				if (guid != null || childGuidCount > 0 || includeEmptyTreeNodes) {
    					// Inserting at the current child count appends, so kept children keep
    					// their original order.
    					int index = filterRoot.getChildCount();
    					log.info("filterTreeNodes() insert " + filterChild + " into " + filterRoot + " at " + index);
    					filterTreeModel.insertNodeInto(filterChild, filterRoot, index);
    				}
    			}
    			else {
    				// In-place mode uses the same rule in reverse: an allowed grouping node with
    				// no surviving objects is queued for removal.
    				if (guid == null && childGuidCount == 0 && !includeEmptyTreeNodes) {
    					removeList.add(filterChild);
    				}
    			}
    		}
    		else if (!cloneModel) {
    			removeList.add(child);
    		}
    	}
    	if (!cloneModel) {
    		for (TopologyTreeNode child : removeList) {
    			// A queued node that has already been detached is skipped, so it is never removed
    			// twice.
    			if (child.getParent() != null) {
    				filterTreeModel.removeNodeFromParent(child);
    			}
    		}
    	}

    	log.info("filterTreeNodes() "  + filterRoot +
    		", # children = " + count + ", # guids = " + guidCount);

    	return guidCount;
    }

    /**
     * Enforces read access only when the descriptor names a referring object. It loads that object
     * through getObjectById under the caller's session and lets any failure there, such as a
     * security or lookup exception, become a ViewLoaderException. Without a referring object it
     * returns at once and no check is made.
     */
    private void checkUserAccessPrivileges(SessionContext securityContext, ViewDescriptor viewDesc) throws ViewLoaderException 
    {
    	try {

    		Guid referringViewComponentId = null;

    		if (viewDesc.getReferringComponentId() != null) {
    			if (log.isLoggable(Level.FINE))
    				log.debug("checkUserAccessPrivileges(" + viewDesc + ") - checking for referring object access permission");
    			referringViewComponentId = viewDesc.getReferringComponentId();

    			// will cause security exception if user is not allowed to access this
    			// object.
    			getObjectById(securityContext, referringViewComponentId, viewDesc.getVersion());
    			return;
    		}
    		else {
    			if (log.isLoggable(Level.FINE))
    				log.debug("checkUserAccessPrivileges(" + viewDesc + ") - no referring object");
    			return;
    		}
    	} 
    	catch (Exception ex) {
    		log.error(ProxyViewmgrLocalizedMessages.getString("ViewReader.E.37"), ex);
    		throw new ViewLoaderException(ProxyViewmgrLocalizedMessages.getString("ViewReader.E.38"));
    	}
    }

    /**
     * Default graph entry point: reads through the cache.
     */
    public TopologyGraphModel getGraphView(ViewManagerImpl viewManagerImpl, SessionContext securityContext, 
    		String viewName, long version, ViewComponent referringComponent) 
    	throws ViewDefinitionException, ViewLoaderException, ViewMaxNodeException {
    	return getGraphView(viewManagerImpl, securityContext, viewName, version,
    			referringComponent, CacheBehavior.GET_FROM_CACHE);
    }

    /**
     * Builds a descriptor from a ViewDefiner. The view name, version, filter and cache behaviour
     * all come from the definer.
     */
    public TopologyGraphModel getGraphView(ViewManagerImpl viewManagerImpl, 
    		SessionContext securityContext, ViewDefiner viewDefiner) 
    	throws ViewDefinitionException, ViewLoaderException, ViewMaxNodeException 
    {
    	ViewComponent vc = null;

    	// Only the referring object's guid is carried over; the component's display name is the
    	// fixed text "Referrer".
    	if (viewDefiner.getReferringComponentId() != null) {
    		// TODO - how to set the display name?
    		vc = new GraphNodeComponent("Referrer");
    		vc.setGuid(viewDefiner.getReferringComponentId());
    	}

    	ViewDescriptor viewDesc = new ViewDescriptor(viewDefiner.getViewName(), viewDefiner.getVersion(), vc, 2);
    	// The definer's filter travels on the descriptor; it is not set by the other overloads.
    	viewDesc.setFilter(viewDefiner.getFilter());
    	return getGraphView(viewManagerImpl, securityContext, viewDesc, viewDefiner.getCacheBehavior());
    }

    public TopologyGraphModel getGraphView(ViewManagerImpl viewManagerImpl, SessionContext securityContext,
    		String viewName, long version, ViewComponent referringViewComponent, CacheBehavior cacheBehavior) 
    	throws ViewDefinitionException, ViewLoaderException, ViewMaxNodeException {
    	ViewDescriptor viewDesc = new ViewDescriptor(viewName, version, referringViewComponent, 2);
    	return getGraphView(viewManagerImpl, securityContext, viewDesc, cacheBehavior);
    }

    /**
     * Picks the cache behaviour from the descriptor. For a node-centered descriptor, any operation
     * other than 0 switches to UPDATE_CACHE, so that the extended or reduced graph replaces the
     * cached one. Every other descriptor reads through the cache.
     */
    public TopologyGraphModel getGraphView(ViewManagerImpl viewManagerImpl, 
    		SessionContext securityContext, ViewDescriptor viewDesc) 
    	throws ViewDefinitionException, ViewLoaderException, ViewMaxNodeException 
    {
    	CacheBehavior cacheBehavior = CacheBehavior.GET_FROM_CACHE;
    	if (viewDesc instanceof NodeCenteredGraphViewDescriptor) {
    		NodeCenteredGraphViewDescriptor nctViewDesc = (NodeCenteredGraphViewDescriptor)viewDesc;
    		if (nctViewDesc.getOperation() != 0)
    			// other operations require cacheUpdateBehavior = UPDATE_CACHE
    			cacheBehavior = CacheBehavior.UPDATE_CACHE;
    	}

    	return getGraphView(viewManagerImpl, securityContext, viewDesc, cacheBehavior);
    }

    /**
     * Main graph path, parallel to getTreeView but with three supported behaviours. IGNORE_CACHE
     * builds under the caller's session and returns the result unfiltered. GET_FROM_CACHE returns
     * or builds the cached graph and enforces the node limit on cached hits. UPDATE_CACHE rebuilds
     * and replaces the cached graph. Both cache routes end in filterGraphView.
     */
    public TopologyGraphModel getGraphView(ViewManagerImpl viewManagerImpl, 
    		SessionContext securityContext, ViewDescriptor viewDesc, CacheBehavior cacheBehavior) 
    	throws ViewDefinitionException, ViewLoaderException, ViewMaxNodeException {
    	boolean debug = log.isLoggable(Level.FINE);
    	log.debug("getGraphView(" + viewDesc + ", cacheBehavior=" + cacheBehavior + " ) called");

    	checkUserAccessPrivileges(securityContext, viewDesc);

    	TopologyGraphModel requestedGraph = null;

    	ServerMediator mediator = null;

    	ViewMeta vm = ViewMetaLoader.getViewMeta(viewDesc.getViewName(), 2);

    	// Access-controlled views force IGNORE_CACHE, so a per-session graph is never stored in
    	// the shared cache.
    	if (cacheBehavior != CacheBehavior.IGNORE_CACHE) {
    		if (Props.getEnableAccessControlledViews())
    			cacheBehavior = CacheBehavior.IGNORE_CACHE;
    	}

    	// Built with the caller's session and returned without filterGraphView or the cache.
    	if (cacheBehavior == CacheBehavior.IGNORE_CACHE) {
    		mediator = new ServerMediator(securityContext);

    		try {
    			log.debug("getGraphView(" + viewDesc + "), ignoring cache");

    			requestedGraph = readGraphView(mediator, viewManagerImpl, viewDesc, vm);
    		}
    		catch (ViewDefinitionException ex) {
    			throw ex;
    		}
    		catch (ViewLoaderException ex) {
    			throw ex;
    		}
    		catch (Exception ex) {
    			log.error(ProxyViewmgrLocalizedMessages.getString("ViewReader.E.39"), ex);
    			throw new ViewLoaderException(ProxyViewmgrLocalizedMessages.getFormattedString("ViewReader.E.40", new Object[] { ex.getMessage() }));
    		}
    		finally {
    			// Runs on success and on failure; any exception from finalize is ignored.
    			try{ mediator.finalize(); } catch (Exception e) {}
    			mediator = null;
    		}

    		return requestedGraph;
    	}
    	else {
    		log.debug("getGraphView(" + viewDesc + "), enableAccessControl=false, adding to cache");

    		if (cacheBehavior == CacheBehavior.GET_FROM_CACHE) {

    			synchronized (cacheAccessor) {
    				requestedGraph = (TopologyGraphModel) ViewCache.lookupView(viewDesc);
    			}

    			if (requestedGraph != null) {
    				// The limit is enforced on cached graphs as well, but only when an estimate
    				// was recorded. Example: an estimate of 1200 with a maximum of 1000 throws
    				// ViewMaxNodeException; a graph built without an estimator carries no positive
    				// estimate and skips the check.
    				if (requestedGraph.getNodeEstimation() > 0 &&
    					(requestedGraph.getNodeEstimation() > Props.getMaxGraphNodes()))
    				{
    					log.debug("Maximum node count exceeded! Graph will not be shown");
    					throw new ViewMaxNodeException();
    				}
    				// Mutates the cached node-centered graph itself. Any failure here propagates
    				// as a ViewLoaderException from this method, since it is not inside the
    				// build's try block.
    				if (viewDesc instanceof NodeCenteredGraphViewDescriptor) {
    					// drop cached nodes whose objects no longer exist
    					NodeCenteredGraphViewDescriptor nodeCenteredGraphViewDescriptor = (NodeCenteredGraphViewDescriptor)viewDesc;
    					removeStaleNodes(requestedGraph, nodeCenteredGraphViewDescriptor, new ServerMediator(null));
    				}
    			}
    			if (requestedGraph == null) {
    				log.debug("getGraphView() - view not found in cache, reading it from Topo Mgr");
    				// A miss builds the graph session-less for the shared cache, and marks it
    				// in-process as the tree path does.
    				mediator = new ServerMediator(null);
    				try {
    					ViewCache.updateInProcessViewList(viewDesc);
    					requestedGraph = readGraphView(mediator, viewManagerImpl, viewDesc, vm);
    					log.debug("getGraphView() - addding view to cache");
    					synchronized (cacheAccessor) {
    						ViewCache.persistView(requestedGraph, viewDesc);
    					}

    					ViewUpdatedEvent vue = new ViewUpdatedEvent(viewDesc, false);
    					try {
    						if (debug)
    							log.debug("getGraphView() - publishing ViewUpdatedEvent for view " + viewDesc);
    						log.debug("ViewMgrServiceFlow: Sending ViewUpdatedEvent view="+vue.getView().getViewName());
    						viewManagerImpl.publishEvent(vue);
    					}
    					catch (ViewManagerException vme) {
    						if (log.isLoggable(Level.WARNING))
    							log.warning("getGraphView(" + viewDesc + ") had an error publishing ViewUpdatedEvent", vme);
    					}

    					ViewCache.printObjectAssociation();
    				}
    				catch (ViewMaxNodeException vmne) {
    					ViewCache.removeFromInProcessViewList(viewDesc);
    					throw vmne;
    				}
    				catch (ViewCacheException vce) {
    					ViewCache.removeFromInProcessViewList(viewDesc);
    					if (log.isLoggable(Level.WARNING))
    						log.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewReader.W.7", new Object[] { vce.getMessage() }));
    				}
    				catch(Exception ex) {
    					ViewCache.removeFromInProcessViewList(viewDesc);
    					if (log.isLoggable(Level.SEVERE)) 
    						log.error(ProxyViewmgrLocalizedMessages.getString("ViewReader.E.8"), ex);
    					throw new ViewLoaderException(ProxyViewmgrLocalizedMessages.getFormattedString("ViewReader.E.9", new Object[] { ex.getMessage() }));
    				}
    				finally {
    					try { mediator.finalize(); } catch (Exception e) {}
    					mediator = null;
    				}
    			}
    			// Every cache-path graph is trimmed per request with a mediator bound to the
    			// caller's session.
    			requestedGraph = filterGraphView(requestedGraph, viewDesc, new ServerMediator(securityContext), viewDesc.getVersion());
    			log.debug("getGraphView() - returning graph view - " + viewDesc);
    			return requestedGraph;		
    		}
    		else if (cacheBehavior == CacheBehavior.UPDATE_CACHE) {
    			log.debug("getGraphView() - building view");

    			try {
    				mediator = new ServerMediator(null);
    				requestedGraph = readGraphView(mediator, viewManagerImpl, viewDesc, vm);

    				log.debug("getGraphView() - replacing existing " + viewDesc.getViewName() + " view in cache");

    				synchronized (cacheAccessor) {
    					ViewCache.removeViewFromCache(viewDesc);
    					ViewCache.persistView(requestedGraph, viewDesc);
    				}

    				ViewUpdatedEvent vue = new ViewUpdatedEvent(viewDesc);
    				try {
    					if (debug) {
    						log.debug("getGraphView() - publishing ViewUpdatedEvent for view " + viewDesc);
    						log.debug("ViewMgrServiceFlow: Sending ViewUpdatedEvent view="+vue.getView().getViewName());
    					}
    					viewManagerImpl.publishEvent(vue);
    				}
    				catch (ViewManagerException vme) {
    					log.warning("getGraphView(" + viewDesc + ") had an error publishing ViewUpdatedEvent", vme);
    				}

    				ViewCache.printObjectAssociation();
    			}
    			catch (ViewMaxNodeException ex) {
    				TopologyGraphModel garbageGraph = null;
    				synchronized (cacheAccessor) {
    					garbageGraph = (TopologyGraphModel) ViewCache.lookupView(viewDesc);
    				}

    				if (garbageGraph != null) {
    					try {
    						synchronized (cacheAccessor) {
    							ViewCache.removeViewFromCache(viewDesc);
    						}
    					} 
    					catch (Exception e) {
    						log.debug(e);
    					}
    				}

    				throw ex;
    			}
    			catch (Exception ex) {
    				if (log.isLoggable(Level.SEVERE))
    					log.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewReader.E.10", new Object[] { ex }));
    				throw new ViewLoaderException(ProxyViewmgrLocalizedMessages.getFormattedString("ViewReader.E.11", new Object[] { ex.getMessage() }));
    			}
    			// As on the tree path, clients receive a one-descriptor ViewInvalidatedEvent after
    			// the rebuild; a publish failure only logs a warning.
    			List<ViewDescriptor> views = new ArrayList<ViewDescriptor>(1);
    			views.add(viewDesc);
    			ViewInvalidatedEvent viEvent = new ViewInvalidatedEvent(views);
    			try {
    				if (debug) {
    					log.debug("getGraphView() notifying client about updated view " + viewDesc);
    					log.debug("ViewMgrServiceFlow: Sending ViewInvalidatedEvent");
    				}
    				viewManagerImpl.publishEvent(viEvent);
    			}
    			catch (ViewManagerException ignore) {
    				log.warning(ProxyViewmgrLocalizedMessages.getString("ViewReader.W.12"));
    			}

    			requestedGraph = filterGraphView(requestedGraph, viewDesc, new ServerMediator(securityContext), viewDesc.getVersion());
    			log.debug("getGraphView() - returning graph view - " + viewDesc);
    			return requestedGraph;
    		}
    		else {
    			log.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewReader.E.13", new Object[] { cacheBehavior }));
    			throw new ViewLoaderException(ProxyViewmgrLocalizedMessages.getString("ViewReader.E.14"));
    		}
    	}
    }

    /**
     * Graph counterpart of filterTreeView. Node-centered graphs are never filtered here, in
     * addition to the access-controlled and builder-thread cases, nor are the graphs of a call
     * without a session (the server's own, such as the API server's), which the uncached read
     * answers with every object too.
     */
    private TopologyGraphModel filterGraphView(TopologyGraphModel fullGraphModel, ViewDescriptor viewDesc,
    			ServerMediator mediator, long version) 
    {
    	if (Props.getEnableAccessControlledViews() || mediator.getSessionContext() == null ||
    		fullGraphModel == null || (viewDesc instanceof NodeCenteredGraphViewDescriptor)) 
    	{
    		if (log.isLoggable(Level.FINE))
    			log.debug("filterGraphView() nothing to filter: " + viewDesc);

    		return fullGraphModel;
    	}

    	// Builder-thread requests get the complete graph back, as in filterTreeView.
    	if (Thread.currentThread().getName().startsWith("ViewBuilderThread for view")) {
    		if (log.isLoggable(Level.FINE)) {
    			log.debug("filterGraphView() initCache, no need to filter: " + viewDesc);
    		}

    		return fullGraphModel;
    	}

    	Profiler profiler = new Profiler();
    	profiler.init();

    	TopologyGraphModel filterGraphModel = null;
    	// Copy mode starts an empty model with the same graph type, cache flag and node estimate;
    	// the filter methods below add the surviving groups to it.
    	if (cloneModel) {
    		filterGraphModel = new TopologyGraphModelImpl(fullGraphModel.getGraphType());
    		filterGraphModel.setIsEnableCache(fullGraphModel.getIsEnableCache());
    		filterGraphModel.setNodeEstimation(fullGraphModel.getNodeEstimation());
    	}
    	else {
    		filterGraphModel = fullGraphModel;
    	}

    	TopologyManager tm = null;
    	try {
    		// A failure to get the topology manager is only logged. tm stays null and filtering is
    		// skipped, so copy mode returns an empty model and in-place mode returns the graph
    		// unchanged.
    		tm = mediator.getTopologyManager(version);
    	}
    	catch (Exception ex) {
    		log.error(ex);
    	}

    	int nodeCount = 0;
    	int linkCount = 0;
    	if (tm != null) {
    		// A null result here denies every node and every link, as in tree filtering.
    		String[] acc = getAccessCollections(mediator);
    		List<GroupData> fullNodeList = fullGraphModel.getNodeGroups();
    		nodeCount = filterGraphNodes(filterGraphModel, fullNodeList, tm, acc);
    		List<LinkData> fullLinkList = fullGraphModel.getLinkGroups();
    		linkCount = filterGraphLinks(filterGraphModel, fullLinkList, tm, acc);
    	}

    	profiler.collectStats("filterGraphView() # nodes = " + nodeCount + 
    		", # links = " + linkCount + ", " + viewDesc);
    	return filterGraphModel;
    }

    /**
     * Keeps a link only when both its end nodes pass filterByAccessCollection. Returns the number
     * of links kept across all groups. Example: a link from g1 to g2 where g2 is denied is
     * dropped; a link whose end guid is null is dropped without any check.
     */
    private int filterGraphLinks(TopologyGraphModel filterGraphModel,
    		List<LinkData> fullLinkList, TopologyManager tm, String[] acc) 
    {
    	int count = 0;
    	if (fullLinkList != null && fullLinkList.size() > 0) {
    		for (LinkData m : fullLinkList) {
    			List<GraphLinkComponent> gc = m.getGroupContents();
    			// Groups with null contents are skipped entirely, so in copy mode they do not
    			// appear in the filtered model at all.
    			if (gc != null) {
    				List<GraphLinkComponent> gclist = new ArrayList<GraphLinkComponent>(gc.size());
    				for (GraphLinkComponent glc : gc) {
    					Guid fromguid = glc.getFromNode();
    					Guid toguid = glc.getToNode();
    					if (fromguid != null && toguid != null) {
    						boolean allowed = true;
    						try {
    							allowed = filterByAccessCollection(tm, fromguid, acc);
    							// The second end is checked only when the first one passes.
    							if (allowed) {
    								allowed = filterByAccessCollection(tm, toguid, acc);
    							}
    						}
    						catch (Exception ex) {
    							allowed = false;
    						}
    						if (allowed) {
    							gclist.add(glc);
    							++count;
    						}
    					}
    				}

    				// Copy mode adds a new group with the same name and the surviving links.
    				// In-place mode swaps the surviving list into the cached group.
    				if (cloneModel) {
    					LinkData cloneLinkData = new LinkData();
    					cloneLinkData.setGroupName(m.getGroupName());
    					cloneLinkData.setGroupContents(gclist);
    					filterGraphModel.addLinkGroup(cloneLinkData);
    				}
    				else {
    					m.setGroupContents(gclist);
    				}
    			}
    		}
    	}
    	return count;
    }

    /**
     * Keeps the nodes whose guid passes filterByAccessCollection and returns their count. Unlike
     * tree filtering, a graph node without a guid is dropped rather than treated as a grouping
     * node.
     */
    private int filterGraphNodes(TopologyGraphModel filterGraphModel, List<GroupData> fullNodeList, 
    		TopologyManager tm, String[] acc) 
    {
    	int count = 0;
    	if (fullNodeList != null && fullNodeList.size() > 0) {
    		for (GroupData m : fullNodeList) {
    			List<GraphNodeComponent> gc = m.getGroupContents();
    			if (gc != null) {
    				List<GraphNodeComponent> gclist = new ArrayList<GraphNodeComponent>(gc.size());
    				for (GraphNodeComponent gnc : gc) {
    					Guid guid = gnc.getGuid();
    					if (guid != null) {
    						boolean allowed = true;
    						try {
    							allowed = filterByAccessCollection(tm, guid, acc);
    						}
    						catch (Exception ex) {
    							allowed = false;
    						}
    						if (allowed) {
    							gclist.add(gnc);
    							++count;
    						}
    					}
    				}

    				// The copy keeps the group's name and actions; only its contents are reduced.
    				if (cloneModel) {
    					GroupData cloneGroupData = new GroupData();
    					cloneGroupData.setGroupName(m.getGroupName());
    					cloneGroupData.setGroupActions(m.getGroupActions());
    					cloneGroupData.setGroupContents(gclist);
    					filterGraphModel.addNodeGroup(cloneGroupData);
    				}
    				else {
    					m.setGroupContents(gclist);
    				}
    			}
    		}
    	}
    	return count;
    }

    /**
     * Builds a complete tree from the view's tree meta-data. A root node is made from the
     * configured root name, and each top-level TreeNode definition is then expanded beneath it by
     * addTreeNodeChildren, which recurses through static and dynamic children. The view needs tree
     * meta-data and a non-blank root name, or a ViewDefinitionException is thrown.
     */
    private TopologyTreeModel readTreeView(ServerMediator mediator, 
    		ViewDescriptor viewDesc, ViewMeta vm) 
    	throws ViewDefinitionException, ViewLoaderException 
    {
    	boolean debug = log.isLoggable(Level.FINE);
    	if (debug)
    		log.debug("readTreeView(" + mediator + ", " + viewDesc + ')');

    	// make sure the topology manager for this version is available
    	try {
    		// Only a probe: a failure is printed and ignored. Any real problem shows up in the
    		// finder queries that follow.
    		mediator.getTopologyManager(viewDesc.getVersion());
    	}
    	catch (Exception e) {
    		e.printStackTrace();
    	}

    	log.debug("readTreeView() - getTopologyManager");

    	TreeViewMeta tvm = vm.getTreeViewMeta();
    	if (tvm == null) {
    		if (log.isLoggable(Level.SEVERE))
    			log.error(ProxyViewmgrLocalizedMessages.getString("ViewReader.E.15"));
    		throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("ViewReader.E.16", new Object[] { viewDesc.getViewName() }));
    	}

    	String rootNodeName = tvm.getRootNodeName();

    	if (debug)
    		log.debug("rootNodeName = " + rootNodeName);

    	// Names that are blank after trimming are rejected. Example: "  " trims to length 0 and
    	// leads to the ViewDefinitionException below.
    	if (null != rootNodeName && 0 != rootNodeName.trim().length()) {

    		TreeNodeComponent userObj = new TreeNodeComponent(
    			null, rootNodeName, 1, null,
    			null, 2, viewDesc);
    		userObj.setKeyDisplayName(true);
    		// The root's actions come from the tree meta-data's group actions.
    		userObj.setActions(ViewManagerUtil.buildGroupActions(tvm.getGroupActions()));

    		TopologyTreeNode root = new TopologyTreeNode(userObj);
    		//build the actual tree
    		TopologyTreeModel treeView = new TopologyTreeModel(root);

    		log.debug("readTreeView() initialized tree data structure");

    		// The view's enable-cache setting is recorded on the model itself.
    		boolean cache = vm.isEnableCache();
    		treeView.setIsEnableCache(cache);
    		if (debug)
    			log.debug("readTreeView() - enable cache setting: " + cache);

    		numConcurrentClients++;
    		if (debug)
    			log.debug("readTreeView() - concurrent clients: " + numConcurrentClients);

    		// Each top-level definition is added in the order listed in the meta-data.
    		List<TreeNode> treeNodes = tvm.getTreeNodes();
    		Iterator<TreeNode> it = treeNodes.iterator();
    		while (it.hasNext()) {
    			addTreeNodeChildren(mediator, root, it.next(), viewDesc);
    		}

    		if (debug) {
    			log.debug("readTreeView() returning tree - " + viewDesc +
    				"\n*******************\n" + treeView + "\n*******************");
    		}

    		numConcurrentClients--;

    		return treeView;
    	}
    	else {
    		if (log.isLoggable(Level.SEVERE))
    			log.error(ProxyViewmgrLocalizedMessages.getString("ViewReader.E.17"));

    		throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("ViewReader.E.18", new Object[] { viewDesc.getViewName() }));
    	}
    }

    /**
     * Looks for the node whose TreeNodeComponent display name equals nodeName. The root is checked
     * first, and then its children in order; the first match is returned, or null if there is
     * none. Nodes with a null user object or a null display name never match. addTreeNodeChildren
     * uses it to find a node that was already created under the same name.
     */
    private TopologyTreeNode findObjectInSubtree(TopologyTreeNode root, String nodeName) {

    	// Checks the root and its direct children only.

    	boolean debug = log.isLoggable(Level.FINE);
    	if (debug)
    		log.debug("findObjectInSubtree(" + root + ", " + nodeName + ')');

    	Object rootUserObj = root.getUserObject();

    	// Check if this is the object we are looking for.
    	if (rootUserObj != null) {
    		TreeNodeComponent tnc = (TreeNodeComponent)rootUserObj;
    		if (tnc.getDisplayName() != null 
    			&& tnc.getDisplayName().equals(nodeName)) 
    		{
    			log.debug("findObjectInSubtree() - requested object is root of the subtree");
    			return root;
    		}
    	}

    	@SuppressWarnings("unchecked")
		Enumeration<TopologyTreeNode> children = root.children();
    	while (children.hasMoreElements()) {
    		TopologyTreeNode child = (TopologyTreeNode) children.nextElement();

    		if (child != null) {
    			Object childUserObj = child.getUserObject();

    			if (childUserObj != null) {
    				TreeNodeComponent tnc = (TreeNodeComponent)childUserObj;
    				if (tnc.getDisplayName() != null 
    					&& tnc.getDisplayName().equals(nodeName)) 
    				{
    					log.debug("findObjectInSubtree() - requested object found in subtree");
    					return child;
    				}
    			}
    		}
    	}

    	log.debug("findObjectInSubtree() - requested object not found in the subtree");

    	return null;
    }

    /**
     * Adds or reuses the node for one static definition under rootNode, then expands that
     * definition's static children recursively and its dynamic children through
     * addDynamicNodeChildren. Because an existing node with the same display name is reused, two
     * definitions with the same name under one parent produce a single node holding the children
     * of both. Example: two "Servers" entries merge into one "Servers" node.
     */
    private void addTreeNodeChildren(ServerMediator mediator, TopologyTreeNode rootNode,
    		TreeNode childNodeMeta, ViewDescriptor viewDesc) 
    	throws ViewLoaderException, ViewDefinitionException {

    	boolean debug = log.isLoggable(Level.FINE);
    	if (debug) 
    		log.debug("addTreeNodeChildren(root node=" + rootNode + ", child node=" + childNodeMeta.getNodeName() + " ) called");


    	TopologyTreeNode childNode = findObjectInSubtree(rootNode, childNodeMeta.getNodeName());

    	if (debug)
    		log.debug("childNode = " + childNode);

    	if (childNode == null) {

    		//Build the new child node userObject/component
    		TreeNodeComponent userObj = new TreeNodeComponent(
    			null, childNodeMeta.getNodeName(), 1, null,
    			null, 2, viewDesc);
    		userObj.setKeyDisplayName(true);

    		if (debug) log.debug("create node with userObj = " + userObj);

    		// The meta-data's node id is copied only when one is set.
    		if (childNodeMeta.getNodeId() != null)
    			userObj.setNodeId(childNodeMeta.getNodeId());

    		NodeContext nctx = childNodeMeta.getNodeContext();
    		// The context value 2 is set only for the FULL___APPLICATION context; any other or
    		// missing context leaves the component's default.
    		if (nctx != null && nctx.equals(NodeContext.FULL___APPLICATION))
    			userObj.setNodeContext(2);

    		// Actions come from this definition's own group actions.
    		userObj.setActions(ViewManagerUtil.buildGroupActions(childNodeMeta.getGroupActions()));

    		//Add the child node to the current tree.
    		childNode = new TopologyTreeNode(userObj);

    		if (debug)
    			log.debug("adding " + childNode + " to " + rootNode);
    		rootNode.add(childNode);
    	}
    	else {
    		if (debug)
    			log.debug(childNode + " already in tree");
    	}

    	//Add all child static nodes recursively, if they exist.
    	List<StaticNode> staticNodes = childNodeMeta.getStaticNodes();
    	// Each static child becomes a full recursive call, so static nodes can nest to any depth.
    	if (staticNodes != null) {
    		Iterator<StaticNode> it = staticNodes.iterator();
    		while (it.hasNext()) {
    			TreeNode tn = (it.next()).getTreeNode();
    			if (debug) 
    				log.debug("addTreeNodeChildren() read meta-data for a static tree node " + tn.getNodeName() + ", adding it");

    			addTreeNodeChildren(mediator, childNode, tn, viewDesc);
    		}
    	}

    	//Add all dynamic nodes recursively, if they exist.
    	List<DynamicNode> dynamicNodes = childNodeMeta.getDynamicNodes();
    	// Dynamic children are appended after the static ones under the same node.
    	if (dynamicNodes != null) {
    		Iterator<DynamicNode> it = dynamicNodes.iterator();
    		while (it.hasNext()) {
    			DynamicNode dn = it.next();
    			log.debug("addTreeNodeChildren() read meta-data for a dynamic node, adding it");
    			addDynamicNodeChildren(mediator, childNode, dn, viewDesc);
    		}
    	}   
    }

    /**
     * Fills rootNode with nodes found at run time by the definition's node finder. The finders are
     * tried in the order simple, class-type filter, custom, and only the first one present is
     * used. Children are added sorted by TopologyTreeNodeComparator. Any failure decrements
     * numConcurrentClients and is thrown as a ViewLoaderException; a finder entry with no finder
     * set becomes a ViewDefinitionException. When there is no finder at all, nothing is added.
     */
    private void addDynamicNodeChildren(ServerMediator mediator, TopologyTreeNode rootNode, 
    		DynamicNode dynNodeMeta, ViewDescriptor viewDesc) 
    	throws ViewLoaderException, ViewDefinitionException 
    {
    	boolean debug = log.isLoggable(Level.FINE);
    	if (debug) 
    		log.debug("addDynamicNodeChildren(root node=" + rootNode + 
    			", referring component=" + viewDesc.getReferringComponent() + " ) called");

    	Object rootUserObject = rootNode.getUserObject();

    	Guid rootComponentId = null;
    	if (rootUserObject != null) {
    		TreeNodeComponent tnc = (TreeNodeComponent)rootUserObject;
    		rootComponentId = tnc.getGuid(); 
    	}

    	if (rootComponentId == null &&
    		viewDesc.getReferringComponent() != null) 
    	{
    		// use referring object id 
    		rootComponentId = viewDesc.getReferringComponentId();
    	}

    	NodeFinder nf = dynNodeMeta.getNodeFinder();
    	TopologyTreeNodeComparator nodeComparator = new TopologyTreeNodeComparator();
    	if (nf != null) {
    		SimpleNodeFinder snf = nf.getSimpleNodeFinder();
    		ClassTypeFilterNodeFinder ctfnf = nf.getClassTypeFilterNodeFinder();
    		CustomNodeFinder cnf = nf.getCustomNodeFinder();

    		if (snf != null) {
    			if (debug) 
    				log.debug("Read meta-data for simple node finder for target class " + snf.getTargetClassName());

    			try {

    				Profiler prof = new Profiler();
    				prof.init(3);

    				// The simple finder's query receives the view's version and referring object
    				// id.
    				Collection<ModelObject> c = SimpleNodeFinderImpl.queryTopoMgr(mediator, 
    					viewDesc.getVersion(), snf, viewDesc.getReferringComponentId());

    				prof.collectStats("ViewReader.addDynamicNodeChildren  Query Only " +
    					"(targetClass=" + snf.getTargetClassName() + 
    					", SimpleNodeFinder: " + snf.getFinderMethodName() + " - " + snf.getQueryString() );

    				if (c != null && !c.isEmpty()) {

    					if (debug) 
    						log.debug("addDynamicNodeChildren() found " + c.size() + " objects");

    					ArrayList<TopologyTreeNode> sorted = new ArrayList<TopologyTreeNode>();
    					Iterator<ModelObject> cit = c.iterator();
    					while(cit.hasNext()) {
    						// Each result object is converted on its own, and only the last tree
    						// node produced for it is kept. This gives a one-to-one list of child
    						// nodes that can be sorted.
    						Collection<ModelObject> cMO = new ArrayList<ModelObject>(1);
    						cMO.add(cit.next());
    						Collection<TopologyTreeNode> cTree = ViewManagerUtil.convertToTreeNodes(cMO, 
    							viewDesc, snf.isIncludeModules(), dynNodeMeta.getGroupActions());
    						TopologyTreeNode dynChildNode = null;
    						Iterator<TopologyTreeNode> ctIt = cTree.iterator();
    						while(ctIt.hasNext()) {
    							dynChildNode = ctIt.next();
    						}
    						sorted.add(dynChildNode);
    					}
    					// Sorting happens before any node is attached, so children appear in
    					// collator order of their display strings rather than in query order.
    					Collections.sort(sorted, nodeComparator);

    					//Add all the simple node finder results to the current node.
    					Iterator<TopologyTreeNode> it = sorted.iterator();
    					while (it.hasNext()) {
    						TopologyTreeNode dynChildNode = it.next();
    						rootNode.add(dynChildNode);

    						//Add all nested dynamic nodes to the current node.
    						List<NestedDynamicNode> ndnList = dynNodeMeta.getNestedDynamicNodes();
    						// Nested dynamic definitions are expanded under each added child, so
    						// every child runs its own nested queries. Example: ten results with
    						// one nested definition trigger ten further finder calls.
    						Iterator<NestedDynamicNode> nestIt = ndnList.iterator();
    						while (nestIt.hasNext()) {
    							NestedDynamicNode ndn = nestIt.next();
    							if (ndn != null) {
    								addDynamicNodeChildren(mediator, dynChildNode, ndn.getDynamicNode(), viewDesc);
    							}
    						}
    					}
    				} 
    				else {
    					// An empty or null result adds nothing and is not treated as an error.
    					log.debug("addDynamicNodeChildren() found 0 objects");
    				}
    				prof.collectStats("ViewReader.addDynamicNodeChildren  Tree Nodes Only" +
    					" (targetClass=" + snf.getTargetClassName() + 
    					", SimpleNodeFinder: " );

    			} 
    			catch (Exception ex) {
    				if (log.isLoggable(Level.SEVERE)) 
    					log.error(ProxyViewmgrLocalizedMessages.getString("ViewReader.E.19"), ex);
    				--numConcurrentClients;
    				throw new ViewLoaderException(ProxyViewmgrLocalizedMessages.getFormattedString("ViewReader.E.20", new Object[] { ex.getMessage() }));
    			}
    		}
    		else if (ctfnf != null) {
    			//Dynamic nodes are found based on the result of a ClassTypeFilterFinder.
    			log.debug("Read meta-data for class type filter node finder");

    			try {

    				Profiler prof = new Profiler();
    				prof.init(3);


    				Collection childNodes = ClassTypeFilterNodeFinderImpl.queryTopoMgrForTree(mediator,
    					viewDesc.getVersion(), ctfnf, viewDesc);

    				prof.collectStats("ViewReader.addDynamicNodeChildren, " +
    					"ClassTypeFilterNodeFinder Query Only: ");

    				if (childNodes != null) {

    					if (debug) 
    						log.debug("addDynamicNodeChildren() found " + childNodes.size() + " objects");

    					// The result is copied into a list so it can be sorted; the finder's own
    					// collection is left as it was.
    					ArrayList sortedChildNodes = new ArrayList(childNodes);
    					Collections.sort(sortedChildNodes, nodeComparator);

    					for (Iterator itChildNodes= sortedChildNodes.iterator(); itChildNodes.hasNext();) {

    						Object oChildNode = itChildNodes.next();
    						// These finders must return tree nodes. Any other element aborts the
    						// whole tree build.
    						if (oChildNode instanceof TopologyTreeNode) {
    							TopologyTreeNode childNode = (TopologyTreeNode)oChildNode;
    							// Each returned subtree is sorted all the way down before it is
    							// attached.
    							sortSubtree(childNode);
    							rootNode.add(childNode);
    						}
    						else {
    							if (debug) 
    								log.debug("Class type filter finder returned a non-tree result: " + oChildNode);
    							--numConcurrentClients;
    							throw new ViewLoaderException(ProxyViewmgrLocalizedMessages.getString("ViewReader.E.21"));
    						}
    					}

    				}

    				prof.collectStats("ViewReader.addDynamicNodeChildren, " +
    					"ClassTypeFilterNodeFinder Tree Nodes Only: ");

    			} 
    			catch (Exception ex) {
    				if (log.isLoggable(Level.SEVERE)) 
    					log.error(ProxyViewmgrLocalizedMessages.getString("ViewReader.E.22"), ex);
    				--numConcurrentClients;
    				throw new ViewLoaderException(ProxyViewmgrLocalizedMessages.getFormattedString("ViewReader.E.23", new Object[] { ex.getMessage() }));
    			}
    		}
    		else if (cnf != null) {
    			//Dynamic nodes are found based on the result of a CustomFinder.
    			try {
    				if (debug)
    					log.debug("Read meta-data for custom node finder method " + cnf.getFinderMethodName());

    				// Custom tree finders also receive the include-modules flag; the results are
    				// handled like the class-type filter results.
    				Collection childNodes = CustomNodeFinderImpl.executeCustomTreeFinder(mediator,
    					viewDesc.getVersion(), cnf, viewDesc, cnf.isIncludeModules());
    				if (childNodes != null) {


    					ArrayList sortedChildNodes = new ArrayList(childNodes);
    					Collections.sort(sortedChildNodes, nodeComparator);
    					for (Iterator itChildNodes= sortedChildNodes.iterator(); itChildNodes.hasNext();) {
    						Object oChildNode = itChildNodes.next();
    						if (oChildNode instanceof TopologyTreeNode) {
    							TopologyTreeNode childNode = (TopologyTreeNode)oChildNode;
    							sortSubtree(childNode);
    							rootNode.add(childNode);
    						}
    						else {
    							if (debug)
    								log.debug("Custom finder " + cnf + " returned a non-tree result: " + oChildNode);
    							--numConcurrentClients;
    							throw new ViewLoaderException(ProxyViewmgrLocalizedMessages.getString("ViewReader.E.24"));
    						}
    					}
    				}
    			} 
    			catch (Exception ex) { 
    				if (log.isLoggable(Level.SEVERE)) 
    					log.error(ProxyViewmgrLocalizedMessages.getString("ViewReader.E.25"), ex);
    				--numConcurrentClients;
    				throw new ViewLoaderException(ProxyViewmgrLocalizedMessages.getFormattedString("ViewReader.E.26", new Object[] { ex.getMessage() }));
    			}
    		}
    		else {
    			if (log.isLoggable(Level.SEVERE)) 
    				log.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewReader.E.27", new Object[] { nf }));
    			--numConcurrentClients;
    			throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getString("ViewReader.E.28"));
    		}
    	}
    }

    /**
     * Builds a complete graph from the view's graph meta-data. Node-centered descriptors are
     * handed to readNodeCenteredGraphView. Otherwise it maps the graph type, optionally runs a
     * node estimator to enforce the node limit, fills node groups from their node finders, fills
     * link groups from their link finders, and then prunes node groups against the link meta-data.
     */
    private TopologyGraphModel readGraphView(ServerMediator mediator, 
    		ViewManagerImpl viewManagerImpl, ViewDescriptor viewDesc, ViewMeta vm) 
    	throws ViewDefinitionException, ViewLoaderException, ViewMaxNodeException, Exception 
    {
    	boolean debug = log.isLoggable(Level.FINE);
    	if (debug) 
    		log.debug("readGraphView(" + viewDesc + " ) called");

    	// make sure the topology manager for this version is available
    	try {
    		// Only a probe; a failure is printed and the build continues.
    		mediator.getTopologyManager(viewDesc.getVersion());
    	}
    	catch (Exception e) {
    		e.printStackTrace();
    	}

    	log.debug("readGraphView() getTopologyManager");

    	// Node-centered graphs do not use the view meta-data at all.
    	if (viewDesc instanceof NodeCenteredGraphViewDescriptor) {
    		return readNodeCenteredGraphView(mediator, viewManagerImpl, viewDesc);
    	}

    	GraphViewMeta gvm = vm.getGraphViewMeta();
    	if (gvm == null) {
    		if (log.isLoggable(Level.SEVERE))
    			log.error(ProxyViewmgrLocalizedMessages.getString("ViewReader.E.29"));
    		throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("ViewReader.E.30", new Object[] { viewDesc.getViewName() }));
    	}

    	// REGULAR maps to 1 and BUS to 2; any other type is rejected before the model is created.
    	int gType = 0;
    	GraphType graphType = gvm.getGraphType();
    	if (graphType.equals(GraphType.REGULAR))
    		gType = 1;
    	else if (graphType.equals(GraphType.BUS))
    		gType = 2;
    	else
    		throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("ViewReader.E.31", new Object[] { viewDesc.getViewName() }));

    	TopologyGraphModel graphView = new TopologyGraphModelImpl(gType);
    	graphView.setIsEnableCache(vm.isEnableCache());

    	// -1 means no estimate was taken, and it is never stored on the model.
    	int nodeEstimation = -1;

    	// The estimator runs a finder only to count the nodes it would produce, before any group
    	// is built.
    	NodeEstimator ne = gvm.getNodeEstimator();
    	if (ne != null) {

    		if (debug)
    			log.debug("readGraphView() - View:  " + 
    				viewDesc.getViewName() + "  has a node estimator");
    		NodeFinder estimatorNodeFinder = ne.getNodeFinder();
    		Collection c = null;
    		if (estimatorNodeFinder != null) {
    			SimpleNodeFinder esnf = estimatorNodeFinder.getSimpleNodeFinder();
    			ClassTypeFilterNodeFinder ectfnf = estimatorNodeFinder.getClassTypeFilterNodeFinder();
    			CustomNodeFinder ecnf = estimatorNodeFinder.getCustomNodeFinder();

    			if (esnf != null) {
    				//Nodes are found based on the result of a SimpleNodeFinder.
    				if (debug) 
    					log.debug("Read meta-data for simple node finder for target class " + esnf.getTargetClassName());

    				c = SimpleNodeFinderImpl.queryTopoMgrForGraph(mediator, 
    					viewDesc.getVersion(), esnf, viewDesc, ne.isHideIfNotLinked());		
    			}
    			else if(ectfnf != null) {
    				//Nodes are found based on the result of a ClassTypeFilterNodeFinder.
    				log.debug("Read meta-data for class type filter node finder ");
    				c = ClassTypeFilterNodeFinderImpl.queryTopoMgrForGraph(mediator,
    					viewDesc.getVersion(), ectfnf, viewDesc, ne.isHideIfNotLinked());
    			}
    			else if (ecnf != null) {
    				//Nodes are found based on the result of a CustomFinder.
    				if (debug) 
    					log.debug("Read meta-data for custom node finder method " + ecnf.getFinderMethodName());

    				c = CustomNodeFinderImpl.executeCustomNodeFinder(mediator,
    					viewDesc.getVersion(), ecnf, viewDesc, ne.isHideIfNotLinked());
    			}
    			else {
    				if (log.isLoggable(Level.SEVERE))
    					log.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewReader.E.32", new Object[] { viewDesc.getViewName(), ne }));
    			}
    			// Example: 250 estimated nodes with a maximum of 200 throws ViewMaxNodeException
    			// before any group is read; with 150, the count is kept and stored on the model at
    			// the end.
    			if (c != null) {
    				if (debug) {
    					log.debug("Node Estimator returned node size of:  " + c.size());
    					log.debug("Maximun Nodes of nodes allowed:  " + Props.getMaxGraphNodes());
    				}
    				nodeEstimation = c.size();
    				if (c.size() > Props.getMaxGraphNodes()) {

    					log.debug("Maximun Node count exceeded!  Graph will not be shown");
    					throw new ViewMaxNodeException();
    				}
    			}
    		}
    	}
    	// Iterate through all the nodes, first
    	List<NodeGroup> nodeGroups = gvm.getNodeGroups();
    	if (nodeGroups != null) {
    		++numConcurrentClients;
    		log.debug("readGraphView() - concurrent clients: " + numConcurrentClients);

    		Iterator<NodeGroup> i = nodeGroups.iterator();
    		while (i.hasNext()) {
    			NodeGroup ng = i.next();

    			GroupData m = new GroupData();
    			m.setGroupName(ng.getGroupName());

    			// Same priority as the tree finders: simple, then class-type filter, then custom.
    			// The hide-if-not-linked flag comes from the node group.
    			NodeFinder nf = ng.getNodeFinder();
    			Collection<GraphNodeComponent> gc = null;
    			if (nf != null) {
    				SimpleNodeFinder snf = nf.getSimpleNodeFinder();
    				ClassTypeFilterNodeFinder ctfnf = nf.getClassTypeFilterNodeFinder();
    				CustomNodeFinder cnf = nf.getCustomNodeFinder();

    				if (snf != null) {
    					//Nodes are found based on the result of a SimpleNodeFinder.
    					if (debug)
    						log.debug("Read meta-data for simple node finder for target class " + snf.getTargetClassName());

    					gc = SimpleNodeFinderImpl.queryTopoMgrForGraph(mediator, 
    						viewDesc.getVersion(), snf, viewDesc, ng.isHideIfNotLinked());		

    				}
    				else if(ctfnf != null) {
    					//Nodes are found based on the result of a ClassTypeFilterNodeFinder.
    					log.debug("Read meta-data for class type filter node finder ");
    					gc = ClassTypeFilterNodeFinderImpl.queryTopoMgrForGraph(mediator,
    						viewDesc.getVersion(), ctfnf, viewDesc, ng.isHideIfNotLinked());

    				}
    				else if (cnf != null) {
    					//Nodes are found based on the result of a CustomFinder.
    					log.debug("Read meta-data for custom node finder method " + cnf.getFinderMethodName());

    					gc = CustomNodeFinderImpl.executeCustomNodeFinder(mediator,
    						viewDesc.getVersion(), cnf, viewDesc, ng.isHideIfNotLinked());

    				}
    				else {
    					if (log.isLoggable(Level.SEVERE))
    						log.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewReader.E.32", new Object[] { viewDesc.getViewName(), nf }));
    					--numConcurrentClients;
    					throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("ViewReader.E.33", new Object[] { viewDesc.getViewName() }));
    				}

    				// The finder's result is copied into an ArrayList, so later filtering and
    				// merging change this copy and not the finder's collection. A null result
    				// stays null.
    				m.setGroupContents(gc != null ? new ArrayList<GraphNodeComponent>(gc) : null);
    			}

    			// A group is left out only when its contents are null, for instance when it has no
    			// finder or the finder returned null. An empty result still produces an empty
    			// group.
    			if (m.getGroupContents() != null) {
    				if (debug) 
    					log.debug("readGraphView() - Adding node group " + m.getGroupName());

    				m.setGroupActions(ViewManagerUtil.buildGroupActions(ng.getGroupActions()));
    				graphView.addNodeGroup(m);
    			}
    			else {
    				if (debug)
    					log.debug("readGraphView() - No nodes found in node group " + m.getGroupName() + ", excluding node group from the view");
    			}
    		}
    	}

    	//Iterate through all the links of all nodes

    	List<LinkGroup> linkGroups = gvm.getLinkGroups();

    	// Link groups are read after all node groups because each link finder receives the node
    	// groups already in graphView.
    	if (linkGroups != null) {
    		Iterator<LinkGroup> i = linkGroups.iterator();
    		while (i.hasNext()) {
    			LinkGroup lg = i.next();

    			LinkData m = new LinkData();
    			m.setGroupName(lg.getGroupName());

    			SimpleLinkFinder slf = lg.getSimpleLinkFinder();
    			CustomLinkFinder clf = lg.getCustomLinkFinder();

    			if (slf != null) {
    				m.setGroupContents(SimpleLinkFinderImpl.queryTopoMgr(mediator, 
    					viewDesc.getVersion(), viewDesc, slf, graphView.getNodeGroups()));
    			}
    			else if (clf != null) {
    				List<GraphLinkComponent> res = CustomLinkFinderImpl.executeCustomFinder(mediator,
    					viewDesc.getVersion(), viewDesc, clf, graphView.getNodeGroups());
    				m.setGroupContents(res);
    			}
    			else {
    				if (log.isLoggable(Level.SEVERE))
    					log.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewReader.E.34", new Object[] { lg.getGroupName() }));
    				--numConcurrentClients;
    				throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("ViewReader.E.35", new Object[] { lg.getGroupName() }));
    			}
    			if (m.getGroupContents() != null) {
    				if (debug)
    					log.debug("readGraphView() - Adding link group " + m.getGroupName());
    				graphView.addLinkGroup(m);
    			}
    			else {
    				if (debug)
    					log.debug("readGraphView() - No links found in link group " + m.getGroupName() + ", excluding it from the view");
    			}
    		}
    	}

    	// Node groups are pruned only after the links are known. The model passed in is replaced
    	// by the one the call returns.
    	graphView = CustomLinkFinderImpl.pruneNodeGroups(graphView, linkGroups);
    	// The estimate is recorded only when an estimator produced a count, which getGraphView
    	// later compares with the limit on cached reads.
    	if (nodeEstimation > -1)
    		graphView.setNodeEstimation(nodeEstimation);

    	if (debug) {
    		log.debug("readGraphView() returning graph - " + viewDesc + "\n*******************\n");
    		graphView.logGraphInfo();
    	}

    	numConcurrentClients--;
    	return (graphView);
    }


    /**
     * Clears every cached view for all sessions; the session argument is not used.
     */
    public void clearViewCache(SessionContext securityContext) throws Exception {
    	log.debug("clearViewCache()");

    	synchronized (cacheAccessor) {
    		ViewCache.clearEntireCache();
    	}
    }

    /**
     * The cache is keyed here by the session id written as a decimal string. Example: session 42
     * clears the entries under "42".
     */
    public void clearSessionViewCache(SessionContext securityContext) throws Exception {
    	log.debug("clearSessionViewCache()");
    	String sessionId = Long.toString(securityContext.getSessionId());
    	synchronized (cacheAccessor) {
    		ViewCache.clearSessionCache(sessionId);
    	}
    }

    /**
     * Loads one object by guid under the given session and version, with a null fetch group.
     * checkUserAccessPrivileges relies on it to surface a permission failure as an exception.
     * ObjectNotExistsException and any other exception reach the caller, and the mediator is
     * finalized in every case.
     */
    public ModelObject getObjectById(SessionContext context, Guid oid, long version) 
    	throws Exception 
    {
    	ServerMediator mediator = new ServerMediator(context);
    	TopologyManager tm = mediator.getTopologyManager(version);
    	ModelObject obj = null;
    	try {
    		obj = tm.getObjectByGuid(oid, null);
    	}
    	catch (ObjectNotExistsException ex) {
    		throw ex;
    	}
    	finally { 
    		try{ mediator.finalize(); } catch (Exception e) {}
    		mediator = null;
    	}
    	return obj;
    }

    /**
     * Orders tree nodes by their toString text using a Collator for the default locale, with null
     * nodes sorted last. Example: with an English default locale "apple" sorts before "Banana",
     * whereas plain String.compareTo would put "Banana" first.
     */
    class TopologyTreeNodeComparator implements Comparator<TopologyTreeNode> {
    	public int compare(TopologyTreeNode o1, TopologyTreeNode o2)
    	{
    		if (o1 == null && o2 == null)
    			return 0;
    		if (o1 != null && o2 == null)
    			return -1;
    		if (o1 == null && o2 != null)
    			return 1;
    		return Collator.getInstance().compare(o1.toString(), o2.toString());
    	}
    }

    /**
     * Sorts all descendants of node in place, depth first, with TopologyTreeNodeComparator. A node
     * without children is left as it is.
     */
    private void sortSubtree(TopologyTreeNode node) {

    	Enumeration<TopologyTreeNode> children = node.children();
    	if (children.hasMoreElements()) {
    		// The children are copied into a list before removeAllChildren, because the
    		// enumeration reads the live children, which are gone after the removal.
    		List<TopologyTreeNode> childrenList = Collections.list(children);
    		Collections.sort(childrenList, new TopologyTreeNodeComparator());

    		node.removeAllChildren();

    		Iterator<TopologyTreeNode> it = childrenList.iterator();
    		while (it.hasNext()) {
    			TopologyTreeNode dynChildNode = it.next();
    			// Each child's own subtree is sorted before that child is re-attached.
    			sortSubtree(dynChildNode);
    			node.add(dynChildNode);
    		}
    	}
    }

    /**
     * Handles the node-centered operations. Operation 1 builds a new dependency graph around the
     * referring object. Operation 2 merges the dependency graph of the operation guid into the
     * cached graph. Operation 3 removes that guid's node and its links from the cached graph.
     * Operation 0 returns the cached graph unchanged. If no graph results, a ViewLoaderException
     * with no message is thrown.
     */
    private TopologyGraphModel readNodeCenteredGraphView(ServerMediator mediator,
    		ViewManagerImpl viewManagerImpl, ViewDescriptor viewDesc) 
    	throws ViewLoaderException 
    {
    	boolean debug = log.isLoggable(Level.FINE);
    	if (debug) 
    		log.debug("readNodeCenteredGraphView(" + viewDesc + " ) called");

    	TopologyGraphModel graphView = null;

    	if (viewDesc instanceof NodeCenteredGraphViewDescriptor) {
    		NodeCenteredGraphViewDescriptor nctViewDesc = (NodeCenteredGraphViewDescriptor)viewDesc;
    		int operation = nctViewDesc.getOperation();

    		if (operation == 1) {
    			try {
    				graphView = viewManagerImpl.getDependencyNodeGraph(
    					mediator, nctViewDesc.getVersion(),
    					nctViewDesc.getReferringComponentId(),
    					nctViewDesc.getNodes(), nctViewDesc.getLocale());
    				// A freshly built dependency graph is always marked as cacheable.
    				graphView.setIsEnableCache(true);
    			}
    			catch (Exception e) {
    				log.error("readNodeCenteredGraphView(" + viewDesc +
    					" ): Could not load get dependency node graph", e);
    			}
    		}
    		else {
    			// other operations work on the cached graph
    			synchronized (cacheAccessor) {
    				// Operations other than 1 work on the object held in the cache, so their
    				// changes take effect there directly; getGraphView then stores it again under
    				// UPDATE_CACHE.
    				graphView = (TopologyGraphModel)ViewCache.lookupView(viewDesc);
    			}

    			// A cache miss leaves graphView null, which ends in the ViewLoaderException below
    			// for operations 0, 2 and 3 alike.
    			if (graphView == null) {
    				log.error("readNodeCenteredGraphView(" + viewDesc + " ): Couldn't find cached graph");
    			}
    			else if (operation == 2) {
    				try {
    					TopologyGraphModel extendGraphView = viewManagerImpl.getDependencyNodeGraph(
    						mediator, nctViewDesc.getVersion(),
    						nctViewDesc.getOperationGuid(),
    						nctViewDesc.getNodes(), nctViewDesc.getLocale());
    					// If loading the extension fails, the error is only logged and the cached
    					// graph is returned unchanged.
    					mergeGraphModels(graphView, extendGraphView);
    				}
    				catch (Exception e) {
    					log.error("readNodeCenteredGraphView(" + viewDesc +
    						" ): Could not load get dependency node graph", e);
    				}
    			}
    			else if (operation == 3) {
    				removeNode(graphView, nctViewDesc.getOperationGuid());
    			}
    			else if (operation != 0) {
    				log.error("readNodeCenteredGraphView(" + viewDesc +
    					" ): Unknown operation = " + operation);
    			}
    		}
    	}
    	else {
    		log.error("readNodeCenteredGraphView(" + viewDesc + 
    			" ): NodeCenteredGraphViewDescriptor is required");
    	}

    	if (graphView == null)
    		throw new ViewLoaderException();

    	return graphView;
    }

    /**
     * Drops nodes from a cached graph whose objects the topology manager no longer returns,
     * together with every link touching them. All node guids are fetched in one batch call. Any
     * failure becomes a ViewLoaderException with no message.
     */
    private void removeStaleNodes(
    	TopologyGraphModel topologyGraphModel,
    	NodeCenteredGraphViewDescriptor viewDescriptor,
    	ServerMediator serverMediator)
    	throws ViewLoaderException 
    {
    	log.debug(
    		"Removing stale nodes from topology graph model: "
    		+ topologyGraphModel);
    	try {
    		TopologyManager topologyManager = serverMediator
    			.getTopologyManager(viewDescriptor.getVersion());
    		Collection<Guid> graphModelComponentGuids = getTopologyGraphNodeComponentGuids(
    			topologyGraphModel);
    		Guid[] graphModelComponentGuids_ = new Guid[graphModelComponentGuids
    			.size()];
    		graphModelComponentGuids.toArray(graphModelComponentGuids_);
    		// The guids are fetched in a single batch call with null fetch arguments; only the
    		// guids of the returned objects matter.
    		ModelObject[] modelObjects = topologyManager.getObjectsByGuids(
    			graphModelComponentGuids_, null, null);
    		Collection<Guid> modelObjectGuids = new HashSet<Guid>();
    		Collection<Guid> staleNodeGuids = new HashSet<Guid>();
    		for (ModelObject modelObject : modelObjects)
    			modelObjectGuids.add(modelObject.getGuid());
    		// Example: the graph holds A, B and C and the fetch returns A and C, so B is removed
    		// along with every link that starts or ends at B.
    		for (Guid graphNodeComponentGuid : graphModelComponentGuids) {
    			if (!modelObjectGuids.contains(graphNodeComponentGuid))
    				staleNodeGuids.add(graphNodeComponentGuid);
    		}
    		for (Guid staleNodeGuid : staleNodeGuids) {
    			removeNode(topologyGraphModel, staleNodeGuid);
    		}
    	}
    	catch (Exception exception) {
    		log.debug("Exception while removing stale nodes from topology "
    			+ "graph model",
    			exception);
    		throw new ViewLoaderException();
    	}
    }

    /**
     * Collects the guids of all nodes in all node groups into a set, so a node that appears in two
     * groups is fetched and checked once.
     */
    private static Collection<Guid> getTopologyGraphNodeComponentGuids(
    	TopologyGraphModel topologyGraphModel)
    {
    	Collection<Guid> guids = new HashSet<Guid>();
    	List<GroupData> nodeGroups = topologyGraphModel.getNodeGroups();
    	if (nodeGroups != null) {
    		for (GroupData nodeGroup : nodeGroups) {
    			List<GraphNodeComponent> groupContents = nodeGroup
    				.getGroupContents();
    			if (groupContents != null) {
    				for (GraphNodeComponent graphNodeComponent : groupContents) {
    					guids.add(graphNodeComponent.getGuid());
    				}
    			}
    		}
    	}
    	return guids;
    }

    /**
     * Adds to currentModel the nodes and links of extendModel that it does not already hold. Nodes
     * count as present by guid, and links by isLinkPresent's undirected, tooltip-aware comparison.
     * extendModel itself is not changed.
     */
    private void mergeGraphModels(TopologyGraphModel currentModel,
    	TopologyGraphModel extendModel)
    {
    	List<GroupData> currentNodeGroups = currentModel.getNodeGroups();
    	List<LinkData> currentLinkGroups = currentModel.getLinkGroups();
    	List<GroupData> extendNodeGroups = extendModel.getNodeGroups();
    	List<LinkData> extendLinkGroups = extendModel.getLinkGroups();

    	// first, make lists of nodes and links that need to be added
    	List<GraphNodeComponent> addNodes = new ArrayList<GraphNodeComponent>();
    	List<GraphLinkComponent> addLinks = new ArrayList<GraphLinkComponent>();
    	if (extendNodeGroups != null) {
    		for (GroupData nextGroup : extendNodeGroups) {
    			List<GraphNodeComponent> l = nextGroup.getGroupContents();
    			if (l != null) {
    				for (GraphNodeComponent gnc : l) {
    					if (!isNodePresent(currentModel, gnc)) {
    						addNodes.add(gnc);
    					}
    				}
    			}
    		}
    	}
    	if (extendLinkGroups != null) {
    		for (LinkData nextGroup : extendLinkGroups) {
    			List<GraphLinkComponent> l = nextGroup.getGroupContents();
    			if (l != null) {
    				for (GraphLinkComponent glc : l) {
    					if (!isLinkPresent(currentModel, glc)) {
    						addLinks.add(glc);
    					}
    				}
    			}
    		}
    	}

    	// Example: with node groups [g0, g1, g2], new nodes are appended to g1. With only [g0], a
    	// new unnamed group is appended and becomes index 1. With an empty list, that new group
    	// sits at index 0. A null group list drops the new nodes.
    	if (!addNodes.isEmpty() && currentNodeGroups != null) {
    		if (currentNodeGroups.size() > 1) {
    			// note: extend node always goes into group 1
    			GroupData nodes = currentNodeGroups.get(1);
    			List<GraphNodeComponent> nodeList = nodes.getGroupContents();
    			if (nodeList != null) {
    				nodeList.addAll(addNodes);
    			}
    		} else {
    			List<GraphNodeComponent> nodeList = new ArrayList<GraphNodeComponent>();
    			nodeList.addAll(addNodes);
    			GroupData nodes = new GroupData();
    			nodes.setGroupContents(nodeList); 
    			currentNodeGroups.add(nodes); 
    		}
    	}
    	// New links go into the first link group when one exists. Otherwise a new list holding one
    	// unnamed group is set on the model, which also replaces an empty list.
    	if (!addLinks.isEmpty()) {
    		if (currentLinkGroups != null && currentLinkGroups.size() > 0) {
    			// note: extend link always goes into group 0
    			LinkData links = currentLinkGroups.get(0);
    			List<GraphLinkComponent> linkList = links.getGroupContents();
    			if (linkList != null) {
    				linkList.addAll(addLinks);
    			}
    		} else {
    			List<GraphLinkComponent> linkList = new ArrayList<GraphLinkComponent>();
    			linkList.addAll(addLinks);
    			LinkData links = new LinkData();
    			links.setGroupContents(linkList); 
    			currentLinkGroups = new ArrayList<LinkData>();
    			currentLinkGroups.add(links); 
    			currentModel.setLinkGroups(currentLinkGroups); 
    		}
    	}
    }

    /**
     * Returns true as soon as any node in any group of the model has the same guid as node; a null
     * model or null group list returns false.
     */
    private boolean isNodePresent(TopologyGraphModel model, GraphNodeComponent node) {
    	boolean exists = false;

    	if (model != null) {
    		List<GroupData> nodeGroups = model.getNodeGroups();
    		if (nodeGroups != null) {
    			for (GroupData nextGroup : nodeGroups) {
    				List<GraphNodeComponent> l = nextGroup.getGroupContents();
    				if (l != null) {
    					for (GraphNodeComponent gnc : l) {
    						Guid id = gnc.getGuid();
    						if (node.getGuid().equals(id)) {
    							return true;
    						}
    					}
    				}
    			}
    		}
    	}

    	return exists;
    }

    /**
     * Returns true when any link in the model matches link under the equals rule below; a null
     * model or null group list returns false.
     */
    private boolean isLinkPresent(TopologyGraphModel model, GraphLinkComponent link) {
    	boolean exists = false;

    	if (model != null) {
    		List<LinkData> linkGroups = model.getLinkGroups();
    		if (linkGroups != null) {
    			for (LinkData nextGroup : linkGroups) {
    				List<GraphLinkComponent> l = nextGroup.getGroupContents();
    				if (l != null) {
    					for (GraphLinkComponent glc : l) {
    						if (equals(glc, link)) {
    							return true;
    						}
    					}
    				}
    			}
    		}
    	}

    	return exists;
    }

    /**
     * Two links match when their tooltips are equal and they join the same pair of nodes in either
     * direction. If either link is null, or any of the six guids and tooltips is null, only the
     * identical object matches.
     */
    private boolean equals(GraphLinkComponent left, GraphLinkComponent right) {
    	if (left == null || right == null) {
    		return (left == right);
    	}

    	Guid leftFrom = left.getFromNode();
    	Guid leftTo = left.getToNode();
    	String leftTooltip = left.getTooltip();
    	Guid rightFrom = right.getFromNode();
    	Guid rightTo = right.getToNode();
    	String rightTooltip = right.getTooltip();
    	if (leftFrom == null || leftTo == null || leftTooltip == null ||
    			rightFrom == null || rightTo == null || rightTooltip == null) {
    		return (left == right);
    	}

    	// Example: A to B "hosts" matches B to A "hosts", but A to B "hosts" does not match A to B
    	// "uses".
    	boolean equals = leftTooltip.equals(rightTooltip)
    		&&
    		(
    			(leftTo.equals(rightTo) && leftFrom.equals(rightFrom)) ||
    			(leftTo.equals(rightFrom) && leftFrom.equals(rightTo))
    		);

    	return equals;
    }

    /**
     * Removes every node with this guid from every node group, and for each one removed also drops
     * every link touching it. Each group's contents are replaced by a new list, even when nothing
     * in that group matched; groups with null contents are left alone.
     */
    private void removeNode(TopologyGraphModel model, Guid guid) {
    	if (model != null) {
    		List<GroupData> nodeGroups = model.getNodeGroups();
    		if (nodeGroups != null) {
    			for (GroupData nextGroup : nodeGroups) {
    				List<GraphNodeComponent> l = nextGroup.getGroupContents();
    				List<GraphNodeComponent> nonRemovalList = new ArrayList<GraphNodeComponent>();
    				if (l != null) {
    					for (GraphNodeComponent gnc : l) {
    						Guid id = gnc.getGuid();
    						if (guid.equals(id)) {
    							// found the node to remove, also remove nodes links
    							List<LinkData> linkGroups = model.getLinkGroups();
    							// The links are removed from the model's current link groups each
    							// time a match is found, so a guid that appears in two groups
    							// triggers two link passes; the second finds nothing left to
    							// remove.
    							removeLinks(id, linkGroups); 
    						}
    						else {
    							nonRemovalList.add(gnc);
    						}
    					}
    					nextGroup.setGroupContents(nonRemovalList);
    				}
    			}
    		}
    	}
    }

    /**
     * Replaces each link group's contents with the links that neither start nor end at removeGuid.
     * Groups with null contents, and a null group list, are left unchanged.
     */
    private void removeLinks(Guid removeGuid, List<LinkData> linkGroups) {
    	if (linkGroups != null) {
    		for (LinkData m : linkGroups) {
    			List<GraphLinkComponent> l = m.getGroupContents();
    			if (l != null) {
    				List<GraphLinkComponent> nonRemovalList = new ArrayList<GraphLinkComponent>();
    				for (GraphLinkComponent glc : l) {
    					Guid fromGuid = glc.getFromNode();
    					Guid toGuid = glc.getToNode();
    					// A link is kept only if both of its ends differ from removeGuid. A null
    					// end never equals it, so that end does not cause the link to be removed.
    					if (!removeGuid.equals(fromGuid) && !removeGuid.equals(toGuid)) {
    						nonRemovalList.add(glc);
    					}
    				}
    				m.setGroupContents(nonRemovalList);
    			}
    		}
    	}	
    }
}
