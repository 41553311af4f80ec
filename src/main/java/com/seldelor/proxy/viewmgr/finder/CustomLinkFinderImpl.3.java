package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.proxy.util.ConnectivityMapping;
import com.seldelor.proxy.util.L2ConnectivityUtils;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.proxy.viewmgr.meta.CustomLinkFinder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CustomLinkFinderImpl extends BaseFinderImpl
{

    private static Logger log_ = LogFactory.getLogger(CustomLinkFinderImpl.class.getName());

    /**
     * This method is provided the following inputs:
     *
     * <tt><strong> <br/>
     * APPLICATIONS <br/>
     * DATABASE SERVER <br/>
     * </strong></tt>
     *
     * For every application the App Servers it contains are collected. The
     * dependencies between those App Servers and each Database Server are then
     * extracted as inter-component dependencies, with the application being
     * provided as the dependent application id.
     *
     */
    public static List findApplicationDatabaseLogicalDependencies(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc, Map mappedDependencies) throws Exception
    {

        log_.debug("findApplicationDatabaseLogicalDependencies()");

        List appToDBLinks = new ArrayList();

        try
        {

            int appNum = 1;
            // Group 1 holds the applications and group 2 the database servers; the numbers select
            // which of the finder's node groups is read.
            Collection gncApps = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, appNum), appNum);

            if ((gncApps == null) || gncApps.isEmpty())
            {
                log_.debug("findApplicationDatabaseLogicalDependencies() - no apps were sent in, no links were found");
                // Null, not an empty list, is the result when either input group is missing or
                // empty.
                return null;
            }

            log_.debug("findApplicationDatabaseLogicalDependencies() was sent " + gncApps.size() + " apps");

            int dbNum = 2;
            Collection gncDBs = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, dbNum), dbNum);

            if ((gncDBs == null) || gncDBs.isEmpty())
            {
                log_.debug("findApplicationDatabaseLogicalDependencies() - no Database Servers were sent in, no links were found");
                return null;
            }

            log_.debug("findApplicationDatabaseLogicalDependencies() was sent " + gncDBs.size() + " DBs");

            // Find the App Servers per Application

            HashMap appServersByAppId = new HashMap();

            Iterator appsIt = gncApps.iterator();

            while (appsIt.hasNext())
            {
                Guid appId = ((GraphNodeComponent) appsIt.next()).getGuid();
                // Applications for which no App Servers are found are left out of the map, so they
                // never take part in the database pass below.
                Collection gncAppComps = findAllAppServersInAppOrPartialApp(serverMediator, version, appId, false, viewDesc);

                if ((gncAppComps == null) || gncAppComps.isEmpty())
                {
                    continue;
                }

                List appCompIds = new ArrayList();

                for (Iterator gncIt = gncAppComps.iterator(); gncIt.hasNext();)
                {
                    appCompIds.add(((GraphNodeComponent) gncIt.next()).getGuid());
                }

                appServersByAppId.put(appId, appCompIds);
            }

            List dbIds = new ArrayList();

            for (Iterator dbIt = gncDBs.iterator(); dbIt.hasNext();)
            {
                dbIds.add(((GraphNodeComponent) dbIt.next()).getGuid());
            }

            // Only applications that have at least one App Server are visited here; if none had
            // any, the result is an empty list rather than null.
            Iterator dependentAppIt = appServersByAppId.keySet().iterator();

            while (dependentAppIt.hasNext())
            {

                Guid dependentAppId = (Guid) dependentAppIt.next();

                Iterator dbIdIt = dbIds.iterator();

                while (dbIdIt.hasNext())
                {

                    // A fresh list is built on every pass because the target id is read back from
                    // element 0 of this same list.
                    List dbId = new ArrayList();
                    dbId.add(dbIdIt.next());

                    // Each database is passed as its own single-element list, so a dependency is
                    // extracted per application and database pair, with the application as the
                    // dependent id and that database's guid as the last id.
                    appToDBLinks.addAll(extractInterComponentDependencies(serverMediator, version, (List) appServersByAppId.get(dependentAppId), dbId, dependentAppId, (Guid) dbId.get(0), false, false, viewDesc, mappedDependencies));
                }

            }

            return appToDBLinks;

        }
        catch (Exception ex)
        {

            log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.17"), ex);

            throw ex;

        }

    }

    /**
     * This method is provided the following inputs:
     *
     * <tt><strong>
     * <br/>
     * APPLICATIONS <br/>
     * APP SERVERS or CLUSTERS
     * </strong></tt>
     *
     * A containment link is created between each application and every
     * App Server or Cluster that was sent in and is found among the
     * components of the application. Returns null if no link was found.
     *
     */
    public static List findAppContainmentLinks(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
    {

        log_.debug("findAppContainmentLinks()");

        try
        {

            int appNum = 1;
            // Group 1 holds the applications and group 2 the App Servers or Clusters.
            Collection gncApps = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, appNum), appNum);

            if ((gncApps == null) || gncApps.isEmpty())
            {
                log_.debug("findAppContainmentLinks() - no apps were sent in, no links were found");
                return null;
            }

            List appIds = new ArrayList();

            for (Iterator appIt = gncApps.iterator(); appIt.hasNext();)
            {
                appIds.add(((GraphNodeComponent) appIt.next()).getGuid());
            }

            log_.debug("findAppContainmentLinks() was sent " + appIds.size() + " apps");

            int appServerOrClusterNum = 2;
            Collection gncAppContents = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, appServerOrClusterNum), appServerOrClusterNum);

            if ((gncAppContents == null) || gncAppContents.isEmpty())
            {
                log_.debug("findAppContainmentLinks() - no App Servers or Clusters were sent in, no links were found");
                return null;
            }

            log_.debug("findAppContainmentLinks() was sent " + gncAppContents.size() + " App Servers and Clusters");

            List appContentsIds = new ArrayList();

            for (Iterator appContentsIt = gncAppContents.iterator(); appContentsIt.hasNext();)
            {
                appContentsIds.add(((GraphNodeComponent) appContentsIt.next()).getGuid());
            }

            List appToContentsLinks = new ArrayList();

            for (Iterator aIdIt = appIds.iterator(); aIdIt.hasNext();)
            {

                Guid appId = (Guid) aIdIt.next();

                // The components are fetched from the view descriptor alone, without appId, so
                // every application is checked against the same component set.
                Collection gncComponentsInApp = findAllComponentsInAppOrPartialApp(serverMediator, version, viewDesc, false);

                if ((gncComponentsInApp == null) || gncComponentsInApp.isEmpty())
                {
                    continue;
                }

                for (Iterator asIt = gncComponentsInApp.iterator(); asIt.hasNext();)
                {

                    Guid componentInAppId = ((GraphNodeComponent) asIt.next()).getGuid();

                    // A component yields a link only if it was also sent in as an App Server or
                    // Cluster in group 2.
                    if (!appContentsIds.contains(componentInAppId))
                    {
                        continue;
                    }

                    // The link runs from the contained component to the application, so the
                    // application is the target end.
                    appToContentsLinks.add(ViewManagerUtil.convertToGraphLink(componentInAppId, appId, 5, viewDesc, null));

                }

            }

            // An empty result is turned into null here, matching the early returns for missing
            // input.
            if ((appToContentsLinks == null) || appToContentsLinks.isEmpty())
            {
                log_.debug("findAppContainmentLinks() - no App containment links were found");
                return null;
            }

            log_.debug("findAppContainmentLinks() - " + appToContentsLinks.size() + " App containment links found:");

            for (Iterator prIt = appToContentsLinks.iterator(); prIt.hasNext();)
            {
                log_.debug("findAppContainmentLinks() - " + prIt.next());
            }

            return appToContentsLinks;

        }
        catch (Exception ex)
        {

            log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.18"), ex);

            throw ex;

        }

    }

    /**
     * This finder accepts two node groups specified by the user and
     * creates dependencies from all members of the first group to all
     * members of the second group specified.
     *
     */
    public static List connectSourceToTargetNodes(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
    {

        log_.debug("connectSourceToTargetNodes()");

        try
        {

            int sourceCatNum = 1;
            Collection gncSources = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, sourceCatNum), sourceCatNum);

            if ((gncSources == null) || gncSources.isEmpty())
            {
                log_.debug("connectSourceToTargetNodes() - no source nodes were sent in, no links were found");
                return null;
            }

            log_.debug("connectSourceToTargetNodes() was sent " + gncSources.size() + " source nodes");

            int targetCatNum = 2;
            Collection gncTargets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, targetCatNum), targetCatNum);

            if ((gncTargets == null) || gncTargets.isEmpty())
            {
                log_.debug("connectSourceToTargetNodes() - no target nodes were sent in, no links were found");
                return null;
            }

            log_.debug("connectSourceToTargetNodes() was sent " + gncTargets.size() + " target nodes");

            List sourceToTargetLinks = new ArrayList();

            // Every source is paired with every target, so the result holds sources times targets
            // links; for example 3 sources and 4 targets give 12 links.
            for (Iterator sourceIt = gncSources.iterator(); sourceIt.hasNext();)
            {

                Guid sourceId = ((GraphNodeComponent) sourceIt.next()).getGuid();

                for (Iterator targetIt = gncTargets.iterator(); targetIt.hasNext();)
                {

                    Guid targetId = ((GraphNodeComponent) targetIt.next()).getGuid();

                    // Link category 5 is used here, unlike connectServerRoles, which creates the
                    // same all-pairs links with category 2.
                    sourceToTargetLinks.add(ViewManagerUtil.convertToGraphLink(sourceId, targetId, 5, viewDesc, null));

                }

            }

            log_.debug("connectSourceToTargetNodes() found " + (sourceToTargetLinks.size()) + " links");

            return sourceToTargetLinks;

        }
        catch (Exception ex)
        {

            log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.20"), ex);

            throw ex;

        }

    }

    /**
     * For this situation the user must specify WebSphere Nodes and WebSphere Cells
     * where the Nodes will be connected to the Cells they belong to.
     *
     */
    public static List connectWebSphereNodesToCells(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
    {

        log_.debug("connectWebSphereNodesToCells()");

        try
        {

            int sourceCatNum = 1;
            Collection gncSources = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, sourceCatNum), sourceCatNum);

            if ((gncSources == null) || gncSources.isEmpty())
            {
                log_.debug("connectWebSphereNodesToCells() - no source nodes were sent in, no links were found");
                return null;
            }

            log_.debug("connectWebSphereNodesToCells() was sent " + gncSources.size() + " source nodes");

            int targetCatNum = 2;
            Collection gncTargets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, targetCatNum), targetCatNum);

            if ((gncTargets == null) || gncTargets.isEmpty())
            {
                log_.debug("connectWebSphereNodesToCells() - no target nodes were sent in, no links were found");
                return null;
            }

            log_.debug("connectWebSphereNodesToCells() was sent " + gncTargets.size() + " target nodes");

            List sourceToTargetLinks = new ArrayList();

            for (Iterator sourceIt = gncSources.iterator(); sourceIt.hasNext();)
            {

                Guid sourceId = ((GraphNodeComponent) sourceIt.next()).getGuid();

                // The cast assumes every group 1 member resolves to a WebSphereNode; any other
                // object type fails with ClassCastException, which the catch below logs and
                // rethrows.
                WebSphereNode sourceNode = (WebSphereNode) serverMediator.getTopologyManager(version).getObjectByGuid(sourceId, null);

                for (Iterator targetIt = gncTargets.iterator(); targetIt.hasNext();)
                {

                    Guid targetId = ((GraphNodeComponent) targetIt.next()).getGuid();

                    // A node without a cell, or with a cell that has no guid, yields no link for
                    // any target.
                    if (sourceNode.hasCell())
                    {

                        // The guid comparison means a node is linked only to the one cell it
                        // belongs to, even when several cells are sent in.
                        if (sourceNode.getCell().hasGuid() && sourceNode.getCell().getGuid().equals(targetId))
                        {
                            sourceToTargetLinks.add(ViewManagerUtil.convertToGraphLink(sourceId, targetId, 5, viewDesc, null));
                        }

                    }

                }

            }

            log_.debug("connectWebSphereNodesToCells() found " + (sourceToTargetLinks.size()) + " links");

            return sourceToTargetLinks;

        }
        catch (Exception ex)
        {

            // The same message key is also used by connectWebSphereServersToNodes.
            log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.22"), ex);

            throw ex;

        }
    }

    /**
     * For this situation the user must specify WebSphere Servers and WebSphere Nodes
     * where the Servers will be connected to the Nodes they belong to.
     *
     */
    public static List connectWebSphereServersToNodes(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
    {

        log_.debug("connectWebSphereServersToNodes()");

        try
        {

            int sourceCatNum = 1;
            Collection gncSources = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, sourceCatNum), sourceCatNum);

            if ((gncSources == null) || gncSources.isEmpty())
            {
                log_.debug("connectWebSphereServersToNodes() - no source nodes were sent in, no links were found");
                return null;
            }

            log_.debug("connectWebSphereServersToNodes() was sent " + gncSources.size() + " source nodes");

            int targetCatNum = 2;
            Collection gncTargets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, targetCatNum), targetCatNum);

            if ((gncTargets == null) || gncTargets.isEmpty())
            {
                log_.debug("connectWebSphereServersToNodes() - no target nodes were sent in, no links were found");
                return null;
            }

            log_.debug("connectWebSphereServersToNodes() was sent " + gncTargets.size() + " target nodes");

            List sourceToTargetLinks = new ArrayList();

            for (Iterator sourceIt = gncSources.iterator(); sourceIt.hasNext();)
            {

                Guid sourceId = ((GraphNodeComponent) sourceIt.next()).getGuid();

                // The cast assumes every group 1 member resolves to a WebSphereServer; any other
                // type fails with ClassCastException and is rethrown.
                WebSphereServer sourceServer = (WebSphereServer) serverMediator.getTopologyManager(version).getObjectByGuid(sourceId, null);

                for (Iterator targetIt = gncTargets.iterator(); targetIt.hasNext();)
                {

                    Guid targetId = ((GraphNodeComponent) targetIt.next()).getGuid();

                    if (sourceServer.hasNode())
                    {

                        // A server is linked only to the node whose guid equals its own node's
                        // guid, and never when the server has no node or the node has no guid.
                        if (sourceServer.getNode().hasGuid() && sourceServer.getNode().getGuid().equals(targetId))
                        {
                            sourceToTargetLinks.add(ViewManagerUtil.convertToGraphLink(sourceId, targetId, 5, viewDesc, null));
                        }

                    }

                }

            }

            log_.debug("connectWebSphereServersToNodes() found " + (sourceToTargetLinks.size()) + " links");

            return sourceToTargetLinks;

        }
        catch (Exception ex)
        {

            log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.22"), ex);

            throw ex;

        }
    }



    /**
     * Creates a link of category 2 from every source node to every
     * target node sent in.
     *
     */
    public static List connectServerRoles(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
    {
        log_.debug("connectServerRoles()");

        try
        {
            int sourceCatNum = 1;
            Collection gncSources = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, sourceCatNum), sourceCatNum);

            if ((gncSources == null) || gncSources.isEmpty())
            {
                log_.debug("connectServerRoles() - no source nodes were sent in, no links were found");
                return null;
            }

            log_.debug("connectServerRoles() was sent " + gncSources.size() + " source nodes");

            int targetCatNum = 2;
            Collection gncTargets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, targetCatNum), targetCatNum);

            if ((gncTargets == null) || gncTargets.isEmpty())
            {
                log_.debug("connectServerRoles() - no target nodes were sent in, no links were found");
                return null;
            }

            log_.debug("connectServerRoles() was sent " + gncTargets.size() + " target nodes");

            List sourceNodes = new ArrayList();

            for (Iterator sourceIt = gncSources.iterator(); sourceIt.hasNext();)
            {

                Guid sourceId = ((GraphNodeComponent) sourceIt.next()).getGuid();

                for (Iterator targetIt = gncTargets.iterator(); targetIt.hasNext();)
                {

                    Guid targetId = ((GraphNodeComponent) targetIt.next()).getGuid();

                    // Category 2 is the only difference from connectSourceToTargetNodes, which
                    // uses category 5 for the same all-pairs links.
                    sourceNodes.add(ViewManagerUtil.convertToGraphLink(sourceId, targetId, 2, viewDesc, null));

                }

            }

            log_.debug("connectServerRoles() found " + (sourceNodes.size()) + " links");

            return sourceNodes;

        }
        catch (Exception ex)
        {

            // The same message key is also used by connectSourceToTargetNodes.
            log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.20"), ex);

            throw ex;

        }
    }






    /**
     * This method links each L2 Interface sent in to its parent device,
     * if that device was sent in as well. If there is no relationship
     * between the L2 Interfaces provided and any devices no link will
     * be created.
     *
     */
    public static List findL2InterfaceToDeviceConnectivity(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
    {

        log_.debug("findL2InterfaceToDeviceConnectivity()");

        try
        {

            List links = new ArrayList();

            int l2CatNum = 1;
            Collection gncL2Intfs = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, l2CatNum), l2CatNum);

            if ((gncL2Intfs == null) || gncL2Intfs.isEmpty())
            {
                log_.debug("findL2InterfaceToDeviceConnectivity() - no L2Interfaces were sent in, no links were found");
                return null;
            }

            int deviceCatNum = 2;
            Collection gncDevices = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, deviceCatNum), deviceCatNum);

            if ((gncDevices == null) || gncDevices.isEmpty())
            {
                log_.debug("findL2InterfaceToDeviceConnectivity() - no Devices were sent in, no links were found");
                return null;
            }

            Collection deviceIds = new ArrayList();

            for (Iterator devIt = gncDevices.iterator(); devIt.hasNext();)
            {
                deviceIds.add(((GraphNodeComponent) devIt.next()).getGuid());
            }

            for (Iterator l2It = gncL2Intfs.iterator(); l2It.hasNext();)
            {

                // Members of group 1 are cast straight to L2Interface rather than read as
                // GraphNodeComponent as in the other finders, so group 1 must hold L2Interface
                // objects.
                L2Interface lif = (L2Interface) l2It.next();

                // The parent is read reflectively through getParent, guarded by hasParent, and it
                // may come back as null.
                Object parent = ViewManagerUtil.getModelObjectAttribute(lif, "getParent", "hasParent");

                // Interfaces without a parent, or whose parent is not a ModelObject, are skipped
                // without creating a link.
                if (parent == null || !(parent instanceof ModelObject))
                {
                    continue;
                }

                Guid parentId = ((ModelObject) parent).getGuid();

                // A link is made only when the parent device was itself sent in as part of group
                // 2.
                if (deviceIds.contains(parentId))
                {
                    // The link runs from the interface to its parent device, with category 7.
                    links.add(ViewManagerUtil.convertToGraphLink(lif.getGuid(), parentId, 7, viewDesc, null));
                }

            }

            log_.debug("findL2InterfaceToDeviceConnectivity() found links: " + links);
            // The list may be empty here; unlike the early returns above, null is not used for
            // that case.
            return links;

        }
        catch (Exception ex)
        {

            log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.19"), ex);

            throw ex;

        }

    }

    /**
     * This finder creates a link between VLANs input to the finder
     * and those L2 Interfaces input to the finder that are on the VLAN.
     * If either group is empty, no links are created.
     *
     */
    public static List findVLANToL2InterfaceConnectivity(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
    {

        log_.debug("findVLANToL2InterfaceConnectivity()");

        try
        {

            List links = new ArrayList();

            int vlanCatNum = 1;
            Collection gncVlans = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, vlanCatNum), vlanCatNum);

            if ((gncVlans == null) || gncVlans.isEmpty())
            {
                log_.debug("findVLANToL2InterfaceConnectivity() - no VLANs were sent in, no links were found");
                return null;
            }

            int l2CatNum = 2;
            Collection gncL2Intfs = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, l2CatNum), l2CatNum);

            if ((gncL2Intfs == null) || gncL2Intfs.isEmpty())
            {
                log_.debug("findVLANToL2InterfaceConnectivity() - no L2Interfaces were sent in, no links were found");
                return null;
            }

            for (Iterator it = gncVlans.iterator(); it.hasNext();)
            {

                GraphNodeComponent vlan = (GraphNodeComponent) it.next();

                // The interfaces on the VLAN are looked up once for each VLAN, and only those that
                // were also sent in through group 2 are linked.
                Collection l2Intfs = queryL2InterfacesOnVlans(serverMediator, version, vlan.getGuid());

                List l2IntfIds = new ArrayList();

                // This loop assumes the query never returns null; a null result would throw
                // NullPointerException, which the catch would log and rethrow.
                for (Iterator l2It = l2Intfs.iterator(); l2It.hasNext();)
                {

                    L2Interface l2Intf = (L2Interface) l2It.next();
                    Guid l2Id = l2Intf.getGuid();
                    l2IntfIds.add(l2Id);

                }

                for (Iterator gncL2It = gncL2Intfs.iterator(); gncL2It.hasNext();)
                {

                    GraphNodeComponent l2Intf = (GraphNodeComponent) gncL2It.next();

                    if (!l2IntfIds.contains(l2Intf.getGuid()))
                    {
                        continue;
                    }

                    // The link runs from the VLAN to the interface, the reverse direction of the
                    // interface-to-device links.
                    links.add(ViewManagerUtil.convertToGraphLink(vlan.getGuid(), l2Intf.getGuid(), 7, viewDesc, null));

                }

            }

            log_.debug("findVLANToL2InterfaceConnectivity() found links: " + links);
            return links;

        }
        catch (Exception ex)
        {

            log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.21"), ex);

            throw ex;

        }

    }

    /**
     * This method finds the IP-based devices among the target nodes that are
     * connected to each switch sent in, using the L2 connectivity mappings of
     * L2ConnectivityUtils, and creates a link per mapping. A link is shown bold
     * when multiple ports are connected.
     *
     * @see com.seldelor.proxy.util.L2ConnectivityUtils
     *
     */
    public static List findIpDevicesConnectedToSwitches(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
    {

        // This method has no try/catch, so an exception propagates without the localized error log
        // that the other finders write.
        log_.debug("findIpDevicesConnectedToSwitch()");

        List links = new ArrayList();

        int switchCatNum = 1;
        Collection gncSwitches = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, switchCatNum), switchCatNum);

        if ((gncSwitches == null) || gncSwitches.isEmpty())
        {

            log_.debug("findIpDevicesConnectedToSwitch() - no switches were sent in, no links were found");
            return null;

        }

        log_.debug("findIpDevicesConnectedToSwitch() - no. of switches sent in: " + gncSwitches.size());


        int targetCatNum = 2;
        Collection gncTargets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, targetCatNum), targetCatNum);

        if ((gncTargets == null) || gncTargets.isEmpty())
        {
            log_.debug("findIpDevicesConnectedToSwitch() - no segments or devices were were sent in, no links were found");
            return null;
        }

        // Only target guids are passed to L2ConnectivityUtils, so mappings are limited to the
        // devices sent in through group 2.
        List targetIds = new ArrayList();

        for (Iterator targetIt = gncTargets.iterator(); targetIt.hasNext();)
        {
            targetIds.add(((GraphNodeComponent) targetIt.next()).getGuid());
        }

        for (Iterator it = gncSwitches.iterator(); it.hasNext();)
        {

            GraphNodeComponent gncSwitch = (GraphNodeComponent) it.next();

            // A switch without a guid is skipped, and the remaining switches are still processed.
            if (gncSwitch.getGuid() == null)
            {
                log_.debug("findIpDevicesConnectedToSwitch() - no switch id found, skipping node");
                continue;
            }

            // The topology manager is fetched again for each switch in the loop.
            Collection ipDeviceMappings = L2ConnectivityUtils.getSwitchToIPDeviceL2Mappings(serverMediator.getTopologyManager(version), gncSwitch.getGuid(), targetIds);

            // If any single switch has no mappings, the method returns null at once, which drops
            // the links already collected for earlier switches and skips every switch after it.
            if ((ipDeviceMappings == null) || ipDeviceMappings.isEmpty())
            {
                log_.debug("findIpDevicesConnectedToSwitch() - no Ip Devices found connected to switch");
                return null;
            }

            log_.debug("findIpDevicesConnectedToSwitch() - found " + ipDeviceMappings.size() + " ip devices connected to switch");

            for (Iterator ipDIt = ipDeviceMappings.iterator(); ipDIt.hasNext();)
            {

                ConnectivityMapping ipDeviceMap = (ConnectivityMapping) ipDIt.next();

                log_.debug("findIpDevicesConnectedToSwitch() - found port " + ipDeviceMap.getLabel() + " connected to ip device " + ipDeviceMap.getEndId());

                // This call passes the end interface model object, while the other finders use the
                // simpler convertToGraphLink form.
                GraphLinkComponent link = ViewManagerUtil.convertToGraphLink(ipDeviceMap.getStartId(), ipDeviceMap.getEndId(), ipDeviceMap.getEndInterfaceModelObject(), 7, viewDesc, null, false);

                // The mapping label, which is also logged above as the port, becomes the link
                // tooltip.
                link.setTooltip(ipDeviceMap.getLabel());

                // Links are drawn bold only when the mapping reports that multiple ports are
                // connected.
                if (ipDeviceMap.getMultiplePortsConnected())
                {
                    link.setBoldSetting(true);
                }

                links.add(link);

            }

        }

        return links;

    }



}
