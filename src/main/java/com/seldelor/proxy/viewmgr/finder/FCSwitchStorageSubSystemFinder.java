/*
 * Finds, in one version of the topology, the FC switches and storage subsystems linked to the
 * hosts or components of an application, a business service or a collection, and returns them as
 * graph nodes for a view. Links come from two sources: ConnectedTo relations between FCPort
 * objects, fetched in batches through queryPortRelationships and buildQuery, and Uses relations
 * from a node to a StorageSubSystem. The entry points gather hosts, find the switches wired to
 * them, widen that set over switch-to-switch links, and then find the storage behind those
 * switches. When this yields nothing, they pick switches or storage out of the view's own
 * components. Every method is static and no mutable state is shared.
 */
package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.relation.ConnectedTo;
import com.seldelor.platform.model.topology.storage.FCSwitch;
import com.seldelor.platform.model.topology.storage.StorageSubSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.TopologyManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

/**
 * Holds only static methods. Each call takes the ServerMediator and a version number and gets the
 * topology manager through getTopologyManager(version), so every lookup reads the model of that
 * version. Many helpers return null rather than an empty list when nothing is found, and the
 * public methods pass that null on to their callers.
 */
public class FCSwitchStorageSubSystemFinder extends BaseFinderImpl {

    //  define and set the copyright message
    private static final String COPYRIGHT = "\n\nLicensed Materials - " +
    "Property of Sample Vendor\n5724-N55\n(C)Copyright Sample Vendor 2006, 2007, " +
    "2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted " +
    "Rights - Use, duplication \nor disclosure restricted by GSA ADP " +
    "Schedule Contract with Sample Vendor.\n\n";

    /**
     * Shared logger. Count messages are built only after an isLoggable(Level.FINE) check, while
     * the "returning null" debug messages are logged without that check.
     */
    private static Logger log_ = LogFactory.getLogger(FCSwitchStorageSubSystemFinder.class);

    /**
     * Largest number of port guids OR-ed into one ConnectedTo query by queryPortRelationships. A
     * switch with 450 ports is queried in three calls, covering ports 0-199, 200-399 and 400-449.
     */
    static final int BatchSize = 200;

    /**
     * Says which end of a ConnectedTo relation the port guids must match. SOURCE finds relations
     * leaving the given ports, and TARGET finds relations arriving at them.
     */
    public static enum Direction {
        SOURCE("source_"), TARGET("target_");

        /**
         * Attribute name of that end as used in the query text; buildQuery writes it as
         * (source_=='guid') or (target_=='guid').
         */
        String value;

        Direction(String value) {
            this.value = value;
        }
    }

    /**
     * Return all FC switches that are connected to a computer system.
     *
     *
     * @param serverMediator
     * @param version
     * @param viewDesc
     * @param hideIfNotLinked
     * @param computerSystems
     * @return list of GraphNodeComponent
     * @throws Exception
     */
    public static List<GraphNodeComponent> findFCSwitches(
        ServerMediator serverMediator,
        long version, ViewDescriptor viewDesc,
        boolean hideIfNotLinked,
        Collection computerSystems)
        throws Exception {
        // Step one finds switches with a port linked to one of the given hosts. The result is null
        // when computerSystems is null or empty, or when the topology holds no FC switch, and it
        // is an empty list when switches exist but none matches.
        List<GraphNodeComponent> fcSwitches =
            findFCSwitchesConnectedToCompSys(serverMediator, version,
                                             viewDesc, hideIfNotLinked,
                                             computerSystems);
        // Step two finds every switch reachable from the step-one switches over switch-to-switch
        // links, following the whole chain because recursive is true. A null or empty input gives
        // an empty list here, so a null step-one result is returned unchanged.
        List<GraphNodeComponent> otherFCSwitches =
            findFCSwitchesConnectedToFCSwitches(serverMediator,
                                                version,
                                                viewDesc,
                                                hideIfNotLinked,
                                                fcSwitches,
                                                true);
        if (otherFCSwitches != null && otherFCSwitches.size() > 0) {
            for (GraphNodeComponent fcswitch : otherFCSwitches) {
                // Merges with contains, so a switch already present from step one is not added
                // twice; equality is whatever GraphNodeComponent defines. The step-one switches
                // come first, followed by new switches in discovery order.
                if (!fcSwitches.contains(fcswitch))
                    fcSwitches.add(fcswitch);
            }

        }

        // Null when step one returned null, because the merge only runs on a non-empty second list
        // and never creates a list.
        return fcSwitches;
    }

    /**
     * This method finds directly FC Switches connected to computer systems in the application.
     * If none found, finds all switches that are descendants of the application and
     * are connected to each other, even if the not directly connected to computer systems.
     *
     * @param serverMediator
     * @param version
     * @param viewDesc
     * @param hideIfNotLinked
     * @return
     * @throws Exception
     */
    public static List<GraphNodeComponent> findFCSwitchesInBusApp(
        ServerMediator serverMediator,
        long version, ViewDescriptor viewDesc,
        boolean hideIfNotLinked)
        throws Exception {
        // Hosts of the application named by viewDesc; this collection drives the direct switch
        // search below.
        Collection computerSystems =
            findAllHostsInApp(serverMediator, version, viewDesc,
                              hideIfNotLinked);
        Collection fcSwitches =
            findFCSwitches(serverMediator, version, viewDesc,
                           hideIfNotLinked, computerSystems);
        // Fallback when no switch is wired to an application host. It takes the FC switches that
        // are themselves components of the application or partial application, as resolved from
        // viewDesc.
        if (fcSwitches == null || fcSwitches.size() == 0) {
            fcSwitches =
                    findAllFCSwitchesForComponents(serverMediator, version,
                                                   viewDesc, hideIfNotLinked,
                                                   findAllComponentsInAppOrPartialApp(serverMediator,
                                                                                      version,
                                                                                      viewDesc,
                                                                                      hideIfNotLinked));

            if (fcSwitches != null && fcSwitches.size() > 0) {
                // Widens the fallback switches with every switch chained to them. The list from
                // findAllFCSwitchesForComponents is an ArrayList, so addAll works on it; no
                // contains check is applied here, unlike in findFCSwitches.
                Collection otherFCSwitches =
                    findFCSwitchesConnectedToFCSwitches(serverMediator,
                                                        version, viewDesc,
                                                        hideIfNotLinked,
                                                        fcSwitches, true);
                if (otherFCSwitches != null && otherFCSwitches.size() > 0) {
                    fcSwitches.addAll(otherFCSwitches);
                }
            }
        }
        // The cast holds because every path yields a List or null. The result is null when the
        // direct search finds nothing and the application has no components.
        return (List<GraphNodeComponent>)fcSwitches;
    }

    /**
     * Return all storagesubsystems that are connected to a computer system or fcswitches
     * that are connected to the computer systems in the application.
     *
     *
     * @param serverMediator
     * @param version
     * @param viewDesc
     * @param hideIfNotLinked
     * @return
     * @throws Exception
     */
    public static List<GraphNodeComponent> findStorageSubSystemsInBusApp(
        ServerMediator serverMediator,
        long version,
        ViewDescriptor viewDesc,
        boolean hideIfNotLinked)
        throws Exception {
        // Hosts are used twice: to find switches and, through Uses relations, to find the storage
        // the hosts use directly.
        Collection computerSystems =
            findAllHostsInApp(serverMediator, version, viewDesc,
                              hideIfNotLinked);
        Collection fcSwitches =
            findFCSwitches(serverMediator, version, viewDesc,
                           hideIfNotLinked, computerSystems);
        // Storage whose ports are the target of ConnectedTo relations leaving any of these
        // switches. The result is null when fcSwitches is null or empty or when nothing matches.
        Collection storageSubSystems1 =
            findStorageSubSystemsConnectedToFCSwitches(serverMediator,
                                                       version,
                                                       viewDesc,
                                                       hideIfNotLinked,
                                                       fcSwitches);
        // Storage subsystems that are the target of a Uses relation whose source is one of the
        // hosts, found independently of any FC cabling.
        List<GraphNodeComponent> storageSubSystems2 =
            findStorageSubSystemsUsedBySpecifiedApps(serverMediator, version,
                                                     viewDesc,
                                                     hideIfNotLinked,
                                                     computerSystems);
        // Merges the two lists into a fresh list with contains checks. A subsystem found both by
        // cabling and by a Uses relation appears once, and the cabled ones come first.
        Collection storageSubSystems = new ArrayList();
        GraphNodeComponent storageGraphNode;
        Iterator iter;

        if (storageSubSystems1 != null) {
            iter = storageSubSystems1.iterator();
            while (iter.hasNext()) {
                storageGraphNode = (GraphNodeComponent)iter.next();
                if (!storageSubSystems.contains(storageGraphNode))
                    storageSubSystems.add(storageGraphNode);
            }
        }

        if (storageSubSystems2 != null) {
            iter = storageSubSystems2.iterator();
            while (iter.hasNext()) {
                storageGraphNode = (GraphNodeComponent)iter.next();
                if (!storageSubSystems.contains(storageGraphNode))
                    storageSubSystems.add(storageGraphNode);
            }
        }

        // Only an empty merge triggers the fallback. The fallback scans the application's own
        // components for storage subsystems and for switches with storage behind them.
        if (storageSubSystems == null || storageSubSystems.size() == 0) {
            storageSubSystems =
                    findAllStorageSubystemsForAppComponents(serverMediator, version,
                                                            viewDesc,
                                                            hideIfNotLinked,
                                                            findAllComponentsInAppOrPartialApp(serverMediator,
                                                                                               version,
                                                                                               viewDesc,
                                                                                               hideIfNotLinked));

        }
        // Null when the fallback receives no components.
        return (List<GraphNodeComponent>)storageSubSystems;
    }

    /**
     * Follows the same flow as findFCSwitchesInBusApp, but hosts come from the business service.
     * The fallback components are all components of the service whose id
     * viewDesc.getReferringComponentId() returns, converted to graph nodes first.
     */
    public static List<GraphNodeComponent> findFCSwitchesInBusSvc(
        ServerMediator serverMediator,
        long version, ViewDescriptor viewDesc,
        boolean hideIfNotLinked)
        throws Exception {
        Collection computerSystems =
            findAllHostsInBusSvc(serverMediator, version, viewDesc,
                                 hideIfNotLinked, true);
        Collection fcSwitches =
            findFCSwitches(serverMediator, version, viewDesc,
                           hideIfNotLinked, computerSystems);
        if (fcSwitches == null || fcSwitches.size() == 0) {
            // findAllComponentsInBusinessService is wrapped in convertToGraphNodes because
            // findAllFCSwitchesForComponents casts each element to GraphNodeComponent.
            fcSwitches =
                    findAllFCSwitchesForComponents(serverMediator, version,
                                                   viewDesc, hideIfNotLinked,
                                                   ViewManagerUtil.convertToGraphNodes(findAllComponentsInBusinessService(serverMediator,
                                                                                                                          version,
                                                                                                                          viewDesc.getReferringComponentId()),
                                                                                       hideIfNotLinked,
                                                                                       viewDesc));

            if (fcSwitches != null && fcSwitches.size() > 0) {
                Collection otherFCSwitches =
                    findFCSwitchesConnectedToFCSwitches(serverMediator,
                                                        version, viewDesc,
                                                        hideIfNotLinked,
                                                        fcSwitches, true);
                if (otherFCSwitches != null && otherFCSwitches.size() > 0) {
                    fcSwitches.addAll(otherFCSwitches);
                }
            }
        }
        return (List<GraphNodeComponent>)fcSwitches;
    }

    /**
     * Business-service counterpart of findStorageSubSystemsInBusApp. It combines cabled storage
     * behind the service's switches with storage used by its hosts, merges them without
     * duplicates, and falls back to the service's own components.
     */
    public static List<GraphNodeComponent> findStorageSubSystemsInBusSvc(
        ServerMediator serverMediator,
        long version, ViewDescriptor viewDesc,
        boolean hideIfNotLinked)
        throws Exception {
        Collection computerSystems =
            findAllHostsInBusSvc(serverMediator, version, viewDesc,
                                 hideIfNotLinked, true);
        Collection fcSwitches =
            findFCSwitches(serverMediator, version, viewDesc,
                           hideIfNotLinked, computerSystems);
        Collection storageSubSystems1 =
            findStorageSubSystemsConnectedToFCSwitches(serverMediator,
                                                       version,
                                                       viewDesc,
                                                       hideIfNotLinked,
                                                       fcSwitches);
        // Uses relations are followed from every host of the service.
        Collection storageSubSystems2 =
            findStorageSubSystemsUsedBySpecifiedApps(serverMediator, version,
                                                     viewDesc,
                                                     hideIfNotLinked,
                                                     computerSystems);
        Collection storageSubSystems = new ArrayList();
        GraphNodeComponent storageGraphNode;
        Iterator iter;

        if (storageSubSystems1 != null) {
            iter = storageSubSystems1.iterator();
            while (iter.hasNext()) {
                storageGraphNode = (GraphNodeComponent)iter.next();
                if (!storageSubSystems.contains(storageGraphNode))
                    storageSubSystems.add(storageGraphNode);
            }
        }

        if (storageSubSystems2 != null) {
            iter = storageSubSystems2.iterator();
            while (iter.hasNext()) {
                storageGraphNode = (GraphNodeComponent)iter.next();
                if (!storageSubSystems.contains(storageGraphNode))
                    storageSubSystems.add(storageGraphNode);
            }
        }

        if (storageSubSystems == null || storageSubSystems.size() == 0) {
            storageSubSystems =
                    findAllStorageSubystemsForAppComponents(serverMediator, version,
                                                            viewDesc,
                                                            hideIfNotLinked,
                                                            ViewManagerUtil.convertToGraphNodes(findAllComponentsInBusinessService(serverMediator,
                                                                                                                                   version,
                                                                                                                                   viewDesc.getReferringComponentId()),
                                                                                                hideIfNotLinked,
                                                                                                viewDesc));
        }
        return (List<GraphNodeComponent>)storageSubSystems;
    }

    /**
     * This method finds directly FC Switches connected to computer systems that are members of the collection.
     * If none found, finds all switches that are members of the collection and
     * are connected to each other, even if the not directly connected to computer systems.
     *
     *
     * @param serverMediator
     * @param version
     * @param viewDesc
     * @param hideIfNotLinked
     * @return
     * @throws Exception
     */
    public static List<GraphNodeComponent> findFCSwitchesInCollection(
        ServerMediator serverMediator,
        long version,
        ViewDescriptor viewDesc,
        boolean hideIfNotLinked)
        throws Exception {
        // Members are the collection's non-collection members plus the application-server hosts
        // among its members; both groups feed the direct switch search and the fallback.
        Collection members = new ArrayList();
        Collection nonCollectionMembers =
            findNonCollectionMembersInCollection(serverMediator, version,
                                                 viewDesc, hideIfNotLinked);
        if (nonCollectionMembers != null && nonCollectionMembers.size() > 0) {
            members.addAll(nonCollectionMembers);
        }

        Collection applications =
            findAppServerHostMembersInCollection(serverMediator, version,
                                                 viewDesc, hideIfNotLinked);
        if (applications != null && applications.size() > 0) {
            members.addAll(applications);
        }

        // findFCSwitchesConnectedToCompSys compares member guids only against guids of
        // ComputerSystem parents of switch ports, so a member that is not such a parent never
        // matches.
        Collection fcSwitches =
            findFCSwitches(serverMediator, version, viewDesc,
                           hideIfNotLinked, members);
        if (fcSwitches == null || fcSwitches.size() == 0) {
            // Fallback: members that are FC switches themselves, then widened over
            // switch-to-switch links.
            fcSwitches =
                    findAllFCSwitchesForComponents(serverMediator, version, viewDesc,
                                                   hideIfNotLinked,
                                                   members);

            if (fcSwitches != null && fcSwitches.size() > 0) {
                Collection otherFCSwitches = findFCSwitchesConnectedToFCSwitches(serverMediator, version,
                                                        viewDesc,
                                                        hideIfNotLinked, fcSwitches, true);

                if (otherFCSwitches != null && otherFCSwitches.size() > 0) {
                    fcSwitches.addAll(otherFCSwitches);
                }
            }
        }

        return (List<GraphNodeComponent>)fcSwitches;
    }

    /**
     * Return the storage subsystems connected to or used by the members of the collection.
     *
     * @param serverMediator
     * @param version
     * @param viewDesc
     * @param hideIfNotLinked
     * @return
     * @throws Exception
     */
    public static List<GraphNodeComponent> findStorageSubSystemsInCollection(
        ServerMediator serverMediator,
        long version,
        ViewDescriptor viewDesc,
        boolean hideIfNotLinked)
        throws Exception {
        // Builds the same member set as findFCSwitchesInCollection.
        List members = new ArrayList();
        Collection nonCollectionMembers =
            findNonCollectionMembersInCollection(serverMediator, version,
                                                 viewDesc, hideIfNotLinked);
        if (nonCollectionMembers != null && nonCollectionMembers.size() > 0) {
            members.addAll(nonCollectionMembers);
        }

        Collection applications =
            findAppServerHostMembersInCollection(serverMediator, version,
                                                 viewDesc, hideIfNotLinked);
        if (applications != null && applications.size() > 0) {
            members.addAll(applications);
        }

        Collection fcSwitches =
            findFCSwitches(serverMediator, version, viewDesc,
                           hideIfNotLinked, members);
        Collection storageSubSystems1 =
            findStorageSubSystemsConnectedToFCSwitches(serverMediator,
                                                       version,
                                                       viewDesc,
                                                       hideIfNotLinked,
                                                       fcSwitches);
        // Uses relations are followed only from nonCollectionMembers. The application-server
        // members take part in the switch search and in the fallback, but not here.
        Collection storageSubSystems2 =
            findStorageSubSystemsUsedBySpecifiedApps(serverMediator, version,
                                                     viewDesc,
                                                     hideIfNotLinked,
                                                     nonCollectionMembers);
        Collection storageSubSystems = new ArrayList();

        GraphNodeComponent storageGraphNode;
        Iterator iter;

        if (storageSubSystems1 != null) {
            iter = storageSubSystems1.iterator();
            while (iter.hasNext()) {
                storageGraphNode = (GraphNodeComponent)iter.next();
                if (!storageSubSystems.contains(storageGraphNode))
                    storageSubSystems.add(storageGraphNode);
            }
        }

        if (storageSubSystems2 != null) {
            iter = storageSubSystems2.iterator();
            while (iter.hasNext()) {
                storageGraphNode = (GraphNodeComponent)iter.next();
                if (!storageSubSystems.contains(storageGraphNode))
                    storageSubSystems.add(storageGraphNode);
            }
        }

        // The fallback scans all members for storage subsystems and for switches with storage
        // behind them, and it returns null when members is empty.
        if (storageSubSystems == null || storageSubSystems.size() == 0) {
            storageSubSystems =
                    findAllStorageSubystemsForAppComponents(serverMediator, version,
                                                            viewDesc,
                                                            hideIfNotLinked,
                                                            members);
        }

        return (List<GraphNodeComponent>)storageSubSystems;
    }


    /**
     * Return all FC switches in the topology, or null if there are none.
     *
     * @param serverMediator
     * @param version
     * @param viewDesc
     * @param hideIfNotLinked
     * @return
     * @throws Exception
     */
    private static List<GraphNodeComponent> findAllFCSwitches(
        ServerMediator serverMediator, long version,
        ViewDescriptor viewDesc,
        boolean hideIfNotLinked)
        throws Exception {
        String methodName = "findAllFCSwitches";
        TopologyManager topoMgr =
            serverMediator.getTopologyManager(version);

        // Loads every FCSwitch of this version, ordered by display name ascending.
        Collection<FCSwitch> allFCSwitches =
            topoMgr.find(FCSwitch.class, null, null, null, "displayName_ ascending", true, null, new Object[0]);
        // When the topology has no FC switch, null is returned rather than an empty list.
        // Otherwise the converted list keeps the display-name ordering of the query.
        if (allFCSwitches != null && !allFCSwitches.isEmpty()) {
            if (log_.isLoggable(Level.FINE))
                log_.debug(methodName + "() - returning " +
                           allFCSwitches.size() + " components");
            return ViewManagerUtil.convertToGraphNodes(allFCSwitches,
                                                       hideIfNotLinked,
                                                       viewDesc);
        } else {
            log_.debug(methodName +
                       "() - found no components. returning null.");
            return null;
        }
    }

    /**
     * Return the FC switches among the specified components.
     *
     * @param serverMediator
     * @param version
     * @param viewDesc
     * @param hideIfNotLinked
     * @param appComponents
     * @return
     * @throws Exception
     */
    private static Collection findAllFCSwitchesForComponents(
        ServerMediator serverMediator,
        long version, ViewDescriptor viewDesc,
        boolean hideIfNotLinked,
        Collection appComponents)
        throws Exception {
        String methodName =
            "findStorageSubystemsComponentInApp";
        // Null or empty input returns null, which the fallback callers treat the same as finding
        // no switches.
        if (appComponents == null || appComponents.isEmpty()) {
            return null;
        } else {
            List fcSwitches = new ArrayList(appComponents.size());
            Iterator it = appComponents.iterator();
            while (it.hasNext()) {
                Guid compId = null;
                try {
                    // Each element must be a GraphNodeComponent. The cast, the lookup and the node
                    // build all sit inside the try, so a failing component is logged and skipped
                    // and the rest are still examined.
                    compId =
                            ((GraphNodeComponent)it.next()).getGuid();
                    if (compId != null) {
                        ModelObject compMO =
                            serverMediator.getTopologyManager(version).getObjectByGuid(compId,
                                                                                       null);
                        // Only FCSwitch components are kept; hosts, storage and everything else
                        // are ignored. The node is built with null as its second argument, as in
                        // the storage variant below.
                        if (compMO instanceof FCSwitch) {
                            GraphNodeComponent gncHost =
                                ViewManagerUtil.buildGraphNodeComponent(compMO,
                                                                        null,
                                                                        hideIfNotLinked,
                                                                        viewDesc);
                            Collection storageSubsytemsDependsOn =
                                new ArrayList();
                            fcSwitches.add(gncHost);
                        }
                    }
                } catch (Exception ex) {
                    // The warning carries compId, which is still null when the cast or getGuid
                    // failed before it was set.
                    if (log_.isLoggable(Level.WARNING))
                        log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("BaseFinderImpl.W.10",
                                                                                      new Object[] {
                                                                                      compId }),
                                     ex);
                }
            }
            return fcSwitches;
        }
    }

    /**
     * Return the storage subsystems among the specified components, together with
     * the storage subsystems connected to the FC switches among them.
     *
     * @param serverMediator
     * @param version
     * @param viewDesc
     * @param hideIfNotLinked
     * @param appComponents
     * @return
     * @throws Exception
     */
    private static Collection findAllStorageSubystemsForAppComponents(
        ServerMediator serverMediator,
        long version, ViewDescriptor viewDesc,
        boolean hideIfNotLinked,
        Collection appComponents)
        throws Exception {
        String methodName =
            "findStorageSubystemsComponentInApp";
        // Null or empty input returns null; the public storage methods then return that null.
        if (appComponents == null || appComponents.isEmpty()) {
            return null;
        } else {
            List storageSubSystems = new ArrayList(appComponents.size());
            Iterator it = appComponents.iterator();
            while (it.hasNext()) {
                Guid compId = null;
                try {
                    compId =
                            ((GraphNodeComponent)it.next()).getGuid();
                    if (compId != null) {
                        ModelObject compMO =
                            serverMediator.getTopologyManager(version).getObjectByGuid(compId,
                                                                                       null);
                        // A storage subsystem component adds itself, once, checked with
                        // isDuplicate against what is already collected.
                        if (compMO instanceof StorageSubSystem) {
                            GraphNodeComponent gncHost =
                                ViewManagerUtil.buildGraphNodeComponent(compMO,
                                                                        null,
                                                                        hideIfNotLinked,
                                                                        viewDesc);
                            if (!isDuplicate(storageSubSystems, gncHost)) {
                                storageSubSystems.add(gncHost);
                            }
                        } else if (compMO instanceof FCSwitch) {
                            // A switch component contributes the storage behind it and behind
                            // every switch chained to it. For a switch S linked to switch T, with
                            // array A cabled to T, the chain becomes [S, T] and A is added even
                            // though S has no direct cable to A.
                            GraphNodeComponent gncHost =
                                ViewManagerUtil.buildGraphNodeComponent(compMO,
                                                                        null,
                                                                        hideIfNotLinked,
                                                                        viewDesc);
                            List fcSwitches = new ArrayList();
                            fcSwitches.add(gncHost);
                            // Each switch component starts its own visited set through the public
                            // overload, so a chain shared by two switch components is walked
                            // twice. The isDuplicate checks below keep the collected storage free
                            // of repeats.
                            Collection otherFCSwitches =
                                findFCSwitchesConnectedToFCSwitches(serverMediator,
                                                                    version,
                                                                    viewDesc,
                                                                    hideIfNotLinked,
                                                                    fcSwitches,
                                                                    true);
                            if (otherFCSwitches != null &&
                                otherFCSwitches.size() > 0) {
                                fcSwitches.addAll(otherFCSwitches);
                            }
                            // Storage is looked up only after the chain is complete, so one call
                            // covers the starting switch and all reached switches together.
                            Collection connectedStorage =
                                findStorageSubSystemsConnectedToFCSwitches(serverMediator,
                                                                           version,
                                                                           viewDesc,
                                                                           hideIfNotLinked,
                                                                           fcSwitches);
                            if (connectedStorage != null) {
                                Iterator itr = connectedStorage.iterator();
                                while (itr.hasNext()) {
                                    GraphNodeComponent gnc = (GraphNodeComponent)itr.next();
                                    if (!isDuplicate(storageSubSystems, gnc)) {
                                        storageSubSystems.add(gnc);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    // A failure on one component, including one raised inside the chain or storage
                    // lookup, is logged and the loop moves on to the next component.
                    if (log_.isLoggable(Level.WARNING))
                        log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("BaseFinderImpl.W.10",
                                                                                      new Object[] {
                                                                                      compId }),
                                     ex);
                }
            }
            // Once the input is non-empty, the result may be empty but is never null.
            return storageSubSystems;
        }

    }

    /**
     * Return all FC Switches that are connected to
     * specified computer systems.
     *
     * @see findFCSwitchesConnectedToComputerSystem

     * @param serverMediator
     * @param version
     * @param viewDesc
     * @param hideIfNotLinked
     * @param computerSystems
     * @return
     * @throws Exception
     */
    public static List<GraphNodeComponent> findFCSwitchesConnectedToCompSys(
        ServerMediator serverMediator,
        long version, ViewDescriptor viewDesc,
        boolean hideIfNotLinked,
        Collection computerSystems)
        throws Exception {
        String methodName =
            "findFCSwitchesConnectedToCompSys";
        try {
            // Null is returned for no hosts and, further down, for a topology with no switches. An
            // empty list means switches exist but none is cabled to a given host.
            if (computerSystems == null ||
                computerSystems.size() == 0) {
                return null;
            }
            // Every switch in the topology is examined, not only those near the hosts, so the cost
            // grows with the number of switches times relations per switch times hosts.
            Collection allFCSwitches =
                findAllFCSwitches(serverMediator, version,
                                  viewDesc, hideIfNotLinked);
            if (allFCSwitches == null || allFCSwitches.size() == 0) {
                return null;
            }
            List selectedFCSwitches = new ArrayList();
            TopologyManager topoMgr =
                serverMediator.getTopologyManager(version);
            GraphNodeComponent switchGraphComponent;
            Iterator iter = allFCSwitches.iterator();
            while (iter.hasNext()) {
                switchGraphComponent =
                        (GraphNodeComponent)iter.next();
                Guid sourceGuid =
                    switchGraphComponent.getGuid();
                // The model object is re-read by guid from the node. The instanceof test drops
                // guids that resolve to something other than an FCSwitch, including null.
                ModelObject sourceModelObject =
                    serverMediator.getTopologyManager(version).getObjectByGuid(sourceGuid,
                                                                               null);
                if (!(sourceModelObject instanceof FCSwitch)) {
                    continue;
                }

                Collection<ConnectedTo> connectedToRelationships = null;
                boolean foundComputerSystem = false;
                // Switches without ports, or with a null port array, are skipped before any query
                // is sent.
                if (!((FCSwitch)sourceModelObject).hasFCPorts())
                    continue;

                FCPort[] sourceFCPorts =
                    ((FCSwitch)sourceModelObject).getFCPorts();

                if (null == sourceFCPorts)
                    continue;
                // Only relations whose source is one of this switch's ports are fetched. A host is
                // therefore found only when the link is stored with the switch port as source and
                // the host port as target.
                connectedToRelationships =
                    queryPortRelationships(topoMgr, sourceFCPorts, Direction.SOURCE);

                if (connectedToRelationships != null &&
                    connectedToRelationships.size() > 0) {
                    for (ConnectedTo connectedTo : connectedToRelationships) {
                        if (!connectedTo.hasTarget())
                            continue;

                        FCPort targetFCPort =
                            (FCPort)connectedTo.getTarget();

                        // A relation is ignored when its target port is missing, has no parent, or
                        // its parent has no guid.
                        if (targetFCPort == null ||
                            !targetFCPort.hasParent() ||
                            targetFCPort.getParent() == null ||
                            !targetFCPort.getParent().hasGuid()) {
                            continue;
                        } else {
                            Guid targetGuid =
                                targetFCPort.getParent().getGuid();
                            if (null == targetGuid)
                                continue;
                            ModelObject targetModelObject =
                                serverMediator.getTopologyManager(version).getObjectByGuid(targetGuid,
                                                                                           null);
                            // Only ComputerSystem targets are compared, and the guid must equal
                            // the guid of one of the given host nodes.
                            if (targetModelObject instanceof ComputerSystem) {
                                Iterator iter2 =
                                    computerSystems.iterator();
                                GraphNodeComponent computerSystemGraphComponent;
                                while (iter2.hasNext()) {
                                    computerSystemGraphComponent =
                                            (GraphNodeComponent)iter2.next();
                                    if (targetGuid.equals(computerSystemGraphComponent.getGuid())) {
                                        if (!selectedFCSwitches.contains(switchGraphComponent)) {
                                            selectedFCSwitches.add(switchGraphComponent);
                                        }
                                        // The inner scan stops after the first matching host. The
                                        // contains check keeps a switch that reaches several
                                        // hosts, or one host by several cables, in the list only
                                        // once.
                                        break;
                                    }
                                }
                            }

                        }
                    } // iterate through connectedToRelationships

                } // if connectedToRelationships != null

            } // iterate through switches

            return selectedFCSwitches;

        } catch (Exception ex) {
            // Any failure is logged with a localized message keyed by the method name, printed,
            // and rethrown unchanged, so callers still receive the original exception.
            log_.error(ProxyViewmgrLocalizedMessages.getString(methodName +
                                                               "() exception"),
                       ex);
            ex.printStackTrace();
            throw ex;
        }

    }

    /**
     * Return all ComputerSystems that are connected to
     * specified FCSwitch
     *
     * @param serverMediator
     * @param version
     * @param sourceSwitch
     * @return
     * @throws Exception
     */
    public static List<ComputerSystem> findComputerSystemsConnectedToFCSwitch(
        ServerMediator serverMediator, long version, FCSwitch sourceSwitch)
        throws Exception {
        // Resolves the topology manager for the version and delegates. The result holds model
        // objects, not graph nodes.
        TopologyManager topoMgr =
            serverMediator.getTopologyManager(version);
        return findComputerSystemsConnectedToFCSwitch(topoMgr, sourceSwitch);
    }

    private static List<ComputerSystem> findComputerSystemsConnectedToFCSwitch(TopologyManager topoMgr, FCSwitch sourceSwitch)
        throws Exception {
        // queryPortRelationships returns an empty list for a null or empty port array, so a switch
        // without ports yields an empty result rather than null.
        FCPort[] sourceFCPorts = sourceSwitch.getFCPorts();
        return findComputerSystemsConnectedToFCPorts(sourceFCPorts, topoMgr);
    }

    private static List<ComputerSystem> findComputerSystemsConnectedToFCPorts(FCPort[] sourceFCPorts, TopologyManager topoMgr)
        throws Exception {

        List<ComputerSystem> computerSystems = new ArrayList<ComputerSystem>();

        // Tracks guids already returned. The list keeps first-seen order, while the set drops
        // repeats when a host is cabled to several ports of the switch.
        Set<Guid> guids = new HashSet<Guid>();

        Collection<ConnectedTo> connectedToRelationships =
            queryPortRelationships(topoMgr, sourceFCPorts, Direction.SOURCE);

        for (ConnectedTo connectedTo : connectedToRelationships) {
            if (!connectedTo.hasTarget()) {
                continue;
            }
            FCPort targetFCPort = (FCPort)connectedTo.getTarget();
            if (!targetFCPort.hasParent()) {
                continue;
            }

            // Every parent is returned whatever its subtype, so other switches and storage
            // subsystems wired to this switch are included, unlike in
            // findComputerSystemsConnectedToFCSwitches.
            ComputerSystem parent = targetFCPort.getParent();

            Guid guid = parent.getGuid();
            if (guids.contains(guid)) {
                continue;
            } else {
                guids.add(guid);
                computerSystems.add(parent);
            }
        }

        return computerSystems;

    }

    /**
     * Works in the reverse direction of findComputerSystemsConnectedToFCSwitch: it starts from a
     * host and returns the switches cabled to it, as model objects.
     */
    public static List<FCSwitch> findFCSwitchesConnectedToComputerSystem(ServerMediator serverMediator, long version, ComputerSystem targetComputerSystem)
        throws Exception {

        TopologyManager topoMgr =
            serverMediator.getTopologyManager(version);
        return findFCSwitchesConnectedToComputerSystem(topoMgr, targetComputerSystem);

    }

    private static List<FCSwitch> findFCSwitchesConnectedToComputerSystem( TopologyManager topoMgr, ComputerSystem targetComputerSystem)
        throws Exception {

        // A host without ports gives an empty list; the result is never null.
        if (targetComputerSystem.hasFCPorts()) {
            FCPort[] targetFCPorts = targetComputerSystem.getFCPorts();
            return findFCSwitchesConnectedToFCPorts(targetFCPorts, topoMgr);
        } else {
            return new ArrayList<FCSwitch>();
        }
    }

    private static List<FCSwitch> findFCSwitchesConnectedToFCPorts(FCPort[] targetFCPorts, TopologyManager topoMgr)
        throws Exception {

        List<FCSwitch> fcSwitches = new ArrayList<FCSwitch>();

        Set<Guid> guids = new HashSet<Guid>();

        // Here the host ports must be the target of the relation, and the switch is reached
        // through the relation's source port.
        Collection<ConnectedTo> connectedToRelationships =
            queryPortRelationships(topoMgr, targetFCPorts, Direction.TARGET);

        for (ConnectedTo connectedTo : connectedToRelationships) {

            if (!connectedTo.hasSource()) {
                continue;
            }

            FCPort sourceFCPort = (FCPort)connectedTo.getSource();

            if (!sourceFCPort.hasParent()) {
                continue;
            }

            ComputerSystem parent = sourceFCPort.getParent();
            // Sources whose parent is not an FCSwitch, such as another host, are skipped. Repeats
            // by guid are dropped as in findComputerSystemsConnectedToFCPorts.
            if (!(parent instanceof FCSwitch)) {
                continue;
            }

            Guid guid = parent.getGuid();
            if (guids.contains(guid)) {
                continue;
            } else {
                guids.add(guid);
                fcSwitches.add((FCSwitch)parent);
            }
        }
        return fcSwitches;
    }

    /**
     * Return the computer systems, other than storage subsystems and FC switches,
     * that are connected to the specified FC switches.
     *
     * @param serverMediator
     * @param version
     * @param viewDesc
     * @param hideIfNotLinked
     * @param fcSwitches
     * @return
     * @throws Exception
     */
    public static List<GraphNodeComponent> findComputerSystemsConnectedToFCSwitches(
        ServerMediator serverMediator,
        long version, ViewDescriptor viewDesc,
        boolean hideIfNotLinked,
        Collection fcSwitches)
        throws Exception {
        String methodName =
            "findComputerSystemsConnectedToFCSwitches";
        // Null input returns null, and so does a search that finds nothing, because the final
        // conversion is done only for a non-empty list.
        if (fcSwitches == null || fcSwitches.size() == 0) {
            return null;
        }
        List computerSystems = new ArrayList();
        // Tracks guids already added. Set.add sits last in the condition below, so a guid is
        // recorded only for an object that qualifies, and a second cable to the same host adds
        // nothing.
        Set<Guid> addedGuids = new HashSet<Guid>();
        GraphNodeComponent switchGraphComponent;
        TopologyManager topoMgr =
            serverMediator.getTopologyManager(version);
        Iterator iter = fcSwitches.iterator();
        while (iter.hasNext()) {
            switchGraphComponent =
                    (GraphNodeComponent)iter.next();
            Guid sourceGuid =
                switchGraphComponent.getGuid();
            ModelObject sourceModelObject =
                serverMediator.getTopologyManager(version).getObjectByGuid(sourceGuid,
                                                                           null);
            if (!(sourceModelObject instanceof FCSwitch)) {
                continue;
            }
            Collection<ConnectedTo> connectedToRelationships =
                null;
            if (!((FCSwitch)sourceModelObject).hasFCPorts())
                continue;

            FCPort[] sourceFCPorts =
                ((FCSwitch)sourceModelObject).getFCPorts();
            if (null == sourceFCPorts)
                continue;

            // Fetches relations leaving this switch's ports in batches; the switch's ports are the
            // source end.
            connectedToRelationships =
                    queryPortRelationships(topoMgr, sourceFCPorts, Direction.SOURCE);
            if (connectedToRelationships != null &&
                connectedToRelationships.size() > 0) {
                TopologyManager tm =
                    serverMediator.getTopologyManager(version);
                for (ConnectedTo connectedTo : connectedToRelationships) {
                    if (!connectedTo.hasTarget()) {
                        continue;
                    }
                    FCPort targetFCPort =
                        (FCPort)connectedTo.getTarget();
                    if (targetFCPort == null ||
                        !targetFCPort.hasParent() ||
                        targetFCPort.getParent() == null) {
                        continue;
                    } else {
                        ComputerSystem parent =
                            targetFCPort.getParent();
                        // Targets whose parent has no guid, or whose port guid is null, are
                        // skipped before the parent is looked up.
                        if (!parent.hasGuid() ||
                            targetFCPort.getGuid() == null) {
                            continue;
                        }

                        Guid targetGuid =
                            targetFCPort.getParent().getGuid();
                        if (null == targetGuid)
                            continue;
                        ModelObject targetModelObject =
                            tm.getObjectByGuid(targetGuid, null);
                        // Keeps plain hosts only. The target must be a ComputerSystem but neither
                        // a StorageSubSystem nor an FCSwitch, so switch-to-switch and
                        // switch-to-storage links are dropped here.
                        if (targetModelObject instanceof ComputerSystem &&
                            !(targetModelObject instanceof StorageSubSystem) &&
                            !(targetModelObject instanceof FCSwitch) &&
                            addedGuids.add(targetGuid)) {
                            computerSystems.add(targetModelObject);
                        }

                    }
                } // iterate through connectedToRelationships

            } // if connectedToRelationships != null
        } // iterate through switches

        if (computerSystems != null && !computerSystems.isEmpty()) {
            if (log_.isLoggable(Level.FINE))
                log_.debug(methodName + "() - returning " +
                           computerSystems.size() + " components");
            return ViewManagerUtil.convertToGraphNodes(computerSystems,
                                                       hideIfNotLinked,
                                                       viewDesc);
        } else {
            log_.debug(methodName +
                       "() - found no components. returning null.");
            return null;
        }


    }


    /**
     * Builds the filter that matches one relation end against the guids of ports bot up to, but
     * not including, top. For ports with guids g1 and g2 and Direction.SOURCE, the result is ((
     * (source_=='g1')||(source_=='g2') )). Ports whose guid is null or not set are left out.
     */
    private static String buildQuery(FCPort[] sourceFCPorts, int bot, int top, Direction direct){
        final String name = "(" + direct.value + "=='";
        // Starts with about 20 characters per port; the builder grows if the guids are longer.
        StringBuilder sb = new StringBuilder((top-bot)*20);

        Guid guid ;

        sb.append("(( ");
        String del = "";

        for (int i=bot; i< top; i++) {

            // getGuid can throw AttributeNotSetException for a port whose guid was never set. Such
            // a port is traced and skipped instead of failing the whole batch.
            try{
                guid = sourceFCPorts[i].getGuid();
                if (null == guid)
                    continue;
            }
            catch(AttributeNotSetException e){
                log_.trace(e);
                continue;
            }
            sb.append(del).append(name).append(guid).append("')");
            // del stays empty until the first term is written, so no || appears before the first
            // term, and a skipped port never leaves a stray separator.
            del = "||";
        }
        sb.append(" ))");

        return sb.toString();
    }

    /**
     * Fetches every ConnectedTo relation whose chosen end is one of the given ports. The ports are
     * split into slices of BatchSize so each query carries at most that many guid terms, and the
     * results of all slices are appended in slice order.
     */
    static Collection<ConnectedTo> queryPortRelationships(TopologyManager topoMgr,
                        FCPort[] fcPorts, Direction direct)
             throws InvalidParameterException,
                    AuthorizationException, RemoteException {
        LinkedList<ConnectedTo> all= new LinkedList<ConnectedTo>();

        // Returns an empty list, never null, for a null or empty array; callers such as
        // findComputerSystemsConnectedToFCPorts iterate the result directly.
        if((null == fcPorts) || (0 == fcPorts.length)){
            return all;
        }

        // query the relationships in batches of BatchSize ports
        int batches = fcPorts.length / BatchSize;
        int rem = fcPorts.length % BatchSize;
        // One extra pass covers the remainder. For 450 ports, batches is 2, rem is 50 and loops is
        // 3; for 400 ports, loops stays 2.
        int loops = batches + (rem == 0 ? 0 : 1);
        int k = 0;
        for(int i=0; i < loops; i++){
            // ul is the exclusive upper bound of this slice. In the example above it is 200, then
            // 400, then 450, so the last slice never reads past the end of the array.
            int ul = Math.min(k+BatchSize, fcPorts.length);

            List<ConnectedTo> brel =
                topoMgr.find(ConnectedTo.class, null, null,
                             null,
                             true, null,
                             new Object[] {buildQuery(fcPorts, k, ul, direct)});

            // A null answer from the topology manager adds nothing and does not stop the remaining
            // slices.
            if(null != brel)
                all.addAll(brel);
            k += BatchSize;
        }
        return all;
    }


    /**
     * Return all storage subsystems that are connected to
     * the specified FC Switches
     *
     * @param serverMediator
     * @param version
     * @param viewDesc
     * @param hideIfNotLinked
     * @param fcSwitches
     * @return
     * @throws Exception
     */
    public static List<GraphNodeComponent> findStorageSubSystemsConnectedToFCSwitches(
        ServerMediator serverMediator,
        long version, ViewDescriptor viewDesc,
        boolean hideIfNotLinked,
        Collection fcSwitches)
        throws Exception {
        String methodName =
            "findStorageSubSystemsConnectedToFCSwitches";
        // Both null input and an empty search return null.
        if (fcSwitches == null || fcSwitches.size() == 0) {
            return null;
        }
        List storageSubSystems = new ArrayList();
        GraphNodeComponent switchGraphComponent;
        TopologyManager topoMgr =
            serverMediator.getTopologyManager(version);
        Iterator iter = fcSwitches.iterator();
        while (iter.hasNext()) {
            switchGraphComponent =
                    (GraphNodeComponent)iter.next();
            Guid sourceGuid =
                switchGraphComponent.getGuid();
            // Nodes whose guid does not resolve to an FCSwitch are skipped.
            ModelObject sourceModelObject =
                serverMediator.getTopologyManager(version).getObjectByGuid(sourceGuid,
                                                                           null);
            if (!(sourceModelObject instanceof FCSwitch)) {
                continue;
            }

            FCPort[] sourceFCPorts =
                ((FCSwitch)sourceModelObject).getFCPorts();

            // Unlike findFCSwitchesConnectedToCompSys, there is no hasFCPorts check here; a null
            // port array still gives an empty relation list from queryPortRelationships.
            Collection<ConnectedTo> connectedToRelationships =
                queryPortRelationships(topoMgr, sourceFCPorts, Direction.SOURCE);

            if (connectedToRelationships != null &&
                connectedToRelationships.size() > 0) {
                for (ConnectedTo connectedTo : connectedToRelationships) {

                    FCPort targetFCPort =
                        (FCPort)connectedTo.getTarget();
                    if (targetFCPort == null ||
                        !targetFCPort.hasParent() ||
                        targetFCPort.getParent() == null) {
                        continue;
                    } else {
                        Guid targetGuid =
                            targetFCPort.getParent().getGuid();
                        ModelObject targetModelObject =
                            serverMediator.getTopologyManager(version).getObjectByGuid(targetGuid,
                                                                                       null);
                        // Only storage subsystems are kept, and they are not checked for repeats.
                        // A subsystem cabled to two ports, or to two of the switches, is added
                        // once per relation; callers in this class merge with contains or
                        // isDuplicate.
                        if (targetModelObject instanceof StorageSubSystem) {
                            storageSubSystems.add(targetModelObject);
                        }
                    }
                } // iterate through connectedToRelationships

            } // if connectedToRelationships != null
        } // iterate through switches

        if (storageSubSystems == null || storageSubSystems.isEmpty()) {
            log_.debug(methodName +
                       "() - found no components. returning null.");
            return null;
        } else {
            if (log_.isLoggable(Level.FINE))
                log_.debug(methodName + "() - returning " +
                           storageSubSystems.size() + " components");
            // Model objects are converted to graph nodes only at the end, in a single call.
            return ViewManagerUtil.convertToGraphNodes(storageSubSystems,
                                                       hideIfNotLinked,
                                                       viewDesc);
        }
    }

    /**
     * Return all storagesubsystems that is referred to by specified apps.
     *
     * @param serverMediator
     * @param version
     * @param viewDesc
     * @param hideIfNotLinked
     * @param nodeGroups
     * @return
     * @throws Exception
     */
    private static List<GraphNodeComponent> findStorageSubSystemsUsedBySpecifiedApps(
        ServerMediator serverMediator,
        long version, ViewDescriptor viewDesc,
        boolean hideIfNotLinked,
        Collection<GraphNodeComponent> nodeGroups)
        throws Exception {
        String methodName =
            "findStorageSubSystemsUsedBySpecifiedApps";
        // Null or empty input returns null.
        if (nodeGroups == null || nodeGroups.size() == 0) {
            return null;
        }
        List storageSubSystems = new ArrayList();
        TopologyManager topoMgr =
            serverMediator.getTopologyManager(version);

        Iterator iter = nodeGroups.iterator();
        while (iter.hasNext()) {
            GraphNodeComponent graphComp =
                (GraphNodeComponent)iter.next();
            Guid referringViewComponentId = graphComp.getGuid();

            // Queries StorageSubSystem through a Uses relation variable x1. A candidate matches
            // when some x1 has the node's guid as source and the candidate's guid as target. For a
            // node guid G, the filter reads ((x1.source_=="G") && (x1.target_==guid_) && (x1
            // instanceof ...UsesJdo)).
            String queryString =
                "((x1.source_==\"" + referringViewComponentId + "\") && " +
                "(x1.target_==guid_) && " +
                "(x1 instanceof com.seldelor.topomgr.jdo.topology.relation.UsesJdo))";
            String varDecl =
                "com.seldelor.topomgr.jdo.topology.relation.UsesJdo x1";

            boolean isExcludeSubTypes = false;

            // One cursor query is sent per node. The results are copied out of the cursor by
            // getCollectionFromCursor, and the flag in that position is passed as
            // !isExcludeSubTypes, which is true.
            Collection temp =
                    topoMgr.findWithCursor(StorageSubSystem.class, varDecl, null, null,
                              "displayName_ ascending", !isExcludeSubTypes,
                              null, new Object[] {queryString});
            Collection<StorageSubSystem> stoSys =
                ViewManagerUtil.getCollectionFromCursor(temp);
            if (stoSys != null) {
                Iterator iter2 = stoSys.iterator();
                while (iter2.hasNext()) {
                    ModelObject storageSubSystemObject =
                        (ModelObject)iter2.next();
                    // Repeats across nodes are dropped with contains before conversion, so a
                    // subsystem used by several hosts appears once.
                    if (storageSubSystemObject instanceof StorageSubSystem &&
                        !storageSubSystems.contains(storageSubSystemObject)) {
                        storageSubSystems.add(storageSubSystemObject);
                    }
                }
            }

        } // while

        if (storageSubSystems == null || storageSubSystems.isEmpty()) {
            log_.debug(methodName +
                       "() - found no components. returning null.");
            return null;
        } else {
            if (log_.isLoggable(Level.FINE))
                log_.debug(methodName + "() - returning " +
                           storageSubSystems.size() + " components");
            return ViewManagerUtil.convertToGraphNodes(storageSubSystems,
                                                       hideIfNotLinked,
                                                       viewDesc);
        }
    }


    /**
     * Core of the switch-chain search. foundAlready holds guid strings of switches already
     * processed and is shared by every recursive call of one search. For a chain A-B-C called with
     * [A]: A is marked and B found; the next call marks B, skips A if linked back, and finds C;
     * the call after that marks C, finds nothing new and returns an empty list. The result is [B,
     * C], without the starting switch A.
     */
    protected static List<GraphNodeComponent> findFCSwitchesConnectedToFCSwitches(ServerMediator serverMediator,
                           long version,
                           ViewDescriptor viewDesc,
                           boolean hideIfNotLinked,
                           Collection fcSwitches,
                           boolean recursive,
                           Set<String> foundAlready)
            throws Exception{

        final String methodName = "findFCSwitchesConnectedToFCSwitches";
        // Null or empty input returns a new empty list, never null; this also ends the recursion.
        if (fcSwitches == null || fcSwitches.size() == 0) {
            return new ArrayList();
        }
        List switches = new ArrayList();
        GraphNodeComponent switchGraphComponent;
        TopologyManager topoMgr =
            serverMediator.getTopologyManager(version);
        Iterator iter = fcSwitches.iterator();
        while (iter.hasNext()) {
            switchGraphComponent =
                    (GraphNodeComponent)iter.next();
            Guid sourceGuid =
                switchGraphComponent.getGuid();
            // Set.add returns false for a guid seen before, so each switch's relations are queried
            // at most once per search; this also stops cycles such as A-B-A.
            if(! foundAlready.add(sourceGuid.toString()))
                continue;

            ModelObject sourceModelObject =
                serverMediator.getTopologyManager(version).getObjectByGuid(sourceGuid,
                                                                           null);
            if (!(sourceModelObject instanceof FCSwitch)) {
                continue;
            }
            FCPort[] sourceFCPorts =
                ((FCSwitch)sourceModelObject).getFCPorts();

            Collection<ConnectedTo> connectedToRelationships =
                queryPortRelationships(topoMgr, sourceFCPorts, Direction.SOURCE);

            if (connectedToRelationships != null &&
                connectedToRelationships.size() > 0) {
                for (ConnectedTo connectedTo : connectedToRelationships) {

                    FCPort targetFCPort =
                        (FCPort)connectedTo.getTarget();
                    // Only targets with a port, a parent and a parent guid are considered; the
                    // others are passed over.
                    if (targetFCPort != null && targetFCPort.hasParent() && targetFCPort.getParent() != null) {
                        ComputerSystem parent = targetFCPort.getParent();
                        if (parent.hasGuid() && parent.getGuid() != null) {
                            Guid targetGuid =
                                targetFCPort.getParent().getGuid();
                            // Switches already processed are skipped. A newly found switch is not
                            // marked here; it is marked when the next level processes it.
                            if(foundAlready.contains(targetGuid.toString()))
                                continue;

                            ModelObject targetModelObject =
                                serverMediator.getTopologyManager(version).getObjectByGuid(targetGuid,
                                                                                           null);
                            // Only switch targets are collected; hosts and storage cabled to this
                            // switch are ignored by this search.
                            if (targetModelObject instanceof FCSwitch) {
                                Guid tguid = targetModelObject.getGuid();
                                if (!foundAlready.contains(tguid.toString())){
                                    List temp = new ArrayList();
                                    temp.add(targetModelObject);
                                    Collection temp2 =
                                        ViewManagerUtil.convertToGraphNodes(temp,
                                                                            hideIfNotLinked,
                                                                            viewDesc);
                                    switches.addAll(temp2);
                                }
                                // With recursive false, the ConnectedTo relations pointing into
                                // the source port of the current relation are also fetched. FC
                                // switches on their source side are added, so one extra hop in the
                                // opposite direction is included.
                                if(! recursive){ // dig one level together fcswitches
                                    ModelObject sp = connectedTo.getSource();
                                    Guid spGuid = sp.getGuid();
                                    // Filter text of the same shape buildQuery produces for a
                                    // single port with Direction.TARGET, for example ((
                                    // (target_=='P') )) for port guid P.
                                    final String del = "(( (target_==\'" ;

                                    Collection<ConnectedTo> connectedToRelationshipsT =
                                        topoMgr.find(ConnectedTo.class, null, null, null, true, null,
                                                             new Object[] {del +  spGuid + "\') ))"});
                                    if (connectedToRelationshipsT != null &&
                                    connectedToRelationshipsT.size() > 0) {
                                    for (ConnectedTo connectedToT : connectedToRelationshipsT) {
                                        FCPort sourceFCPort =
                                            (FCPort)connectedToT.getSource();
                                        if (sourceFCPort.hasParent() && sourceFCPort.getParent() != null) {
                                            ComputerSystem parentt = sourceFCPort.getParent();
                                            if (parentt.hasGuid() && parentt.getGuid() != null) {
                                                Guid sourceGuid2 =
                                                    sourceFCPort.getParent().getGuid();

                                                ModelObject targetModelObjectt =
                                                    serverMediator.getTopologyManager(version).getObjectByGuid(sourceGuid2,
                                                                                                               null);
                                                if (targetModelObjectt instanceof FCSwitch) {
                                                    Guid tguidT = targetModelObject.getGuid();
                                                    if (!foundAlready.contains(tguidT.toString())){
                                                        List tempa = new ArrayList();
                                                        tempa.add(targetModelObjectt);
                                                        Collection temp3 =
                                                            ViewManagerUtil.convertToGraphNodes(tempa,
                                                                                                hideIfNotLinked,
                                                                                                viewDesc);
                                                        switches.addAll(temp3);
                                                    }
                                                }

                                            }
                                        }
                                    } // iterate through connectedToRelationships
                                } // if found fcswitch pair
                                } // not recursive
                            }
                        }
                    }
                } // iterate through connectedToRelationships

            } // if connectedToRelationships != null

        } // while

        // An empty level returns at once, which ends the recursion.
        if (switches == null || switches.size() == 0) {
            return switches;
        }

        // The next level starts only from the switches found at this level and appends its own
        // findings, so the result lists switches by their distance from the starting set.
        if(recursive){
            switches.addAll(findFCSwitchesConnectedToFCSwitches(serverMediator, version, viewDesc, hideIfNotLinked, switches, true,
                                                                foundAlready));
        }


        return switches;

    }


    /**
     * Return the guids of the plain computer systems manually added to an application
     *
     * @param serverMediator
     * @param version
     * @param hideIfNotLinked
     * @param viewDesc
     * @return
     * @throws Exception
     */
    public static Set<Guid> findHostsInApp(ServerMediator serverMediator,
        long version, boolean hideIfNotLinked, ViewDescriptor viewDesc)
            throws Exception {

        // findAllManuallyAddedHostsInApp supplies the candidates, and each one is re-read by guid
        // to test its actual model type.
        Collection<GraphNodeComponent> hosts =
            findAllManuallyAddedHostsInApp(serverMediator, version, hideIfNotLinked, viewDesc);

        Set<Guid> hostsInApp = new HashSet<Guid>();

        if (hosts != null) {

            for (GraphNodeComponent host : hosts) {

                Guid hostId = host.getGuid();
                if (hostId != null) {
                    ComputerSystem cs =
                        (ComputerSystem)serverMediator.getTopologyManager(version).getObjectByGuid(hostId,
                                                                                                   null);
                    // The instanceof tests exclude switches and storage explicitly. The type
                    // string must also equal ComputerSystem exactly, so only objects reporting
                    // that exact type are kept.
                    if (cs != null && (!(cs instanceof FCSwitch) &&
                        !(cs instanceof StorageSubSystem)) &&
                        // only use ComputerSystem class. not subclass.
                        cs.getType().equals("ComputerSystem")) {
                       hostsInApp.add(cs.getGuid());
                       log_.debug("findHostsInApp: found host " +
                       cs.getGuid());
                    }
                }
            }

        }
        // Returns an empty set, never null, when no host qualifies.
        return hostsInApp;
    }

    /**
     * Return FC switches that are connected to specified FC switches via one common computer systems or recursively with the whole chain.
     * A new Set is created to track the switches already visited.
     * @see findFCSwitchesConnectedToFCSwitches
     */
    public static List<GraphNodeComponent> findFCSwitchesConnectedToFCSwitches(ServerMediator serverMediator,
                                                                               long version,
                                                                               ViewDescriptor viewDesc,
                                                                               boolean hideIfNotLinked,
                                                                               Collection fcSwitches,
                                                                               boolean recursive)
            throws Exception{

        // Each call gets a fresh visited set with starting capacity 100, so switches processed by
        // an earlier search hide nothing from this one.
        return findFCSwitchesConnectedToFCSwitches(serverMediator, version, viewDesc, hideIfNotLinked, fcSwitches, recursive,
                                                         new HashSet<String>(100));
    }
}
