package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNodeAgent;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSSystem;
import com.seldelor.platform.model.topology.storage.FCSwitch;
import com.seldelor.platform.model.topology.storage.Fabric;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.vmware.DataCenter;
import com.seldelor.platform.model.topology.sys.vmware.VMWareCluster;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.proxy.viewmgr.meta.CustomLinkFinder;
import com.ibm.cdb.topomgr.TopologyManager;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CustomLinkFinderImpl extends BaseFinderImpl
{
    /**
     *  Tracing
     */
    private static Logger log_ = LogFactory.getLogger("com.seldelor.proxy.viewmgr.finder.CustomLinkFinderImpl");

    /**
     *  Builds a query that matches relations from "dependent" components to "provider" components
     *
     *  @param depComps Dependent component ids
     *  @param provComps Provider component ids
     *
     *  @return Query string on the sources and targets of the relations
     */
    private static String getQueryForDependencies(Collection depComps, Collection provComps)
    {
        StringBuilder queryBufSources = new StringBuilder();

        // The first id is written without a separator and every later id is prefixed with " || ".
        // That way no trailing operator needs trimming, unlike the guid_ queries further down.
        Iterator appServerIt = depComps.iterator();
        if (appServerIt.hasNext())
        {
            Guid appServerId = (Guid) appServerIt.next();
            queryBufSources.append("source_==\"").append(appServerId.toString()).append("\"");

            while (appServerIt.hasNext())
            {
                appServerId = (Guid) appServerIt.next();
                queryBufSources.append(" || ").append("source_==\"").append(appServerId.toString()).append("\"");
            }
        }

        StringBuilder queryBufTargets = new StringBuilder();

        appServerIt = provComps.iterator();
        if (appServerIt.hasNext())
        {
            Guid appServerId = (Guid) appServerIt.next();
            queryBufTargets.append("target_==\"").append(appServerId.toString()).append("\"");

            while (appServerIt.hasNext())
            {
                appServerId = (Guid) appServerIt.next();
                queryBufTargets.append(" || ").append("target_==\"").append(appServerId.toString()).append("\"");
            }
        }

        // With both sides present, each OR group is wrapped in parentheses so && binds the groups
        // and not single terms. Example: sources a, b and target c give (source_=="a" ||
        // source_=="b") && (target_=="c").
        if ((queryBufSources.length() != 0) && (queryBufTargets.length() != 0))
        {
            StringBuilder result = new StringBuilder();
            result.append("(");
            result.append(queryBufSources.toString());
            result.append(") && (");
            result.append(queryBufTargets.toString());
            result.append(")");

            return result.toString();
        }

        // With only one side present, the query filters on that side alone. When both collections
        // are empty the result is the empty string.
        if (queryBufSources.length() != 0)
        {
            return queryBufSources.toString();
        }

        if (queryBufTargets.length() != 0)
        {
            return queryBufTargets.toString();
        }

        return "";
    }

    /**
     * Fetch plan for node lookups. It loads host and guid for WebSphereNodeAgent and
     * WebSphereNode, and only the guid for ComputerSystem. The node-to-host fallback reads exactly
     * these attributes.
     */
    protected final static Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>FetchPlanWebSphereNodeHost = FetchGroups.create(
                                 FetchGroups.create(
                                    FetchGroups.collect(WebSphereNodeAgent.class, new String[]{"host", "guid"}),
                                    WebSphereNode.class, new String[]{"host", "guid"}),
                                 ComputerSystem.class, "guid");

    /**
     *  This method reads in a list of WebSphereNode ID's.  It searches the
     *  node for the host on which it is running.  Then
     *  it links them together.
     *
     *  @param serverMediator
     *
     *  @param version  The Version ID for which the objects should be returned.
     *  @param clf  CustomLinkFinder that contains parameters
     *  @param nodeGroups  List of node group collections
     *  @param viewDesc  View descriptor
     *
     *  @return List of links. The links point from websphere node to host
     */
    public static List connectAppWebSphereNodesToHosts(ServerMediator serverMediator,
                                                long              version,
                                                CustomLinkFinder  clf,
                                                List              nodeGroups,
                                                ViewDescriptor    viewDesc)
    throws Exception
    {
        log_.debug("connectAppWebSphereNodesToHosts()");

        List links = new ArrayList();

        // Get the collection of nodes.  There is only one.
        //
        Collection gncComps = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);

        // A missing or empty group returns null, not an empty list. When nodes are present but
        // none yield a link, the empty list is returned instead, so callers must handle both.
        if ((gncComps == null) || gncComps.isEmpty())
        {
            log_.debug("connectAppWebSphereNodesToHosts() - no websphere nodes were sent in, no links were found");
            return null;
        }

        log_.debug("connectAppWebSphereNodesToHosts() - " + gncComps.size() + " websphere nodes were sent in");

        Iterator it = gncComps.iterator();
        while (it.hasNext()) {
            Guid compId = null;
            // Each node is looked up in its own try block. A failure is logged with that node's
            // guid and then skipped, so the rest of the batch still gets links.
            try {
                GraphNodeComponent gncComp = (GraphNodeComponent) it.next();
                compId = gncComp.getGuid();
                // Components without a guid are skipped silently.
                if (null != compId) {
                    ModelObject compMO = serverMediator.getTopologyManager(version).getObjectByGuid(compId, FetchPlanWebSphereNodeHost);
                    // getObjectByGuid may return a different type or null. Both fall through to
                    // the skip branch, because instanceof is false for null.
                    if (compMO instanceof WebSphereNode) {
                        WebSphereNode wsn = (WebSphereNode)compMO;

                        // Prefer the node's own host
                        if (wsn.hasHost()) {
                            Guid compHostId = wsn.getHost().getGuid();
                            log_.debug("connectAppWebSphereNodesToHosts() - adding link from component " + compMO + " to component's host id " + compHostId);
                            // Link type 6 runs from the WebSphere node to its host. The same code
                            // is used for all the component-to-host and cluster-to-system links in
                            // this class.
                            links.add(ViewManagerUtil.convertToGraphLink(compId, compHostId, 6, viewDesc, null));

                        }
                        else if (wsn.hasNodeAgent() && wsn.getNodeAgent().hasHost()) {
                            // Otherwise use the node agent's host.
                            Guid compHostId = wsn.getNodeAgent().getHost().getGuid();
                            log_.debug("connectAppWebSphereNodesToHosts() - adding link from component " + compMO + " to component's host id " + compHostId);
                            links.add(ViewManagerUtil.convertToGraphLink(compId, compHostId, 6, viewDesc, null));
                        }
                    }
                    else {
                        log_.debug("connectAppWebSphereNodesToHosts() - skipping non-server component - " + compMO);
                    }
                }
            } catch (Exception ex) {
                log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.W.21", new Object[] {compId}), ex);
            }
        }

        return links;
    }

    /**
     * Fetch plan for cell lookups. It loads host, adminHost and guid for WebSphereCell, and host
     * and guid for the deployment manager. These cover all three fallbacks below.
     */
    protected final static Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>FetchPlanWebSphereCellHost = FetchGroups.create(
                                 FetchGroups.create(
                                    FetchGroups.collect(WebSphereDeploymentManager.class, new String[]{"host", "guid"}),
                                    WebSphereCell.class, new String[]{"host", "adminHost", "guid"}),
                                 ComputerSystem.class, "guid");


    /**
     *  This method reads in a list of WebSphereCell ID's.  It searches the
     *  cell for the host on which it is running.  Then
     *  it links them together.
     *
     *  @param serverMediator
     *
     *  @param version  The Version ID for which the objects should be returned.
     *  @param clf  CustomLinkFinder that contains parameters
     *  @param nodeGroups  List of node group collections
     *  @param viewDesc  View descriptor
     *
     *  @return List of links. The links point from websphere cell node to host
     */
    public static List connectAppWebSphereCellsToHosts(ServerMediator   serverMediator,
                                                       long             version,
                                                       CustomLinkFinder clf,
                                                       List             nodeGroups,
                                                       ViewDescriptor   viewDesc)
    throws Exception
    {
        log_.debug("connectAppWebSphereCellsToHosts()");

        List links = new ArrayList();

        // Get the collection of nodes.  There is only one.
        //
        Collection gncComps = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);

        // Returns null for a missing or empty group. Otherwise a list is returned even when
        // nothing was linked.
        if ((gncComps == null) || gncComps.isEmpty())
        {
            log_.debug("connectAppWebSphereCellsToHosts() - no websphere cells were sent in, no links were found");
            return null;
        }

        log_.debug("connectAppWebSphereCellsToHosts() - " + gncComps.size() + " websphere cells were sent in");

        Iterator it = gncComps.iterator();
        while (it.hasNext()) {
            Guid compId = null;
            // Each cell is handled in isolation. Any exception is logged with the cell guid, and
            // the loop moves on to the next cell.
            try {
                GraphNodeComponent gncComp = (GraphNodeComponent) it.next();
                compId = gncComp.getGuid();
                if (null != compId) {
                    ModelObject compMO = serverMediator.getTopologyManager(version).getObjectByGuid(compId, FetchPlanWebSphereCellHost);
                    if (compMO instanceof WebSphereCell) {
                        WebSphereCell wsc = (WebSphereCell)compMO;

                        // Prefer the cell's own host
                        if (wsc.hasHost()) {
                            Guid compHostId = wsc.getHost().getGuid();
                            log_.debug("connectAppWebSphereCellsToHosts() - adding link from component " + compMO + " to component's host id " + compHostId);
                            links.add(ViewManagerUtil.convertToGraphLink(compId, compHostId, 6, viewDesc, null));

                        }
                        else if (wsc.hasAdminHost()) {
                            // Otherwise use the admin host.
                            Guid compHostId = wsc.getAdminHost().getGuid();
                            log_.debug("connectAppWebSphereCellsToHosts() - adding link from component " + compMO + " to component's host id " + compHostId);
                            links.add(ViewManagerUtil.convertToGraphLink(compId, compHostId, 6, viewDesc, null));
                        }
                        else if (wsc.hasDeploymentManager() && wsc.getDeploymentManager().hasHost()) {
                            // Finally use the deployment manager's host.
                            Guid compHostId = wsc.getDeploymentManager().getHost().getGuid();
                            log_.debug("connectAppWebSphereCellsToHosts() - adding link from component " + compMO + " to component's host id " + compHostId);
                            links.add(ViewManagerUtil.convertToGraphLink(compId, compHostId, 6, viewDesc, null));
                        }
                    }
                    else {
                        log_.debug("connectAppWebSphereCellsToHosts() - skipping non-server component - " + compMO);
                    }
                }
            } catch (Exception ex) {
                log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.W.21", new Object[] {compId}), ex);
            }
        }

        return links;

    }

    /**
     * Fetches only the fcswitch attribute of Fabric, which is all the matching below reads.
     */
    protected final static Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>FetchPlanFabric = FetchGroups.create(
                                  Fabric.class, "fcswitch");

    /**
     * This method reads in a list of FCSwitch ID's and a list of Fabric ID's.
     * It searches the fabrics for the switches they contain.  Then
     * it connects them together.
     *
     *  @param serverMediator
     *
     *  @param version  The Version ID for which the objects should be returned.
     *  @param clf - CustomLinkFinder that contains the parameters for find
     *  @param nodeGroups - the collections of nodes being sent in
     *  @param viewDesc - view descriptor
     *
     *  @return Collection of links.  The links point from FC switch to Fabric
     *          objects, or null if none were found.
     */
    public static List connectFcSwitchToFabric(ServerMediator serverMediator,
                                               long version,
                                               CustomLinkFinder clf,
                                               List nodeGroups,
                                               ViewDescriptor viewDesc)
    throws Exception
    {
        log_.debug("connectFcSwitchToFabric(view=" + viewDesc + ", " + clf + ")");

        // Get the collection of FC switch nodes.
        //
        Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
        // Group 1 holds the FC switches and group 2 the fabrics. If either is missing or empty,
        // the method returns null before any lookup.
        if ((source == null) || source.isEmpty())
        {
            log_.debug("connectFcSwitchToFabric() - no collection members source were sent in, no links were found");
            return null;
        }

        // Get the collection of Fabric nodes.
        //
        Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
        if ((targets == null) || targets.isEmpty())
        {
            log_.debug("connectFcSwitchToFabric() - no collection members target were sent in, no links were found");
            return null;
        }

        // Generate the guids lists
        List<Guid> fcSwitchGuidList = new ArrayList<Guid>();
        // Every element must be a GraphNodeComponent, or the cast throws. Null guids are added to
        // the list as they are.
        for (Object objS : source)
        {
            fcSwitchGuidList.add(((GraphNodeComponent)objS).getGuid());
        }
        List<Guid> fabricsGuidList = new ArrayList<Guid>();
        for (Object objT : targets)
        {
            fabricsGuidList.add(((GraphNodeComponent)objT).getGuid());
        }

        ArrayList result = new ArrayList();


        // Look up each fabric and link it to the switches that were sent in.
        TopologyManager topoMgr = serverMediator.getTopologyManager(version);
        // Each fabric is fetched one at a time by guid. A fabric that no longer resolves to a
        // Fabric is skipped rather than failing the batch.
        for (Guid fabricGuid: fabricsGuidList) {
            ModelObject mo = topoMgr.getObjectByGuid(fabricGuid, FetchPlanFabric);
            if  (mo == null || ! (mo instanceof Fabric)) {
                continue;
            }

            Fabric fabric = (Fabric)mo;

            if (fabric.hasFcswitch()) {
                FCSwitch[] switches = fabric.getFcswitch();
                for (int i = 0; i < switches.length; i++) {
                    Guid switchGuid = switches[i].getGuid();
                    // A link is made only when the switch is one of those sent in, so the result
                    // stays within the displayed nodes. contains is a linear scan, so the cost is
                    // switches times the number of switches sent in. Link type 2 runs from switch
                    // to fabric.
                    if (fcSwitchGuidList.contains(switchGuid)) {
                        result.add(ViewManagerUtil.convertToGraphLink(switchGuid, fabricGuid, 2, viewDesc, null));
                    }
                }

            }
        }

        // Returns null, not an empty list, when nothing matched.
        if (result.size() > 0) {
            return result;
        }

        return null;
    }


    /**
     *  This method reads in a list of MsCluster ID's.  It searches the
     *  cluster nodes for the ComputerSystems on which they run.  Then
     *  it connects them together.
     *
     *  @param serverMediator
     *
     *  @param version  The Version ID for which the objects should be returned.
     *  @param clf - CustomLinkFinder that contains the parameters for find
     *  @param nodeGroups - the collections of nodes being sent in
     *  @param viewDesc - view descriptor
     *
     *  @return Collection of links.  The links point from cluster to ComputerSystem
     *          objects, or null if none were found.
     */
    public static List findMSClusterCSLinks(ServerMediator serverMediator,
                                                   long version,
                                                   CustomLinkFinder clf,
                                                   List nodeGroups,
                                                   ViewDescriptor viewDesc)
    throws Exception
    {
        // Get the collection of MsCluster nodes.
        //
        Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
        // Group 1 holds the MS clusters and group 2 the computer systems. A missing or empty group
        // returns null.
        if ((source == null) || source.isEmpty())
        {
            log_.debug("findMSClusterCSLinks() - no collection members source were sent in, no links were found");
            return null;
        }


        // Get the collection of ComputerSystem nodes.
        //
        Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
        if ((targets == null) || targets.isEmpty())
        {
            log_.debug("findMSClusterCSLinks() - no collection members target were sent in, no links were found");
            return null;
        }

        // Generate the guids lists
        List<Guid> clustersGuidList = new ArrayList<Guid>();
        for (Object objS : source)
        {
            clustersGuidList.add(((GraphNodeComponent)objS).getGuid());
        }
        List<Guid> CSGuidList = new ArrayList<Guid>();
        for (Object objT : targets)
        {
            CSGuidList.add(((GraphNodeComponent)objT).getGuid());
        }

        List linkList = new LinkedList();

        TopologyManager topoMgr = serverMediator.getTopologyManager(version);

        // After the empty checks above this cannot be true. It also keeps the query trim below
        // from running on an empty builder.
        if (clustersGuidList.size() == 0 || CSGuidList.size() == 0) {
            return null;
        }

        // Match any of the clusters by guid
        StringBuilder query = new StringBuilder("");
        for (Guid g: clustersGuidList) {
            query.append("guid_ == '").append(g.toString()).append("' || ");
        }

        // Drops the trailing " || " (4 chars) left by the loop. Example: two guids a, b give
        // "guid_ == 'a' || guid_ == 'b' || ", which trims to "guid_ == 'a' || guid_ == 'b'". This
        // is only reached with a non-empty list, since an empty query would make the delete start
        // at -4.
        query.delete(query.length()-4, query.length());

        try
        {
            // A single find call fetches all requested clusters, using the OR-of-guid query passed
            // as the parameter array. The fetch plan comes from CustomNodeFinderImpl.
            Collection<MsCluster> msClusters = topoMgr.find(MsCluster.class,
                                                              null,
                                                              null,
                                                              null,
                                                              null,
                                                              false,
                                                              false,
                                                              true,
                                                              CustomNodeFinderImpl.FP_MSNodeHostGUID,
                                                              new Object[]{query});

            // Only cluster nodes whose system is among the target group produce a link, so a
            // system in several clusters gets one link per cluster.
            for (MsCluster cluster: msClusters) {
                if (cluster.hasNodes()) {
                    for (MsClusterNode node : cluster.getNodes()) {
                        if (node.hasSystem()) {
                            Guid CSGuid = node.getSystem().getGuid();
                            if (CSGuidList.contains(CSGuid)) {
                                linkList.add(ViewManagerUtil.convertToGraphLink(cluster.getGuid(), CSGuid, 6, viewDesc, null));
                            }
                        }
                    }
                }
            }
        }
        catch (Exception ex)
        {
            // Unlike the WebSphere methods, a failure here is logged and rethrown, so one bad
            // lookup fails the whole call.
            log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.18"), ex);
            throw ex;
        }

        // Returns null when no cluster node matched a target system.
        if (linkList.size() > 0) {
            return linkList;
        }

        return null;
    }

    /**
     *  This method reads in a list of VMWareCluster ID's.  It searches the
     *  clusters for the ComputerSystems they contain.  Then
     *  it connects them together.
     *
     *  @param serverMediator
     *
     *  @param version  The Version ID for which the objects should be returned.
     *  @param clf - CustomLinkFinder that contains the parameters for find
     *  @param nodeGroups - the collections of nodes being sent in
     *  @param viewDesc - view descriptor
     *
     *  @return Collection of links.  The links point from cluster to ComputerSystem
     *          objects, or null if none were found.
     */
    public static List findVMWareClusterCSLinks(ServerMediator serverMediator,
                                                   long version,
                                                   CustomLinkFinder clf,
                                                   List nodeGroups,
                                                   ViewDescriptor viewDesc)
    throws Exception
    {
        // Get the collection of VMWareCluster nodes.
        //
        Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
        // Group 1 holds the VMware clusters and group 2 the computer systems. A missing or empty
        // group returns null.
        if ((source == null) || source.isEmpty())
        {
            log_.debug("findVMWareClusterCSLinks() - no collection members source were sent in, no links were found");
            return null;
        }


        // Get the collection of ComputerSystem nodes.
        //
        Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
        if ((targets == null) || targets.isEmpty())
        {
            log_.debug("findVMWareClusterCSLinks() - no collection members target were sent in, no links were found");
            return null;
        }

        // Generate the guids lists
        List<Guid> clustersGuidList = new ArrayList<Guid>();
        for (Object objS : source)
        {
            clustersGuidList.add(((GraphNodeComponent)objS).getGuid());
        }
        List<Guid> CSGuidList = new ArrayList<Guid>();
        for (Object objT : targets)
        {
            CSGuidList.add(((GraphNodeComponent)objT).getGuid());
        }

        List linkList = new LinkedList();

        TopologyManager topoMgr = serverMediator.getTopologyManager(version);

        // Already guaranteed false by the empty checks above. It guards the query trim that
        // follows.
        if (clustersGuidList.size() == 0 || CSGuidList.size() == 0) {
            return null;
        }

        // Match any of the clusters by guid
        StringBuilder query = new StringBuilder("");
        for (Guid g: clustersGuidList) {
            query.append("guid_ == '").append(g.toString()).append("' || ");
        }

        // Removes the final " || " separator (4 characters) so the query ends on a complete term.
        // One guid g gives "guid_ == 'g'". The size check above keeps this from running on an
        // empty builder.
        query.delete(query.length()-4, query.length());

        try
        {
            // A single find call covers all clusters in the guid OR query. The fetch plan comes
            // from CustomNodeFinderImpl.
            Collection<VMWareCluster> vmClusters = topoMgr.find(VMWareCluster.class,
                                                              null,
                                                              null,
                                                              null,
                                                              null,
                                                              false,
                                                              false,
                                                              true,
                                                              CustomNodeFinderImpl.FP_VMWareHostGUID,
                                                              new Object[]{query});

            for (VMWareCluster vmc: vmClusters) {
                if (vmc.hasComputerSystems()) {
                    for (ComputerSystem cs: vmc.getComputerSystems()) {
                        Guid CSGuid = cs.getGuid();
                        // Links only systems that appear in the target group.
                        if (CSGuidList.contains(CSGuid)) {
                            linkList.add(ViewManagerUtil.convertToGraphLink(vmc.getGuid(), CSGuid, 6, viewDesc, null));
                        }
                    }
                }
            }
        }
        catch (Exception ex)
        {
            // Logged and rethrown, so any error aborts the whole link search.
            log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.18"), ex);
            throw ex;
        }

        if (linkList.size() > 0) {
            return linkList;
        }

        return null;
    }


    /**
     * Fetch plan that loads DataCenter.systems and only the guids of the ComputerSystem objects.
     * That is the data the matching loop reads.
     */
    protected final static Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FP_DataCenterHostGUID = FetchGroups.create(
            FetchGroups.create(
                FetchGroups.collect(),
           DataCenter.class, Collections.singleton("systems")),
                ComputerSystem.class, FetchGroups.GUIDs);

    /**
     *  This method reads in a list of DataCenter graphnodecomponents.  It searches the
     *  data centers for the ComputerSystems they contain.  Then
     *  it links each graphnodecomponent to those systems.
     *
     *  @param serverMediator
     *
     *  @param version  The Version ID for which the objects should be returned.
     *  @param clf - CustomLinkFinder that contains the parameters for find
     *  @param nodeGroups - the collections of nodes being sent in
     *  @param viewDesc - view descriptor
     *
     *  @return Collection of links.  The links point from DataCenter to ComputerSystem
     *          objects, or null if none were found.
     */
    public static List findDataCenterCSLinks(ServerMediator serverMediator,
                                                        long version,
                                                        CustomLinkFinder clf,
                                                        List nodeGroups,
                                                        ViewDescriptor viewDesc)
    throws Exception
    {
        // Get the collection of DataCenter nodes.
        //
        Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
        // Group 1 holds the data centers and group 2 the computer systems. A missing or empty
        // group returns null.
        if ((source == null) || source.isEmpty())
        {
            log_.debug("findDataCenterCSLinks() - no collection members source were sent in, no links were found");
            return null;
        }


        // Get the collection of ComputerSystem nodes.
        //
        Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
        if ((targets == null) || targets.isEmpty())
        {
            log_.debug("findDataCenterCSLinks() - no collection members target were sent in, no links were found");
            return null;
        }

        // Generate the guids lists
        List<Guid> dataCentersGuidList = new ArrayList<Guid>();
        for (Object objS : source)
        {
            dataCentersGuidList.add(((GraphNodeComponent)objS).getGuid());
        }
        List<Guid> CSGuidList = new ArrayList<Guid>();
        for (Object objT : targets)
        {
            CSGuidList.add(((GraphNodeComponent)objT).getGuid());
        }

        List linkList = new LinkedList();

        TopologyManager topoMgr = serverMediator.getTopologyManager(version);

        if (dataCentersGuidList.size() == 0 || CSGuidList.size() == 0) {
            return null;
        }

        // Match any of the data centers by guid
        StringBuilder query = new StringBuilder("");
        for (Guid g: dataCentersGuidList) {
            query.append("guid_ == '").append(g.toString()).append("' || ");
        }
        // Trims the dangling " || " after the last term. It depends on the earlier size check,
        // because on an empty builder the start index would be -4 and the delete would throw.
        query.delete(query.length()-4, query.length());

        try
        {
            Collection<DataCenter> dataCenters = topoMgr.find(DataCenter.class,
                                                              null,
                                                              null,
                                                              null,
                                                              null,
                                                              false,
                                                              false,
                                                              true,
                                                              FP_DataCenterHostGUID,
                                                              new Object[]{query});

            // Each data center system found in the target group gets a type 6 link from the data
            // center.
            for (DataCenter dc: dataCenters) {
                if (dc.hasSystems()) {
                    ComputerSystem[] css = dc.getSystems();
                    for (ComputerSystem cs : css) {
                        Guid CSGuid = cs.getGuid();
                        if (CSGuidList.contains(CSGuid)) {
                            linkList.add(ViewManagerUtil.convertToGraphLink(dc.getGuid(), CSGuid, 6, viewDesc, null));
                        }
                    }
                }
            }
        }
        catch (Exception ex)
        {
            // Logged and rethrown, so a failure aborts the whole call.
            log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.18"), ex);
            throw ex;
        }

        if (linkList.size() > 0) {
            return linkList;
        }

        return null;
    }


    /**
     * Nested fetch plan: VCSCluster.systems, then VCSSystem.computersystem, then ComputerSystem
     * guids. The loop below walks the same path.
     */
    protected final static Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FP_VCSClusterHostGUID = FetchGroups.create(
                                FetchGroups.create(
                                FetchGroups.create(
                                    FetchGroups.collect(),
                                    VCSCluster.class, Collections.singleton("systems")),
                                VCSSystem.class, Collections.singleton("computersystem")),
                            ComputerSystem.class,
                            FetchGroups.GUIDs);

    /**
     * Links VCS clusters to the ComputerSystems of their cluster systems.
     *
     * @param serverMediator
     * @param version The Version ID for which the objects should be returned.
     * @param clf CustomLinkFinder that contains the parameters for find
     * @param nodeGroups the collections of nodes being sent in
     * @param viewDesc view descriptor
     *
     * @return Collection of links from VCSCluster to ComputerSystem objects, or null if none were found.
     */
    public static List findVCSClusterCSLinks(
        final ServerMediator serverMediator,
        final long           version,
        final CustomLinkFinder clf,
        final List             nodeGroups,
        final ViewDescriptor   viewDesc
        ) throws Exception {
        // Get the collection of VCSCluster nodes.
        //
        Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
        // Group 1 holds the VCS clusters and group 2 the computer systems. A missing or empty
        // group returns null.
        if ((source == null) || source.isEmpty())
        {
            log_.debug("findVCSClusterCSLinks() - no collection members source were sent in, no links were found");
            return null;
        }


        // Get the collection of ComputerSystem nodes.
        //
        Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
        if ((targets == null) || targets.isEmpty())
        {
            log_.debug("findVCSClusterCSLinks() - no collection members target were sent in, no links were found");
            return null;
        }

        // Generate the guids lists
        List<Guid> VSCClustersGuidList = new ArrayList<Guid>();
        for (Object objS : source)
        {
            VSCClustersGuidList.add(((GraphNodeComponent)objS).getGuid());
        }
        List<Guid> CSGuidList = new ArrayList<Guid>();
        for (Object objT : targets)
        {
            CSGuidList.add(((GraphNodeComponent)objT).getGuid());
        }

        List linkList = new LinkedList();

        TopologyManager topoMgr = serverMediator.getTopologyManager(version);

        if (VSCClustersGuidList.size() == 0 || CSGuidList.size() == 0) {
            return null;
        }

        // Match any of the clusters by guid
        StringBuilder query = new StringBuilder("");
        for (Guid g: VSCClustersGuidList) {
            query.append("guid_ == '").append(g.toString()).append("' || ");
        }

        // Strips the trailing " || " (4 chars) after the last term. Safe here only because the
        // list was checked to be non-empty above.
        query.delete(query.length()-4, query.length());
        try
        {
            Collection<VCSCluster> clusters = topoMgr.find(VCSCluster.class,
                                                              null,
                                                              null,
                                                              null,
                                                              null,
                                                              false,
                                                              false,
                                                              true,
                                                              FP_VCSClusterHostGUID,
                                                              new Object[]{query});

            for (VCSCluster vc: clusters) {
                if (vc.hasSystems()) {
                    VCSSystem[] vcss = vc.getSystems();
                    // A cluster system with no computer system is skipped. Otherwise the link runs
                    // from the cluster to the computer system, not to the VCS system.
                    for (VCSSystem vs : vcss) {
                        if (vs.hasComputersystem()) {
                            Guid CSGuid = vs.getComputersystem().getGuid();
                            if (CSGuidList.contains(CSGuid)) {
                                linkList.add(ViewManagerUtil.convertToGraphLink(vc.getGuid(), CSGuid, 6, viewDesc, null));
                            }
                        }
                    }
                }
            }
        }
        catch (Exception ex)
        {
            // Logged and rethrown, so a failure aborts the whole call.
            log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.18"), ex);
            throw ex;
        }

        // Returns null when no cluster system mapped to a target computer system.
        if (linkList.size() > 0) {
            return linkList;
        }

        return null;
    }

}
