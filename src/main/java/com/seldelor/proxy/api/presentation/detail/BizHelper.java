/*
 * Gathers, for display, the parts of an application (through its FunctionalGroup members) or of a
 * business system (through its components_), plus what hangs off them: hosts, layer-2 interfaces,
 * Bridge-type computer systems and dependency beans. Most public methods get a TopologyManager for
 * the tid and session, run several find queries whose filters tie objects back to the given guid,
 * and merge the results. Lists for display pass through convertAndReturn, which flattens,
 * deduplicates and converts them to ModelObjectLite. Query helpers log failures and return an
 * empty list, so one failed query leaves the others' results in place.
 */
package com.seldelor.proxy.api.presentation.detail;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.api.presentation.detail.custom.DependencyGenerator;
import com.seldelor.proxy.common.ApplicationComponent;
import com.seldelor.proxy.common.BizServiceWrapper;
import com.seldelor.proxy.common.DependencyBean;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.proxy.common.cache.CacheWrapper;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.util.extension.StringX;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;

/**
 * This class will serve as a helper class for the
 * BizApplication ui requests.
 */

public class BizHelper extends BaseHelper {
    private static final Logger logger = LogFactory.getLogger(BizHelper.class);

	/**
     * This method will get all model objects (AppServers, AppServerClusters and their servers,
     * SoftwareModules and hosts) within a BizApplication.
     * @param id The GUID of the BizApplication
     * @return List of model objects
     */
     public static List getApplicationComponents2 (Guid id, long tid, SessionContext sessionContext, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan) throws RemoteException {
        // Results come back in a fixed order: member app servers, then member clusters followed by
        // the app servers inside them, then member software modules, then member hosts. Nothing is
        // deduplicated here, so an app server that is both a direct group member and part of a
        // member cluster appears twice. Each element is the ModelObject the query returned, not a
        // ModelObjectLite copy.
        Profiler profiler = new Profiler(1);

        ArrayList retVal = new ArrayList();
        // The four helpers catch their own exceptions and return an empty list. This catch
        // therefore mostly sees failures from obtaining the topology manager, which it rethrows as
        // a RemoteException carrying only the exception text.
        try {
            TopologyManager manager =
                DependencyGenerator.getTopologyManager(tid, sessionContext);

            Collection result =
                getContainedAppServersForABizApp(id, manager, fetchPlan);

            // The helpers pass a null result from find straight through, which is why each addAll
            // is guarded.
            if (result != null)
                retVal.addAll(result);

            result =
                    getContainedClustersForABizApp(id, manager, fetchPlan);

            if (result != null)
                retVal.addAll(result);

            result =
                    getContainedModulesForABizApp(id, manager, fetchPlan);

            if (result != null)
                retVal.addAll(result);

            result =
                    getContainedHostsForABizApp(id, manager, fetchPlan);

            if (result != null)
                retVal.addAll(result);
            // Statistics are only collected when FINE logging is enabled; otherwise the profiler
            // started above is dropped unused.
            if (logger.isLoggable(Level.FINE))
                profiler.collectStats("BizHelper:getApplicationComponents");

            return retVal;
        } catch (Exception e) {
            logger.error(e);
            throw new RemoteException(e.toString());
        }
    }

    /**
     * Selects ComputerSystems that are members of any FunctionalGroup whose app_ has the given
     * guid, leaving out those whose type_ is 'Bridge'. The guid sits between the two filter
     * fragments, whose quotes wrap it as a string literal. Any failure is logged and an empty list
     * returned, so the declared exceptions are not thrown from this body.
     */
    private static Collection getContainedHostsForABizApp(Guid id, TopologyManager manager,
                                                          Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan) throws AuthorizationException, InvalidParameterException,
            RemoteException {
        Collection result;
        try {
            Profiler profiler2 = new Profiler(1);
            try {

                result = manager
                        .find(ComputerSystem.class,
                                "com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo fg",
                                true,
                                fetchPlan,
                                "type_!='Bridge' && fg.app_.guid_=='",
                                id,
                                "' && fg.members_.contains(guid_)");
            } finally {
                // Timing is recorded in finally, so it is kept even when find throws; the outer
                // catch then turns the failure into an empty list.
                profiler2.collectStats("find on ComputerSystems");
            }
        } catch (Exception e) {
            logger.error(e);
            return Collections.EMPTY_LIST;
        }
        return result;
    }

    /**
     * Same query shape as the host lookup, but for SoftwareModule members of the application's
     * groups, and with no type exclusion.
     */
    private static Collection getContainedModulesForABizApp(Guid id, TopologyManager manager,
                                                            Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan) throws AuthorizationException, InvalidParameterException,
            RemoteException {
        Collection result;
        try {
            Profiler profiler2 = new Profiler(1);
            try {

                result = manager
                        .find(SoftwareModule.class,
                                "com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo fg",
                                true,
                                fetchPlan,
                                "fg.app_.guid_=='",
                                id,
                                "' && fg.members_.contains(guid_)");
            } finally {
                profiler2.collectStats("find on modules");
            }
        } catch (Exception e) {
            logger.error(e);
            return Collections.EMPTY_LIST;
        }
        return result;
    }

    /**
     * Returns member AppServerClusters followed by every AppServer that belongs to one of them.
     * The second query declares both a group and a cluster variable: a server qualifies when the
     * cluster is a member of one of the app's groups and the cluster's servers_ contains it.
     */
    private static Collection getContainedClustersForABizApp(Guid id, TopologyManager manager,
                                                             Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan) throws AuthorizationException, InvalidParameterException,
            RemoteException {
        Collection result;
        try {
            Profiler profiler2 = new Profiler(1);

            Collection clusters =
                    manager.find(AppServerCluster.class,
                            "com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo fg",
                            true,
                            fetchPlan,
                            "fg.app_.guid_=='",
                            id,
                            "' && fg.members_.contains(guid_)");


            Collection others =
                    manager.find(AppServer.class,
                            "com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo fg; com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo cluster",
                            true,
                            fetchPlan,
                            "fg.app_.guid_=='",
                            id,
                            "' && fg.members_.contains(cluster.guid_) && cluster.servers_.contains(this)  ");

          // The server list is appended in place to the collection the cluster query returned, and
          // that same collection becomes the result.
          if (others != null) {
                clusters.addAll(others);
            }
            // Unlike the sibling helpers, this timing is recorded only when both queries succeed,
            // because it is not in a finally block.
            profiler2.collectStats("find on Clusters");
             result = clusters;
        } catch (Exception e) {
            logger.error(e);
            return Collections.EMPTY_LIST;
        }
        return result;
    }

    /**
     * Selects AppServers that are direct members of the application's groups. Servers reached only
     * through a member cluster are not included; getContainedClustersForABizApp adds those.
     */
    private static Collection getContainedAppServersForABizApp(Guid id, TopologyManager manager,
                                                               Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan) throws AuthorizationException, InvalidParameterException,
            RemoteException {
        Collection result;
        try {
            Profiler profiler2 = new Profiler(1);
            try {

                result = manager
                        .find(AppServer.class,
                                "com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo fg",
                                true,
                                fetchPlan,
                                "fg.app_.guid_=='",
                                id,
                                "' && fg.members_.contains(guid_)");
            } finally {
                profiler2.collectStats("find on AppServers");
            }
        } catch (Exception e) {
            logger.error(e);
            return Collections.EMPTY_LIST;
        }
        return result;
    }

    /**
     * Batch size for cache lookups in getApplicationComponents: once this many guids are queued,
     * they are resolved together. The field is static and non-final, so any change applies to
     * every later call in the JVM.
     */
    static int MaxElementsInQuery = 50;

    /**
     *   This method will get all the application components for a BizApplication
     * @param id Id of the BizApplication
     * @param tid Tid for the model
     * @param sessionContext Session context
     * @param getAllAttributes If true, list of ModelObjectLite has all the attributes, else it only has
     *  objects' guid and lastObjectModified attributes.
     * @return the list of Model Objects which are the components of the BizApplication
     * @throws RemoteException
     */
    public static List getApplicationComponents(Guid id, long tid, SessionContext sessionContext, boolean getAllAttributes) throws RemoteException {

        // Walks the Application's functional groups in Java instead of querying, and pairs each
        // member guid with its group name in an ApplicationComponent. Guids are resolved through
        // the model-object cache in batches of MaxElementsInQuery. With 120 members and the
        // default of 50, lookups happen after the 50th and 100th member, and a final lookup
        // handles the remaining 20. A member listed in two groups yields two components, each with
        // its own group name.
        try {
            TopologyManager topologyManager =
                getTopologyManager(tid, sessionContext);

            // The cast assumes the guid names an Application. A ClassCastException reaches the
            // generic catch below and becomes a RemoteException.
            Application app =
                (Application)topologyManager.getObjectByGuid(id, true, null);
            FunctionalGroup[] groups = app.getGroups();
            List<ApplicationComponent> list = new ArrayList<ApplicationComponent>();
            if (groups != null) {
                List<Guid> ids = new ArrayList<Guid>(MaxElementsInQuery);
                List<ApplicationComponent> tempList = new ArrayList<ApplicationComponent>(MaxElementsInQuery);
                for (FunctionalGroup gp: groups) {
                    // Null groups and groups reporting no members are skipped, so getMembers is
                    // only called on groups that have members.
                    if (gp != null && gp.hasMembers()) {
                        ModelObject[] modelObjects = gp.getMembers();
                        if (modelObjects != null) {
                            String funcGpName = gp.getGroupName();
                            logger.debug("For functional group " + funcGpName + " # of objects is " + modelObjects.length);

                            for (ModelObject mo : modelObjects) {
                                // add to list
                                if(mo != null) {
                                    Guid gid = mo.getGuid();
                                    ids.add(gid);
                                    tempList.add(new ApplicationComponent(funcGpName, gid));
                                }

                                // When the batch is full, its guids are resolved through the cache
                                // and the matching components appended to list. New batch lists
                                // are then started, so each cache call carries at most
                                // MaxElementsInQuery guids.
                                if (ids.size() >= MaxElementsInQuery) {
                                    Map uims = CacheWrapper.getModelObjectsFromCache(tid, sessionContext, ids, getAllAttributes);
                                    addToResultComponents(tid, list, tempList, uims, getAllAttributes);
                                    //upate the temp list
                                    ids = new ArrayList<Guid>(MaxElementsInQuery);
                                    tempList = new ArrayList<ApplicationComponent>(MaxElementsInQuery);
                                }
                            }

                        }
                    }
                }
                //retrieve the remainder ones.
                if (ids.size() > 0) {
                    // The last, partial batch is resolved the same way. An application with no
                    // members makes no cache call and returns an empty list.
                    Map uims = CacheWrapper.getModelObjectsFromCache(tid, sessionContext, ids, getAllAttributes);
                    addToResultComponents(tid, list, tempList, uims, getAllAttributes);
                }
            }
            return list;

        } catch (AttributeNotSetException ae) {
            // A missing attribute is only logged at info level. Execution then falls through to
            // the empty-list conversion below instead of raising an error.
            logger.info(ae);
        } catch (Exception e) {
            logger.error(e);
            throw new RemoteException(e.getMessage());
        }

        // This path is reached only after an AttributeNotSetException. Converting an empty list
        // yields a new empty ArrayList.
        ArrayList list = new ArrayList();
        return convertAndReturn(list);

    }

    /**
     *  This method will get all the application components for a BizApplication
     * @param id Id of the BizApplication
     * @param tid Tid for the model
     * @param sessionContext Session context
     * @return the list of Model Objects which are the components of the BizApplication
     * @throws RemoteException
     */
    public static List getApplicationComponents(Guid id, long tid, SessionContext sessionContext) throws RemoteException {
        // Delegates with getAllAttributes set to true, so each returned ModelObjectLite carries
        // its full attribute set.
        return getApplicationComponents(id, tid, sessionContext, true);
    }

    /**
     * Attaches the cached ModelObjectLite to each pending component by guid, then appends the
     * whole batch to list. Components whose guid has no map entry are still appended, only without
     * a model object. With getAllAttributes false, the lite object's attributes are cleared and
     * only lastObjectModified is put back, taken from its last-modified time as a Long.
     */
    private static void addToResultComponents(long tid, List<ApplicationComponent> list,
                                              List<ApplicationComponent> tempList, Map uims, boolean getAllAttributes) throws ClassNotFoundException, AttributeNotSetException {
         for (ApplicationComponent appc : tempList) {
             ModelObjectLite uim = (ModelObjectLite)uims.get(appc.getObjectId());
             if (uim == null)
                 continue;
             else {
                if (!getAllAttributes) {
                    uim.clearAttributes();
                    uim.set("lastObjectModified", new Long(uim.getLastModifiedTime()));
                 }
                 appc.setModelObject(uim);
                 // The stored class name is loaded reflectively to test whether the object is a
                 // SoftwareModule. A name that cannot be loaded throws ClassNotFoundException out
                 // of the whole batch.
                 String interfaceName = uim.getClassName();

                 Class c =
                     Class.forName(interfaceName);
                 // Modules are flagged and given a ModelObjectLite copy of their parent app
                 // server, read from the parent attribute. A module whose parent attribute is null
                 // gets no parent set.
                 if (SoftwareModule.class.isAssignableFrom(c)) {
                     appc.setModule(true);
                     //fetch the parent appserver
                     ModelObject parent = (ModelObject)uim.get("parent");
                     if (parent != null) {
                         ModelObjectLite app = CacheWrapper.createUiModelObject(parent.getGuid(), parent, tid, true);
                         appc.setParentAppServer(app);
                     }
                 }
             }
         }
         // Every component of the batch, matched or not, is appended in the order the members were
         // visited.
         list.addAll(tempList);
    }

    /**
     * Converts collections to single array and converts to ui objects
     * @param bizServicesForComponents list of comps for the biz app
     * @return list of ModelObjectLite objects
     */
    private static List convertAndReturn(List bizServicesForComponents) {
        // Flattens one level: an element that is itself a Collection contributes its members. For
        // example, [cs1, [if1, if2], if1] flattens to four entries and deduplicates to three.
        // Every remaining element must be a ModelObject, because getLiteObjects iterates them as
        // ModelObjects. A null input gives an empty list.
        Profiler prof = new Profiler(1);

         ArrayList retVal = new ArrayList();
         if (bizServicesForComponents != null) {
             Iterator iter = bizServicesForComponents.iterator();

             while (iter.hasNext()) {
                 Object obj = iter.next();
                 if (obj instanceof Collection) {
                     retVal.addAll((Collection)obj );
                 } else {
                     retVal.add(obj);
                 }
             }

             // Deduplication relies on the elements' equals and hashCode and does not keep the
             // input order.
             retVal = deDuplicate(retVal);
         }
         // getLiteObjects returns a new ArrayList, so callers such as getBizServiceDependentHosts
         // can append to the result afterwards.
         List retList = (List) getLiteObjects(retVal);
         prof.collectStats("BizHelper:convertAndReturn");
         if(retList == null)
             retList = Collections.EMPTY_LIST;
        return retList;
    }

    /**
     * Copies the distinct elements into a new list in HashSet iteration order. For [a, b, a], the
     * result holds a and b in whatever order the set yields.
     */
    private static  ArrayList deDuplicate(ArrayList retVal){

        Set retDedupVal = new HashSet();
        ArrayList deDup = new ArrayList();
        for(Object obj : retVal ){
                if(!retDedupVal.contains(obj)){
                    retDedupVal.add(obj);
                }
            }
        Iterator iter = retDedupVal.iterator();
        while(iter.hasNext() ){
            deDup.add(iter.next());
        }
        retDedupVal = null; //not needed so GC
        return deDup;
    }

    /**
     * This method converts a list of ModelObject objects to ModelObjectLite objects
     * @param models List of ModelObject objects
     * @return the converted list
     */
    public static List<ModelObjectLite> getLiteObjects(Iterable<ModelObject> models) {

        // Each ModelObjectLite is built from the display name, the model interface's class name,
        // the guid, the display type from getType, and the collation type and subtype. The null
        // and -1 arguments are passed as they stand. An object missing one of these attributes is
        // logged and left out, so the result can be shorter than the input; a null input gives an
        // empty list.
        ArrayList<ModelObjectLite> ret = new ArrayList<ModelObjectLite>(4);
        if (models != null) {
                for (ModelObject modelObject : models) {
                        try{
                                ModelObjectLite uim =
                                    new ModelObjectLite(modelObject.getDisplayName(),
                                                        InterfaceIntrospector.getModelObjectInterface(modelObject).getName(),
                                                        null,
                                                        modelObject.getGuid(),
                                                        getType(modelObject),
                                                        InterfaceIntrospector.getCollationType(modelObject),
                                                        InterfaceIntrospector.getCollationSubtype(modelObject),
                                                        -1);

                                ret.add(uim);
                        } catch (AttributeNotSetException e) {
                            logger.error(e);
                        }
                }
        }
        return ret;
    }

    /**
     * A ComputerSystem reports its own type attribute. It falls back to IpDevice when that
     * attribute is empty, or when reading it throws, since type still holds the initial value.
     * Every other object reports the fully qualified name of its model interface, for example the
     * AppServer interface name for an app server.
     */
    private static String getType(ModelObject mo) {
        String type = "IpDevice";
        Class clz = InterfaceIntrospector.getModelObjectInterface(mo);
        if (ComputerSystem.class.isAssignableFrom(clz)) {
            ComputerSystem cs = ((ComputerSystem)mo);
            try {

                type = cs.getType();
                if(StringX.empty(type)){
                    type = "IpDevice";
                }

            } catch (Exception e) {
                logger.info(e);
            }
        }
        else
            type = clz.getName();

        return type;
    }

    /**
     *  This method gets all the dependencies for one single application
     * @param tid tid for the model
     * @param id of the application
     * @param sessionContext Session context for the proxy
     * @return List of dependency beans
     */
    public static ArrayList getAppDependentComponents(long tid, Guid id, SessionContext sessionContext) {

       // Loads the application's components with only guids fetched and resolves their
       // dependencies under the application's display name. Both lists are then passed to the
       // inherited filterSelfDependencies before the dependencies are returned. Any failure is
       // logged and an empty list returned.
       Profiler profiler = new Profiler(1);

        ArrayList retVal = new ArrayList(4);
        try {

            List comp = getApplicationComponents2(id, tid, sessionContext, FetchGroups.GUID);

            if (null != comp) {
                if (logger.isLoggable(Level.FINE))
                    logger.debug("# of components is " + comp.size());
            }

            TopologyManager tm = DependencyGenerator.getTopologyManager(tid, sessionContext);
            // Only the display name is fetched for the application; it becomes the application
            // name on every bean created by getDependencies.
            ModelObject app = tm.getObjectByGuid(id, FetchGroups.DISPLAY_NAME);
            List dependencies = getDependencies(comp, tid, sessionContext, app.getDisplayName());

            if (null != dependencies) {
                if (logger.isLoggable(Level.FINE))
                    logger.debug("# of dependencies is " + dependencies.size());
            }
            
            Profiler prof2 = new Profiler(1);
            // filterSelfDependencies receives the component list and the dependency list, and
            // works on the same dependencies list object that is copied into retVal next.
            filterSelfDependencies(comp, dependencies);
            prof2.collectStats("BizHelper:getAppDependentComponents:filterSelfDependencies");

            // Nothing reaches retVal before this point, so an exception anywhere above leaves the
            // returned list empty.
            retVal.addAll(dependencies);
        } catch (Exception e) {
                logger.error(e);
        }

        profiler.collectStats("BizHelper:getAppDependentComponents");
        return retVal;
    }

    /**
     * This method just gets all the dependencies for the weitized list
     * @param comp List of weitized objects
     * @param tid tid for the model
     * @param sessionContext session information for the proxy
     * @param appName name of the application
     * @return list of dependency beans
     * @throws Exception
     */
    public static List getDependencies(List comp, long tid, SessionContext sessionContext, String appName) throws Exception {

        // Works in four passes. It gathers component guids, asks DependencyGenerator for the
        // Dependency objects of those guids, fetches both ends of every dependency from the cache
        // in one call, and wraps each dependency whose two ends were found in a DependencyBean.
        // comp may hold ModelObject or ApplicationComponent elements; other element types add
        // nothing.
        Profiler profiler = new Profiler(1);

        List retVal = new ArrayList(4);
        Iterator iter = comp.iterator();

        ArrayList ids = new ArrayList(4);

        boolean debug = logger.isLoggable(Level.FINE);
        // Collect the ids of the components; a cluster also contributes the ids of its app servers.
        while (iter.hasNext()) {
            // For a cluster, the guids of its app servers are added after its own guid, so the
            // servers' dependencies are gathered too. An element of another type leaves id null
            // and isCluster false.
            Object obj = iter.next();
            Guid id = null;
            boolean isCluster = false;

            if (obj instanceof ModelObject) {
                ModelObject mo = (ModelObject)obj;
                id = mo.getGuid();
                if(debug)
                    logger.debug("Handling id " + id);
                ids.add(id);
                isCluster = isCluster(mo);
            } else if (obj instanceof ApplicationComponent) {
                ApplicationComponent appC = (ApplicationComponent)obj;
                id = (appC.getObjectId());
                if(debug)
                    logger.debug("Handling id " + id);
                ids.add(id);

                ModelObject uim = appC.getModelObject();
                isCluster = isCluster(uim);
            }

        // This check runs once per element, after the branch that set isCluster. If the cluster's
        // servers cannot be read, getAppServerIdsFromCluster returns what it has, so the cluster
        // may contribute only its own guid.
        if (isCluster) {
            //add the server ids to the list
            List cIds = getAppServerIdsFromCluster(id, tid, sessionContext);
            if (cIds != null) {
                ids.addAll(cIds);
            }
        }
        }

        if(debug) {
            logger.debug("# of components to get dependencies " + ids.size());
        }
        Profiler profiler2 = new Profiler(1);
        // The returned list is treated as holding only Dependency objects; the casts in both
        // passes below rely on that.
        List dep = DependencyGenerator.handleComponentNonHosts(tid, sessionContext, ids);
        if(debug) {
            profiler2.collectStats("BizHeper:DependencyGenerator.handleComponentNonHosts");
            logger.debug("No of dependencies got are : " + dep.size());
        }
        retVal.addAll(dep);

        // Build up the list of ids to retrieve.
        // This list will include source and target of each Dependency object.
        iter = retVal.iterator();
        // Source and target guids of every dependency go into one list so the cache is called
        // once. A guid shared by several dependencies is added once per dependency.
        ArrayList idsToGet = new ArrayList(4);
        while (iter.hasNext()) {

                Dependency dependency = (Dependency)iter.next();

                // add the target to the list
                ModelObject target = dependency.getTarget();
                if (target != null) {
                    idsToGet.add(target.getGuid());
                }
                else {
                    logger.debug("Target is null, skipping the object");
                }

                // add the source to the list
                ModelObject source = dependency.getSource();

                if(source != null)
                    idsToGet.add(dependency.getSource().getGuid());
                else {
                    logger.debug("Source is null, skipping the object");
                }
        }


        
        Profiler profiler3 = new Profiler(1); 

        // Now that you have built the list, fetch the objects from the cache.
        // all of the application components need lastObjectModified value along with the guid
        Map idMap = CacheWrapper.getModelObjectsFromCache(tid, sessionContext, idsToGet, true);

        profiler3.collectStats("BizHelper:getDependencies:getModelObjectsFromCache");

        profiler3 = new Profiler(1); 
        //remove UNKNOWN hosts from the list of all found dependencies
        DependencyGenerator.filterUnknownServers(idMap);

        profiler3.collectStats("BizHelper:getDependencies:filterUnknownServers");

        profiler3 = new Profiler(1);

        // Now iterate through the retVal, and send the objects as a DependencyBean object
        iter = retVal.iterator();
        ArrayList beans = new ArrayList(4);
        while (iter.hasNext()) {

                Dependency dependency = (Dependency)iter.next();

                // The provider is the dependency's target and the dependent its source.
                ModelObject provider = null;
                ModelObject dependent = null;

                // A dependency with a null end throws inside this try; the error is logged and
                // that side stays null, so no bean is made. A dependency whose provider or
                // dependent is absent from idMap after the filter above is dropped the same way.
                try{
                        provider =
                                (ModelObject)idMap.get(dependency.getTarget().getGuid());
                        dependent =
                                (ModelObject)idMap.get(dependency.getSource().getGuid());
                } catch (Exception e) {
                    logger.error(e);
                }

                if(provider != null && dependent != null) { 
                    DependencyBean bean = new DependencyBean();

                    // The application name is set only when one was given.
                    // getBizServiceDependentComponents passes null here and assigns names itself
                    // afterwards.
                    if(appName != null)
                        bean.setApplicationName(appName);

                    bean.setProviderName(provider.getDisplayName());
                    bean.setProvider(provider);
                    bean.setDependency(dependency);
                    bean.setDependentName(dependent.getDisplayName());
                    bean.setDependent(dependent);
                    // createdBy is taken from the dependent end, not from the provider.
                    bean.setCreatedBy(dependent.getCreatedBy());

                    //set dependent to false if provider is in component list
                    Guid providerId = provider.getGuid();
                    // The boolean flag is false when the provider is one of the collected
                    // components, cluster servers included, and true otherwise. For example, if a
                    // member app server depends on an object outside the component list, that
                    // provider's guid is not in ids and the flag is true.
                    if(ids.contains(providerId)) {
                        bean.setDependent(false);
                    }
                        else {
                        bean.setDependent(true);
                    }

                    // contains uses DependencyBean's equals, so repeats are removed only as far as
                    // that method treats two beans as equal.
                    if (!beans.contains(bean)) {
                        beans.add(bean);
                    }
                }

        }

        profiler3.collectStats("BizHelper:getDependencies:creatingBeans");

        profiler.collectStats("BizHelper:getDependencies");

        return beans;
    }

    /**
     * This method extracts the cluster from the guid
     * @param id the ID of the cluster
     * @param tid tid for the model
     * @param sessionContext session context information for the proxy
     * @return the server ids from the cluster
     */
    public static List getAppServerIdsFromCluster(Guid id, long tid, SessionContext sessionContext) {
        // Returns the guids of the servers in the cluster named by id. If the guid is not an
        // AppServerCluster, or anything else fails, the error is logged and the guids gathered so
        // far are returned. This is an empty list when the failure comes before the loop.
        ArrayList clusterIds = new ArrayList(4);

        try {
            TopologyManager tm = DependencyGenerator.getTopologyManager(tid, sessionContext);
            AppServerCluster cluster = (AppServerCluster)tm.getObjectByGuid(id, true, null);
            if (cluster.hasServers()) {
                AppServer[] servers = cluster.getServers();
                if(null != servers) {
                    for (AppServer server: servers) {
                        clusterIds.add(server.getGuid());
                    }
                }
            }
        } catch (Exception e) {
                logger.error(e);
        }

        return clusterIds;
    }

   /**
    * Selects ComputerSystems that are the host_ of an AppServer that is a member of one of the
    * application's groups. Bridges are not excluded here, unlike in getContainedHostsForABizApp.
    */
   private static Collection getDependentHostsForAppServersInApp(Guid id,
                                                                  TopologyManager manager,
                                                                  Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan) throws Exception {
        Collection retVal;
       try{
        Profiler profiler2 = new Profiler(1);
        try {

            retVal = manager
                .find(ComputerSystem.class,
                      "com.seldelor.topomgr.jdo.topology.app.AppServerJdo server; com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo fg",
                      true,
                      fetchPlan,
                      "guid_==server.host_.guid_ && fg.app_.guid_=='",
                      id,
                      "' && fg.members_.contains(server.guid_)");

        } finally {
            // Timing sits in finally, so it is recorded even when find throws; the outer catch
            // then returns an empty list.
            profiler2.collectStats("getDependentHostsForAppServersInApp");
        }
       }catch (Exception e) {
        logger.error(e);
        return Collections.EMPTY_LIST;
       }
        return retVal;
    }

    /**
     * Reaches the host two steps away, through the member module's parentSoftwareModule_ and then
     * that object's host_. Only modules that are members of the application's groups are
     * considered.
     */
    private static Collection getDependentHostsForModulesInApp(Guid id,
                                                               TopologyManager manager,
                                                               Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan) throws Exception {
        Collection retVal;
        try{
        Profiler profiler2 = new Profiler(1);
        try {

            retVal = manager
                .find(ComputerSystem.class,
                      "com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo module; com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo fg",
                      true,
                      fetchPlan,
                      "guid_==module.parentSoftwareModule_.host_.guid_ && fg.app_.guid_=='",
                      id,
                      "' && fg.members_.contains(module.guid_)");
        } finally {
            profiler2.collectStats("getDependentHostsForModulesInApp");
        }
        }catch (Exception e) {
        logger.error(e);
        return Collections.EMPTY_LIST;
       }
        return retVal;
    }

    private static Collection getDependentHostsForClustersInApp(Guid id,
                                                                TopologyManager manager,
                                                                Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan) throws Exception {
        // Runs two queries: first the app servers inside clusters that are group members, then the
        // ComputerSystems whose guid matches any of those servers' hosts. For servers hosted on H1
        // and H2, the hand-built filter reads guid_ == 'H1' || guid_ == 'H2'. With no such
        // servers, the initial empty list is returned and the second query is skipped. A server
        // whose host cannot be read makes the whole method log and return an empty list.
        Collection retVal = Collections.EMPTY_LIST;

        try{
             Profiler profiler2 = new Profiler(1);

            try {

                Collection servers =manager
                    .find(AppServer.class,
                          "com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo cluster; com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo fg",
                          true,
                          fetchPlan,
                          "fg.app_.guid_=='",
                          id,
                          "' && fg.members_.contains(cluster.guid_) && cluster.servers_.contains(this)");

                 if ((servers != null) && (!servers.isEmpty())) {
                    StringBuffer buf = new StringBuffer();
                    boolean first = true;
                    AppServer tmp = null;

                     Iterator iter = servers.iterator();
                     while (iter.hasNext()) {
                            tmp = (AppServer)iter.next();

                            // A separator is written before every term except the first, so the
                            // expression never starts or ends with an operator.
                            if (!first) {
                                    buf.append(" || ");
                            } else{
                                    first = false;
                            }
                             buf.append("guid_ == '" + tmp.getHost().getGuid().toString() + "'");
                     }

                     // This find gets an empty variable declaration and the complete OR expression
                     // as its single filter fragment, with no guid argument.
                     retVal = manager
                        .find(ComputerSystem.class,
                              "",
                              true,
                              fetchPlan,
                              buf.toString());
                }

            } finally {
                profiler2.collectStats("getDependentHostsForClustersInApp");
            }
        } catch (Exception e) {
        logger.error(e);
        return Collections.EMPTY_LIST;
       }
        return retVal;

    }

    /**
     *  This method gets all the devices which are dependent on the application
     * @param tid tid of the model
     * @param sessionContext session information for the proxy
     * @param appId id of the application
     * @return list of l2 interfaces as ModelObjectLite objects
     */
    public static List getAppDependentDevices(long tid, SessionContext sessionContext, Guid appId) {

        // Collects layer-2 interfaces with a non-null segment_ from four sources: interfaces whose
        // parentL2Interface_ is a group member, interfaces on hosts of member app servers,
        // interfaces on hosts of member modules' parent app servers, and interfaces on hosts of
        // servers in member clusters. Each source gets its own fetch plan. A failure while
        // obtaining the topology manager skips all queries, but the collected list is still
        // converted, deduplicated and returned as ModelObjectLite objects.
        Profiler profiler = new Profiler(1);

        logger.debug("getAppDependentDevices called");
        ArrayList retVal = new ArrayList(4);
        try {

            TopologyManager tm =
                DependencyGenerator.getTopologyManager(tid, sessionContext);
            Collection coll = getL2InterfacesForHostsInApp(appId, tm,FetchPlanLITE);
            if(coll != null) {
                retVal.addAll(coll);
            }

            coll = getL2InterfacesForAppsInApp(appId, tm,FetchPlanLITE);
            if(coll != null) {
                retVal.addAll(coll);
            }

            // The module source gets FetchGroupSoftwareModule, and the cluster source gets
            // FetchGroupAppServer. These name the parent and host attributes those helpers read
            // right after their first query.
            coll = getL2InterfacesForModulesInApp(appId, tm,FetchGroupSoftwareModule);
            if(coll != null) {
                retVal.addAll(coll);
            }

            coll = getL2InterfacesForClustersInApp(appId, tm,FetchGroupAppServer);
            if(coll != null) {
                retVal.addAll(coll);
            }

        } catch (Exception e) {
        logger.error(e);
       }

        Profiler prof = new Profiler(1);

        List retList = convertAndReturn(retVal);
        prof.collectStats("BizHelper:getAppDepenentDevices:convertAndReturn");

        profiler.collectStats("BizHelper:getAppDependentDevices");

        return retList;
    }

    /**
     * Finds the app servers in the application's member clusters, then hands them to
     * findL2Interface, which queries each server's host separately. Any failure, including one
     * from findL2Interface, is logged and yields an empty list.
     */
    private static Collection getL2InterfacesForClustersInApp(Guid id,
                                                              TopologyManager manager,
                                                              Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan) throws Exception {
        try{
        Profiler profiler2 = new Profiler(1);
        Collection appServers = null;

        try {

            Class targetClass  = AppServer.class;
            String varDecl = "com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo cluster;" +
            "com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo fg";
            appServers = manager.find(targetClass,
                          varDecl,
                          true,
                          fetchPlan,
                          "fg.app_.guid_=='",
                          id,
                          "' && fg.members_.contains(cluster.guid_) && cluster.servers_.contains(this)");
            return findL2Interface(appServers, manager);
        }finally {
            profiler2.collectStats("getL2InterfacesForClustersInApp");
        }
        }catch (Exception e) {
        logger.error(e);
        return Collections.EMPTY_LIST;
       }
    }

    /**
     * Walks the data in Java instead of running one query. It loads the application's functional
     * groups, keeps the members that are SoftwareModules, and for each module with a parent app
     * server hosted on a ComputerSystem, queries that host's interfaces with a non-null segment_.
     * Two modules on the same host return that host's interfaces twice; convertAndReturn in the
     * caller removes the repeats.
     */
    private static Collection getL2InterfacesForModulesInApp(Guid id,
                                                             TopologyManager manager,
                                                             Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan) throws Exception {
        try{
        Profiler profiler2 = new Profiler(1);
        Collection modules = null;
        Collection retVal = null;

        Class targetClass;
        try {
            targetClass = FunctionalGroup.class;
            String varDecl = "com.seldelor.topomgr.jdo.topology.app.ApplicationJdo app;";
            // This filter wraps the guid in double quotes, where the other queries in this class
            // use single quotes.
            Collection gps = manager.find(targetClass,
                                           varDecl,
                                           true,
                                           fetchPlan,
                                           "app.guid_==\"",
                                           id,
                                           "\" && app.groups_.contains(this)");

            modules = new Vector();
            Iterator it = gps.iterator();
            while(it.hasNext())
            {
                FunctionalGroup gp = (FunctionalGroup)it.next();
                if(gp != null && gp.hasMembers())
                {
                    ModelObject[] mos = gp.getMembers();
                    for(ModelObject o : mos)
                    {
                        // Members of other types, such as app servers and hosts, are ignored here;
                        // the sibling queries in getAppDependentDevices cover them.
                        if(o instanceof SoftwareModule)
                        {
                            modules.add((SoftwareModule)o);
                        }
                    }
                }
            }

            retVal = new ArrayList();
            if ((modules != null) && (!modules.isEmpty())) {
                Iterator modulesIt = modules.iterator();
                while (modulesIt.hasNext()) {

                        SoftwareModule module = (SoftwareModule)modulesIt.next();
                        if(module.hasParent() && module.getParent() != null) {

                                AppServer app = module.getParent();
                                if(app != null && app.hasHost() && app.getHost() != null && app.getHost() instanceof ComputerSystem) {

                                        ComputerSystem host = app.getHost();

                                        targetClass  = L2Interface.class;
                                        // The per-host interface query passes a null fetch plan
                                        // instead of the one given to this method.
                                        Collection l2 = manager.find(L2Interface.class,
                                                          "com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo cs",
                                                          true,
                                                          null,
                                                          "cs.guid_=='",
                                                          host.getGuid(),
                                                          "' && cs.l2Interfaces_.contains(this) && segment_ != null");
                                        retVal.addAll(l2);
                                }
                        }
                }
            }
        }finally {
            profiler2.collectStats("getL2InterfacesForModulesInApp");
        }

        // Any exception, including one thrown midway through the module loop, discards the
        // interfaces already found and returns an empty list.
        return retVal;
        }catch (Exception e) {
        logger.error(e);
        return Collections.EMPTY_LIST;
       }
    }

    /**
     * Selects interfaces with a non-null segment_ that belong to the host_ of an AppServer that is
     * a member of one of the application's groups.
     */
    private static Collection getL2InterfacesForAppsInApp(Guid id,
                                                          TopologyManager manager,
                                                          Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan) throws Exception {
        try{
        Profiler profiler2 = new Profiler(1);
        
        try {
            return manager.find(L2Interface.class,
                            "com.seldelor.topomgr.jdo.topology.app.AppServerJdo server; com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo fg",
                            true,
                            fetchPlan,
                            "fg.app_.guid_=='",
                            id,
                            "' && segment_ != null && server.host_.l2Interfaces_.contains(this) && fg.members_.contains(server.guid_)");
        } finally{
            profiler2.collectStats("getL2InterfacesForAppsInApp");
        }
        }catch (Exception e) {
        logger.error(e);
        return Collections.EMPTY_LIST;
       }
    }

    /**
     * Selects interfaces with a non-null segment_ whose parentL2Interface_ guid is itself a member
     * of one of the application's groups.
     */
    private static Collection getL2InterfacesForHostsInApp(Guid id,
                                                           TopologyManager manager,
                                                           Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan) throws Exception {
        try{
        Profiler profiler2 = new Profiler(1);

        try {
            return manager.find(L2Interface.class,
                            "com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo fg",
                            true,
                            fetchPlan,
                            "fg.app_.guid_=='",
                            id,
                            "' && segment_ != null && fg.members_.contains(parentL2Interface_.guid_) ");
        } finally{
            profiler2.collectStats("getL2InterfacesForHostsInApp");
        }
        }catch (Exception e) {
        logger.error(e);
        return Collections.EMPTY_LIST;
       }
    }

    /**
     *  This method gets all the switches (computer systems of type Bridge) in the application
     * @param tid tid of the model
     * @param sessionContext Session information for the proxy
     * @param appId id of the application
     * @return List of switches
     */
    public static List getAppDependentSwitches(long tid, SessionContext sessionContext, Guid appId) {

        // Returns raw ComputerSystem objects of type_ 'Bridge' that are members of any functional
        // group of the application; they are not converted to ModelObjectLite. The query joins
        // through app.groups_ rather than fg.app_. On failure, the empty list is returned after
        // finally records timing.
        Profiler profiler2 = new Profiler(1);

        try {

            TopologyManager tm =
                DependencyGenerator.getTopologyManager(tid, sessionContext);

            return tm
                .find(ComputerSystem.class,
                      "com.seldelor.topomgr.jdo.topology.app.ApplicationJdo app; com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo fg",
                      true,
                      FetchPlanLITE,
                      "type_=='Bridge' && app.guid_=='",
                      appId,
                      "' && app.groups_.contains(fg) && fg.members_.contains(guid_)");

        } catch (Exception e) {
        logger.error(e);
       } finally {
            profiler2.collectStats("find on ComputerSystems");
        }

        return Collections.EMPTY_LIST;
    }

    /* define several commonly-used fetch groups */
    protected static final Iterable<Entry<Class<? extends ModelObject>,Iterable<String>>> FetchPlanLITE =
        FetchGroups.create(FetchGroups.collect(new String[] {"displayName",
                                               "guid",
                                               "name",
                                               "objectType"}),
                           ComputerSystem.class,
                           "type");
    /**
     * Fetch plan naming SoftwareModule's parent attribute. Like FetchPlanLITE above and
     * FetchGroupAppServer below, it is built once when the class loads and shared by every call.
     */
    protected static final Iterable<Entry<Class<? extends ModelObject>,Iterable<String>>> FetchGroupSoftwareModule =
        FetchGroups.create(SoftwareModule.class,
                           "parent");
    /**
     * Fetch plan naming AppServer's host attribute. It is used where app servers are loaded and
     * their hosts read right afterwards, as in the cluster interface lookups.
     */
    protected static final Iterable<Entry<Class<? extends ModelObject>,Iterable<String>>> FetchGroupAppServer =
        FetchGroups.create(AppServer.class,
                           "host");

   /**
    *
    * @param tid tid of the model
    * @param sessionContext  Sesion information of the proxy
    * @param appId id of the app
    * @return all the application dependent hosts
    */
    public static List getAppDependentHosts(long tid, SessionContext sessionContext, Guid appId) {

        // Combines four host sources: hosts that are group members themselves (bridges excluded),
        // hosts of member app servers, hosts reached through member modules, and hosts of servers
        // in member clusters. A host found by several sources is kept once, because
        // convertAndReturn deduplicates before converting. A failure while obtaining the topology
        // manager still returns the converted, and then empty, list.
        Profiler profiler = new Profiler(1);

        logger.debug("getAppDependentHosts called");
        ArrayList retVal = new ArrayList(4);
        try {

            TopologyManager tm =
                DependencyGenerator.getTopologyManager(tid, sessionContext);

            //hosts which are in the application
            Collection coll = getContainedHostsForABizApp(appId, tm,FetchPlanLITE);
            if(coll != null)
            retVal.addAll(coll);

            //hosts which are dependent on AppServers
            coll = getDependentHostsForAppServersInApp(appId, tm,FetchPlanLITE);
            if(coll != null)
            retVal.addAll(coll);

            //hosts which are dependent on SoftwareModule
            coll = getDependentHostsForModulesInApp(appId, tm,FetchPlanLITE);
            if(coll != null)
            retVal.addAll(coll);

            //hosts which are dependent on Clusters
            coll = getDependentHostsForClustersInApp(appId, tm,FetchPlanLITE);
            if(coll != null)
            retVal.addAll(coll);

        } catch (Exception e) {
        logger.error(e);
       }

        Profiler prof = new Profiler(1);

        List retList = convertAndReturn(retVal);
        prof.collectStats("BizHelper:getAppDepenentHosts:convertAndReturn");

        profiler.collectStats("BizHelper:getAppDependentHosts");
        return retList;
    }

    /**
     *  This method collects the hosts of the given components as ModelObjectLite objects
     * @param components List of Model Objects
     * @param tid tid of the actual model object
     * @param sessionContext context information for the proxy
     * @return ArrayList of the hosts
     * @throws Exception
     */
    public static List getHosts(List components, long tid, SessionContext sessionContext) throws Exception {

        // For each component, a host is kept as it is. An ApplicationComponent with a parent app
        // server contributes that server's host, and anything else contributes what getHost finds
        // for it. Clusters also contribute the hosts of all their servers, fetched from the cache.
        // Hosts are kept once, compared by equals, before the final conversion.
        logger.debug("getHosts called");

        ArrayList retVal = new ArrayList(4);

        Iterator iter = components.iterator();

        while (iter.hasNext()) {

            // The try covers one element, so an AttributeNotSetException skips only that element.
            // Other exceptions end the whole call and propagate to the caller.
            try {
                

                Profiler profiler = new Profiler(1);

                Object object = iter.next();
                ModelObject mo = null;
                ModelObject parent = null;
                boolean isCluster = false;
                boolean isHost = false;
                Guid id = null;

                if (object instanceof ModelObject) {
                    mo = (ModelObject)object;
                    isCluster = isCluster(mo);
                        isHost = isHost(mo);
                    id = mo.getGuid();
                } else if (object instanceof ApplicationComponent) {
                    ApplicationComponent appC = (ApplicationComponent)object;
                    mo = (appC.getModelObject());
                    isCluster = isCluster(mo);
                        isHost = isHost(mo);
                    id = mo.getGuid();
                    // Only ApplicationComponents carry a parent app server; a bare ModelObject
                    // leaves parent null and goes through getHost directly.
                    parent = appC.getParentAppServer();
                }

         if(isHost) {

                        // A host component is added once, and the parent-or-own host lookup below
                        // is skipped for it.
                        if (!retVal.contains(mo))
                                retVal.add(mo);

                } else {

                    if (parent != null) {

                            if(logger.isLoggable(Level.FINE))
                                    logger.debug("handling getHosts for " + parent.getDisplayName());
                            ModelObject parentHost = getHost(parent,FetchPlanLITE);

                            if (parentHost != null) {
                                if (!retVal.contains(parentHost)) {
                                    retVal.add(parentHost);
                                }
                            }
                    } else {

                        ModelObject host = getHost(mo, FetchPlanLITE);
                        if(host != null) {
                            if (!retVal.contains(host)) {
                                retVal.add(host);
                            }
                        }
                    }
                }

                // Cluster servers are loaded from the cache with all attributes, and each server's
                // host is looked up. A failure in this block is logged without removing hosts
                // already added.
                if (isCluster) {

                        try {

                            List ids = getAppServerIdsFromCluster(id, tid, sessionContext);
                            Map map = CacheWrapper.getModelObjectsFromCache(tid, sessionContext, ids, true);

                            Iterator serverIterator = (map.values()).iterator();

                            while (serverIterator.hasNext()) {

                                ModelObject server = (ModelObject)serverIterator.next();
                                ModelObject serverHost = getHost(server, FetchPlanLITE);

                                if (serverHost != null && !retVal.contains(serverHost)) {
                                    retVal.add(serverHost);
                                }
                            }
                        } catch (Exception e) {
                        logger.error(e);
                       }
                }
                    profiler.collectStats("BizHelper:getHosts:getHost");
            }catch (AttributeNotSetException ae) {
            logger.info(ae);
           }
        }

        return convertAndReturn(retVal);
    }

    /**
     *   This method returns the host of the particular Model Object
     * @param mo the model object whose hosts needs to be returned
     * @param fetchPlan the plan for fetching the data
     * @return host of the MO
     * @throws Exception
     */
    public static ModelObject getHost(ModelObject mo, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan) throws Exception {

        // For a ModelObjectLite, the host is read from its host attribute, then filled according
        // to fetchPlan and passed to the inherited setLocalMode. For any other object, the model
        // interface decides: an AppServer gives its host, a SoftwareModule the host of its parent
        // app server, and every other type null.
        Profiler profiler = new Profiler(1);

        ModelObject host = null;

        if (mo instanceof ModelObjectLite) {
           
            ModelObjectLite uim = (ModelObjectLite)mo;

            host = (ModelObject)uim.get("host");

            if(host != null) {
                host.getAllAttributes(fetchPlan);
                setLocalMode(host);
            }
        } else {
    
            Class clazz =
                Class.forName(InterfaceIntrospector.getModelObjectInterface(mo).getName());

            if (AppServer.class.isAssignableFrom(clazz)) {
                host = ((AppServer)mo).getHost();
            } else if (SoftwareModule.class.isAssignableFrom(clazz)) {
                host = ((SoftwareModule)mo).getParent().getHost();
            }
        }

       profiler.collectStats("BizHelper:getHost");
       return host;
    }
    
      /**
       * Selects Applications listed in the business system's components_. Any failure is logged
       * and an empty list returned.
       */
      private static Collection getContainedAppsInBizService(Guid id,
                                                            TopologyManager manager, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan) {
        try {
              Profiler profiler = new Profiler(1);
              try {
                     return   (manager.find(Application.class,
                                                  "com.seldelor.topomgr.jdo.topology.sys.BusinessSystemJdo bs",
                                                  true,
                                                  fetchPlan,
                                                  "bs.guid_=='",
                                                  id,
                                                  "' && bs.components_.contains(guid_)"));
                 
               }finally  {
                    profiler.collectStats("getContainedAppsInBizService");
                }
            }catch(Exception e) {
                 logger.error(e);
                 return Collections.emptyList();
            } 
     }
     
     /**
      * Uses the longer find overload, with its positional arguments passed as they stand. The
      * filter matches SoftwareModules listed in the business system's components_.
      */
     private static Collection getContainedModulesInBizService(Guid id,
                                                         TopologyManager manager,Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan) {
         
           try {
            Profiler profiler = new Profiler(1);
            try {
                     return  (manager.find(SoftwareModule.class,
                                                  "com.seldelor.topomgr.jdo.topology.sys.BusinessSystemJdo bs",
                                                  null,null,null,true,false,true,
                                                  fetchPlan,
                                                  "bs.guid_=='",
                                                  id,
                                                  "' && bs.components_.contains(guid_)"));
                 
               }finally  {
                    profiler.collectStats("getContainedModulesInBizService");
                }
            }catch(Exception e) {
                 logger.error(e);
                 return Collections.emptyList();
            }
     }
    
       /**
        * Selects AppServers listed directly in the business system's components_. Servers reached
        * only through a listed cluster come from getContainedClustersInBizService.
        */
       private static Collection getContainedAppServersInBizService(Guid id,TopologyManager manager,Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan) {
            
            try {
              Profiler profiler = new Profiler(1);
              try {
                     return  (manager.find(AppServer.class,
                                                  "com.seldelor.topomgr.jdo.topology.sys.BusinessSystemJdo bs",
                                                  true,
                                                  fetchPlan,
                                                  "bs.guid_=='",
                                                  id,
                                                  "' && bs.components_.contains(guid_)"));
                 
               }finally  {
                    profiler.collectStats("getContainedAppServersInBizService");
                }
            }catch(Exception e) {
                 logger.error(e);
                 return Collections.emptyList();
            }   
    }

    /**
     * Collects listed AppServerClusters first, then the AppServers belonging to any listed
     * cluster. Results go into a new ArrayList, so a null from either query is skipped. Any
     * failure discards both parts and returns an empty list.
     */
    private static Collection getContainedClustersInBizService(Guid id, TopologyManager manager,Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan) {
            try {
             Collection result = new ArrayList();
             
             Profiler profiler = new Profiler(1);
              
             Collection clusters = (manager.find(AppServerCluster.class,
                                                  "com.seldelor.topomgr.jdo.topology.sys.BusinessSystemJdo bs",
                                                  true,fetchPlan,
                                                  " bs.guid_=='",
                                                  id,
                                                  "' && bs.components_.contains(guid_)"));
                if(clusters != null)
                   result.addAll(clusters);             
             
             Collection others =  (manager.find(AppServer.class,
                                                  "com.seldelor.topomgr.jdo.topology.sys.BusinessSystemJdo bs;com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo cluster",
                                                      true,
                                                      fetchPlan,
                                                      "bs.guid_=='",
                                                      id,
                                                      "' && bs.components_.contains(cluster.guid_) && cluster.servers_.contains(this)"));
                                                  
              if(others != null)  result.addAll(others);  
              
              profiler.collectStats("getContainedClustersInBizService");
              
              return result;                                                     
             }catch(Exception e) {
                 logger.error(e);
                 return Collections.emptyList();
            }         
    }
    /**
     * Selects ComputerSystems listed in components_ whose type_ is not 'Bridge'; Bridge systems
     * are returned by getBizServiceDependentSwitches instead.
     */
    private static Collection getContainedHostsInBizService(Guid id,
                                                            TopologyManager manager,
                                                            Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan) {
        try {
              Profiler profiler = new Profiler(1);
              try {
                     return  (manager.find(ComputerSystem.class,
                                                  "com.seldelor.topomgr.jdo.topology.sys.BusinessSystemJdo bs",
                                                  true,
                                                  fetchPlan,
                                                  "type_!='Bridge' && bs.guid_=='",
                                                  id,
                                                  "' && bs.components_.contains(guid_)"));
                 
               }finally  {
                    profiler.collectStats("getContainedHostsInBizService");
                }
            }catch(Exception e) {
                 logger.error(e);
                 return Collections.emptyList();
            }
    }

    /**
     *  This method gets the components of the biz service which needs to be collated together
     *  for the purpose of showing 360
     * @param tid tid of the model
     * @param sessionContext Session Context of the proxy
     * @param id id of the PBizService
     * @param fetchPlanLITE the fetch plan used for the queries
     * @return List of BizServiceWrapper objects
     * @throws RemoteException
     * @throws UserException
     */
    public static ArrayList getBizServiceComponents2(long tid, SessionContext sessionContext, Guid id,Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlanLITE) throws RemoteException, UserException {

        // Wraps the business system's direct components in BizServiceWrapper objects in a fixed
        // order: applications, modules, app servers, hosts, then clusters followed by the servers
        // inside them. The raw query results are wrapped, not ModelObjectLite copies. Each group
        // has its own try, so a failure in one group leaves the other groups in the result.
        Profiler profiler = new Profiler(1);

        TopologyManager manager = null;
        ArrayList retVal = new ArrayList(4);

        try {
            

            // If this throws, manager stays null. The later helpers then fail inside their own try
            // blocks and return empty lists, so every group comes back empty.
            manager =
                DependencyGenerator.getTopologyManager(tid, sessionContext);

            logger.debug("getBizServiceComponents2 called");
            
            Iterator itr = getContainedAppsInBizService(id,manager,fetchPlanLITE).iterator();
            Application app = null;
            BizServiceWrapper wrapper = null;
            while(itr.hasNext()){ //add in applications already initilaised
                    app = (Application)itr.next();
                    // Applications are marked with setApplication.
                    // getBizServiceDependentComponents uses that mark to choose which components
                    // get an application-level dependency pass.
                    wrapper = new BizServiceWrapper(app, null);
                    wrapper.setApplication(app);
                    retVal.add(wrapper);
            }
            
            itr =getContainedModulesInBizService(id,manager,fetchPlanLITE).iterator();
            SoftwareModule sModule = null;
            while(itr.hasNext()){ //add in modules already initilaised
                    sModule = (SoftwareModule)itr.next();
                    wrapper = new BizServiceWrapper(sModule, null);
                           wrapper.setModule(true);
                    // A module's parent app server is attached only when the attribute is set. An
                    // AttributeNotSetException while reading it is logged, and the module is still
                    // added.
                    if(sModule.hasParent()) {
                        try{
                            wrapper.setParentAppServer(sModule.getParent());
                            }catch (AttributeNotSetException ae) {
                               logger.error(ae);
                            }
                    }
                    retVal.add(wrapper);        
            }
            
        } catch (Exception e) {
              logger.error(e);
            }
             
        try{ 
             Iterator itr =getContainedAppServersInBizService(id,manager,fetchPlanLITE).iterator();
             AppServer appS = null;
              while(itr.hasNext()){ //add in in appservers already initlaised
                     appS = (AppServer)itr.next();
                     retVal.add(new BizServiceWrapper(appS, null));        
              }
        } catch (Exception e) {
             logger.error(e);
           }
        try{
            Iterator itr =getContainedHostsInBizService(id,manager,fetchPlanLITE).iterator();
            ComputerSystem host = null;
              while(itr.hasNext()){ //add in hosts already initialised
                     host = (ComputerSystem)itr.next();
                     retVal.add(new BizServiceWrapper(host, null));        
              }
        } catch (Exception e) {
             logger.error(e);
           }
                  
        try{
             Iterator itr =getContainedClustersInBizService(id,manager,fetchPlanLITE).iterator();
             ModelObject cluster = null;
             while(itr.hasNext()){ //add in clusters already initlaised
                 // Cluster results mix AppServerCluster and AppServer objects, so they are handled
                 // as plain ModelObjects.
                 cluster = (ModelObject)itr.next();
                 retVal.add(new BizServiceWrapper(cluster, null));         
             }
        }catch (Exception e) {
           logger.error(e);
        }
            

        profiler.collectStats("getBizServiceComponents2");
        return retVal;
    }

    /**
     * This method gets the components of the biz service; modules are given their parent app server
     * @param tid tid of the model
     * @param sessionContext session information regarding the proxy
     * @param id BizService id.
     * @return List of BizServiceWrapper objects
     * @throws RemoteException
     * @throws UserException
     */
    public static ArrayList getBizServiceComponents(long tid, SessionContext sessionContext, Guid id) throws RemoteException, UserException {

        // Unlike getBizServiceComponents2, this loads the BusinessSystem object, reads its
        // components array and resolves the guids through the model-object cache with all
        // attributes, so the wrappers hold ModelObjectLite objects. The result follows the cache
        // map's iteration order, and components the cache does not return are left out.
        logger.debug("getBusinessServiceComponents called");
        ArrayList retVal = new ArrayList(4);

        try {

            BusinessSystem bs =
                (BusinessSystem)getTopologyManager(tid, sessionContext).getObjectByGuid(id, true, null);

            try{
                    ModelObject[] components = bs.getComponents();

                    ArrayList ids = new ArrayList(4);

                    if(components != null) {
                    for(ModelObject mo: components) {
                            if(null != mo)
                                    ids.add(mo.getGuid());
                    }

                    //all of the application components need lastObjectModified value along with the guid
                    Map uims = CacheWrapper.getModelObjectsFromCache(tid, sessionContext, ids, true);

                    //this is the map of objects returned to the UI
                    Collection values = uims.values();
                    Iterator iter = values.iterator();

                    while (iter.hasNext()) {
                        ModelObjectLite modelObjectLite= (ModelObjectLite)iter.next();
                            BizServiceWrapper wrapper = new BizServiceWrapper(modelObjectLite, null);

                            // An application is recognised by exact class-name equality, while a
                            // module is recognised with isAssignableFrom. A subtype therefore
                            // counts as a module but not as an application.
                            if(modelObjectLite.getClassName().equals(Application.class.getName()))
                                    wrapper.setApplication(modelObjectLite);

                        String interfaceName = modelObjectLite.getClassName();
                        Class c =
                            Class.forName(interfaceName);
                        if (SoftwareModule.class.isAssignableFrom(c)) {
                                    wrapper.setModule(true);
                                    //fetch the parent appserver
                                    ModelObject parent = (ModelObject)modelObjectLite.get("parent");
                                    if (parent != null) {
                                        // The parent app server is turned into a ModelObjectLite
                                        // through the cache wrapper, just as addToResultComponents
                                        // does for application components.
                                        ModelObjectLite app = CacheWrapper.createUiModelObject(parent.getGuid(), parent, tid, true);
                                        wrapper.setParentAppServer(app);
                                    }
                            }
                        retVal.add(wrapper);
                    }
                }
            }catch (AttributeNotSetException ae) {
                // A missing attribute stops the loop and returns the wrappers built so far. Any
                // other error becomes a RemoteException with the exception message.
                logger.info(ae);
            }

        } catch (Exception e) {
        logger.error(e);
        throw new RemoteException(e.getMessage());
       }

         if(logger.isLoggable(Level.FINE))
            logger.debug("Size of elements returned " + retVal.size());

        return retVal;
    }

    /**
     *   This method gathers up all the dependant object for biz service
     * @param tid tid of the model
     * @param sessionContext Session Information for the proxy
     * @param id id of the biz service
     * @return List of objects dependent on the biz service
     */
    public static ArrayList getBizServiceDependentComponents(long tid, SessionContext sessionContext, Guid id) {

        // Collects DependencyBeans for a business system in two parts. Each application component
        // contributes the beans from getAppDependentComponents. All components together, plus
        // modules' parent app servers, contribute the beans from getDependencies. Each bean is
        // then labelled with the name of the application at its provider end, or failing that at
        // its dependent end. Any exception is logged and the beans gathered so far are dropped,
        // since retVal is filled only at the end.
        ArrayList retVal = new ArrayList(4);

        ArrayList dependencies = new ArrayList(30);

        try {

            // A null fetch plan is passed to every query inside getBizServiceComponents2.
            List comp = getBizServiceComponents2(tid, sessionContext, id, null);

            boolean debug = logger.isLoggable(Level.FINE);

            if (debug)
                logger.debug("Size of elements returned " +  comp.size());

            Iterator it = comp.iterator();

            List modelObjects = new ArrayList(comp.size());

            HashMap applicationMap = new HashMap(comp.size()); // map of application guid to application

            while(it.hasNext()) {
                logger.debug("Adding modelObject");
                BizServiceWrapper wrapper = (BizServiceWrapper)it.next();
                    ModelObject modelObjectLite = wrapper.getModelObject();
                    modelObjects.add(modelObjectLite);
                    // A module's parent app server joins the list as well, so its dependencies are
                    // gathered along with the module's.
                    ModelObject parent = wrapper.getParentAppServer();
                    if (parent != null) {
                            modelObjects.add(parent);
                    }

                    ModelObject application = wrapper.getApplication();
                    if (application != null)
                    {
                            // The key is the wrapped object's guid, which for an application
                            // wrapper is the application itself.
                            Guid key = modelObjectLite.getGuid();
                            applicationMap.put(key, application);
                            //need to get app depndents of app components
                            List appDependencies = getAppDependentComponents(tid, key, sessionContext);

                            if (appDependencies != null)
                                    dependencies.addAll(appDependencies);
                    }
            }

            if(debug)
                logger.debug("Going to get dependencies for size " + modelObjects.size());

            //now retrieve dependencies for all of the model Objects
            dependencies.addAll(getDependencies(modelObjects, tid, sessionContext, null));

            // For example, when a listed application is the provider of a bean, its display name
            // is set from the provider check. When it is only the dependent, the second check
            // supplies the name. Beans coming from getAppDependentComponents already carry an
            // application name, and it is replaced here whenever either end is a listed
            // application.
            if (dependencies != null) {
                Iterator dependencyIterator = dependencies.iterator();

                while (dependencyIterator.hasNext()){
                    DependencyBean dependencyBean = (DependencyBean)dependencyIterator.next();
                    Guid key = dependencyBean.getProvider().getGuid();
                    boolean appNameSet = false;
                    if (applicationMap.containsKey(key)) {
                        ModelObject application = (ModelObject)applicationMap.get(key);

                        if (application != null) {
                            appNameSet = true;
                            dependencyBean.setApplicationName(application.getDisplayName());
                        }
                    }

                    if (!appNameSet) {
                        key = dependencyBean.getDependent().getGuid();
                        if (applicationMap.containsKey(key)) {
                            ModelObject application = (ModelObject)applicationMap.get(key);

                            if (application != null) {
                                dependencyBean.setApplicationName(application.getDisplayName());
                            }
                        }
                    }
                }
            }

            retVal.addAll(dependencies);

        } catch (Exception e) {
        logger.error(e);
        }

        return retVal;
    }

    /**
     *  This method gathers up all the application dependencies for the biz service
     * @param modelObjectLite ModelObjectLite of the object
     * @param id id of the biz service
     * @param tid tid of the model
     * @param sessionContext session information for the proxy
     * @return the list of applications.
     * @throws Exception
     */
    public static List handleApplicationsInsizeBizService(ModelObject modelObjectLite, Guid id, long tid, SessionContext sessionContext) throws Exception {
        // Returns the components of the given object when its model interface is exactly
        // Application, using getApplicationComponents2 with a null fetch plan. For any other
        // object, it returns an empty list. ApplicationComponent elements are unwrapped to their
        // model object, and ModelObject elements are added as they are.
        ArrayList modelObjects = new ArrayList();

        String clz = InterfaceIntrospector.getModelObjectInterface(modelObjectLite).getName();
        if (clz.equals(Application.class.getName())) {
            List appComponents = getApplicationComponents2(modelObjectLite.getGuid(), tid, sessionContext, null);
            // add to list

           if(appComponents != null)
            {
                    Iterator it = appComponents.iterator();
                    while(it.hasNext())
                    {
                        Object o = it.next();
                        if(o instanceof ApplicationComponent)
                        {
                            ApplicationComponent appComp = ((ApplicationComponent)o);
                            ModelObject mo = appComp.getModelObject();
                                modelObjects.add(mo);
                         }else if(o instanceof ModelObject)
                        {
                            ModelObject mo = (ModelObject)o;
                            modelObjects.add(mo);
                        }

                  }
           }
        }

        return modelObjects;
    } 


    /**
     * Returns raw ComputerSystems of type_ 'Bridge' listed directly in the business system's
     * components_. Any failure is logged and an empty list returned, so the declared exceptions do
     * not escape.
     */
    public static List getBizServiceDependentSwitches(Guid id, long tid, SessionContext sessionContext) throws RemoteException, UserException {
        Profiler profiler2 = new Profiler(1);
        try {

            TopologyManager tm =
                DependencyGenerator.getTopologyManager(tid, sessionContext);

            return tm
                .find(ComputerSystem.class,
                      "com.seldelor.topomgr.jdo.topology.sys.BusinessSystemJdo bs",
                      true,
                      FetchPlanLITE,
                      "type_=='Bridge' && bs.guid_=='",
                      id,
                      "' && bs.components_.contains(guid_)");
        } catch (Exception e) {
        logger.error(e);
       } finally{
            profiler2.collectStats("find on ComputerSystems");
        }
        return Collections.EMPTY_LIST;
    }

    /**
     * Combines the per-application host lists from getAppDependentHosts with hosts found at
     * business-system level: listed hosts (bridges excluded) and the hosts of listed app servers,
     * of servers in listed clusters and of listed modules. Only the business-system-level hosts
     * are deduplicated and converted here. The per-application lists, already ModelObjectLite
     * objects, are appended afterwards, so a host reached both ways can appear twice. Any
     * exception returns an empty list.
     */
    public static List getBizServiceDependentHosts(Guid id, long tid, SessionContext sessionContext) throws RemoteException, UserException {
     try{
         Profiler profiler = new Profiler(1);
        ArrayList retVal = new ArrayList(4);
        ArrayList appHosts = new ArrayList(4);
        TopologyManager tm =  DependencyGenerator.getTopologyManager(tid, sessionContext);

        // Find all applications contained in the biz service.
        Collection apps = getContainedAppsInBizService(id, tm, FetchGroups.GUID);
        List appHostList = null;

        // Distribute the work for the affected hosts among applications.
        for (Iterator iterator = apps.iterator(); iterator.hasNext();) {
            Application app = (Application) iterator.next();
            // Each call is a full getAppDependentHosts pass, including its own topology-manager
            // lookup, four queries and conversion.
            appHostList = getAppDependentHosts(tid, sessionContext,app.getGuid());
            appHosts.addAll(appHostList);
        }

        //add in the hosts included in the business service.
        Collection containedhosts = getContainedHostsInBizService(id,tm,FetchPlanLITE);
        if(containedhosts != null)
             retVal.addAll(containedhosts);


        //hosts which are dependent on AppServers within the biz service.
        Collection appServerHosts = getDependentHostsForAppServersInBizService(id,tm, FetchPlanLITE);
        if(appServerHosts != null)
             retVal.addAll(appServerHosts);
       
         //hosts which are dependent on Clusters within the biz service.
        Collection clusterHosts = getDependentHostsForClustersInBizService(id,tm, FetchPlanLITE);
        if(clusterHosts != null)
              retVal.addAll(clusterHosts);

        //hosts which are dependent on SoftwareModules within the biz service.
        Collection moduleHosts = getDependentHostsForModulesInBizService(id,tm, FetchPlanLITE);
        if(moduleHosts != null)
              retVal.addAll(moduleHosts);


        List results = convertAndReturn(retVal); // converts collections to single array and converts to ui objects


        // add on the hosts found for the applications
        results.addAll(appHosts);
        profiler.collectStats("getBizServiceDependentHosts");
        return results;

   }catch(Exception e) {
        logger.error(e);
        return Collections.EMPTY_LIST;
   }
   }

   /**
    * Matches hosts by object identity (host_ == this) rather than by guid, reaching the host
    * through the listed module's parentSoftwareModule_.
    */
   private static Collection getDependentHostsForModulesInBizService(Guid id, TopologyManager manager,Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan) {
        try {
              Profiler profiler2 = new Profiler(1);
              try {
                    return  manager
                            .find(ComputerSystem.class,
                            "com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo module;"  +
                            "com.seldelor.topomgr.jdo.topology.sys.BusinessSystemJdo bs",
                             true,fetchPlan,
                             "bs.guid_=='",
                             id,
                             "' && module.parentSoftwareModule_.host_ == this && bs.components_.contains(module.guid_)");

                 }finally  {
                    profiler2.collectStats("getDependentHostsForModulesInBizService");
                }
            }catch(Exception e) {
                 logger.error(e);
                 return Collections.emptyList();
            } 
    }

    /**
     * Selects the hosts of app servers that belong to a cluster listed in the business system's
     * components_.
     */
    private static Collection getDependentHostsForClustersInBizService(Guid id, TopologyManager manager,Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan) {
         try {
              Profiler profiler2 = new Profiler(1);
              try {
                     return manager.find(ComputerSystem.class,
                        "com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo cluster; " +
                         "com.seldelor.topomgr.jdo.topology.app.AppServerJdo server; "+
                         "com.seldelor.topomgr.jdo.topology.sys.BusinessSystemJdo bs",
                         true,fetchPlan,
                         "bs.guid_=='",
                         id,
                         "' && server.host_==this && cluster.servers_.contains(server) && bs.components_.contains(cluster.guid_)");
                 
               }finally  {
                    profiler2.collectStats("getDependentHostsForClustersInBizService");
                }
            }catch(Exception e) {
                 logger.error(e);
                 return Collections.emptyList();
            }          
    }
    /**
     * Selects the hosts of app servers listed directly in components_, comparing by guid.
     */
    private static Collection getDependentHostsForAppServersInBizService(Guid id, TopologyManager manager,Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan) {
        try {
              Profiler profiler2 = new Profiler(1);
              try {
                return  manager
                    .find(ComputerSystem.class,
                            "com.seldelor.topomgr.jdo.topology.app.AppServerJdo server; " +
                             "com.seldelor.topomgr.jdo.topology.sys.BusinessSystemJdo bs",
                             true,fetchPlan,
                             "bs.guid_=='",
                             id,
                             "' && guid_==server.host_.guid_ && bs.components_.contains(server.guid_)");
                 
               }finally  {
                    profiler2.collectStats("getDependentHostsForAppServersInBizService");
                }
            }catch(Exception e) {
                 logger.error(e);
                 return Collections.emptyList();
            }
     }
    
    /**
     * This method gets the devices dependent on the biz service
     * @param tid tid of the model
     * @param sessionContext Session information for the proxy
     * @param id id of the biz service
     * @return List of devices which are dependent on biz service.
     */
    public static List getBizserviceDependentDevices(long tid, SessionContext sessionContext, Guid id) {

        // Builds the same kind of list as getBizServiceDependentHosts, but of layer-2 interfaces.
        // Per-application results from getAppDependentDevices are appended after the
        // business-system-level interfaces have been deduplicated and converted. A failure partway
        // keeps what was already collected. Appending works because convertAndReturn returns a new
        // ArrayList.
        Profiler profiler = new Profiler(1);

        logger.debug("getBizserviceDependentDevices called");
        ArrayList retVal = new ArrayList(4);
        ArrayList appHosts = new ArrayList(4);
        try {
                TopologyManager tm =
                DependencyGenerator.getTopologyManager(tid, sessionContext);

                // Find all applications contained in the biz service.
                Collection apps = getContainedAppsInBizService(id, tm, FetchGroups.GUID);
                List appHostList = null;

                // Distribute the work for the affected devices among applications.
                for (Iterator iterator = apps.iterator(); iterator.hasNext();) {
                    Application app =(Application) iterator.next();
                    appHostList = getAppDependentDevices(tid, sessionContext,app.getGuid());
                    appHosts.addAll(appHostList);
                }

                Collection coll = getL2InterfacesForHostsInBizService(id, tm,FetchPlanLITE);
                if(coll != null)
                    retVal.addAll(coll);

                coll = getL2InterfacesForAppsInBizService(id, tm,FetchPlanLITE);
                if(coll != null)
                    retVal.addAll(coll);

                coll = getL2InterfacesForModulesInBizService(id, tm,FetchPlanLITE);
                if(coll != null)
                    retVal.addAll(coll);

                coll = getL2InterfacesForClustersInBizService(id, tm,FetchPlanLITE);
                if(coll != null)
                    retVal.addAll(coll);


        } catch (Exception e) {
        logger.error(e);
       }

        Profiler prof = new Profiler(1);
        List retList = convertAndReturn(retVal);
        retList.addAll(appHosts);

        prof.collectStats("BizHelper:getBizserviceDependentDevices:convertAndReturn");

        profiler.collectStats("BizHelper:getBizserviceDependentDevices");

        return retList;
    }

  /**
   * Ignores the fetchPlan argument and loads the servers with FetchGroupAppServer, whose host
   * attribute findL2Interface reads next.
   */
  private static Collection getL2InterfacesForClustersInBizService(Guid id,TopologyManager manager,Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan) {
        try {
              Profiler profiler2 = new Profiler(1);
              try {
                   Collection appServers =  manager.find(AppServer.class,
                        "com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo cluster; " +
                        "com.seldelor.topomgr.jdo.topology.sys.BusinessSystemJdo bs",
                        true,
                        FetchGroupAppServer,
                        "bs.guid_=='",
                        id,
                        "' && bs.components_.contains(cluster.guid_) && cluster.servers_.contains(this)");
                   
                   return findL2Interface (appServers, manager);
                 
               }finally  {
                    profiler2.collectStats("getL2InterfacesForClustersInBizService");
                }
            }catch(Exception e) {
                 logger.error(e);
                 return Collections.emptyList();
            }         
    }
   /**
    * A single query: interfaces with a non-null segment_ on the host_ reached through the
    * parentSoftwareModule_ of a listed module.
    */
   private static Collection getL2InterfacesForModulesInBizService(Guid id,TopologyManager manager,Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan){
        try {
              Profiler profiler2 = new Profiler(1);
              try {
                 return  manager.find(L2Interface.class,
                        "com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo module; " +
                        "com.seldelor.topomgr.jdo.topology.sys.BusinessSystemJdo bs",
                        true,
                        fetchPlan,
                        "bs.guid_=='",
                        id,
                        "' && segment_ != null && bs.components_.contains(module.guid_) && module.parentSoftwareModule_.host_.l2Interfaces_.contains(this)");
                 
               }finally  {
                    profiler2.collectStats("getL2InterfacesForModulesInBizService");
                }
            }catch(Exception e) {
                 logger.error(e);
                 return Collections.emptyList();
            }         
    }
    /**
     * Selects interfaces with a non-null segment_ on the host_ of an app server listed in
     * components_.
     */
    private static Collection getL2InterfacesForAppsInBizService(Guid id, TopologyManager manager,Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan)  {
      try {
              Profiler profiler2 = new Profiler(1);
              try {
               return  manager.find(L2Interface.class,
                        "com.seldelor.topomgr.jdo.topology.app.AppServerJdo server; " +
                        "com.seldelor.topomgr.jdo.topology.sys.BusinessSystemJdo bs",
                        true,
                        fetchPlan,
                        "bs.guid_=='",
                        id,
                        "' && segment_ != null && bs.components_.contains(server.guid_) && server.host_.l2Interfaces_.contains(this)");
                        
                 
               }finally  {
                    profiler2.collectStats("getL2InterfacesForAppsInBizService");
                }
            }catch(Exception e) {
                 logger.error(e);
                 return Collections.emptyList();
            }  
    }
   /**
    * Selects interfaces with a non-null segment_ whose parentL2Interface_ guid is itself listed in
    * the business system's components_.
    */
   private static Collection getL2InterfacesForHostsInBizService(Guid id, TopologyManager manager,Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan)  {
            try {
              Profiler profiler2 = new Profiler(1);
              try {
               return  manager.find(L2Interface.class, 
                            "com.seldelor.topomgr.jdo.topology.sys.BusinessSystemJdo bs",
                                    true, 
                                    fetchPlan, "bs.guid_=='", 
                                    id, 
                                    "' && segment_ != null && bs.components_.contains(parentL2Interface_.guid_)");
                 
               }finally  {
                    profiler2.collectStats("getL2InterfacesForHostsInBizService");
                }
            }catch(Exception e) {
                 logger.error(e);
                 return Collections.emptyList();
            }
   } 
 
 /**
  * Queries, one host at a time, the interfaces with a non-null segment_ on each app server's host,
  * always using FetchPlanLITE. Servers without a host are skipped. A query failure propagates to
  * the caller, whose catch drops every interface found so far. Two servers on one host add that
  * host's interfaces twice.
  */
 private static ArrayList<L2Interface> findL2Interface(Collection<AppServer> appServers, TopologyManager manager) throws Exception             {
        
        ArrayList<L2Interface> l2 = new ArrayList<L2Interface>();
        if ( (appServers != null) && (!appServers.isEmpty()) ) {
                Iterator it = appServers.iterator();
                while ( it.hasNext() ) {
                        AppServer appServer = (AppServer)it.next();
                        if ( appServer.hasHost() ){
                             ComputerSystem cs = appServer.getHost();
                             if ( cs != null ){
                                 l2.addAll ( manager.find( L2Interface.class,
                                     "com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo cs",
                                     true,FetchPlanLITE, "cs.guid_=='", 
                                      cs.getGuid(), "' && segment_ != null && cs.l2Interfaces_.contains(this)"));   
                           }
                        }
                }       
        }

     return l2;
    }

 }
