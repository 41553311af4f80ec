/*
 * Builds the navigation tree and graph content for SysImager configuration-management clusters,
 * then the links drawn between the nodes of those graphs. findAllSysImagerCMClusters loads every
 * cluster, keeps those the existing comment marks as SysImager (type 3), and hands each one to
 * handleSysImagerCluster. That method assembles a wrapper tree node holding the cluster itself, a
 * groups folder and a nodes folder, and attaches show-topology actions through addGroupActions.
 * The other find* methods start from the referring component GUID in the ViewDescriptor and return
 * graph nodes for the cluster, its nodes, master node, hosting computer systems or dependency
 * partners. The find*Links methods pair the source and target node groups of a CustomLinkFinder,
 * or return links already stored on target graph nodes.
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

/**
 * Every member is static and the only shared state is the logger, so the finder methods can be
 * called in any order and hold nothing between calls.
 */
public class CustomSysImagerNodeFinder extends BaseFinderImpl {

    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n(C)Copyright Example Corporation 2006, 2007, 2012, 2013.\n" + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication "
            + "\nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    private static Logger log_                         = LogFactory.getLogger(CustomSysImagerNodeFinder.class);

    /**
     * Returns tree nodes for all configuration management clusters with a technology type of SysImager, ordered by display name.
     *
     * @param serverMediator
     * @param version
     * @param viewDesc
     * @param isIncludeModules
     * @return
     */
    public static Collection findAllSysImagerCMClusters(final ServerMediator serverMediator, final long version, final ViewDescriptor viewDesc, final boolean isIncludeModules) {

        log_.debug("findAllSysImagerCMClusters() - start");

        // The orderBy string controls the order that the Clusters are returned in
        final String orderBy = "displayName_ ascending";

        Collection clusters = null;
        // Any exception from the topology query ends the method with an empty list. The caller
        // gets the same result for a failed query as for a model with no clusters.
        try {
            // Find all of the ConfigurationManagement Clusters using the
            // specified order by string
            clusters = serverMediator.getTopologyManager(version).find(ConfigurationManagementCluster.class, null, null, null, orderBy, false, false, true, null, new Object[0]);
        } catch (final Exception e1) {
            log_.debug("Could not get a list of CM Clusters", e1);
            return Collections.EMPTY_LIST;
        }
        // A null result is treated like an empty one, so callers never get null from this method.
        if (clusters == null || clusters.isEmpty()) {
            log_.debug("findAllSysImagerCMClusters() found no clusters");
            return Collections.EMPTY_LIST;
        } else {
            log_.debug("findAllSysImagerCMClusters() found " + clusters.size());
        }
        // Receives one wrapper tree node per SysImager cluster that handleSysImagerCluster built
        // successfully.
        final Collection clusterNodes = new ArrayList();

        // Iterate over the list of Cluster MOs returned
        final Iterator it = clusters.iterator();
        while (it.hasNext()) {
            // Get the next cluster from the list
            final ConfigurationManagementCluster clusterMO = (ConfigurationManagementCluster) it.next();
            // A cluster whose type is unset throws from getType and is logged and skipped. The
            // same catch also skips a cluster when handleSysImagerCluster throws
            // AttributeNotSetException, while the remaining clusters are still processed.
            int type = 0;
            try {
                type = clusterMO.getType();
                // only add SysImager clusters (type 3)
                if (type == 3) {
                    handleSysImagerCluster(clusterMO, clusterNodes, viewDesc, isIncludeModules);
                }
            } catch (final AttributeNotSetException e) {
                log_.debug("Could not get type from cluster", e);
            }
        }
        // When no cluster passed the filter, the shared immutable empty list is returned in place
        // of the new ArrayList.
        if (clusterNodes.size() > 0) {
            return clusterNodes;
        } else {
            return Collections.EMPTY_LIST;
        }
    }

    /**
     * Handle SysImager ConfigurationManagement cluster
     */
    private static void handleSysImagerCluster(final ConfigurationManagementCluster clusterMO, final Collection Clusters, final ViewDescriptor viewDesc, final boolean isIncludeModules)
            throws AttributeNotSetException {
        // Clusters is the caller's output collection. This method adds at most one wrapper node to
        // it and returns early without adding anything if the cluster's own tree node cannot be
        // built.
        log_.debug("handleSysImagerCluster - start");

        // Create Tree node for cluster
        final TreeNodeComponent clusterUserObject = new TreeNodeComponent(null, clusterMO.getName(), 1, null, null, 2, viewDesc);
        // The collation sub type "3" is the same value used to select SysImager clusters. It is
        // set on the wrapper, on the cluster's own node and on the graph nodes built by
        // findCluster.
        clusterUserObject.setCollationSubType(Integer.toString(3));
        clusterUserObject.setNodeId(clusterMO.getName() + "Nav");
        final TopologyTreeNode clusterSTN = new TopologyTreeNode(clusterUserObject);
        TopologyTreeNode clusterTN;
        try {
            // Builds the real cluster node from the model object. Any exception from the builder
            // abandons the whole cluster, so neither the groups folder nor the nodes folder is
            // created for it.
            clusterTN = new TopologyTreeNode(ViewManagerUtil.buildTreeNodeComponent(clusterMO, viewDesc, null));
            // add group actions
            if (clusterTN != null) {
                ((TreeNodeComponent) clusterTN.getUserObject()).setCollationSubType(Integer.toString(3));
                // The three actions are added one at a time. Each call appends to the node's
                // action list, so they end up in this order after any actions the builder already
                // set.
                addGroupActions(clusterTN, "name_show_topology", "SysImager Cluster Topology");
                addGroupActions(clusterTN, "name_show_l2_dependencies", "SysImager Cluster L2 Dependencies Topology");
                addGroupActions(clusterTN, "name_show_system_dependencies", "SysImager Cluster System Dependencies Topology");
                clusterSTN.add(clusterTN);
            }
        } catch (final Exception e1) {
            log_.debug("Could not create Topology Tree Node", e1);
            return;
        }

        // Create Node Groups node for navigate in with cluster as referring
        // component
        if (clusterMO.hasNodeGroups()) {
            final ConfigurationManagementNodeGroup[] groups = clusterMO.getNodeGroups();
            if (groups.length > 0) {
                final TreeNodeComponent groupsUserObject = new TreeNodeComponent(null, "nodename_groups", 1, null, null, 2, viewDesc);
                groupsUserObject.setNodeId("GroupsClustersNav" + clusterMO.getDisplayName());
                groupsUserObject.setKeyDisplayName(true);
                final TopologyTreeNode groupsSTN = new TopologyTreeNode(groupsUserObject);
                try {
                    // If conversion throws, the failure is only logged. The folder is then
                    // attached only when at least one child was added before the failure.
                    final Collection<TopologyTreeNode> groupsTN = ViewManagerUtil.convertToTreeNodes(Arrays.asList(groups), viewDesc, isIncludeModules);
                    for (final TopologyTreeNode topologyTreeNode : groupsTN) {
                        groupsSTN.add(topologyTreeNode);
                    }
                } catch (final Exception e) {
                    log_.debug("Could not create group tree nodes", e);
                }
                // An empty groups folder is never attached, so a cluster whose groups all fail to
                // convert shows no groups entry.
                if (groupsSTN.getChildCount() > 0) {
                    clusterSTN.add(groupsSTN);
                }
            }
        }

        // Create nodes node for navigate in with cluster as referring component
        if (clusterMO.hasNodes()) {
            final ConfigurationManagementNode[] nodes = clusterMO.getNodes();
            if (nodes.length > 0) {
                final TreeNodeComponent nodesUserObject = new TreeNodeComponent(null, "nodename_nodes", 1, null, null, 2, viewDesc);
                nodesUserObject.setNodeId("NodesClustersNav" + clusterMO.getDisplayName());
                nodesUserObject.setKeyDisplayName(true);
                final TopologyTreeNode nodesSTN = new TopologyTreeNode(nodesUserObject);
                try {
                    final Collection<TopologyTreeNode> nodesTN = ViewManagerUtil.convertToTreeNodes(Arrays.asList(nodes), viewDesc, isIncludeModules);
                    for (final TopologyTreeNode topologyTreeNode : nodesTN) {
                        // Each converted node is matched back to its source array entry by GUID,
                        // and findName's result replaces the display name. When no entry matches,
                        // the builder's display name stays.
                        final Guid id = ((TreeNodeComponent) topologyTreeNode.getUserObject()).getGuid();
                        final String name = findName(id, nodes);
                        if (name != null) {
                            ((TreeNodeComponent) topologyTreeNode.getUserObject()).setDisplayName(name);
                        }
                        // add group actions
                        addGroupActions(topologyTreeNode, "name_show_l2_dependencies", "SysImager Node L2 Dependencies Topology");
                        addGroupActions(topologyTreeNode, "name_show_system_dependencies", "SysImager Node System Dependencies Topology");
                        nodesSTN.add(topologyTreeNode);
                    }
                } catch (final Exception e) {
                    log_.debug("Could not create tree nodes", e);
                }
                if (nodesSTN.getChildCount() > 0) {
                    clusterSTN.add(nodesSTN);
                }
            }
        }

        // Only a wrapper that holds at least one child is added to the output.
        if (clusterSTN.getChildCount() > 0) {
            Clusters.add(clusterSTN);
        }

    }

    /**
     * Linear search over the node array for the first node whose GUID equals id, returning its
     * name. Nodes without a GUID are logged and skipped, and null is returned when nothing
     * matches. With n converted nodes and n array entries, the caller does about n*n comparisons.
     */
    private static String findName(final Guid id, final ConfigurationManagementNode[] nodes) {
        String result = null;

        for (final ConfigurationManagementNode node : nodes) {
            try {
                // id is the receiver of equals, so a null id would throw here, not inside the
                // node.
                if (id.equals(node.getGuid())) {
                    result = node.getName();
                    break;
                }
            } catch (final AttributeNotSetException e) {
                log_.debug("Node has no GUID!");
            }
        }

        return result;
    }

    /**
     * Wraps a single GroupAction with the given action name and view name, converts it with
     * ViewManagerUtil.buildGroupActions, and attaches the resulting ActionData to the tree node's
     * user object.
     */
    private static void addGroupActions(final TopologyTreeNode topologyTreeNode, final String actionName, final String graphName) {
        final ObjectFactory factory = new ObjectFactory();
        final GroupAction showTopologyAction = factory.createGroupAction();
        showTopologyAction.setName(actionName);
        showTopologyAction.setViewName(graphName);
        final List<GroupAction> groupActionList = new ArrayList<GroupAction>(1);
        groupActionList.add(showTopologyAction);
        final List<ActionData> actionList = ViewManagerUtil.buildGroupActions(groupActionList);
        final List<ActionData> existingActions = ((TreeNodeComponent) topologyTreeNode.getUserObject()).getActions();
        // When the node already has an action list, that same list is extended in place. Otherwise
        // the freshly built list becomes the node's list, and later calls then append to it.
        if (existingActions != null) {
            existingActions.addAll(actionList);
        } else {
            ((TreeNodeComponent) topologyTreeNode.getUserObject()).setActions(actionList);
        }
    }

    /**
     * Loads the cluster named by the view's referring component. A missing cluster leaves the list
     * empty, and the converter then receives no objects. Each resulting graph node is tagged with
     * sub type "3".
     */
    public static Collection findCluster(final ServerMediator serverMediator, final long version, final ViewDescriptor viewDesc, final boolean hideIfNotLinked) throws Exception {
        final Guid clusterId = viewDesc.getReferringComponentId();
        log_.debug("findCluster(cluster=" + clusterId + ")");
        final List<ConfigurationManagementCluster> clusterList = new ArrayList<ConfigurationManagementCluster>(1);
        final ConfigurationManagementCluster clusterMO = (ConfigurationManagementCluster) serverMediator.getTopologyManager().getObjectByGuid(clusterId, null);
        if (clusterMO != null) {
            clusterList.add(clusterMO);
        }
        final List<GraphNodeComponent> result = ViewManagerUtil.convertToGraphNodes(clusterList, hideIfNotLinked, viewDesc);
        // The converter's result may be null, so tagging happens only when a list came back. That
        // null is passed on to the caller unchanged.
        if (result != null) {
            for (final Iterator iterator = result.iterator(); iterator.hasNext();) {
                final GraphNodeComponent graphNodeComponent = (GraphNodeComponent) iterator.next();
                graphNodeComponent.setCollationSubType(Integer.toString(3));
            }
        }
        return result;
    }

    /**
     * Returns graph nodes for every node of the referring cluster. A missing cluster, or one
     * without nodes, yields the conversion of an empty list.
     */
    public static Collection findNodesInCluster(final ServerMediator serverMediator, final long version, final ViewDescriptor viewDesc, final boolean hideIfNotLinked) throws Exception {
        final Guid clusterId = viewDesc.getReferringComponentId();
        log_.debug("findNodesInCluster(cluster=" + clusterId + ")");
        final List<ConfigurationManagementNode> result = new ArrayList<ConfigurationManagementNode>();
        final ConfigurationManagementCluster clusterMO = (ConfigurationManagementCluster) serverMediator.getTopologyManager().getObjectByGuid(clusterId, null);
        if (clusterMO != null && clusterMO.hasNodes()) {
            final ConfigurationManagementNode[] nodes = clusterMO.getNodes();
            for (final ConfigurationManagementNode node : nodes) {
                result.add(node);
            }
        }
        return ViewManagerUtil.convertToGraphNodes(result, hideIfNotLinked, viewDesc);
    }

    /**
     * For each cluster node whose realized OS has a parent computer system, collects that computer
     * system and builds a link from the node to it. The link is then stored on the matching graph
     * node so that findNodeToCSLinks can return it later.
     */
    public static Collection findComputerSystemInCluster(final ServerMediator serverMediator, final long version, final ViewDescriptor viewDesc, final boolean hideIfNotLinked) throws Exception {
        final Guid clusterId = viewDesc.getReferringComponentId();
        log_.debug("findComputerSystemInCluster(cluster=" + clusterId + ")");
        final List<ComputerSystem> result = new ArrayList<ComputerSystem>();
        final ConfigurationManagementCluster clusterMO = (ConfigurationManagementCluster) serverMediator.getTopologyManager().getObjectByGuid(clusterId, null);
        // Keyed by the computer system's GUID, not the node's, because graph nodes are built from
        // the computer systems and are looked up by their own GUID below.
        final Map<Guid, GraphLinkComponent> nodeToLinkMap = new HashMap<Guid, GraphLinkComponent>();
        if (clusterMO != null && clusterMO.hasNodes()) {
            final ConfigurationManagementNode[] nodes = clusterMO.getNodes();
            for (final ConfigurationManagementNode node : nodes) {
                // Each step along node, realized OS and parent is checked with has*, and the
                // returned object is also null-checked, so a node missing any part of the chain is
                // skipped silently.
                if (node.hasRealizedOS()) {
                    final OperatingSystem os = node.getRealizedOS();
                    // if os is not null and hosted by computer system
                    if (os != null && os.hasParent()) {
                        final ComputerSystem cs = os.getParent();
                        if (cs != null) {
                            // When two nodes share one computer system, it is added to the list
                            // twice, and the later node's link replaces the earlier one in the
                            // map.
                            result.add(cs);
                            // link the node to its computer system
                            final GraphLinkComponent link = ViewManagerUtil.convertToGraphLink(node.getGuid(), cs.getGuid(), 2, viewDesc, null);
                            nodeToLinkMap.put(cs.getGuid(), link);
                        }
                    }
                }
            }
        }
        final List<GraphNodeComponent> graphNodes = ViewManagerUtil.convertToGraphNodes(result, hideIfNotLinked, viewDesc);
        if (graphNodes != null) {
            for (final GraphNodeComponent graphNodeComponent : graphNodes) {
                // Graph nodes with no entry in the map are left without a link.
                final GraphLinkComponent link = nodeToLinkMap.get(graphNodeComponent.getGuid());
                if (link != null) {
                    graphNodeComponent.setLink(link);
                }
            }
        }
        return graphNodes;
    }

    /**
     * Returns at most one graph node: the cluster's master node, if the cluster exists and reports
     * one.
     */
    public static Collection findMasterNodesInCluster(final ServerMediator serverMediator, final long version, final ViewDescriptor viewDesc, final boolean hideIfNotLinked) throws Exception {
        final Guid clusterId = viewDesc.getReferringComponentId();
        log_.debug("findMasterNodesInCluster(cluster=" + clusterId + ")");
        final List<ConfigurationManagementNode> result = new ArrayList<ConfigurationManagementNode>();
        final ConfigurationManagementCluster clusterMO = (ConfigurationManagementCluster) serverMediator.getTopologyManager().getObjectByGuid(clusterId, null);
        if (clusterMO != null && clusterMO.hasMasterNode()) {
            final ConfigurationManagementNode node = clusterMO.getMasterNode();
            if (node != null) {
                result.add(node);
            }
        }
        return ViewManagerUtil.convertToGraphNodes(result, hideIfNotLinked, viewDesc);
    }

    /*
     * Finds the objects linked to the cluster by IP dependencies, in either direction.
     */
    public static Collection findExtL2DepFromCluster(final ServerMediator serverMediator, final long version, final ViewDescriptor viewDesc, final boolean hideIfNotLinked) throws Exception {
        // Collects every object joined to the cluster by an IpDependency. Targets come from
        // dependencies whose source is the cluster, and sources from dependencies whose target is
        // the cluster. An object linked in both directions therefore appears twice before
        // conversion.
        final Guid clusterId = viewDesc.getReferringComponentId();
        log_.debug("findExtDepFromCluster(cluster=" + clusterId + ")");
        final List<ModelObject> result = new ArrayList<ModelObject>();
        final TopologyManager tm = serverMediator.getTopologyManager();

        final ConfigurationManagementCluster clusterMO = (ConfigurationManagementCluster) tm.getObjectByGuid(clusterId, null);

        // The filter string embeds the GUID's string form in quotes and matches it against the
        // dependency's source field.
        Collection<IpDependency> ipDependencies = tm.find(IpDependency.class, null, null, null, null, false, false, true, null, new Object[] { "source_ == '" + clusterId + "'" });
        for (final IpDependency dep : ipDependencies) {
            final ModelObject obj = dep.getTarget();
            if (obj != null) {
                result.add(obj);
            }
        }

        // The second query reuses the same variable for the reverse direction. Its results are
        // added after the first set, so targets come before sources.
        ipDependencies = tm.find(IpDependency.class, null, null, null, null, false, false, true, null, new Object[] { "target_ == '" + clusterId + "'" });
        for (final IpDependency dep : ipDependencies) {
            final ModelObject obj = dep.getSource();
            if (obj != null) {
                result.add(obj);
            }
        }

        return ViewManagerUtil.convertToGraphNodes(result, hideIfNotLinked, viewDesc);
    }

    /*
     * Finds the objects linked to the cluster by system dependencies, in either direction.
     */
    public static Collection findExtSystemDepFromCluster(final ServerMediator serverMediator, final long version, final ViewDescriptor viewDesc, final boolean hideIfNotLinked) throws Exception {
        // Same two-direction collection as the L2 variant, but over SystemDependency objects.
        final Guid clusterId = viewDesc.getReferringComponentId();
        log_.debug("findExtDepFromCluster(cluster=" + clusterId + ")");
        final List<ModelObject> result = new ArrayList<ModelObject>();
        final TopologyManager tm = serverMediator.getTopologyManager();

        final ConfigurationManagementCluster clusterMO = (ConfigurationManagementCluster) tm.getObjectByGuid(clusterId, null);

        Collection<SystemDependency> systemDependencies = tm
                .find(SystemDependency.class, null, null, null, null, false, false, true, null, new Object[] { "source_ == '" + clusterId + "'" });
        for (final SystemDependency dep : systemDependencies) {
            final ModelObject obj = dep.getTarget();
            if (obj != null) {
                result.add(obj);
            }
        }

        // The reverse-direction query's results are appended after the forward set, so an object
        // found by both queries is passed to the converter twice.
        systemDependencies = tm.find(SystemDependency.class, null, null, null, null, false, false, true, null, new Object[] { "target_ == '" + clusterId + "'" });
        for (final SystemDependency dep : systemDependencies) {
            final ModelObject obj = dep.getSource();
            if (obj != null) {
                result.add(obj);
            }
        }

        return ViewManagerUtil.convertToGraphNodes(result, hideIfNotLinked, viewDesc);
    }

    /**
     * Applies the same two-direction SystemDependency lookup to a single node. The referring
     * component is treated as the node's GUID.
     */
    public static Collection findExtSystemDepFromNode(final ServerMediator serverMediator, final long version, final ViewDescriptor viewDesc, final boolean hideIfNotLinked) throws Exception {
        final Guid nodeId = viewDesc.getReferringComponentId();
        log_.debug("findExtDepFromNode(node=" + nodeId + ")");
        final List<ModelObject> result = new ArrayList<ModelObject>();
        final TopologyManager tm = serverMediator.getTopologyManager();

        Collection<SystemDependency> systemDependencies = tm.find(SystemDependency.class, null, null, null, null, false, false, true, null, new Object[] { "source_ == '" + nodeId + "'" });
        for (final SystemDependency dep : systemDependencies) {
            final ModelObject obj = dep.getTarget();
            if (obj != null) {
                result.add(obj);
            }
        }

        systemDependencies = tm.find(SystemDependency.class, null, null, null, null, false, false, true, null, new Object[] { "target_ == '" + nodeId + "'" });
        for (final SystemDependency dep : systemDependencies) {
            final ModelObject obj = dep.getSource();
            if (obj != null) {
                result.add(obj);
            }
        }
        return ViewManagerUtil.convertToGraphNodes(result, hideIfNotLinked, viewDesc);
    }

    /**
     * Find all external L2 dependencies for the node passed in.
     */
    public static Collection findExtL2DepFromNode(final ServerMediator serverMediator, final long version, final ViewDescriptor viewDesc, final boolean hideIfNotLinked) throws Exception {
        // Applies the same two-direction IpDependency lookup to a single node. Targets of its
        // outgoing dependencies come first, then sources of its incoming ones.
        final Guid nodeId = viewDesc.getReferringComponentId();
        log_.debug("findExtDepFromNode(node=" + nodeId + ")");
        final List<ModelObject> result = new ArrayList<ModelObject>();
        final TopologyManager tm = serverMediator.getTopologyManager();

        Collection<IpDependency> ipDependencies = tm.find(IpDependency.class, null, null, null, null, false, false, true, null, new Object[] { "source_ == '" + nodeId + "'" });
        for (final IpDependency dep : ipDependencies) {
            final ModelObject obj = dep.getTarget();
            if (obj != null) {
                result.add(obj);
            }
        }

        ipDependencies = tm.find(IpDependency.class, null, null, null, null, false, false, true, null, new Object[] { "target_ == '" + nodeId + "'" });
        for (final IpDependency dep : ipDependencies) {
            final ModelObject obj = dep.getSource();
            if (obj != null) {
                result.add(obj);
            }
        }
        return ViewManagerUtil.convertToGraphNodes(result, hideIfNotLinked, viewDesc);
    }

    /**
     * Uses node group index 1 as the source set and index 2 as the target set. It returns null,
     * not an empty list, when either set is null or empty.
     */
    public static Collection findNodeToClusterLinks(final ServerMediator serverMediator, final long version, final CustomLinkFinder clf, final List nodeGroups, final ViewDescriptor viewDesc)
            throws Exception {
        final Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
        if (source == null || source.isEmpty()) {
            log_.debug("findNodeToClusterLinks() - no collection members source were sent in, no links were found");
            return null;
        }
        final Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
        if (targets == null || targets.isEmpty()) {
            log_.debug("findNodeToClusterLinks() - no collection members target were sent in, no links were found");
            return null;
        }
        final List<GraphLinkComponent> result = new ArrayList<GraphLinkComponent>();
        // Builds the full cross product, one link of type 3 per pair. For example, 2 source nodes
        // and 3 target nodes give 6 links, and no check is made that the pair is actually related
        // in the model.
        for (final Iterator iterator = source.iterator(); iterator.hasNext();) {
            final GraphNodeComponent masterNode = (GraphNodeComponent) iterator.next();
            for (final Iterator iterator2 = targets.iterator(); iterator2.hasNext();) {
                final GraphNodeComponent node = (GraphNodeComponent) iterator2.next();
                final GraphLinkComponent link = ViewManagerUtil.convertToGraphLink(masterNode.getGuid(), node.getGuid(), 3, viewDesc, null);
                result.add(link);
                log_.debug("findNodeToClusterLinks() - has found a relationship, source GUID=" + masterNode.getGuid() + " and target GUID=" + node.getGuid());
            }
        }
        return result;
    }

    /**
     * Same source and target handling as findNodeToClusterLinks. It returns null when either group
     * is empty.
     */
    public static Collection findClusterToExtDepLinks(final ServerMediator serverMediator, final long version, final CustomLinkFinder clf, final List nodeGroups, final ViewDescriptor viewDesc)
            throws Exception {
        final Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
        if (source == null || source.isEmpty()) {
            log_.debug("findClusterToExtDepLinks() - no collection members source were sent in, no links were found");
            return null;
        }
        final Collection extDeps = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
        if (extDeps == null || extDeps.isEmpty()) {
            log_.debug("findClusterToExtDepLinks() - no collection members target were sent in, no links were found");
            return null;
        }
        final List<GraphLinkComponent> result = new ArrayList<GraphLinkComponent>();
        // Builds the full cross product with link type 2. Every cluster in the source set is
        // linked to every dependency partner in the target set.
        for (final Iterator iterator = source.iterator(); iterator.hasNext();) {
            final GraphNodeComponent cluster = (GraphNodeComponent) iterator.next();
            for (final Iterator iterator2 = extDeps.iterator(); iterator2.hasNext();) {
                final GraphNodeComponent node = (GraphNodeComponent) iterator2.next();
                final GraphLinkComponent link = ViewManagerUtil.convertToGraphLink(cluster.getGuid(), node.getGuid(), 2, viewDesc, null);
                result.add(link);
                log_.debug("findClusterToExtDepLinks() - has found a relationship, source GUID=" + cluster.getGuid() + " and target GUID=" + node.getGuid());
            }
        }
        return result;
    }

    /**
     * Same pairing scheme again, with node group 1 as the nodes and group 2 as the dependency
     * partners.
     */
    public static Collection findNodeToExtDepLinks(final ServerMediator serverMediator, final long version, final CustomLinkFinder clf, final List nodeGroups, final ViewDescriptor viewDesc)
            throws Exception {
        final Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
        if (source == null || source.isEmpty()) {
            log_.debug("findNodeToExtDepLinks() - no collection members source were sent in, no links were found");
            return null;
        }
        final Collection extDeps = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
        if (extDeps == null || extDeps.isEmpty()) {
            log_.debug("findNodeToExtDepLinks() - no collection members target were sent in, no links were found");
            return null;
        }
        final List<GraphLinkComponent> result = new ArrayList<GraphLinkComponent>();
        // Builds the full cross product with link type 2. For example, 1 node with 4 partners
        // produces 4 links.
        for (final Iterator iterator = source.iterator(); iterator.hasNext();) {
            final GraphNodeComponent node = (GraphNodeComponent) iterator.next();
            for (final Iterator iterator2 = extDeps.iterator(); iterator2.hasNext();) {
                final GraphNodeComponent extDep = (GraphNodeComponent) iterator2.next();
                final GraphLinkComponent link = ViewManagerUtil.convertToGraphLink(node.getGuid(), extDep.getGuid(), 2, viewDesc, null);
                result.add(link);
                log_.debug("findNodeToExtDepLinks() - has found a relationship, source GUID=" + node.getGuid() + " and target GUID=" + extDep.getGuid());
            }
        }
        return result;
    }

    /**
     * The source group is used only for the emptiness check. The returned links are the ones
     * already stored with setLink on the target graph nodes, such as those attached by
     * findComputerSystemInCluster.
     */
    public static Collection findNodeToCSLinks(final ServerMediator serverMediator, final long version, final CustomLinkFinder clf, final List nodeGroups, final ViewDescriptor viewDesc) throws Exception {
        final Collection nodes = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);

        if (nodes == null || nodes.isEmpty()) {
            log_.debug("findNodeToCSLinks() - no collection members source were sent in, no links were found");
            return null;
        }
        final Collection CS = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
        if (CS == null || CS.isEmpty()) {
            log_.debug("findNodeToCSLinks() - no collection members target were sent in, no links were found");
            return null;
        }
        final List<GraphLinkComponent> result = new ArrayList<GraphLinkComponent>();
        // Targets without a stored link contribute nothing, so the result may be empty even when
        // both groups have members.
        for (final Iterator iterator = CS.iterator(); iterator.hasNext();) {
            final GraphNodeComponent graphNodeComponent = (GraphNodeComponent) iterator.next();
            final GraphLinkComponent link = graphNodeComponent.getLink();
            if (link != null) {
                result.add(link);
            }
        }
        return result;
    }

    /**
     * Unlike the other graph finders, this returns null when the cluster is missing or when any
     * step from master node to OS to computer system is absent.
     */
    public static Collection findMasterComputerSystem(final ServerMediator serverMediator, final long version, final ViewDescriptor viewDesc, final boolean hideIfNotLinked) throws Exception {
        final Guid clusterId = viewDesc.getReferringComponentId();
        final List<ComputerSystem> result = new ArrayList<ComputerSystem>();
        final ConfigurationManagementCluster clusterMO = (ConfigurationManagementCluster) serverMediator.getTopologyManager().getObjectByGuid(clusterId, null);
        if (clusterMO == null) {
            return null;
        }
        // hasMasterNode is checked before getMasterNode, so an unset master becomes null here
        // instead of reaching the checks below.
        final ConfigurationManagementNode master = clusterMO.hasMasterNode() ? clusterMO.getMasterNode() : null;
        if (master != null && master.hasRealizedOS()) {
            final OperatingSystem os = master.getRealizedOS();
            // if os is not null and hosted by computer system
            if (os != null && os.hasParent()) {
                final ComputerSystem cs = os.getParent();
                if (cs != null) {
                    result.add(cs);
                    // link the master node to its computer system
                    final GraphLinkComponent link = ViewManagerUtil.convertToGraphLink(master.getGuid(), cs.getGuid(), 2, viewDesc, null);
                    // The link from the master node to its computer system is stored on the first
                    // graph node. The conversion result may be null or empty, in which case no
                    // link is set and that result is returned as is.
                    final List<GraphNodeComponent> graphNodes = ViewManagerUtil.convertToGraphNodes(result, hideIfNotLinked, viewDesc);
                    if (graphNodes != null && graphNodes.size() > 0) {
                        graphNodes.get(0).setLink(link);
                    }

                    return graphNodes;
                }
            }
        }
        return null;
    }

    /**
     * Works like findNodeToCSLinks: the source group is only checked for emptiness, and the links
     * are read from the target graph nodes, such as the one findMasterComputerSystem stores.
     */
    public static Collection findMasterNodeToCSLinks(final ServerMediator serverMediator, final long version, final CustomLinkFinder clf, final List nodeGroups, final ViewDescriptor viewDesc)
            throws Exception {
        final Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
        if (source == null || source.isEmpty()) {
            log_.debug("findNodeToClusterLinks() - no collection members source were sent in, no links were found");
            return null;
        }
        final Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
        if (targets == null || targets.isEmpty()) {
            log_.debug("findNodeToClusterLinks() - no collection members target were sent in, no links were found");
            return null;
        }
        final List<GraphLinkComponent> result = new ArrayList<GraphLinkComponent>();
        // Only links already attached to target graph nodes are returned. No new links are created
        // here.
        for (final Iterator iterator = targets.iterator(); iterator.hasNext();) {
            final GraphNodeComponent graphNodeComponent = (GraphNodeComponent) iterator.next();
            final GraphLinkComponent link = graphNodeComponent.getLink();
            if (link != null) {
                result.add(link);
            }
        }
        return result;
    }

}
