/*
 * Builds the navigation tree and graph views for configuration-management clusters, their node
 * groups, nodes, master node, underlying computer systems and external dependencies.
 * findAllCSMClusters drives the tree side: it queries every cluster, keeps those of type 2, and
 * has handleCSMCluster assemble a folder per cluster, with findName and addGroupActions decorating
 * the child nodes. The public find* graph methods each read the referring component's GUID from
 * the ViewDescriptor and turn the model objects they reach into graph nodes through
 * ViewManagerUtil. The link methods pair the source and target groups chosen by the
 * CustomLinkFinder. Two of them only read links that findComputerSystemInCluster or
 * findMasterComputerSystem stored earlier on the target graph nodes.
 */
package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.dependencies.IpDependency;
import com.seldelor.platform.model.topology.app.dependencies.SystemDependency;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster;
import com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNode;
import com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNodeGroup;
import com.seldelor.proxy.viewmgr.ActionData;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.TopologyTreeNode;
import com.seldelor.proxy.viewmgr.data.TreeNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.meta.CustomLinkFinder;
import com.seldelor.proxy.viewmgr.meta.GroupAction;
import com.seldelor.proxy.viewmgr.meta.ObjectFactory;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CustomCSMNodeFinder extends BaseFinderImpl {

    private static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Examplesoft\n" +
        "5724-N55\n" +
        "(C)Copyright Examplesoft 2006, 2007, 2012, 2013.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication \n" +
        "or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n";

    /**
     * Shared by every static method; every message in this class is written at debug level, so
     * failures swallowed below leave no trace at higher levels.
     */
    private static Logger log_ = LogFactory
            .getLogger(CustomCSMNodeFinder.class);

    /**
     * Returns one top-level tree folder per type-2 cluster that produced any content, or the
     * immutable Collections.EMPTY_LIST when the query fails, finds nothing, or no cluster yields a
     * folder. isIncludeModules is only passed through to ViewManagerUtil.convertToTreeNodes for
     * the group and node children.
     */
    public static Collection findAllCSMClusters(ServerMediator serverMediator,
            long version, ViewDescriptor viewDesc, boolean isIncludeModules) {
        log_.debug("findAllCSMClusters() - start");
        Collection clusters = null;
        try {
            // The query orders clusters by displayName_ ascending, and the loop below keeps that
            // order, so the folders come out sorted the same way. Any exception from the topology
            // manager is logged and turns into an empty result rather than propagating.
            clusters = serverMediator.getTopologyManager(version).find(
                    ConfigurationManagementCluster.class, null, null, null,
                    "displayName_ ascending", false, false, true, null,
                    new Object[] {});
        } catch (Exception e1) {
            log_.debug("Could not get a list of CM Clusters", e1);
            return Collections.EMPTY_LIST;
        }

        if ((clusters == null) || (clusters.isEmpty())) {
            log_.debug("findAllCSMClusters() found no clusters");
            return Collections.EMPTY_LIST;
        }

        log_.debug("findAllCSMClusters() found " + clusters.size());
        Collection clusterNodes = new ArrayList();
        Iterator it = clusters.iterator();
        while (it.hasNext()) {
            // Clusters whose type cannot be read are logged and skipped; the loop goes on with the
            // next cluster.
            ConfigurationManagementCluster clusterMO = (ConfigurationManagementCluster) it
                    .next();

            try {
                int type = clusterMO.getType();
                /* only CSM clusters (type 2) are handled */
                if (type == 2) {
                    // An AttributeNotSetException thrown inside handleCSMCluster is also caught by
                    // the handler below. Because that method adds to clusterNodes only as its last
                    // step, a cluster that fails part way adds nothing.
                    handleCSMCluster(clusterMO, clusterNodes, viewDesc,
                            isIncludeModules);
                }
            } catch (AttributeNotSetException e) {
                log_.debug("Could not get type from cluster", e);
            }
        }

        // clusterNodes is never null here, so this only swaps an empty ArrayList for the shared
        // immutable empty list.
        if (clusterNodes.size() > 0) {
            return clusterNodes;
        } else {
            return Collections.EMPTY_LIST;
        }
    }

    /**
     * Assembles a cluster folder and appends it to Clusters (the caller's accumulator) only if it
     * ends up with at least one child. The folder holds, in this order, the cluster's summary
     * node, a groups sub-folder and a nodes sub-folder; the sub-folders are added only when they
     * have children. Attribute read failures on the cluster itself propagate to the caller.
     */
    private static void handleCSMCluster(
            ConfigurationManagementCluster clusterMO, Collection Clusters,
            ViewDescriptor viewDesc, boolean isIncludeModules)
            throws AttributeNotSetException {
        log_.debug("handleCSMCluster - start");
        /* Build Top-level Nav node for cluster */
        TreeNodeComponent clusterUserObject = new TreeNodeComponent(null,
                clusterMO.getName(), 1, null, null,
                2, viewDesc);
        clusterUserObject.setCollationSubType(Integer
                .toString(2));
        clusterUserObject.setNodeId(clusterMO.getName() + "Nav");
        TopologyTreeNode clusterSTN = new TopologyTreeNode(clusterUserObject);

        /* create node for cluster's topology summary as a nav node */
        try {
            // The summary node is built from the cluster model object and tagged with collation
            // subtype "2", the same value findCluster sets on graph nodes. The three
            // addGroupActions calls below append actions in order, so the menu shows topology,
            // then L2 dependencies, then system dependencies.
            TopologyTreeNode clusterTN = new TopologyTreeNode(
                    ViewManagerUtil.buildTreeNodeComponent(clusterMO, viewDesc,
                            null));
            if (clusterTN != null) {
                /*
                 * set the collation-subtype for this tree node to CSM cluster
                 */
                ((TreeNodeComponent) clusterTN.getUserObject())
                        .setCollationSubType(Integer
                                .toString(2));

                /*
                 * add a direct action to launch cluster topology
                 */
                addGroupActions(clusterTN, "name_show_topology",
                        "CSM Cluster Topology");

                /*
                 * add a direct action to launch cluster l2 dependencies
                 * topology
                 */
                addGroupActions(clusterTN, "name_show_l2_dependencies",
                        "CSM Cluster L2 Dependencies Topology");

                /*
                 * add a direct action to launch cluster system dependencies
                 * topology
                 */
                addGroupActions(clusterTN, "name_show_system_dependencies",
                        "CSM Cluster System Dependencies Topology");

                // Since clusterTN comes from a constructor it is always non-null here, so a
                // cluster whose summary node builds without an exception always keeps its folder,
                // even with no groups or nodes.
                clusterSTN.add(clusterTN);
            }
        } catch (Exception e1) {
            // Any failure building the summary node abandons the whole cluster: nothing has been
            // added to Clusters yet, so the caller simply sees one folder fewer.
            log_.debug("Could not create Topology Tree Node", e1);
            return;
        }

        /* Add node group sub-folder */
        if (clusterMO.hasNodeGroups()) {
            ConfigurationManagementNodeGroup[] groups = clusterMO
                    .getNodeGroups();
            if (groups.length > 0) {
                TreeNodeComponent groupsUserObject = new TreeNodeComponent(
                        null, "nodename_groups", 1,
                        null, null, 2, viewDesc);
                groupsUserObject.setNodeId("GroupsClustersNav"
                        + clusterMO.getDisplayName());
                /*
                 * the display name is a key into the localization message
                 * bundle.
                 */
                groupsUserObject.setKeyDisplayName(true);
                TopologyTreeNode groupsSTN = new TopologyTreeNode(
                        groupsUserObject);

                // If conversion throws, the failure is only logged and the folder keeps whatever
                // children were added before it, possibly none, in which case the check below
                // leaves it out.
                try {
                    Collection groupsTN = ViewManagerUtil.convertToTreeNodes(
                            Arrays.asList(groups), viewDesc, isIncludeModules);
                    Iterator iter = groupsTN.iterator();
                    while (iter.hasNext()) {
                        groupsSTN.add((TopologyTreeNode) iter.next());
                    }
                } catch (Exception e) {
                    log_.debug("Could not create group tree nodes", e);
                }

                if (groupsSTN.getChildCount() > 0) {

                    clusterSTN.add(groupsSTN);
                }
            }
        }

        /* Add node sub-folder */
        if (clusterMO.hasNodes()) {
            // Same folder pattern as for groups, but each converted child gets its display name
            // replaced by the node's model name and two per-node dependency actions before it is
            // attached.
            ConfigurationManagementNode[] nodes = clusterMO.getNodes();
            if (nodes.length > 0) {
                TreeNodeComponent nodesUserObject = new TreeNodeComponent(null,
                        "nodename_nodes", 1, null,
                        null, 2, viewDesc);
                nodesUserObject.setNodeId("NodesClustersNav"
                        + clusterMO.getDisplayName());
                /*
                 * the display name is a key into the localization message
                 * bundle.
                 */
                nodesUserObject.setKeyDisplayName(true);
                TopologyTreeNode nodesSTN = new TopologyTreeNode(nodesUserObject);

                try {
                    Collection nodesTN = ViewManagerUtil.convertToTreeNodes(
                            Arrays.asList(nodes), viewDesc, isIncludeModules);
                    Iterator iter = nodesTN.iterator();
                    while (iter.hasNext()) {
                        // findName scans the whole nodes array for every child, so the work grows
                        // with the square of the node count. When no node matches, the display
                        // name chosen by convertToTreeNodes is kept.
                        TopologyTreeNode tn = (TopologyTreeNode) iter.next();
                        /* Find the name by guid */
                        Guid id = ((TreeNodeComponent) tn.getUserObject())
                                .getGuid();
                        String name = findName(id, nodes);
                        if (name != null) {
                            ((TreeNodeComponent) tn.getUserObject())
                                    .setDisplayName(name);
                        }

                        /*
                         * add a direct action to launch node l2 dependencies
                         * topology
                         */
                        addGroupActions(tn, "name_show_l2_dependencies",
                                "CSM Node L2 Dependencies Topology");

                        /*
                         * add a direct action to launch node system
                         * dependencies topology
                         */
                        addGroupActions(tn, "name_show_system_dependencies",
                                "CSM Node System Dependencies Topology");

                        nodesSTN.add(tn);
                    }
                } catch (Exception e) {
                    // An exception part way through keeps the children already added to nodesSTN;
                    // only the rest are lost.
                    log_.debug("Could not create tree nodes", e);
                }
                if (nodesSTN.getChildCount() > 0) {
                    clusterSTN.add(nodesSTN);
                }
            }
        }

        // Only reached when the summary node succeeded, so in practice the folder always has at
        // least that child.
        if (clusterSTN.getChildCount() > 0) {
            Clusters.add(clusterSTN);
        }
    }

    /**
     * Linear search returning the name of the first node whose GUID equals id, or null when none
     * matches. Nodes whose GUID is not set are logged and skipped instead of ending the search. A
     * null id throws NullPointerException from id.equals.
     */
    private static String findName(Guid id,
            ConfigurationManagementNode[] nodes) {
        String result = null;
        for (ConfigurationManagementNode node : nodes) {
            try {
                if (id.equals(node.getGuid())) {
                    result = node.getName();
                    return result;
                }
            } catch (AttributeNotSetException e) {
                log_.debug("Node has no GUID!");
            }
        }
        return result;
    }

    /**
     * Attaches one action named actionName that opens the view graphName. It builds a one-element
     * GroupAction list through ObjectFactory and converts it with
     * ViewManagerUtil.buildGroupActions. Repeated calls on the same tree node accumulate actions
     * in call order.
     */
    private static void addGroupActions(TopologyTreeNode topologyTreeNode,
            String actionName, String graphName) {

        ObjectFactory factory = new ObjectFactory();
        GroupAction showTopologyAction = factory.createGroupAction();
        showTopologyAction.setName(actionName);
        showTopologyAction.setViewName(graphName);
        List<GroupAction> groupActionList = new ArrayList<GroupAction>(1);
        groupActionList.add(showTopologyAction);
        List<ActionData> actionList = ViewManagerUtil
                .buildGroupActions(groupActionList);
        /*
         * if the TreeNodeComponent already has actions, just add this one to
         * existing. Otherwise, set this actionList as actions for
         * TreeNodeComponent.
         */
        List<ActionData> existingActions = ((TreeNodeComponent) topologyTreeNode
                .getUserObject()).getActions();
        // If the component has no action list yet, the converted list itself becomes its list, and
        // later calls append into that same list object.
        if (existingActions != null) {
            existingActions.addAll(actionList);
        } else {
            ((TreeNodeComponent) topologyTreeNode.getUserObject())
                    .setActions(actionList);
        }
    }

    /**
     * Returns the graph node for the cluster whose GUID the descriptor refers to. The lookup uses
     * the topology manager without the version argument. A missing cluster gives an empty input
     * list, so the result is whatever convertToGraphNodes returns for no objects.
     */
    public static Collection findCluster(ServerMediator serverMediator,
            long version, ViewDescriptor viewDesc, boolean hideIfNotLinked)
            throws Exception {
        Guid clusterId = viewDesc.getReferringComponentId();
        log_.debug("findCluster(cluster=" + clusterId + ")");

        List<ConfigurationManagementCluster> clusterList = new ArrayList<ConfigurationManagementCluster>(
                1);
        ConfigurationManagementCluster clusterMO = (ConfigurationManagementCluster) serverMediator
                .getTopologyManager().getObjectByGuid(clusterId, null);
        if (clusterMO != null) {
            clusterList.add(clusterMO);
        }

        List<GraphNodeComponent> result = ViewManagerUtil.convertToGraphNodes(
                clusterList, hideIfNotLinked, viewDesc);

        for (Iterator iterator = result.iterator(); iterator.hasNext();) {
            GraphNodeComponent graphNodeComponent = (GraphNodeComponent) iterator
                    .next();
            // Tags every converted node with collation subtype "2", matching the tree nodes built
            // in handleCSMCluster.
            graphNodeComponent.setCollationSubType(Integer
                    .toString(2));
        }

        return result;
    }

    /**
     * Converts all nodes of the referred cluster into graph nodes; an unknown cluster or one
     * without nodes yields an empty input list. hideIfNotLinked is handed to convertToGraphNodes
     * unchanged.
     */
    public static Collection findNodesInCluster(ServerMediator serverMediator,
            long version, ViewDescriptor viewDesc, boolean hideIfNotLinked)
            throws Exception {
        Guid clusterId = viewDesc.getReferringComponentId();
        log_.debug("findNodesInCluster(cluster=" + clusterId + ")");

        List<ConfigurationManagementNode> result = new ArrayList<ConfigurationManagementNode>();

        ConfigurationManagementCluster clusterMO = (ConfigurationManagementCluster) serverMediator
                .getTopologyManager().getObjectByGuid(clusterId, null);
        if ((clusterMO != null) && (clusterMO.hasNodes())) {
            ConfigurationManagementNode[] nodes = clusterMO.getNodes();
            for (ConfigurationManagementNode node : nodes) {
                result.add(node);
            }
        }

        return ViewManagerUtil.convertToGraphNodes(result, hideIfNotLinked,
                viewDesc);
    }

    /**
     * Links every source graph node to every target graph node with link kind 3. Sources come from
     * the node groups the CustomLinkFinder selects with 1 and targets from those it selects with
     * 2, both resolved by the inherited getNodeGroupObjects. When either side is null or empty,
     * the method returns null rather than an empty list.
     */
    public static Collection findNodeToClusterLinks(
            ServerMediator serverMediator, long version,
            CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc)
            throws Exception {
        /*
         * Find the source nodes.
         */
        Collection source = getNodeGroupObjects(nodeGroups,
                getNodeGroups(clf,
                1), 1);

        if ((source == null) || (source.isEmpty())) {
            log_.debug("findNodeToClusterLinks() - no collection members source "
                    + "were sent in, no links were found");
            return null;
        }

        /*
         * Find the target nodes.
         */
        Collection targets = getNodeGroupObjects(nodeGroups,
                getNodeGroups(clf,
                2), 2);

        if ((targets == null) || (targets.isEmpty())) {
            log_.debug("findNodeToClusterLinks() - no collection members target "
                    + "were sent in, no links were found");
            return null;
        }

        // Full cross product, with no check that the pair is actually related. For example, 2
        // sources and 3 targets give 6 links, one per pair, in source-major order.
        List<GraphLinkComponent> result = new ArrayList<GraphLinkComponent>();
        for (Object objS : source) {
            GraphNodeComponent cluster = (GraphNodeComponent) objS;
            for (Object objT : targets) {
                GraphNodeComponent node = (GraphNodeComponent) objT;
                GraphLinkComponent link = ViewManagerUtil.convertToGraphLink(
                        cluster.getGuid(), node.getGuid(),
                        3, viewDesc, null);
                result.add(link);
                log_.debug("findNodeToClusterLinks() - has found a relationship, source GUID="
                        + cluster.getGuid() + " and target GUID="
                        + node.getGuid());
            }
        }
        return result;
    }

    /**
     * Collects every model object joined to the referred cluster by a SystemDependency, in both
     * directions, and converts them to graph nodes. The first query finds dependencies whose
     * source is the cluster and keeps their targets. The second finds those whose target is the
     * cluster and keeps their sources. Null ends are dropped.
     */
    public static Collection findExtSystemDepFromCluster(
            ServerMediator serverMediator, long version,
            ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
        Guid clusterId = viewDesc.getReferringComponentId();
        log_.debug("findExtDepFromCluster(cluster=" + clusterId + ")");

        List<ModelObject> result = new ArrayList<ModelObject>();
        TopologyManager tm = serverMediator.getTopologyManager();

        // The filter is built by quoting the GUID's string form inside the query text. An object
        // linked in both directions is added twice before conversion.
        Collection<SystemDependency> systemDependencies = tm.find(
                SystemDependency.class, null, null, null, null, false, false,
                true, null, new Object[] { "source_ == '" + clusterId + "'" });
        for (SystemDependency dep : systemDependencies) {
            ModelObject obj = dep.getTarget();
            if (obj != null) {
                result.add(obj);
            }
        }

        systemDependencies = tm.find(SystemDependency.class, null, null, null,
                null, false, false, true, null, new Object[] { "target_ == '"
                        + clusterId + "'" });
        for (SystemDependency dep : systemDependencies) {
            ModelObject obj = dep.getSource();
            if (obj != null) {
                result.add(obj);
            }
        }

        // hideIfNotLinked is passed straight to the conversion; nothing is de-duplicated here.
        return ViewManagerUtil.convertToGraphNodes(result, hideIfNotLinked,
                viewDesc);
    }

    /**
     * Same two-way lookup as findExtSystemDepFromCluster, but over IpDependency objects: targets
     * of dependencies sourced at the cluster, then sources of dependencies aimed at it. Null ends
     * are skipped, and a peer linked both ways is listed twice.
     */
    public static Collection findExtL2DepFromCluster(
            ServerMediator serverMediator, long version,
            ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
        Guid clusterId = viewDesc.getReferringComponentId();
        log_.debug("findExtDepFromCluster(cluster=" + clusterId + ")");

        List<ModelObject> result = new ArrayList<ModelObject>();
        TopologyManager tm = serverMediator.getTopologyManager();

        Collection<IpDependency> ipDependencies = tm.find(IpDependency.class,
                null, null, null, null, false, false, true, null,
                new Object[] { "source_ == '" + clusterId + "'" });
        for (IpDependency dep : ipDependencies) {
            ModelObject obj = dep.getTarget();
            if (obj != null) {
                result.add(obj);
            }
        }

        ipDependencies = tm.find(IpDependency.class, null, null, null, null,
                false, false, true, null, new Object[] { "target_ == '"
                        + clusterId + "'" });
        for (IpDependency dep : ipDependencies) {
            ModelObject obj = dep.getSource();
            if (obj != null) {
                result.add(obj);
            }
        }

        return ViewManagerUtil.convertToGraphNodes(result, hideIfNotLinked,
                viewDesc);

    }

    /**
     * Same two-way SystemDependency lookup as the cluster variant, keyed on the referring node's
     * GUID instead of a cluster's. Outgoing targets come first, then incoming sources.
     */
    public static Collection findExtSystemDepFromNode(
            ServerMediator serverMediator, long version,
            ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
        Guid nodeId = viewDesc.getReferringComponentId();
        log_.debug("findExtDepFromNode(node=" + nodeId + ")");

        List<ModelObject> result = new ArrayList<ModelObject>();
        TopologyManager tm = serverMediator.getTopologyManager();

        Collection<SystemDependency> systemDependencies = tm.find(
                SystemDependency.class, null, null, null, null, false, false,
                true, null, new Object[] { "source_ == '" + nodeId + "'" });
        for (SystemDependency dep : systemDependencies) {
            ModelObject obj = dep.getTarget();
            if (obj != null) {
                result.add(obj);
            }
        }

        systemDependencies = tm.find(SystemDependency.class, null, null, null,
                null, false, false, true, null, new Object[] { "target_ == '"
                        + nodeId + "'" });
        for (SystemDependency dep : systemDependencies) {
            ModelObject obj = dep.getSource();
            if (obj != null) {
                result.add(obj);
            }
        }

        return ViewManagerUtil.convertToGraphNodes(result, hideIfNotLinked,
                viewDesc);
    }

    /**
     * Two-way IpDependency lookup keyed on the referring node's GUID. Targets of outgoing
     * dependencies are added before sources of incoming ones.
     */
    public static Collection findExtL2DepFromNode(
            ServerMediator serverMediator, long version,
            ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
        Guid nodeId = viewDesc.getReferringComponentId();
        log_.debug("findExtDepFromNode(node=" + nodeId + ")");

        List<ModelObject> result = new ArrayList<ModelObject>();
        TopologyManager tm = serverMediator.getTopologyManager();

        Collection<IpDependency> ipDependencies = tm.find(IpDependency.class,
                null, null, null, null, false, false, true, null,
                new Object[] { "source_ == '" + nodeId + "'" });
        for (IpDependency dep : ipDependencies) {
            ModelObject obj = dep.getTarget();
            if (obj != null) {
                result.add(obj);
            }
        }

        ipDependencies = tm.find(IpDependency.class, null, null, null, null,
                false, false, true, null, new Object[] { "target_ == '"
                        + nodeId + "'" });
        for (IpDependency dep : ipDependencies) {
            ModelObject obj = dep.getSource();
            if (obj != null) {
                result.add(obj);
            }
        }

        return ViewManagerUtil.convertToGraphNodes(result, hideIfNotLinked,
                viewDesc);

    }

    /**
     * Cross-product linker like findNodeToClusterLinks, but with link kind 2: every source from
     * group selector 1 is linked to every target from selector 2. It returns null when either side
     * is null or empty.
     */
    public static Collection findClusterToExtDepLinks(
            ServerMediator serverMediator, long version,
            CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc)
            throws Exception {
        /*
         * Find the source nodes.
         */
        Collection source = getNodeGroupObjects(nodeGroups,
                getNodeGroups(clf,
                1), 1);

        if ((source == null) || (source.isEmpty())) {
            log_.debug("findClusterToExtDepLinks() - no collection members source "
                    + "were sent in, no links were found");
            return null;
        }

        /*
         * Find the target nodes.
         */
        Collection extDeps = getNodeGroupObjects(nodeGroups,
                getNodeGroups(clf,
                2), 2);

        if ((extDeps == null) || (extDeps.isEmpty())) {
            log_.debug("findClusterToExtDepLinks() - no collection members target "
                    + "were sent in, no links were found");
            return null;
        }

        // No dependency data is consulted here; any target present in the view is linked to every
        // source, so with 1 source and 4 targets this yields 4 links.
        List<GraphLinkComponent> result = new ArrayList<GraphLinkComponent>();
        for (Object objS : source) {
            GraphNodeComponent cluster = (GraphNodeComponent) objS;
            for (Object objT : extDeps) {
                GraphNodeComponent extObj = (GraphNodeComponent) objT;
                GraphLinkComponent link = ViewManagerUtil.convertToGraphLink(
                        cluster.getGuid(), extObj.getGuid(),
                        2, viewDesc, null);
                result.add(link);
                log_.debug("findClusterToExtDepLinks() - has found a relationship, source GUID="
                        + cluster.getGuid() + " and target GUID="
                        + extObj.getGuid());
            }
        }
        return result;
    }

    /**
     * Identical pairing to findClusterToExtDepLinks, with link kind 2 from each selector-1 node to
     * each selector-2 node. It returns null if either collection is null or empty.
     */
    public static Collection findNodeToExtDepLinks(
            ServerMediator serverMediator, long version,
            CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc)
            throws Exception {
        /*
         * Find the source nodes.
         */
        Collection source = getNodeGroupObjects(nodeGroups,
                getNodeGroups(clf,
                1), 1);

        if ((source == null) || (source.isEmpty())) {
            log_.debug("findNodeToExtDepLinks() - no collection members source "
                    + "were sent in, no links were found");
            return null;
        }

        /*
         * Find the target nodes.
         */
        Collection extDeps = getNodeGroupObjects(nodeGroups,
                getNodeGroups(clf,
                2), 2);

        if ((extDeps == null) || (extDeps.isEmpty())) {
            log_.debug("findNodeToExtDepLinks() - no collection members target "
                    + "were sent in, no links were found");
            return null;
        }

        List<GraphLinkComponent> result = new ArrayList<GraphLinkComponent>();
        for (Object objS : source) {
            GraphNodeComponent node = (GraphNodeComponent) objS;
            for (Object objT : extDeps) {
                GraphNodeComponent extDep = (GraphNodeComponent) objT;
                GraphLinkComponent link = ViewManagerUtil.convertToGraphLink(
                        node.getGuid(), extDep.getGuid(),
                        2, viewDesc, null);
                result.add(link);
                log_.debug("findNodeToExtDepLinks() - has found a relationship, source GUID="
                        + node.getGuid() + " and target GUID="
                        + extDep.getGuid());
            }
        }
        return result;
    }

    /**
     * Yields at most one graph node: the referred cluster's master node, when the cluster exists,
     * reports a master node and that node is non-null. Otherwise the conversion receives an empty
     * list.
     */
    public static Collection findMasterNodesInCluster(
            ServerMediator serverMediator, long version,
            ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
        Guid clusterId = viewDesc.getReferringComponentId();
        log_.debug("findMasterNodesInCluster(cluster=" + clusterId + ")");

        List<ConfigurationManagementNode> result = new ArrayList<ConfigurationManagementNode>();

        ConfigurationManagementCluster clusterMO = (ConfigurationManagementCluster) serverMediator
                .getTopologyManager().getObjectByGuid(clusterId, null);
        if ((clusterMO != null) && (clusterMO.hasMasterNode())) {
            ConfigurationManagementNode node = clusterMO.getMasterNode();
            if (node != null) {
                result.add(node);
            }
        }

        return ViewManagerUtil.convertToGraphNodes(result, hideIfNotLinked,
                viewDesc);
    }

    /**
     * Converts the computer systems under the cluster's nodes into graph nodes, reaching each one
     * through node, then realized OS, then the OS's parent. Nodes missing any step are skipped.
     * Each resulting graph node carries the node-to-system link, which findNodeToCSLinks later
     * reads back.
     */
    public static Collection findComputerSystemInCluster(
            ServerMediator serverMediator, long version,
            ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
        Guid clusterId = viewDesc.getReferringComponentId();
        log_.debug("findComputerSystemInCluster(cluster=" + clusterId + ")");

        List<ComputerSystem> result = new ArrayList<ComputerSystem>();

        ConfigurationManagementCluster clusterMO = (ConfigurationManagementCluster) serverMediator
                .getTopologyManager().getObjectByGuid(clusterId, null);
        // Keyed by the computer system's GUID so each link can be matched to its converted graph
        // node after convertToGraphNodes.
        Map<Guid, GraphLinkComponent> nodeToLinkMap = new HashMap<Guid, GraphLinkComponent>();
        if ((clusterMO != null) && (clusterMO.hasNodes())) {
            ConfigurationManagementNode[] nodes = clusterMO.getNodes();
            for (ConfigurationManagementNode node : nodes) {
                if (node.hasRealizedOS()) {
                    OperatingSystem os = node.getRealizedOS();
                    if ((os != null) && (os.hasParent())) {
                        ComputerSystem cs = os.getParent();
                        if (cs != null) {
                            result.add(cs);
                            // Link from the node to its computer system.
                            GraphLinkComponent link = ViewManagerUtil
                                    .convertToGraphLink(node.getGuid(),
                                            cs.getGuid(),
                                            2,
                                                    viewDesc, null);
                            // When two nodes share one computer system, the later node's link
                            // replaces the earlier one. The system is still added twice to result.
                            nodeToLinkMap.put(cs.getGuid(), link);
                        }
                    }
                }
            }
        }

        List<GraphNodeComponent> graphNodes = ViewManagerUtil
                .convertToGraphNodes(result, hideIfNotLinked, viewDesc);

        // Graph nodes without a map entry keep whatever link they already had; convertToGraphNodes
        // may also drop systems, in which case their links are never attached.
        if (graphNodes != null) {
            for (GraphNodeComponent graphNodeComponent : graphNodes) {
                GraphLinkComponent link = nodeToLinkMap
                        .get(graphNodeComponent.getGuid());
                if (link != null) {
                    graphNodeComponent.setLink(link);
                }
            }
        }

        return graphNodes;
    }

    /**
     * Finds the computer system behind the cluster's master node and returns it as graph nodes
     * with the master-to-system link attached. It returns null, not an empty list, when the
     * cluster, master node, realized OS or parent system is missing at any step.
     */
    public static Collection findMasterComputerSystem(
            ServerMediator serverMediator, long version,
            ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
        Guid clusterId = viewDesc.getReferringComponentId();

        List<ComputerSystem> result = new ArrayList<ComputerSystem>();
        ConfigurationManagementCluster clusterMO = (ConfigurationManagementCluster) serverMediator
                .getTopologyManager().getObjectByGuid(clusterId, null);

        ConfigurationManagementNode master = ((clusterMO != null) && (clusterMO
                .hasMasterNode())) ? clusterMO.getMasterNode() : null;
        if ((master != null) && (master.hasRealizedOS())) {
            OperatingSystem os = master.getRealizedOS();
            if ((os != null) && (os.hasParent())) {
                ComputerSystem cs = os.getParent();
                if (cs != null) {
                    result.add(cs);
                    // Attach the link from master node to CS.
                    GraphLinkComponent link = ViewManagerUtil
                            .convertToGraphLink(master.getGuid(), cs.getGuid(),
                                    2, viewDesc, null);
                    List<GraphNodeComponent> graphNodes = ViewManagerUtil
                            .convertToGraphNodes(result, hideIfNotLinked,
                                    viewDesc);
                    // The result list holds exactly one system, so the link goes on the first
                    // graph node when conversion keeps it.
                    if ((graphNodes != null) && (graphNodes.size() > 0)) {
                        graphNodes.get(0).setLink(link);
                    }

                    return graphNodes;
                }
            }
        }

        // Reached whenever any step of the cluster, master, OS and system chain is absent.
        return null;
    }

    /**
     * Does not compute links; it returns the links already stored on the target graph nodes. Those
     * exist only on nodes produced by findComputerSystemInCluster or findMasterComputerSystem, so
     * targets built any other way contribute nothing. The source collection is only checked for
     * emptiness, and either side being null or empty gives null.
     */
    public static Collection findNodeToCSLinks(ServerMediator serverMediator,
            long version, CustomLinkFinder clf, List nodeGroups,
            ViewDescriptor viewDesc) throws Exception {
        /*
         * Find the source nodes.
         */
        Collection nodes = getNodeGroupObjects(nodeGroups,
                getNodeGroups(clf,
                1), 1);

        if ((nodes == null) || (nodes.isEmpty())) {
            log_.debug("findNodeToCSLinks() - no collection members source "
                    + "were sent in, no links were found");
            return null;
        }

        /*
         * Find the target nodes.
         */
        Collection CS = getNodeGroupObjects(nodeGroups,
                getNodeGroups(clf,
                2), 2);

        if ((CS == null) || (CS.isEmpty())) {
            log_.debug("findNodeToCSLinks() - no collection members target "
                    + "were sent in, no links were found");
            return null;
        }

        // Targets whose graph node carries no stored link are skipped, so the result can be empty
        // even when both groups are populated.
        List<GraphLinkComponent> result = new ArrayList<GraphLinkComponent>();
        for (Object obj : CS) {
            GraphNodeComponent graphNodeComponent = (GraphNodeComponent) obj;
            GraphLinkComponent link = graphNodeComponent.getLink();

            if (link != null) {
                result.add(link);
            }
        }

        return result;
    }

    /**
     * Same as findNodeToCSLinks: after checking that both the selector-1 and selector-2 groups are
     * non-empty (null otherwise), it gathers the links previously stored on the target graph
     * nodes, as findMasterComputerSystem does for the master's computer system.
     */
    public static Collection findMasterNodeToCSLinks(
            ServerMediator serverMediator, long version,
            CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc)
            throws Exception {
        /*
         * Find the source nodes.
         */
        Collection source = getNodeGroupObjects(nodeGroups,
                getNodeGroups(clf,
                1), 1);

        if ((source == null) || (source.isEmpty())) {
            log_.debug("findNodeToClusterLinks() - no collection members source "
                    + "were sent in, no links were found");
            return null;
        }

        /*
         * Find the target nodes.
         */
        Collection targets = getNodeGroupObjects(nodeGroups,
                getNodeGroups(clf,
                2), 2);

        if ((targets == null) || (targets.isEmpty())) {
            log_.debug("findNodeToClusterLinks() - no collection members target "
                    + "were sent in, no links were found");
            return null;
        }

        // Only targets are read; each contributes its stored link if it has one, and sources play
        // no part beyond the emptiness check above.
        List<GraphLinkComponent> result = new ArrayList<GraphLinkComponent>();
        for (Object obj : targets) {
            GraphNodeComponent graphNodeComponent = (GraphNodeComponent) obj;
            GraphLinkComponent link = graphNodeComponent.getLink();

            if (link != null) {
                result.add(link);
            }
        }

        return result;
    }
}
