package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.vmware.DataCenter;
import com.seldelor.platform.model.topology.sys.vmware.VMWareCluster;
import com.seldelor.platform.model.topology.sys.vmware.VMWareDVUplink;
import com.seldelor.platform.model.topology.sys.vmware.VMWarePortGroup;
import com.seldelor.platform.model.topology.sys.zOS.LPAR;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.proxy.viewmgr.meta.CustomLinkFinder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Static link finders used as custom link finders for views. Each one reads node group 1 as the
 * link sources and node group 2 as the link targets. It returns null when either group is null or
 * empty, and otherwise a list that may be empty when nothing matches. Callers must handle both
 * outcomes.
 */
public class CustomLinkFinderImpl extends BaseFinderImpl
{

    /**
     * One logger is shared by every finder method in this class.
     */
    private static Logger log_ = LogFactory.getLogger(CustomLinkFinderImpl.class.getName());

    /******************************************************************
     *                                                                *
     *       Finder method for Custom Link Finders below this point)  *
     *                                                                *
     *****************************************************************/




    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlan_ComputerSystem =
            FetchGroups.create(FetchGroups.collect(ComputerSystem.class, "OSRunning"),
                    OperatingSystem.class, FetchGroups.GUIDs);

    /**
     * This method will find the links between one or more ZSeries in the view with one or more zOSes.
     *
     * We walk the ZSeries looking for OperatingSystems
     *
     * return type is raw list because all the objects are GraphLinks 
     *
     * @param serverMediator
     * @param version
     * @param clf
     * @param nodeGroups
     * @param viewDesc
     * @return the links, or null if either node group is empty
     * @throws java.lang.Exception
     */
    public static List connectZSeriesToZOSLinks(ServerMediator serverMediator,
                                                long version,
                                                CustomLinkFinder clf,
                                                List nodeGroups,
                                                ViewDescriptor viewDesc) throws Exception {
        // Entry trace. Every exit below either returns null or a list, or rethrows.
        log_.debug("connectZSeriesToZOSLinks()");

        List ZSeriesToZOSLinks = new ArrayList();

        try {
            //get ZSeries
            Collection zSeries = getNodeGroupObjects(
                    nodeGroups,
                    getNodeGroups(clf, 1),
                    1);

            // With no ZSeries sources there is nothing to link. Returning null here is distinct
            // from returning an empty list, and the zOS group is never read.
            if ((zSeries == null) || ( zSeries.isEmpty()) ) {
                log_.debug("connectZSeriesToZOSLinks() - no ZSeries were sent in, no links were found");
                return null;
            }
            else {
                // Guids are collected first so that each ZSeries is fetched once from the topology
                // manager, by guid.
                List zSeriesIds = new ArrayList();
                Iterator zSeriesIt = zSeries.iterator();
                while (zSeriesIt.hasNext()) {
                    zSeriesIds.add(((GraphNodeComponent) zSeriesIt.next()).getGuid());
                }
                log_.debug("connectZSeriesToZOSLinks() was sent " + zSeriesIds.size() + "ZSeries");

                Collection zOSes = getNodeGroupObjects(
                        nodeGroups,
                        getNodeGroups(clf, 2),
                        2);

                // The zOS group is checked only after the ZSeries group is known to be non-empty.
                // Either one being empty yields null.
                if ((zOSes == null) || ( zOSes.isEmpty()) ) {
                    log_.debug("connectZSeriesToZOSLinks() - no zOSes were sent in, no links were found");
                    return null;
                }
                else {
                    log_.debug("x connectZSeriesToZOSLinks() " + zOSes.size() + " zOSes");
                    // A list of target guids so that each OS found on a ZSeries can be matched
                    // with contains(). This is a linear scan per ZSeries, so the cost grows with
                    // sources times targets.
                    List zOSesIds = new ArrayList();
                    Iterator zOSesIt = zOSes.iterator();
                    while (zOSesIt.hasNext()) {
                        zOSesIds.add(((GraphNodeComponent) zOSesIt.next()).getGuid());
                    }

                    // Each ZSeries contributes at most one link, because a ComputerSystem has a
                    // single OSRunning. A ZSeries whose OS is not in the zOS group adds nothing.
                    Iterator zSeriesIdIt = zSeriesIds.iterator();
                    while (zSeriesIdIt.hasNext()) {
                           Guid zSeriesId = (Guid) zSeriesIdIt.next();
                         log_.debug("x zSeriesId = " + zSeriesId);

                           //grab MO in question from the topology manager
                            ModelObject zSeriesMo = serverMediator.getTopologyManager(version).getObjectByGuid(zSeriesId,
                                FetchPlan_ComputerSystem);
                                // The cast assumes every node in group 1 resolves to a
                                // ComputerSystem. Any other model type throws ClassCastException,
                                // which the catch below logs and rethrows.
                                ComputerSystem cs = (ComputerSystem) zSeriesMo;
                                log_.debug(" cs = " + cs);
                                if (cs.hasOSRunning()) {
                                    OperatingSystem os = cs.getOSRunning();
                                    log_.debug(" os = " + os);
                                    Guid osId = ((ModelObject) os).getGuid();
                                    // The link is drawn only when the running OS is itself a node
                                    // in the view's target group. This keeps links from pointing
                                    // at nodes that are not shown.
                                    if (zOSesIds.contains(osId)) {
                                        log_.debug(" adding link");
                                        // Link direction is ZSeries to OS. The value 6 is the same
                                        // link type argument that every finder in this class
                                        // passes.
                                        ZSeriesToZOSLinks.add(ViewManagerUtil.convertToGraphLink(
                                                zSeriesId,
                                                osId,
                                                6,
                                                viewDesc,
                                                null));
                                    }
                                }
                    }
                }
            }
        }
        catch (Exception ex) {
            // Logs and rethrows the same exception, so callers see the original failure and not a
            // wrapped one.
            log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.18"), ex);
            throw ex;
        }
        log_.debug("returning " + ZSeriesToZOSLinks.size() + " links");
        return ZSeriesToZOSLinks;
    }

    /**
     * Single fetch group name shared by the LPAR and virtual system fetch plans. It loads only the
     * hostSystem relation.
     */
    public static final Iterable<String> HOST_SYSTEM = Collections.singleton("hostSystem");

    /**
     * Loads each LPAR with just its hostSystem, and the ComputerSystem with only GUIDs, because
     * the loops below compare host guids and nothing else.
     */
    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlanLPAR =
     FetchGroups.create(FetchGroups.collect(ComputerSystem.class, FetchGroups.GUIDs),
                        LPAR.class, HOST_SYSTEM);




    /**
     * This method will find the links between one or more ZSeries in the view with one or more LPARs in the view.
     * we use this in order to connect LPARs to their host systems.
     *
     * @param serverMediator
     * @param version
     * @param clf
     * @param nodeGroups
     * @param viewDesc
     * @return the links, or null if either node group is empty
     * @throws java.lang.Exception
     */
    public static List connectZSeriesToLpars(ServerMediator serverMediator,
            long version,
            CustomLinkFinder clf,
            List nodeGroups,
            ViewDescriptor viewDesc) throws Exception {

        // Entry trace for the LPAR finder.
        log_.debug("connectZSeriesToLpars()");
        try {
            //get ZSeries
            log_.debug("connectZSeriesToLpars, nodeGroups = " + nodeGroups);

            // ZSeries nodes, the group 1 sources. Here they are kept as node components rather
            // than reduced to a guid list, and scanned once per LPAR.
            Collection zSeries = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);

            log_.debug("zSeries collection = " + zSeries);

            if ((zSeries == null) || (zSeries.isEmpty())) {
                log_.debug("connectZSeriesToLpars() - no zSeries nodes were sent in, no links were found");
                return null;
            }
            log_.debug("connectZSeriesToLpars() was sent " + zSeries.size() + " ZSeries nodes," + zSeries);

            // LPAR nodes, the group 2 targets. Unlike the zOS finder, the iteration is driven by
            // the targets, which are fetched one by one.
            Collection lpars = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);

            if ((lpars == null) || (lpars.isEmpty())) {
                log_.debug("connectZSeriesToLpars() - no lpar nodes were sent in, no links were found");
                return null;
            }
            log_.debug("connectZSeriesToLpars() was sent " + lpars.size() + " lpar nodes, lpars");

            // This list is created only after both groups are known to be non-empty, so an empty
            // result means no LPAR host matched a ZSeries node.
            List zSeriesToLparLinks = new ArrayList();

            for (Iterator<?> lparIt = lpars.iterator(); lparIt.hasNext();) {
                // One topology fetch per LPAR node. With 50 LPARs that is 50 getObjectByGuid
                // calls, whatever the ZSeries count.
                Guid lparId = ((GraphNodeComponent) lparIt.next()).getGuid();
                ModelObject lparMO = serverMediator.getTopologyManager(version).getObjectByGuid(lparId, FetchPlanLPAR);
                    // The cast assumes group 2 holds only LPARs. Any other type fails here and
                    // ends the whole search through the catch.
                    LPAR lpar = (LPAR) lparMO;
                    log_.debug("connectZSeriesToLpars() lpar =  " + lpar);

                    //link each lpar to its host system
                    if (lpar.hasHostSystem()) {
                        ComputerSystem zSeriesCS = lpar.getHostSystem();
                        Guid lparZSeriesId = zSeriesCS.getGuid();
                        log_.debug("connectZSeriesToLpars() zSeriesCS =  " + zSeriesCS);
                        // The host guid is compared against every ZSeries node. The loop has no
                        // break, so a ZSeries node listed twice in the group would produce two
                        // identical links.
                        for (Iterator<?> zSeriesIt = zSeries.iterator(); zSeriesIt.hasNext();) {
                            Guid zSeriesId = ((GraphNodeComponent) zSeriesIt.next()).getGuid();
                            if (zSeriesId.equals(lparZSeriesId)) {
                                //link these
                                log_.debug("connectZSeriesToLpars() adding link from " + zSeriesId + " to " + lparId);

                                // Direction is ZSeries (host) to LPAR, the reverse of the
                                // iteration order.
                                zSeriesToLparLinks.add(ViewManagerUtil.convertToGraphLink(
                                        zSeriesId,
                                        lparId,
                                        6,
                                        viewDesc, null));
                            }
                        }
                    }
            }
            log_.debug("connectZSeriesToLpars() found " + zSeriesToLparLinks.size() + " links");
            return zSeriesToLparLinks;

        } catch (Exception ex) {
            // Logs and rethrows, so a failure on one LPAR discards links already found for the
            // others.
            log_.error(ProxyViewmgrLocalizedMessages.getString("connectZSeriesToLpars exception"), ex);
            throw ex;
        }
    }


    /**
     * Fetch plan for virtual systems that reads hostSystem on a ComputerSystem.
     */
    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlanVirtualSystems =
            FetchGroups.create(FetchGroups.collect(ComputerSystem.class, FetchGroups.GUIDs),
                    ComputerSystem.class, HOST_SYSTEM);

    /**
     * This method will find the links between one or more ESX host in the view with one or more virtual systems in the view.
     * This is used in order to draw host to virtual system links.
     *
     * @param serverMediator
     * @param version
     * @param linkFinder
     * @param nodeGroups
     * @param viewDesc
     * @return the links, or null if either node group is empty
     * @throws java.lang.Exception
     */
    public static List connectVirtualCSToESXHost(ServerMediator serverMediator,
            final long version,
            final CustomLinkFinder linkFinder,
            final List nodeGroups,
            final ViewDescriptor viewDesc) throws Exception {

        log_.debug("connectVirtualCSToESXHost()");
        try {
            //get ESX host group
            log_.debug("connectVirtualCSToESXHost, nodeGroups = " + nodeGroups);

            // ESX host nodes are the group 1 sources and the link endpoints on the host side.
            final Collection vmwareESXHosts = getNodeGroupObjects(
                    nodeGroups,
                    getNodeGroups(linkFinder, 1),
                    1);

            log_.debug("zSeries collection = " + vmwareESXHosts);

            if ((vmwareESXHosts == null) || (vmwareESXHosts.isEmpty())) {
                log_.debug("connectVirtualCSToESXHost() - no vmware ESX nodes were sent in, no links were found");
                return null;
            }

            log_.debug("connectVirtualCSToESXHost() was sent " + vmwareESXHosts.size() + " vmware ESX nodes," + vmwareESXHosts);

            //get virtual systems group
            final Collection vcsCollection = getNodeGroupObjects(
                    nodeGroups,
                    getNodeGroups(linkFinder, 2),
                    2);

            if ((vcsCollection == null) || (vcsCollection.isEmpty())) {
                log_.debug("connectVirtualCSToESXHost() - no virtual system nodes were sent in, no links were found");
                return null;
            }

            log_.debug("connectVirtualCSToESXHost() was sent " + vcsCollection.size() + " virtual computer system nodes, " + vcsCollection);

            List esxHostToVCSLinks = new ArrayList();

            // One fetch per virtual system. The host is matched by guid against the ESX node
            // group, so a host outside the view gets no link.
            for (Iterator<?> vcsIt = vcsCollection.iterator(); vcsIt.hasNext();) {
                Guid vcsId = ((GraphNodeComponent) vcsIt.next()).getGuid();
                ModelObject vcsMO = 
                        serverMediator.getTopologyManager(version).getObjectByGuid(
                                vcsId,
                                FetchPlanLPAR);

                    // The cast assumes every group 2 node resolves to a ComputerSystem.
                    ComputerSystem vcs = (ComputerSystem) vcsMO;
                    log_.debug("connectVirtualCSToESXHost() vcs =  " + vcs);

                    //link each virtual system to its ESX host
                    if (vcs.hasHostSystem()) {
                        ComputerSystem esxHost = vcs.getHostSystem();
                        Guid vcsHostSystemId = esxHost.getGuid();
                        log_.debug("connectVirtualCSToESXHost() ESX Host =  " + esxHost);

                        // No break after a match, so duplicate ESX nodes with the same guid each
                        // yield a link.
                        for (Iterator<?> esxHostsIt = vmwareESXHosts.iterator(); esxHostsIt.hasNext();) {
                            Guid esxHostId = ((GraphNodeComponent) esxHostsIt.next()).getGuid();

                            if (esxHostId.equals(vcsHostSystemId)) {
                                //link these
                                log_.debug("connectVirtualCSToESXHost() adding link from " + esxHostId + " to " + vcsId);

                                // Direction is ESX host to virtual system.
                                esxHostToVCSLinks.add(ViewManagerUtil.convertToGraphLink(
                                        esxHostId,
                                        vcsId,
                                        6,
                                        viewDesc, null));
                            }
                        }
                    }
            }

            log_.debug("connectVirtualCSToESXHost() found " + esxHostToVCSLinks.size() + " links");
            return esxHostToVCSLinks;

        } catch (Exception ex) {
            log_.error(ProxyViewmgrLocalizedMessages.getString("connectVirtualCSToESXHost exception"), ex);
            throw ex;
        }
    }

    /**
     * A DataCenter is loaded with its guid, clusters and systems, and each VMWareCluster with its
     * computerSystems. These are the only relations walked below.
     */
    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlan_DC =
            FetchGroups.create(FetchGroups.collect(VMWareCluster.class, "computerSystems"),
                    DataCenter.class, new String[] { "guid", "clusters", "systems" });

    /**
     * This method will find the links between DataCenters to clusters and clusters to hosts.
     */
    public static List connectDataCentersToVMWareClustersAndESX(ServerMediator serverMediator,
            long version,
            CustomLinkFinder clf,
            List nodeGroups,
            ViewDescriptor viewDesc) throws Exception {

        // Logs and rethrows on any failure, like the other finders.
        try {
            log_.debug("connectDataCentersToVMWareClustersAndESX, nodeGroups = " + nodeGroups);

            // Group 1 may mix node types. Only DataCenter nodes are expanded below. Other node
            // classes in the group are skipped silently and add no links.
            Collection sourceNodes = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
            log_.debug("connectDataCentersToVMWareClustersAndESX collection = " + sourceNodes);

            if ((sourceNodes == null) || (sourceNodes.isEmpty())) {
                log_.debug("connectDataCentersToVMWareClustersAndESX() - no datacenter or vmware cluster nodes were sent in, no links were found");
                return null;
            }

            log_.debug("connectDataCentersToVMWareClustersAndESX() was sent " + sourceNodes.size() + " source nodes," + sourceNodes);

            Collection targetNodes = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);

            if ((targetNodes == null) || (targetNodes.isEmpty())) {
                log_.debug("connectDataCentersToVMWareClustersAndESX() - vmware cluster nodes or ESX host nodes were sent in, no links were found");
                return null;
            }

            log_.debug("connectDataCentersToVMWareClustersAndESX() was sent " + targetNodes.size() + " target nodes," + targetNodes);

            List sourceToTargetLinks = new ArrayList();
            Iterator iterator = sourceNodes.iterator();

            while (iterator.hasNext()) {
                GraphNodeComponent sourceNode = (GraphNodeComponent) iterator.next();
                Guid sourceGuid = sourceNode.getGuid();
                log_.debug("### source node type :: " + sourceNode.getClassName());

                // The check compares class name strings, so a subclass of DataCenter does not
                // match and is skipped.
                if (sourceNode.getClassName().equals(DataCenter.class.getName())) {
                    DataCenter dc = (DataCenter) serverMediator.getTopologyManager(version).getObjectByGuid(sourceGuid, FetchPlan_DC);

                    log_.debug("### connectDataCentersToVMWareClustersAndESX() datacenter is :: " + dc.getName());

                    // draw link from the datacenter to computer systems contained in it
                    if (dc.hasSystems()) {
                        // getSystems() is called again inside the loop. The length is taken once,
                        // which assumes each call returns an array of the same size.
                        int dcSysLength = dc.getSystems().length;

                        for (int j = 0; j < dcSysLength; j++) {
                            ComputerSystem sys = dc.getSystems()[j];

                            sourceToTargetLinks.add(ViewManagerUtil.convertToGraphLink(sourceGuid, sys.getGuid(), 6, viewDesc, null));
                        }
                    }

                    if (dc.hasClusters()) {
                        int clLength = dc.getClusters().length;

                        // Each cluster yields one DataCenter-to-cluster link, followed by its
                        // cluster-to-system links. A system that is both directly in the
                        // DataCenter and in a cluster gets two links from two different sources.
                        for (int j = 0; j < clLength; j++) {
                            VMWareCluster cl = dc.getClusters()[j];
                            log_.debug("### connectDataCentersToVMWareClustersAndESX() cluster is :: " + cl.getName());
                            
                            // draw link from the datacenter to clusters contained in it
                            sourceToTargetLinks.add(ViewManagerUtil.convertToGraphLink(sourceGuid, cl.getGuid(), 6, viewDesc, null));
    
                            //draw links from cluster to computer systems within this cluster
                            if (cl.hasComputerSystems()) {
                                int clSysLength = cl.getComputerSystems().length;

                                for (int k = 0; k < clSysLength; k++) {
                                    ComputerSystem sys = cl.getComputerSystems()[k];

                                    // Source is the cluster guid, not the DataCenter guid, so
                                    // these links hang below the cluster node.
                                    sourceToTargetLinks.add(ViewManagerUtil.convertToGraphLink(cl.getGuid(), sys.getGuid(), 6, viewDesc, null));
                                }
                            }
                        }
                    }
                }
            }

            return sourceToTargetLinks;
        }
        catch (Exception ex) {
            log_.error(ProxyViewmgrLocalizedMessages.getString("connectDataCentersToVMWareClustersAndESX() exception"), ex);

            throw ex;
        }
    }

    /**
     * A nested plan: port groups with l2Interfaces and uplinks, uplinks with l2Interfaces,
     * interfaces with their parent, and systems with only guid. Together these load the path from
     * port group to ComputerSystem in a single fetch.
     */
    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlan_PG =
        FetchGroups.create(
            FetchGroups.create(
                FetchGroups.create(
                    FetchGroups.collect(VMWarePortGroup.class, new String[] { "guid", "l2Interfaces", "uplinks" }),
                    VMWareDVUplink.class, new String[] { "guid", "l2Interfaces" }),
                L2Interface.class, new String[] { "guid", "parent" }),
            ComputerSystem.class, "guid");

    /**
     * This method will find the links between port groups to computer systems.
     */
    public static List connectVMwarePortGroupToComputerSystems(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception {
        log_.debug("### connectVMwarePortGroupToComputerSystems()");

        try {
            log_.debug("connectVMwarePortGroupToComputerSystems, nodeGroups = " + nodeGroups);

            Collection sourceNodes = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
            log_.debug("connectVMwarePortGroupToComputerSystems collection = " + sourceNodes);

            if ((sourceNodes == null) || (sourceNodes.isEmpty())) {
                log_.debug("connectVMwarePortGroupToComputerSystems() - no VMwarePortGroups were sent in, no links were found");
                return null;
            }

            log_.debug("connectVMwarePortGroupToComputerSystems() was sent " + sourceNodes.size() + " source nodes," + sourceNodes);

            Collection targetNodes = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);

            if ((targetNodes == null) || (targetNodes.isEmpty())) {
                log_.debug("connectVMwarePortGroupToComputerSystems() - No ComputerSystem nodes were sent in, no links were found");
                return null;
            }

            log_.debug("connectVMwarePortGroupToComputerSystems() was sent " + targetNodes.size() + " target nodes," + targetNodes);

            // Target guids are collected once so that each interface parent can be matched with
            // contains().
            final List targetIDs = new ArrayList();
            Iterator iterator = targetNodes.iterator();

            while (iterator.hasNext()) {
                GraphNodeComponent targetNode = (GraphNodeComponent) iterator.next();

                targetIDs.add(targetNode.getGuid());
            }

            List sourceToTargetLinks = new ArrayList();
            iterator = sourceNodes.iterator();

            // One fetch per port group. The cast assumes that group 1 holds only VMWarePortGroup
            // nodes.
            while (iterator.hasNext()) {
                GraphNodeComponent sourceNode = (GraphNodeComponent) iterator.next();
                Guid sourceGuid = sourceNode.getGuid();

                VMWarePortGroup pg = (VMWarePortGroup) serverMediator.getTopologyManager(version).getObjectByGuid(sourceGuid, FetchPlan_PG);

                // draw link between port group and computer systems which are there in target node group
                if (pg.hasL2Interfaces()) {
                    L2Interface[] l2Interfaces = pg.getL2Interfaces();

                    // There is no de-duplication. A system with two interfaces on the same port
                    // group gets two identical links.
                    for (int i = 0; i < l2Interfaces.length; i++) {
                        if (l2Interfaces[i].hasParent()) {
                            ComputerSystem cs = l2Interfaces[i].getParent();

                            // Only systems present in the target group get a link. Interfaces
                            // without a parent are skipped.
                            if (targetIDs.contains(cs.getGuid())) {
                                log_.debug("### Adding link source = " + sourceGuid + " -- target = " + cs.getGuid());

                                sourceToTargetLinks.add(ViewManagerUtil.convertToGraphLink(sourceGuid, cs.getGuid(), 6, viewDesc, null));
                            }
                        }
                    }
                }

                // draw link between port group and the computer systems behind its uplinks
                if (pg.hasUplinks()) {
                    VMWareDVUplink[] uplinks = pg.getUplinks();
                    // Guards an uplink array that is null or empty even when hasUplinks() is true.
                    if (uplinks != null && uplinks.length > 0) {
                       for (int i=0; i<uplinks.length; i++) {
                           VMWareDVUplink uplink = uplinks[i];

	                       if (uplink.hasL2Interfaces()) {
	                           L2Interface[] l2Interfaces = uplink.getL2Interfaces();
		
	                           // A system reached both directly and through an uplink gets a link
	                           // from each path.
	                           for (int j = 0; j < l2Interfaces.length; j++) {
	                               if (l2Interfaces[j].hasParent()) {
	                                   ComputerSystem cs = l2Interfaces[j].getParent();
		
	                                   if (targetIDs.contains(cs.getGuid())) {
	                                       log_.debug("### Adding link source = " + sourceGuid + " -- target = " + cs.getGuid());
		
	                                       sourceToTargetLinks.add(ViewManagerUtil.convertToGraphLink(sourceGuid, cs.getGuid(), 6, viewDesc, null));
	                                   }
	                               }
	                           }
	                       }
                       }
                    }
                }
            }

            return sourceToTargetLinks;
        }
        catch (Exception ex) {
            log_.error(ProxyViewmgrLocalizedMessages.getString("connectVMwarePortGroupToComputerSystems() exception"), ex);
            throw ex;
        }
    }

    /**
     * Instances are loaded with only their guid and racDatabase.
     */
    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlan_ORACLE_INST = 
            FetchGroups.create(OracleInstance.class, new String[]{"guid", "racDatabase"});


    /**
     * Finds links of rac instances to database.
     */
    public static List connectRACInstanceToDatabase(
            ServerMediator serverMediator, long version, 
            CustomLinkFinder clf, 
            List nodeGroups, ViewDescriptor viewDesc) throws Exception {
        
        log_.debug("### connectRACInstanceToDatabase()");
        try {
            log_.debug("connectRACInstanceToDatabase, nodeGroups = " + nodeGroups);

            Collection racInstances = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
            log_.debug("connectRACInstanceToDatabase collection = " + racInstances);

            if ((racInstances == null) || (racInstances.isEmpty())) {
                log_.debug("connectRACInstanceToDatabase() - no rac instance nodes were sent in, no links were found");
                return null;
            }
            log_.debug("connectRACInstanceToDatabase() was sent " + racInstances.size() + " racInstances nodes," + racInstances);


            Collection racDatabases = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
            log_.debug("connectRACInstanceToDatabase collection = " + racDatabases);

            if ((racDatabases == null) || (racDatabases.isEmpty())) {
                log_.debug("connectRACInstanceToDatabase() - no rac database nodes were sent in, no links were found");
                return null;
            }

            // Each instance adds at most two links, one per relation.
            List racToDatabaseLinks = new ArrayList();
            Iterator iterator = racInstances.iterator();

            while (iterator.hasNext()) {
                GraphNodeComponent racInstance = (GraphNodeComponent) iterator.next();
                Guid racInstGuid = racInstance.getGuid();

                OracleInstance racInst = 
                        (OracleInstance) serverMediator.getTopologyManager(version).getObjectByGuid(
                                racInstGuid, FetchPlan_ORACLE_INST);


                // draw link between rac instance and rac database which are there in target node group
                if (racInst.hasRacDatabase()) {
                    OracleDatabase db = racInst.getRacDatabase();

                    if (db != null) {
                        Iterator it = racDatabases.iterator();

                        while (it.hasNext()) {
                            GraphNodeComponent racDatabase = (GraphNodeComponent) it.next();
                            Guid dbGuid = racDatabase.getGuid();
                            if (db.getGuid().equals(dbGuid)) {
                                racToDatabaseLinks.add(ViewManagerUtil.convertToGraphLink(racInstGuid, dbGuid, 6, viewDesc, null));
                                break;
                            }
                        }
                    }
                }

                // This is checked independently of racDatabase. If both relations name the same
                // database, the same instance-to-database link is added twice.
                if (racInst.hasDatabase()) {
                    OracleDatabase db = racInst.getDatabase();

                    if (db != null) {
                        Iterator it = racDatabases.iterator();

                        while (it.hasNext()) {
                            GraphNodeComponent racDatabase = (GraphNodeComponent) it.next();
                            Guid dbGuid = racDatabase.getGuid();
                            if (db.getGuid().equals(dbGuid)) {
                                racToDatabaseLinks.add(ViewManagerUtil.convertToGraphLink(racInstGuid, dbGuid, 6, viewDesc, null));
                                break;
                            }
                        }
                    }
                }
            }

            // The list may be empty when no instance relation points into the database group.
            return racToDatabaseLinks;
        }
        catch (Exception ex) {
            log_.error(ProxyViewmgrLocalizedMessages.getString("connectRACInstanceToDatabase() exception"), ex);
            throw ex;
        }
    }

}
