package com.seldelor.proxy.viewmgr;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.util.ExceptionUtils;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.NodeCenteredGraphViewDescriptor;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeNode;
import com.seldelor.proxy.viewmgr.data.TreeNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.exception.ViewCacheException;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * The ViewCache class maintains the view cache (in memory or on disk) for
 * topology tree and graph data.
 */
public class ViewCache {
    /**
     * Set only at the very end of init(), so an init() that returns early is run again on the next
     * call.
     */
    private static boolean init_ = false;

    private static boolean cacheEnabled_ = true;

    private static boolean cacheOnDisk_ = false;

    private static boolean unitTestMode_ = false;

    private static String diskCacheDir = "";

    private static Guid topLevelViewReferrerComponentGuid_ = null;

    private static Logger log_ = LogFactory.getLogger(ViewCache.class);

    /**
     * cache of topology trees organized like Map<Guid
     * (topo-ref-view-component), Map<String(view-name), Map<Long (version),
     * TopologyTreeModel>>>
     */
    private static Map treeViewCache_ = Collections
            .synchronizedMap(new Hashtable());

    /**
     * cache of topology graphs organized like
     * Map<Guid(topo-ref-view-component), Map<String(view-name), Map<Long
     * (version), TopologyGraphModel>>>
     * <ul>
     * <li>referring-view-component: component whose view is referring to this
     * view, the top level referrer guid for top level views
     * <li>view-name: name of the view
     * <li>version: version of the topology data referenced by this view
     * </ul>
     *
     */
    private static Map graphViewCache_ = Collections
            .synchronizedMap(new Hashtable());

    /**
     * mapping relating ids of objects to the views they are associated with
     * (map of (object-id, list-of-views)).
     * <ul>
     * <li>(key, value) = (object-id, list-of-views)
     * <li>object-id : guid of an object that affects the cached views
     * <li>list-of-views: list of {@link ViewDescriptor} objects describing the
     * views associated with the object
     * </ul>
     *
     */
    private static Map objectViewMap_ = Collections.synchronizedMap(new Hashtable());

    /**
     * ViewDescriptor objects enqueued for view invalidation - the ones that
     * were in progress at the time the invalidation event was received
     */
    private static Set<ViewDescriptor> pendingViewInvalidationsSet_ = Collections
            .synchronizedSet(new HashSet<ViewDescriptor>());

    /**
     * List of <view-type, view-name, version> that are started being generated
     * and not yet finished (result not in the cache)
     */
    private static Set<ViewDescriptor> inProcessViewList_ = Collections
            .synchronizedSet(new HashSet<ViewDescriptor>());

    /**
     * List of <view-type, view-name, version> that are currently in the cache
     */
    private static Set<ViewDescriptor> viewsInCacheSet_ = Collections
            .synchronizedSet(new HashSet<ViewDescriptor>());

    /**
     * Modules in applications, set from outside and kept for the lifetime of
     * the process.
     */
    private static Collection modulesInApps_ = new ArrayList();

    private static final String VIEW_SET_IN_CACHE_FILENAME = "views_in_cache.ser";

    private static final String OBJECT_VIEW_MAP_FILENAME = "object_view_mappings.ser";

    /**
     * Lazily sets up flags, directories and persisted state. Every public entry point calls this
     * before touching the caches. It is not synchronized, so two first callers may both run it.
     */
    private static void init() {
        if (init_) {
            return;
        }

        log_.debug("init()");

        // set if cache is enabled
        if (!unitTestMode_) {
            // In unit test mode the enabled flag set by setUnitTestMode() is kept rather than
            // being read from the properties.
            initCacheEnabled();
        }

        // set if cache is on disk
        if (Props.getViewCacheDisk()) {
            cacheOnDisk_ = true;
            // create the disk cache
            diskCacheDir = Props.getHome() + File.separator + Props.getViewCacheDiskpath();
            File cacheDirFile = new File(diskCacheDir);
            // An existing directory counts as success. Only a failed mkdirs is logged, and
            // cacheOnDisk_ stays true even then.
            boolean success = cacheDirFile.exists() || cacheDirFile.mkdirs();
            if (!success) {
                log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewCache.E.20",
                        new Object[] { cacheDirFile.getAbsolutePath() }));
            } else {
                log_.debug("View cache directory is created: " + cacheDirFile.getAbsolutePath());
                // make directories for tree and graph views
                File treeDir = new File(diskCacheDir + File.separator + "tree");
                File graphDir = new File(diskCacheDir + File.separator + "graph");

                if (!treeDir.exists()) {
                    if (treeDir.mkdirs()) {
                        log_.debug("View cache tree directory is created: " + treeDir.getAbsolutePath());
                    } else {
                        log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewCache.E.20",
                                new Object[] { treeDir.getAbsolutePath() }));
                    }
                }
                if (!graphDir.exists()) {
                    if (graphDir.mkdirs()) {
                        log_.debug("View cache graph directory is created: " + graphDir.getAbsolutePath());
                    } else {
                        log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewCache.E.20",
                                new Object[] { graphDir.getAbsolutePath() }));
                    }
                }
            }
            log_.debug("init() - cache on disk");
        }

        try {
            // Views with no referring component are stored under this guid. If it cannot be
            // parsed, init() returns before setting init_, so it is retried on every call and the
            // guid stays null.
            topLevelViewReferrerComponentGuid_ = new Guid(ViewMetaEnum.TOP_LEVEL_VIEW_REFERRER_COMPONENT);
        } catch (GuidFormatException gfe) {
            log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewCache.W.15",
                    new Object[] { gfe.getMessage() }));
            return;
        }

        // initialize object view mapping
        if (cacheOnDisk_) {
            // Restores the object-to-views associations written by earlier runs. A missing or
            // unreadable file yields null and leaves the in-memory map as it is.
            Map objMapOnDisk = (Map) deSerializeObject(diskCacheDir + File.separator + OBJECT_VIEW_MAP_FILENAME);
            if (objMapOnDisk != null) {
                log_.debug("init() - initialized object view mapping from disk - found  " + objMapOnDisk.size() + " mappings");
                // The map is cleared and refilled in place rather than replaced, so threads
                // already holding it as a lock keep using the same object.
                synchronized (objectViewMap_) {
                    objectViewMap_.clear();
                    objectViewMap_.putAll(objMapOnDisk);
                }
            }

            Set<ViewDescriptor> viewSetOnDisk = (Set<ViewDescriptor>) deSerializeObject(diskCacheDir + File.separator
                    + VIEW_SET_IN_CACHE_FILENAME);
            if (viewSetOnDisk != null) {
                log_.debug("init() - initialized views in cache set from disk to " + viewSetOnDisk);
                // Here the set is replaced by the one read from disk, wrapped so it is
                // synchronized again. Any reference taken before this point keeps pointing at the
                // old set.
                viewsInCacheSet_ = Collections.synchronizedSet(viewSetOnDisk);
            }

        }

        init_ = true;
    }

    /**
     * This method is called from the shutdown hook. It currently only logs the
     * call.
     */
    public static void flushCacheToDisk() {
        log_.debug("ViewCache shutdown hook");
    }

    /**
     * Deserializes an object from a disk file.
     *
     * @param filename
     *            Name of the file to read from.
     * @return A reference to the Deserialized object, or null if the file does
     *         not exist or could not be read.
     */
    private static Object deSerializeObject(String filename) {
        log_.debug("deSerializeObject(" + filename + ")");
        try {

            File fp = new File(filename);
            boolean exists = fp.exists();
            if (exists) {
                InputStream file = new FileInputStream(fp);
                InputStream buffer = new BufferedInputStream(file);
                ObjectInput input = new ObjectInputStream(buffer);
                // deserialize the object
                Object val = input.readObject();
                input.close();

                if (val != null)
                    log_.debug("deSerializeObject - found non-null obj");

                return val;
            } else {
                log_.debug("deSerializeObject - file does not exist");
                return null;
            }

        } catch (Exception ex) {
            log_.error("deSerializeObject - had an error", ex);
            return null;
        }
    }

    /**
     * Serializes an object to a disk file
     *
     * @param obj
     *            the reference to the object to be serialized
     * @param filename
     *            the name of the file to write to
     */
    private static void serializeObject(Object obj, String filename) {
        log_.debug("serializeObject(" + filename + ")");
        try {
            File fp = new File(filename);

            OutputStream outFile = new FileOutputStream(fp);
            OutputStream outBuffer = new BufferedOutputStream(outFile);
            ObjectOutput output = new ObjectOutputStream(outBuffer);
            output.writeObject(obj);
            output.close();

        } catch (Exception ex) {
            log_.error("serializeObject - unable to write to file", ex);
        }
    }

    /**
     * lookup and return cached topology tree or graph
     *
     * @param viewDesc
     *            view descriptor object describing the view
     *
     * @return the requested view if found in the cache, otherwise null
     */
    public static Object lookupView(ViewDescriptor viewDesc) {

        init();

        // Node-centered graph descriptors are served even when the cache is disabled.
        // persistView() and createObjectAssociation() treat them the same way.
        if (!cacheEnabled_ && !(viewDesc instanceof NodeCenteredGraphViewDescriptor)) {
            //don't use cache except it's a node centered query, worst case scenario, it'll rebuild
            log_.debug("lookupView() - cache disabled, not returning view");
            return null;
        }

        Object requestedView = null;
        Object referringComponentId = null;

        // determine referring component id
        if (viewDesc.getReferringComponent() == null || viewDesc.getReferringComponent().getGuid() == null) {
            referringComponentId = topLevelViewReferrerComponentGuid_;
        } else {
            referringComponentId = viewDesc.getReferringComponent().getGuid();
        }

        /*
         * lookup the requested view
         */
        if (cacheOnDisk_) {
            String filename = null;

            switch (viewDesc.getViewType()) {
                case 1: // tree view
                    // The file name is <referrer>_<viewName>_<version>.ser. For example, referrer
                    // "abc", view "hosts" and version 42 give "abc_hosts_42.ser". writeViewToFile,
                    // removeViewFromDiskCache and removeCacheFilesById build or parse the same
                    // pattern.
                    filename = diskCacheDir + File.separator + "tree" + File.separator + referringComponentId.toString()
                            + "_" + viewDesc.getViewName() + "_" + String.valueOf(viewDesc.getVersion()) + ".ser";
                    break;
                case 2: // graph view
                    filename = diskCacheDir + File.separator + "graph" + File.separator
                            + referringComponentId.toString() + "_" + viewDesc.getViewName() + "_"
                            + String.valueOf(viewDesc.getVersion()) + ".ser";
                    break;
                default:
                    log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewCache.E.1", new Object[] { new Integer(
                            viewDesc.getViewType()) }));
                    return null;
            }

            log_.debug("lookupView(" + viewDesc + " ) reading from file");

            File fp = new File(filename);
            boolean exists = fp.exists();
            if (exists) {
                try {
                    InputStream file = new FileInputStream(fp);
                    InputStream buffer = new BufferedInputStream(file);
                    ObjectInput input = new ObjectInputStream(buffer);
                    // deserialize the view
                    requestedView = input.readObject();
                    log_.debug(ProxyViewmgrLocalizedMessages.getString("ViewCache.I.2"));
                    input.close();
                    return requestedView;
                } catch (Exception ex) {
                    // A file that exists but cannot be read is reported as a miss. The file is not
                    // deleted, so the next lookup fails the same way until the view is removed.
                    log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewCache.E.1", new Object[] { new Integer(
                            viewDesc.getViewType()) }));
                    return null;
                }
            } else {
                log_.debug("lookupView() - view not found in cache ");
                return null;
            }

        } else {
            Map viewCache = null;

            /*
             * switch operation based on view type (tree, graph)
             */
            switch (viewDesc.getViewType()) {
                case 1: // tree view
                    viewCache = treeViewCache_;
                    break;
                case 2: // graph view
                    viewCache = graphViewCache_;
                    break;
                default:
                    log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewCache.E.1", new Object[] { new Integer(
                            viewDesc.getViewType()) }));
                    return null;
            }

            log_.debug("lookupView(" + viewDesc + " )");

            // This is the three-level lookup: referrer, then view name, then version. A gap at any
            // level is a miss.
            Map viewNameGraphMap = (Map<String, Map<Long, Object>>) viewCache.get(referringComponentId);
            Map versionGraphMap = null;

            if (viewNameGraphMap == null
                    || (versionGraphMap = (Map<Long, Object>) viewNameGraphMap.get(viewDesc.getViewName())) == null) {
                log_.debug("lookupView() - view not found in cache ");
                return null;
            } else {
                // Versions are keyed by Long, so the primitive version must be boxed to match.
                Object gv = versionGraphMap.get(new Long(viewDesc.getVersion()));
                if (gv == null) {
                    log_.debug("lookupView() - view not found in cache ");
                    return null;
                } else {
                    requestedView = gv;
                    log_.debug(ProxyViewmgrLocalizedMessages.getString("ViewCache.I.2"));
                    return requestedView;
                } // end gv != null
            }
        }

    } // end lookupView()

    /**
     * retrieve a list of views from the in-cache set
     */
    public static Collection<ViewDescriptor> listViewsInCache() {
        init();

        log_.debug("listViewsInCache() found " + viewsInCacheSet_.size() + " views in cache: ");

        Collection<ViewDescriptor> views = new ArrayList<ViewDescriptor>(viewsInCacheSet_.size());
        // The for-each runs without the set's lock, so a concurrent add or remove can make it
        // fail.
        for (ViewDescriptor vd : viewsInCacheSet_) {
            log_.debug("listViewsInCache() - " + vd);
            views.add(vd);
        }
        return views;
    }

    /**
     * Class-level lock: this, removeFromViewsInCacheSet and the other synchronized static methods
     * serialize with each other. On disk the whole set is rewritten only when it actually changed.
     */
    private synchronized static void addToViewsInCacheSet(ViewDescriptor viewDesc) {
        log_.debug("addToViewsInCacheSet(" + viewDesc + ")");
        try {
            if (viewsInCacheSet_.add(viewDesc)) {
                log_.debug("addToViewsInCacheSet - added view to set");
                if (cacheOnDisk_)
                    serializeObject(viewsInCacheSet_, diskCacheDir + File.separator + VIEW_SET_IN_CACHE_FILENAME);
            } else {
                log_.debug("addToViewsInCacheSet - view was already in set");
            }
        } catch (Exception ex) {
            log_.error("addToViewsInCacheSet - had an error", ex);
        }

    }

    /**
     * Removing a descriptor that is absent is a no-op and causes no disk write.
     */
    private synchronized static void removeFromViewsInCacheSet(ViewDescriptor viewDesc) {
        log_.debug("removeFromViewsInCacheSet(" + viewDesc + ")");
        try {

            if (viewsInCacheSet_.remove(viewDesc)) {
                log_.debug("removeFromViewsInCacheSet - removed view from set");
                if (cacheOnDisk_)
                    serializeObject(viewsInCacheSet_, diskCacheDir + File.separator + VIEW_SET_IN_CACHE_FILENAME);
            } else {
                log_.debug("removeFromViewsInCacheSet - view was not in set");
            }

        } catch (Exception ex) {
            log_.error("removeFromViewsInCacheSet had an error, skipping", ex);
        }
    }

    /**
     * Disk counterpart of the in-memory branch of persistView(), with the same
     * pending-invalidation check.
     */
    private synchronized static void writeViewToFile(Object view, ViewDescriptor viewDesc) {
        Object referringComponentId = null;

        // check if the view was invalidated while being built
        if (pendingViewInvalidationsSet_.contains(viewDesc)) {
            inProcessViewList_.remove(viewDesc);
            pendingViewInvalidationsSet_.remove(viewDesc);
            log_.debug("writeViewToFile(" + viewDesc + ") - not adding view, there was a pending view invalidation event");
            return;
        }

        log_.debug("writeViewToFile (" + viewDesc + ") - adding view");
        // add to views in cache list
        addToViewsInCacheSet(viewDesc);

        if (viewDesc.getReferringComponentId() == null) {
            referringComponentId = topLevelViewReferrerComponentGuid_;
        } else {
            referringComponentId = viewDesc.getReferringComponentId();
            //create object association the topology sub-view 
            createObjectAssociation(viewDesc.getReferringComponentId(), viewDesc);
        }

        switch (viewDesc.getViewType()) {
            case 1: // tree view
                try {

                    String filename = diskCacheDir + File.separator + "tree" + File.separator
                            + referringComponentId.toString() + "_" + viewDesc.getViewName() + "_"
                            + String.valueOf(viewDesc.getVersion()) + ".ser";

                    File fp = new File(filename);
                    boolean exists = fp.exists();
                    // An existing file for the same referrer, name and version is kept, not
                    // overwritten. In that case the descriptor is not removed from the in-process
                    // set.
                    if (exists) {
                        log_.warning(ProxyViewmgrLocalizedMessages.getString("ViewCache.W.4"));
                        break;
                    }

                    OutputStream file = new FileOutputStream(fp);
                    OutputStream buffer = new BufferedOutputStream(file);
                    ObjectOutput output = new ObjectOutputStream(buffer);

                    output.writeObject(view);
                    output.close();

                    // The in-process marker is cleared only after a successful write. On an
                    // exception the descriptor stays in-process, and later removals of it will
                    // mark it pending instead of deleting it.
                    inProcessViewList_.remove(viewDesc);
                } catch (Exception ex) {
                    log_.error(ProxyViewmgrLocalizedMessages.getString("ViewCache.E.16"), ex);
                }

                break;
            case 2: // graph view
                try {
                    String filename = diskCacheDir + File.separator + "graph" + File.separator
                            + referringComponentId.toString() + "_" + viewDesc.getViewName() + "_"
                            + String.valueOf(viewDesc.getVersion()) + ".ser";

                    boolean exists = new File(filename).exists();
                    if (exists) {
                        log_.warning(ProxyViewmgrLocalizedMessages.getString("ViewCache.W.4"));
                        break;
                    }

                    OutputStream file = new FileOutputStream(filename);
                    OutputStream buffer = new BufferedOutputStream(file);
                    ObjectOutput output = new ObjectOutputStream(buffer);

                    output.writeObject(view);
                    output.close();

                    inProcessViewList_.remove(viewDesc);
                } catch (Exception ex) {
                    ex.printStackTrace();

                }
                break;
            default:
                log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewCache.E.1", new Object[] { new Integer(
                        viewDesc.getViewType()) }));
                return;
        }

    }

    /**
     * cache topology tree or view
     *
     * @param view
     *            view to cache
     * @param viewDesc
     *            view descriptor describing the view
     */
    public static void persistView(Object view, ViewDescriptor viewDesc) throws ViewCacheException {

        init();

        if (!cacheEnabled_ && !(viewDesc instanceof NodeCenteredGraphViewDescriptor)) {
            log_.debug("persistView() - cache disabled, not persisting view");
            return;
        }

        Map viewCache = null;

        switch (viewDesc.getViewType()) {
            case 1: // tree view
                // The view must be a TopologyTreeModel for type 1 and a TopologyGraphModel for
                // type 2. Any other object fails with ClassCastException.
                if (!((TopologyTreeModel) view).getIsEnableCache()) {
                    log_.debug("persistView(" + viewDesc + ") - not caching as enable-cache setting is false");
                    return;
                }
                viewCache = treeViewCache_;
                break;
            case 2: // graph view
                if (!((TopologyGraphModel) view).getIsEnableCache()) {
                    log_.debug("persistView(" + viewDesc + ") - not caching as enable-cache setting is false");
                    return;
                }
                viewCache = graphViewCache_;
                break;
            default:
                log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewCache.E.3", new Object[] { new Integer(
                        viewDesc.getViewType()) }));
                return;
        }

        log_.debug("persistView(" + viewDesc + ") - cache enabled");

        boolean test = true;
        if (!cacheOnDisk_) {

            // Holding the cache-map lock makes the pending check and the insert atomic with
            // respect to removeView() and removeByVersion(), which take the same lock. Those
            // methods mark a view pending only while holding it.
            synchronized (viewCache) {
                // check if the view was invalidated while being built
                if (pendingViewInvalidationsSet_.contains(viewDesc)) {
                    inProcessViewList_.remove(viewDesc);
                    pendingViewInvalidationsSet_.remove(viewDesc);
                    log_.debug("persistView(" + viewDesc + ") - not adding view, there was a pending view invalidation event");
                    return;
                }

                log_.debug("persistView(" + viewDesc + ") - adding view");
                // Order of locks here: the view-cache map lock is taken first, then the class lock
                // inside addToViewsInCacheSet.
                addToViewsInCacheSet(viewDesc);

                Object referringComponentId = null;

                if (viewDesc.getReferringComponentId() == null) {
                    referringComponentId = topLevelViewReferrerComponentGuid_;
                } else {
                    referringComponentId = viewDesc.getReferringComponentId();
                    //create object association the topology sub-view 
                    createObjectAssociation(viewDesc.getReferringComponentId(), viewDesc);
                }

                Map viewNameMap = null;
                Map versionMap = null;

                viewNameMap = (Map) viewCache.get(referringComponentId);

                // if no entry for the referring component then add it
                if (viewNameMap == null) {
                    log_.debug("persistView() - no views in cache for referring component "
                            + viewDesc.getReferringComponentId() + ", adding first one to cache");

                    // New inner maps are synchronized too, because removal paths iterate them.
                    versionMap = Collections.synchronizedMap(new Hashtable());
                    versionMap.put(new Long(viewDesc.getVersion()), view);

                    viewNameMap = Collections.synchronizedMap(new Hashtable());
                    viewNameMap.put(viewDesc.getViewName(), versionMap);

                    viewCache.put(referringComponentId, viewNameMap);

                    inProcessViewList_.remove(viewDesc);
                } else {
                    versionMap = (Map) viewNameMap.get(viewDesc.getViewName());

                    if (versionMap != null) {

                        // check if this version exists
                        Object gv = versionMap.get(new Long(viewDesc.getVersion()));
                        // A second store of the same referrer, name and version is treated as an
                        // error rather than replacing the first. The in-process marker is left set
                        // in that case.
                        if (gv != null) {
                            log_.warning(ProxyViewmgrLocalizedMessages.getString("ViewCache.W.4"));
                            throw new ViewCacheException(ProxyViewmgrLocalizedMessages.getString("ViewCache.E.5"));

                        } else {
                            log_.debug("persistView() - views of same name, for the same referring component already existed in cache, adding view for version "
                                    + viewDesc.getVersion() + " to cache");

                            // add view for new version to cache
                            versionMap.put(new Long(viewDesc.getVersion()), view);
                            inProcessViewList_.remove(viewDesc);
                        }
                    } else {

                        log_.debug("persistView() - no views in cache for referring component " + referringComponentId
                                + " and view name " + viewDesc.getViewName() + ", adding first one to cache");

                        versionMap = Collections.synchronizedMap(new Hashtable());
                        versionMap.put(new Long(viewDesc.getVersion()), view);

                        viewNameMap.put(viewDesc.getViewName(), versionMap);
                        inProcessViewList_.remove(viewDesc);
                    }
                }
            }

        } else {

            // On disk, the association map is rewritten after every persist, because
            // writeViewToFile may have added an association.
            writeViewToFile(view, viewDesc);

            // serialize also object association map
            synchronized (objectViewMap_) {
                log_.debug("persistView() - serializing object view map to disk");
                serializeObject(objectViewMap_, diskCacheDir + File.separator + OBJECT_VIEW_MAP_FILENAME);
            }

        } // end cache on disk branch

    }

    /**
     * Builders call this before building, so a removal that arrives during the build can mark the
     * view pending. Without this call, such a removal would be lost and the stale result cached.
     */
    public static void updateInProcessViewList(ViewDescriptor viewDesc) {
        log_.debug("updateInProcessViewList(" + viewDesc + ")");
        synchronized (inProcessViewList_) {
            inProcessViewList_.add(viewDesc);
        }
    }

    /**
     * Used when a build ends without persistView(), so the descriptor does not stay in-process
     * forever.
     */
    public static void removeFromInProcessViewList(ViewDescriptor viewDesc) {
        log_.debug("removeFromInProcessViewList(" + viewDesc + ")");
        inProcessViewList_.remove(viewDesc);
    }

    /**
     * Drops every cached view of the given topology version, in memory or on disk, plus its object
     * associations. Any failure is rethrown as ViewCacheException.
     */
    public static void topologyVersionDeletedInvalidateCache(long version) throws ViewCacheException {

        init();

        log_.debug("topologyVersionDeletedInvalidateCache(" + version + ")");

        try {
            removeTopologyVersionFromCache(version);
        } catch (Exception ex) {
            log_.error(ProxyViewmgrLocalizedMessages.getString("ViewCache.E.7"), ex);
            throw new ViewCacheException(ExceptionUtils.getErrorMessage(ex));
        }

        log_.debug("topologyVersionDeletedInvalidateCache() cleared topology cache");
    }

    /**
     * Deletes from the disk cache all the topology tree and graph views with
     * the specified version.
     * 
     * @param ver
     *            topology version
     * @return number of views removed
     */
    private synchronized static int removeTopologyVersionFromDiskCache(long ver) {
        final long version = ver;
        int count = 0;
        // check in process view list and add views for later removal from the
        // cache
        Iterator it = inProcessViewList_.iterator();
        while (it.hasNext()) {
            ViewDescriptor vd = (ViewDescriptor) it.next();
            if (vd.getVersion() == version) {
                log_.debug("removeTopologyVersionFromDiskCache(" + version + ") found that view " + vd
                        + " was in the process of being built, marking it for invalidation ");
                pendingViewInvalidationsSet_.add(vd);
            }
        }
        // filter used to find names of files that match the version of the
        // topology version
        FilenameFilter filter = new FilenameFilter() {
            public boolean accept(File dir, String name) {
                // For example, version 42 matches names ending in "_42.ser". The underscore keeps
                // "x_142.ser" from matching.
                return name.endsWith("_" + new Long(version).toString() + ".ser");
            }
        };

        File dir = new File(diskCacheDir + File.separator + "tree");
        if (dir.isDirectory()) {
            String[] children = dir.list(filter);
            // dir.list() is only used after isDirectory() is true, so children is not expected to
            // be null here.
            for (int i = 0; i < children.length; i++) {
                File child = new File(dir, children[i]);
                if (child.isDirectory()) { // sanity check
                    log_.error(ProxyViewmgrLocalizedMessages.getString("ViewCache.E.17"));
                    return count;
                }
                if (child.exists()) {
                    boolean success = child.delete();
                    if (success) {
                        count++;
                    } else {
                        log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewCache.E.18", new Object[] { child
                                .getName() }));
                    }
                }
            }
        }

        dir = new File(diskCacheDir + File.separator + "graph");
        if (dir.isDirectory()) {
            String[] children = dir.list(filter);
            for (int i = 0; i < children.length; i++) {
                File child = new File(dir, children[i]);
                if (child.isDirectory()) { // sanity check
                    log_.error(ProxyViewmgrLocalizedMessages.getString("ViewCache.E.17"));
                    return count;
                }
                if (child.exists()) {
                    boolean success = child.delete();
                    if (success) {
                        count++;
                    } else {
                        log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewCache.E.18", new Object[] { child
                                .getName() }));
                    }
                }
            }
        }

        return count;

    }

    private static void removeTopologyVersionFromCache(long version) throws Exception {
        log_.debug("removeTopologyVersionFromCache(" + version + ")");
        int icnt = 0;

        // Either branch leaves the association map to be pruned afterwards for the same version.
        if (cacheOnDisk_) {
            icnt = removeTopologyVersionFromDiskCache(version);
        } else {
            log_.debug("removeTopologyVersionFromCache() - dealing with the tree views");
            icnt += removeByVersion(treeViewCache_, version);
            log_.debug("removeTopologyVersionFromCache() - dealing with the graph views");
            icnt += removeByVersion(graphViewCache_, version);
        }

        // drop the views of this version from the in-cache set
        for (ViewDescriptor vd : new ArrayList<ViewDescriptor>(viewsInCacheSet_)) {
            if (vd.getVersion() == version) {
                removeFromViewsInCacheSet(vd);
            }
        }

        log_.debug("removeTopologyVersionFromCache() invalidated " + icnt + " views (tree and graph)");

        // remove relevant entries from the object association map
        removeObjectAssociationsByVersion(version);
    }

    /**
     * Removes one view. Returns false when the view was still being built; it is then marked
     * pending instead. Unknown view types throw.
     */
    public static boolean removeViewFromCache(ViewDescriptor vd) throws Exception {
        log_.debug("removeViewFromCache(" + vd + ") ");
        String dirname = null;
        if (cacheOnDisk_) {
            switch (vd.getViewType()) {
                case 1: // tree view
                    log_.debug("removeViewFromCache() - removing tree view from disk");
                    dirname = diskCacheDir + File.separator + "tree";
                    return removeViewFromDiskCache(dirname, vd);
                case 2: // graph view
                    log_.debug("removeViewFromCache() - removing graph view from disk");
                    dirname = diskCacheDir + File.separator + "graph";
                    return removeViewFromDiskCache(dirname, vd);
                default:
                    log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewCache.E.9", new Object[] { new Integer(
                            vd.getViewType()) }));
                    throw new Exception(ProxyViewmgrLocalizedMessages.getFormattedString("ViewCache.E.10", new Object[] { new Integer(
                            vd.getViewType()) }));
            }
        } else {
            switch (vd.getViewType()) {
                case 1: // tree view
                    log_.debug("removeViewFromCache() - removing tree view");
                    return removeView(treeViewCache_, vd);
                case 2: // graph view
                    log_.debug("removeViewFromCache() - removing graph view ");
                    return removeView(graphViewCache_, vd);

                default:
                    log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewCache.E.9", new Object[] { new Integer(
                            vd.getViewType()) }));
                    throw new Exception(ProxyViewmgrLocalizedMessages.getFormattedString("ViewCache.E.10", new Object[] { new Integer(
                            vd.getViewType()) }));
            }
        }
    }

    /**
     * Runs under the class lock, so this check-and-mark does not interleave with writeViewToFile.
     */
    private synchronized static boolean removeViewFromDiskCache(String dir, ViewDescriptor viewDesc) throws Exception {
        log_.debug("removeViewFromDiskCache(" + viewDesc + ")");

        Object referringComponentId = null;

        if (viewDesc.getReferringComponentId() == null) {
            referringComponentId = topLevelViewReferrerComponentGuid_;
        } else {
            referringComponentId = viewDesc.getReferringComponentId();
        } // end else

        boolean removed = false;

        // An in-process view has no file yet. Marking it pending makes writeViewToFile drop the
        // result when it arrives.
        if (inProcessViewList_.contains(viewDesc)) {
            log_.debug("removeViewFromDiskCache() - view " + viewDesc
                    + " was in process and not yet in the cache, being marked for exclusion");
            pendingViewInvalidationsSet_.add(viewDesc);
            return false;
        }

        // The descriptor is removed from the in-cache set even if the file delete below fails.
        removeFromViewsInCacheSet(viewDesc);

        String filename = dir + File.separator + referringComponentId.toString() + "_" + viewDesc.getViewName() + "_"
                + String.valueOf(viewDesc.getVersion()) + ".ser";

        File fp = new File(filename);
        if (fp.exists()) {
            removed = fp.delete();
            if (removed) {
                log_.debug("removeViewFromDiskCache() - removed " + filename);
            } else {
                log_.warning("removeViewFromDiskCache() - unable to remove " + filename);
            }
        } else {
            log_.debug("removeViewFromDiskCache() - already removed " + filename);
        }

        return removed;
    }

    /**
     * The in-process check and pending mark happen under the cache-map lock, the same lock
     * persistView uses for its check. This is what keeps a finishing build from slipping past an
     * invalidation.
     */
    private static boolean removeView(Map viewCache, ViewDescriptor viewDesc) throws Exception {

        log_.debug("removeView(" + viewDesc + ")");

        Object referringComponentId = null;

        if (viewDesc.getReferringComponentId() == null) {
            referringComponentId = topLevelViewReferrerComponentGuid_;
        } else {
            referringComponentId = viewDesc.getReferringComponentId();
        } // end else

        boolean removed = false;

        synchronized (viewCache) {

            if (inProcessViewList_.contains(viewDesc)) {
                log_.debug("removeView() - view " + viewDesc + " was in process and not yet in the cache, being marked for exclusion");
                pendingViewInvalidationsSet_.add(viewDesc);
                return false;
            }

            removeFromViewsInCacheSet(viewDesc);

            // get view name map for referring component
            Map viewNameMap = (Map) viewCache.get(referringComponentId);

            if (viewNameMap != null) {
                // get version map for view name
                Map versionMap = (Map) viewNameMap.get(viewDesc.getViewName());

                if (versionMap != null) {

                    versionMap.remove(new Long(viewDesc.getVersion()));
                    log_.debug("removeView() - removed view from cache");
                    removed = true;

                    // check to see if versionMap is empty, if so, clean up view
                    // name part
                    if (versionMap.isEmpty()) {
                        // remove view name map
                        viewNameMap.remove(viewDesc.getViewName());
                        log_.debug("removeView() - no more versions, pruning view-name from view name cache");

                        // if there are no more views for this referring
                        // component, then remove it as well
                        if (viewNameMap.isEmpty()) {
                            viewCache.remove(referringComponentId);
                            log_.debug("removeView() - no more views for the referring component, pruning referring component from view cache");
                        }
                    }
                } else {
                    log_.warning(ProxyViewmgrLocalizedMessages.getString("ViewCache.W.11"));
                }
            } else {
                log_.warning(ProxyViewmgrLocalizedMessages.getString("ViewCache.W.12"));
            }
        }

        return removed;

    }

    /**
     * Returns how many views were removed. Only the version level is emptied; view-name and
     * referrer entries with no versions left are kept.
     */
    private static int removeByVersion(Map viewCache, long version) throws Exception {
        log_.debug("removeByVersion(" + version + ")");

        int icnt = 0;

        // The in-process scan is done under the cache lock, matching the lock persistView uses for
        // its pending check.
        synchronized (viewCache) {

            // process views currently in process and mark them for exclusion
            // when they finish building
            Iterator it = inProcessViewList_.iterator();
            while (it.hasNext()) {
                ViewDescriptor vd = (ViewDescriptor) it.next();
                if (vd.getVersion() == version) {
                    log_.debug("removeByVersion(" + version + ") found that view " + vd
                            + " was in the process of being built, marking it for invalidation ");
                    pendingViewInvalidationsSet_.add(vd);
                }
            }

            Iterator keysIt = viewCache.keySet().iterator();
            while (keysIt.hasNext()) {
                // Keys are Guids here, including the top-level referrer key.
                Guid vc = (Guid) keysIt.next();

                Map viewNameMap = (Map<String, Map<Long, Object>>) viewCache.get(vc);

                Iterator viewNamesIt = viewNameMap.keySet().iterator();

                while (viewNamesIt.hasNext()) {
                    String viewName = (String) viewNamesIt.next();
                    Map versionMap = (Map<Long, Object>) viewNameMap.get(viewName);

                    Object gv = versionMap.get(new Long(version));
                    if (gv != null) {
                        log_.debug("removeByVersion() removing version " + version + " of " + viewName + " view from cache");
                        versionMap.remove(new Long(version));
                        icnt++;
                    }
                } // end while viewNamesIt
            }
        } // end synchronized on view cache

        return icnt;

    } // end removeByVersion

    /**
     * Invalidates all the views (tree and graph) containing objectId
     *
     * @param oid
     * @throws Exception
     */
    private static List removeObject(Guid oid) throws Exception {

        log_.debug("removeObject(" + oid + ")");

        List affectedViews = new Vector();
        affectedViews.addAll(removeByObjectId(oid, 1));
        affectedViews.addAll(removeByObjectId(oid, 2));

        log_.debug("removeObject() invalidated " + affectedViews.size() + " views");

        log_.debug("removeObject() views invalidated: " + affectedViews);

        return affectedViews;
    }

    /**
     * Collects the view cache files that are affected by an invalidation event
     * 
     * @param dir
     *            dir to look in
     * @param oid
     */
    private synchronized static List removeCacheFilesById(File dir, Guid oid, int viewType) {
        List affectedViews = new Vector();
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                File child = new File(dir, children[i]);
                if (child.isDirectory()) { // sanity check
                    log_.error(ProxyViewmgrLocalizedMessages.getString("ViewCache.E.17"));
                    return affectedViews;
                }

                // Parsing relies on the "<referrer>_<viewName>_<version>.ser" layout: the referrer
                // ends at the first underscore and the version starts after the last one.
                String[] fields = child.getName().split("_", 2);
                String vc = fields[0];
                String viewName = fields[1].substring(0, fields[1].lastIndexOf('_'));
                /*
                 * version has the form version.ser
                 */
                String versionT = fields[1].substring(fields[1].lastIndexOf('_') + 1);
                // The last four characters are stripped, so "42.ser" gives "42".
                String version = versionT.substring(0, versionT.length() - 4);
                // check if the referring component is what needs to be removed
                boolean viewComponentMatched = false;
                // Names are compared as strings, since the file name holds the guid in its
                // toString() form.
                if (oid.toString().equals(vc)) {
                    viewComponentMatched = true;
                }
                // Every file is deserialized, even when the referrer already matched, so scanning
                // cost grows with the size of the cache.
                try {
                    InputStream file = new FileInputStream(child);
                    InputStream buffer = new BufferedInputStream(file);
                    ObjectInput input = new ObjectInputStream(buffer);
                    // deserialize the view
                    Object view = input.readObject();
                    input.close();
                    if (viewComponentMatched) {
                        log_.debug("removeByObjectId() - Removing " + viewName + " view of version " + version
                                + " for referring component id " + vc + " from disk");
                        System.out.println("removeByObjectId() - Removing " + viewName + " view of version " + version
                                + " for referring component id " + vc + " from disk");
                        affectedViews.add(new ViewDescriptor(viewName, new Long(version).longValue(), new Guid(vc)));
                    } else if (isObjectInView(view, viewType, oid)) {
                        log_.debug("removeByObjectId() - Removing " + viewName + " view of version " + version
                                + " for referring component id " + vc);
                        System.out.println("removeByObjectId() - Removing " + viewName + " view of version " + version
                                + " for referring component id " + vc);
                        affectedViews.add(new ViewDescriptor(viewName, new Long(version).longValue(), new Guid(vc)));
                    }

                } catch (Exception ex) {
                    log_.error(ProxyViewmgrLocalizedMessages.getString("ViewCache.E.19"), ex);
                    return affectedViews;
                }

            }
        }

        return affectedViews;
    }

    /**
     * Searches through the view cache for any views affected by the oid
     * invalidation event
     * 
     * @param oid
     * @param viewType
     * @return a list of ViewDescriptors that are affected by the invalidation
     *         event
     * @throws Exception
     */
    private static List removeByObjectId(Guid oid, int viewType) throws Exception {

        if (cacheOnDisk_) {
            String dirName = null;
            switch (viewType) {
                case 1: // tree view
                    log_.debug("removeByObjectId - (from tree views on disk ), oid=" + oid);
                    dirName = diskCacheDir + File.separator + "tree";
                    break;
                case 2: // graph view
                    log_.debug("removeByObjectId - (from graph views on disk ), oid=" + oid);
                    dirName = diskCacheDir + File.separator + "graph";
                    break;
                default:
                    log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewCache.E.13", new Object[] { new Integer(
                            viewType) }));
                    return new Vector();
            } // end switch
            return removeCacheFilesById(new File(dirName), oid, viewType);

        } else {

            List affectedViews = new Vector();

            Map viewCache = null;

            switch (viewType) {
                case 1: // tree view
                    log_.debug("removeByObjectId - (from tree views), oid=" + oid);
                    viewCache = treeViewCache_;
                    break;
                case 2: // graph view
                    log_.debug("removeByObjectId - (from graph views), oid=" + oid);
                    viewCache = graphViewCache_;
                    break;
                default:
                    log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewCache.E.13", new Object[] { new Integer(
                            viewType) }));
                    return affectedViews;
            } // end switch

            synchronized (viewCache) {
                Iterator keysIt = viewCache.keySet().iterator();
                while (keysIt.hasNext()) {
                    Guid vc = (Guid) keysIt.next();

                    boolean viewComponentMatched = false;

                    // check if the referring component is what needs to be
                    // removed
                    if (vc != null && vc.equals(oid)) {
                        log_.debug("removeByObjectId() - Object id " + oid + " found to be a referring component");
                        viewComponentMatched = true;
                    }

                    Map viewNameMap = (Map<String, Map<Long, Object>>) viewCache.get(vc);

                    Iterator viewNamesIt = viewNameMap.keySet().iterator();

                    while (viewNamesIt.hasNext()) {
                        String viewName = (String) viewNamesIt.next();

                        Map versionMap = (Map<Long, Object>) viewNameMap.get(viewName);

                        Iterator versionsIt = versionMap.keySet().iterator();

                        while (versionsIt.hasNext()) {
                            Long version = (Long) versionsIt.next();

                            Object view = versionMap.get(version);

                            // For a matching referrer, views are only collected here. The whole
                            // referrer entry is dropped after the loop, at line 1159.
                            if (viewComponentMatched) {
                                log_.debug("removeByObjectId() - Removing " + viewName + " view of version " + version
                                        + " for referring component id " + vc);
                                System.out.println("removeByObjectId() - Removing " + viewName + " view of version " + version
                                        + " for referring component id " + vc);
                                affectedViews.add(new ViewDescriptor(viewName, version.longValue(), vc));
                            } else if (isObjectInView(view, viewType, oid)) {
                                log_.debug("removeByObjectId() - Removing " + viewName + " view of version " + version
                                        + " for referring component id " + vc);
                                System.out.println("removeByObjectId() - Removing " + viewName + " view of version " + version
                                        + " for referring component id " + vc);
                                affectedViews.add(new ViewDescriptor(viewName, version.longValue(), vc));
                                // Removal goes through the iterator, so the iteration over the
                                // version map stays valid.
                                versionsIt.remove();
                            } // end else

                        } // end while versionsIt
                    } // end while viewNamesIt

                    // if this view component was found to be one that needed
                    // removal, remove all its currently cached views
                    if (viewComponentMatched) {
                        log_.debug("removeByObjectId() - Object id " + oid
                                + " found to be a referring component, removing entire set of views");
                        System.out.println("removeByObjectId() - Object id " + oid
                                + " found to be a referring component, removing entire set of views");
                        keysIt.remove();
                    }

                } // end while keysIt

                return affectedViews;
            } // end synchronized
        } // end cache on disk branch

    } // end removeByObjectId

    /**
     * calls the isObjectInXXXView(...) method matching the view type
     *
     * @param view
     *            view cache element (tree or graph model)
     * @param oid
     *            object to search for in the view
     * @return true if oid found in the view, false if not
     * @throws Exception
     */
    private static boolean isObjectInView(Object view, int viewType, Guid oid) throws Exception {

        boolean found = false;
        switch (viewType) {
            case 1: // tree view
                found = isObjectInTreeView((TopologyTreeModel) view, oid);
                break;
            case 2: // graph view
                found = isObjectInGraphView((TopologyGraphModel) view, oid);
                break;
            default:
                log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewCache.W.14", new Object[] { new Integer(
                        viewType) }));
                return found;
        }
        return found;
    }

    /**
     * search for Guid oid in a GRAPH view
     *
     * @param tgm
     *            TGM representing view
     * @param oid
     *            object to search for in the view
     * @return true if oid found in the view, false if not
     * @throws Exception
     */
    private static boolean isObjectInGraphView(TopologyGraphModel tgm, Guid oid) throws Exception {

        log_.debug("isObjectInGraphView(" + oid + ")");

        // search in node groups
        List<GroupData> ng = tgm.getNodeGroups();
        if (ng != null && !ng.isEmpty()) {
            // for each node group
            for (GroupData ngElt : ng) {

                // search in each node group's content
                List<GraphNodeComponent> nodeContents = ngElt.getGroupContents();
                for (GraphNodeComponent gnc : nodeContents) {

                    if (gnc.getGuid() != null && gnc.getGuid().equals(oid)) {
                        return true;
                    } // end if
                } // end for GraphNodeComponent gnc
            } // end for GroupData ngElt
        } // end if ng != null

        // search in link groups
        List<LinkData> lg = tgm.getLinkGroups();
        if (lg != null && !lg.isEmpty()) {
            // for each link group
            for (LinkData lgElt : lg) {

                // search in each link group's content
                List<GraphLinkComponent> linkContents = lgElt.getGroupContents();
                for (GraphLinkComponent glc : linkContents) {

                    // match the link's "from" and "to" nodes
                    if ((glc.getGuid() != null && oid.equals(glc.getFromNode()))
                            || (glc.getGuid() != null && oid.equals(glc.getToNode()))) {

                        return true;
                    } // end if
                } // end for GraphLinkComponent glc
            } // end for LinkData lgElt

        } // end if lg != null

        // oid was not found in graph
        return false;
    }

    /**
     * search for Guid oid in a TREE view
     *
     * @param tv
     *            tree view TreeModel
     * @param oid
     *            object to search for in the tree view
     * @return true if oid found in the tree view, false if not
     * @throws Exception
     */
    private static boolean isObjectInTreeView(TopologyTreeModel tv, Guid oid) throws Exception {

        log_.debug("isObjectInTreeView(" + oid + ")");

        // get tree root
        TopologyTreeNode root = (TopologyTreeNode) tv.getRoot();

        // check if root is the wanted object
        Object rootUserObj = root.getUserObject();
        if (rootUserObj != null) {
            TreeNodeComponent tnc = (TreeNodeComponent) rootUserObj;
            if (tnc.getGuid() != null && tnc.getGuid().equals(oid)) {

                log_.debug("isObjectInTreeView() - requested object is root of the tree");
                return true;
            }
        } // end if

        Enumeration children = root.children();
        // explore tree structure
        while (children.hasMoreElements()) {

            if (isObjectInSubtree((TopologyTreeNode) children.nextElement(), oid)) {
                log_.debug("isObjectInTreeView() - requested object found in the tree");
                // object found in this branch, exit
                return true;
            } // end if

        } // end while
        log_.debug("isObjectInTreeView() - requested object not found in the tree");
        // not found in this branch, end here
        return false;
    }

    /**
     * Recursion depth equals the tree depth.
     */
    private static boolean isObjectInSubtree(TopologyTreeNode root, Guid oid) throws Exception {
        log_.debug("isObjectInSubtree(" + oid + ")");

        // check if root is the wanted object
        Object rootUserObj = root.getUserObject();
        if (rootUserObj != null) {
            TreeNodeComponent tnc = (TreeNodeComponent) rootUserObj;
            if (tnc.getGuid() != null && tnc.getGuid().equals(oid)) {

                log_.debug("isObjectInSubtree() - requested object is root of the subtree");
                return true;
            }
        } // end if

        Enumeration children = root.children();
        // explore tree structure
        while (children.hasMoreElements()) {

            if (isObjectInSubtree((TopologyTreeNode) children.nextElement(), oid)) {
                log_.debug("isObjectInSubtree() - requested object found in the tree");
                // object found in this branch, exit
                return true;
            } // end if

        } // end while
        log_.debug("isObjectInSubtree() - requested object not found in the subtree");
        // not found in this branch, end here
        return false;
    }

    /**
     * this method clears the cached topology tree and graph for all topology
     * versions
     *
     * @throws Exception
     */
    public static List<ViewDescriptor> clearEntireCache() throws Exception {

        log_.debug("clearEntireCache()");

        init();

        if (cacheOnDisk_) {
            log_.debug("clearEntireCache() - clearing views from disk");
            clearViewsFromDiskCache();
        } else {
            log_.debug("clearEntireCache() - clearing views from in-memory cache");
            // The map fields are reassigned while their old instance is locked. Threads that later
            // lock the new instance do not serialize with a thread still holding the old one.
            synchronized (graphViewCache_) {
                clearThreeLevelMap(graphViewCache_);
                graphViewCache_ = Collections.synchronizedMap(new Hashtable());
            }

            synchronized (treeViewCache_) {
                clearThreeLevelMap(treeViewCache_);
                treeViewCache_ = Collections.synchronizedMap(new Hashtable());
            }

        } // end cache on disk branch

        // clean in process view list
        inProcessViewList_.clear();

        // clear lists that combine to remove views from the cache
        pendingViewInvalidationsSet_.clear();

        // clear out object view map
        objectViewMap_.clear();

        // clear out object view map from disk

        if (cacheOnDisk_) {
            File fp = new File(diskCacheDir + File.separator + OBJECT_VIEW_MAP_FILENAME);
            try {
                if (fp.exists()) {
                    if (fp.delete()) {
                        log_.debug("clearEntireCache() cleared object view map from disk");
                    } else {
                        log_.debug("clearEntireCache() unable to clear object view map from disk");
                    }
                } else {
                    log_.debug("clearEntireCache() no object view map on disk");
                }
            } catch (Exception ex) {
                log_.error("clearEntireCache() had an error deleting object view map from disk", ex);
            }
        }

        List<ViewDescriptor> views = new ArrayList();
        // clear the views from the views in cache set and from disk
        if (viewsInCacheSet_ != null) {
            // The iteration is snapshotted before the set is replaced, so the returned list
            // reflects what was cached at the time of the clear.
            for (ViewDescriptor vd : viewsInCacheSet_) {
                views.add(vd);
            }
            viewsInCacheSet_.clear();
            viewsInCacheSet_ = null;
            viewsInCacheSet_ = Collections.synchronizedSet(new HashSet<ViewDescriptor>());
            if (cacheOnDisk_) {
                File fp = new File(diskCacheDir + File.separator + VIEW_SET_IN_CACHE_FILENAME);
                try {
                    if (fp.exists()) {
                        if (fp.delete()) {
                            log_.debug("clearEntireCache() cleared object view map from disk");
                        } else {
                            log_.debug("clearEntireCache() unable to clear object view map from disk");
                        }
                    } else {
                        log_.debug("clearEntireCache() no object view map on disk");
                    }
                } catch (Exception ex) {
                    log_.error("clearEntireCache() had an error deleting object view map from disk", ex);
                }
            }

        }
        log_.debug("clearEntireCache() cleared cache");

        return views;
    } // end clearEntireCache

    /**
     * Clears all the views tied with sessionId within the cache
     *
     * @param sessionId
     *            id of the session whose cache needs to be cleared
     * @throws Exception
     */
    public static void clearSessionCache(String sessionId) throws Exception {

        log_.debug("clearSessionCache(" + sessionId + ")");

        init();

        if (cacheOnDisk_) {
            log_.debug("clearSessionCache(" + sessionId + ") - clearing views from disk");
            clearViewsFromDiskCache(sessionId);
        } else {
            log_.debug("clearSessionCache(" + sessionId + ") - clearing views from in-memory cache");
            synchronized (graphViewCache_) {
                clearThreeLevelMap(graphViewCache_, sessionId);
            }

            synchronized (treeViewCache_) {
                clearThreeLevelMap(treeViewCache_, sessionId);
            }

        } // end cache on disk branch

        // clean in process view list
        ArrayList<ViewDescriptor> viewsToClear = new ArrayList();
        for (ViewDescriptor vd : inProcessViewList_) {
            if (vd.getViewName().contains(sessionId)) {
                viewsToClear.add(vd);
            }
        }
        for (ViewDescriptor vd : viewsToClear) {
            inProcessViewList_.remove(vd);
        }
        viewsToClear.clear();

        // clear lists that combine to remove views from the cache
        for (ViewDescriptor vd : pendingViewInvalidationsSet_) {
            if (vd.getViewName().contains(sessionId)) {
                viewsToClear.add(vd);
            }
        }
        for (ViewDescriptor vd : viewsToClear) {
            pendingViewInvalidationsSet_.remove(vd);
        }
        viewsToClear.clear();

        // clear the session's views from the views in cache set
        if (viewsInCacheSet_ != null) {
            for (ViewDescriptor vd : viewsInCacheSet_) {
                if (vd.getViewName().contains(sessionId)) {
                    viewsToClear.add(vd);
                }
            }
            for (ViewDescriptor vd : viewsToClear) {
                // This removes through the class-locked helper, so on disk the in-cache set file
                // is rewritten once per removed view.
                removeFromViewsInCacheSet(vd);
            }

        }
        log_.debug("clearSessionCache(" + sessionId + ") cleared cache");
    } // end clearSessionCache

    private static void clearViewsFromDiskCache() {
        clearViewsFromDiskCache(null);
    }

    /**
     * Clears all the views from the disk cache for a given session. If there is
     * a null session then all views from the disk cache will be cleared
     *
     * @param sessionId
     *            id of the session whose cached view need to be cleared. If
     *            null, then all views from disk cache will be cleared.
     */
    private static void clearViewsFromDiskCache(String sessionId) {
        // clear tree views from disk
        log_.debug("clearViewsFromDiskCache() - clearing tree views");

        if (sessionId != null) {
            log_.debug("clearViewsFromDiskCache() - sessionId = " + sessionId);

        }
        File dir = new File(diskCacheDir + File.separator + "tree");

        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                File child = new File(dir, children[i]);
                if (child.isDirectory()) { // sanity check
                    log_.error(ProxyViewmgrLocalizedMessages.getString("ViewCache.E.17"));
                } else {
                    if (child.exists()) {
                        // null sessionId means clear everything
                        if (sessionId == null || (sessionId != null && child.getName().contains(sessionId))) {
                            boolean success = child.delete();
                            if (!success) {
                                log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewCache.E.18",
                                        new Object[] { child.getName() }));
                            }
                        }
                    }
                }

            }
        }

        // clear graph views from disk
        log_.debug("clearViewsFromDiskCache() - clearing graph views");

        dir = new File(diskCacheDir + File.separator + "graph");

        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                File child = new File(dir, children[i]);
                if (child.isDirectory()) { // sanity check
                    log_.error(ProxyViewmgrLocalizedMessages.getString("ViewCache.E.17"));
                } else {
                    if (child.exists()) {
                        if (sessionId == null || (sessionId != null && child.getName().contains(sessionId))) {
                            boolean success = child.delete();
                            if (!success) {
                                log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewCache.E.18",
                                        new Object[] { child.getName() }));
                            }
                        }
                    }
                }

            }

        }

    }

    /**
     * generic method that delves down the sets of maps and clears them, by
     * recursive call on embedded maps
     *
     * @param m
     *            map whose values may themselves be maps, to any depth
     *
     */
    private static void clearMultiLevelMap(Map m) {
        Set keys = m.keySet();
        Iterator it = keys.iterator();

        // go through all keys
        while (it.hasNext()) {
            Object k = it.next();
            Object val = m.get(k);
            // if there is another level of depth in this map of maps, go down a
            // level

            if (val instanceof Map) {
                clearMultiLevelMap((Map) val);
            } // end if

        } // end for keys
        m.clear();
        m = null;
    }

    /**
     * this method clears all three levels of a topology cache
     *
     *
     * @param m1
     *            topology cache map reference
     *
     */
    private static void clearThreeLevelMap(Map m1) {
        // get top level keys
        Set keys1 = m1.keySet();
        Iterator it1 = keys1.iterator();

        // go through first level keys
        while (it1.hasNext()) {
            Object k1 = it1.next();
            // second level view name to view versions map
            Map m2 = (Map<String, Map<Long, Object>>) m1.get(k1);

            Set keys2 = m2.keySet();
            Iterator it2 = keys2.iterator();

            // go down a level
            while (it2.hasNext()) {
                Object k2 = it2.next();
                Map m3 = (Map<Long, Object>) m2.get(k2);

                // remove references to the cached views
                m3.clear();
            } // end while it2.hasNext()

            // clear the intermediate level after its nested maps were cleared
            m2.clear();
        } // end for keys1

        m1.clear();
        m1 = null;

        // This assignment only changes the local parameter. The caller's field still refers to the
        // cleared map.
        m1 = Collections.synchronizedMap(new Hashtable());

    } // end clearThreeLevelMap


    /**
     * this method clears the views of a particular sessionId from a topology
     * cache
     *
     *
     * @param m1
     *            topology cache map reference
     * @param sessionId
     *            id of the session whose views are cleared
     *
     */
    private static void clearThreeLevelMap(Map m1, String sessionId) {
        // get top level keys
        Set keys1 = m1.keySet();
        Iterator it1 = keys1.iterator();

        // go through first level keys
        while (it1.hasNext()) {
            Object k1 = it1.next();
            // second level view name to view versions map
            Map m2 = (Map<String, Map<Long, Object>>) m1.get(k1);

            Set keys2 = m2.keySet();
            // Keys are collected first so the map is not modified during iteration.
            ArrayList<Object> keysToClear = new ArrayList<Object>();
            Iterator it2 = keys2.iterator();

            // find keys to be removed
            while (it2.hasNext()) {
                Object k2 = it2.next();
                if (k2.toString().contains(sessionId)) {
                    keysToClear.add(k2);
                } // end if

            } // end while it2.hasNext()

            // retrieve and clear maps from second level
            for (Object k2 : keysToClear) {
                Map m3 = (Map) m2.remove(k2);
                if (m3 != null) {
                    m3.clear();
                }
            } // end for k2
        } // end while it1

        // the first level is kept as it holds entries for other sessions

    } // end clearThreeLevelMap


    /**
     * creates association between an object (identified by its guid) and a
     * view that depends on the object.
     *
     * @param objectId
     *            object the view depends on
     * @param view
     *            view descriptor
     */
    public static void createObjectAssociation(Guid objectId, ViewDescriptor view) {
        
        //don't bother caching for node centered views
        if (view instanceof NodeCenteredGraphViewDescriptor) {
            return;
        }

        log_.trace("createObjectAssociation(" + objectId + ", " + view + ")");

        init();

        List affectedViews = null;
        // The get-or-create runs under the map's lock, so two callers cannot both create a list
        // for the same object.
        synchronized (objectViewMap_) {

            // check if this object is already in the map
            affectedViews = (List) objectViewMap_.get(objectId);
            if (affectedViews != null) {

                // check if this view is already associated
                if (!affectedViews.contains(view)) {
                    log_.trace("createObjectAssociation() - appending view to existing association");
                    affectedViews.add(view);
                } else {
                    log_.trace("createObjectAssociation() - view already associated, skipping");
                }

            } else {
                log_.trace("createObjectAssociation() - creating new association");

                affectedViews = new Vector();
                affectedViews.add(view);
                objectViewMap_.put(objectId, affectedViews);
            }

        }
        log_.trace("createObjectAssociation(" + objectId + ") - size = " + affectedViews.size());
        log_.trace("createObjectAssociation(" + objectId + ") - " + affectedViews);

    }

    /**
     * Drops every association to views of the given version, and drops objects left with none. On
     * disk, the map is rewritten only if at least one association was removed.
     */
    private static void removeObjectAssociationsByVersion(long version) throws Exception {
        log_.debug("removeObjectAssociationsByVersion(" + version + ")");
        int icnt = 0;
        synchronized (objectViewMap_) {

            // go through views associated with each object
            Iterator objectsIt = objectViewMap_.keySet().iterator();
            while (objectsIt.hasNext()) {
                Guid objId = (Guid) objectsIt.next();
                List views = (List) objectViewMap_.get(objId);

                if (views != null && !views.isEmpty()) {
                    Iterator viewIt = views.iterator();
                    while (viewIt.hasNext()) {
                        ViewDescriptor vd = (ViewDescriptor) viewIt.next();

                        // remove view if it is the right version
                        if (vd.getVersion() == version) {
                            log_.debug("removeObjectAssociationsByVersion() - for object id " + objId + ", removing association to " + vd);
                            icnt++;
                            viewIt.remove();
                        }
                    } // end while viewIt

                    // check if there are any more views, if not remove the object-id from the map
                    if (views == null || views.isEmpty()) {
                        log_.debug("removeObjectAssociationsByVersion() - *** removed ALL associations for object id " + objId);
                        // Removal goes through the key-set iterator, so the outer loop stays
                        // valid.
                        objectsIt.remove();
                    }
                }

            } // end while objectsIt

            // save state to disk
            if (icnt > 0 && cacheOnDisk_) {
                log_.debug("removeObjectAssociationsByVersion() - removed " + icnt + " object-view associations");
                serializeObject(objectViewMap_, diskCacheDir + File.separator + OBJECT_VIEW_MAP_FILENAME);
            } else {
                log_.debug("removeObjectAssociationsByVersion() - found NO object-view associations");
            }
        } // end synchronized
    }

    public static void printObjectAssociation() {
    } // end printObjectAssociation

    public static Collection getModulesInApps() {
        return modulesInApps_;
    }

    public static void setModulesInApps(Collection mods) {
        modulesInApps_ = mods;
    }

    /**
     * Turning test mode on forces the cache enabled. Turning it off re-reads the property.
     */
    public static void setUnitTestMode(boolean unitTestMode) {
        unitTestMode_ = unitTestMode;

        // in unit test mode the cache is always enabled
        if (unitTestMode_) {
            cacheEnabled_ = true;
            log_.debug("setUnitTestMode() - cache enabled flag set to " + cacheEnabled_);

        } else {
            initCacheEnabled();
        }
    }

    /**
     * Only the exact value "true", after trimming, enables the cache; a missing or other value
     * disables it. An exception while reading also disables it, so startup does not fail.
     */
    private static void initCacheEnabled() {
        // get status from props
        try {

            String strCacheEnabled = Props.getStringProperty("com.seldelor.view.cache.enabled");
            log_.debug("initCacheEnabled(): view cached enabled = " + strCacheEnabled);

            if (strCacheEnabled != null && strCacheEnabled.trim().equals("true")) {
                log_.info(ProxyViewmgrLocalizedMessages.getString("ViewMetaLoader.I.1"));

                cacheEnabled_ = true;
            } else {
                log_.info(ProxyViewmgrLocalizedMessages.getString("ViewMetaLoader.I.2"));

                cacheEnabled_ = false;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            // should not fail on startup because of this
            log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.W.3", new Object[] { "" }), ex);
            log_.info(ProxyViewmgrLocalizedMessages.getString("ViewMetaLoader.I.4"));

            cacheEnabled_ = false;
        }

        log_.debug("initCacheEnabled() - cache enabled flag set to " + cacheEnabled_);
    }

}
