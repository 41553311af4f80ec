/*
 * Builds the view-metadata object model. Each create method constructs a fresh implementation from
 * the impl package and returns it typed as its interface, so callers never name the implementation
 * classes. The factory keeps no state and does not link the objects it makes: a caller assembles a
 * tree by creating pieces here, then attaching them through setters such as setGraphViewMeta or
 * setNodeFinder, or by adding to the live lists.
 */
package com.seldelor.proxy.viewmgr.meta;

import com.seldelor.proxy.viewmgr.meta.impl.ClassTypeFilterNodeFinderImpl;
import com.seldelor.proxy.viewmgr.meta.impl.CustomLinkFinderImpl;
import com.seldelor.proxy.viewmgr.meta.impl.CustomMembershipFinderImpl;
import com.seldelor.proxy.viewmgr.meta.impl.CustomNodeFinderImpl;
import com.seldelor.proxy.viewmgr.meta.impl.DynamicNodeImpl;
import com.seldelor.proxy.viewmgr.meta.impl.ExcludeTypeImpl;
import com.seldelor.proxy.viewmgr.meta.impl.GraphViewMetaImpl;
import com.seldelor.proxy.viewmgr.meta.impl.GroupActionImpl;
import com.seldelor.proxy.viewmgr.meta.impl.IncludeTypeImpl;
import com.seldelor.proxy.viewmgr.meta.impl.IncludedObjectTypeImpl;
import com.seldelor.proxy.viewmgr.meta.impl.LinkGroupImpl;
import com.seldelor.proxy.viewmgr.meta.impl.MembershipGroupImpl;
import com.seldelor.proxy.viewmgr.meta.impl.NestedDynamicNodeImpl;
import com.seldelor.proxy.viewmgr.meta.impl.NodeEstimatorImpl;
import com.seldelor.proxy.viewmgr.meta.impl.NodeFinderImpl;
import com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl;
import com.seldelor.proxy.viewmgr.meta.impl.PruneNodeGroupImpl;
import com.seldelor.proxy.viewmgr.meta.impl.SimpleLinkFinderImpl;
import com.seldelor.proxy.viewmgr.meta.impl.SimpleMembershipFinderImpl;
import com.seldelor.proxy.viewmgr.meta.impl.SimpleNodeFinderImpl;
import com.seldelor.proxy.viewmgr.meta.impl.SourceNodeGroupImpl;
import com.seldelor.proxy.viewmgr.meta.impl.StaticNodeImpl;
import com.seldelor.proxy.viewmgr.meta.impl.TargetNodeGroupImpl;
import com.seldelor.proxy.viewmgr.meta.impl.TreeNodeImpl;
import com.seldelor.proxy.viewmgr.meta.impl.TreeViewMetaImpl;
import com.seldelor.proxy.viewmgr.meta.impl.ViewMetaImpl;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB treats a class marked with this annotation as a registry, whose create methods it can use
 * to build instances of interface-typed elements while unmarshalling.
 */
@XmlRegistry
public class ObjectFactory {

    private final static Void _useJAXBProperties = null;

    /**
     * Returns a new ViewMeta with neither a graph nor a tree body set; call setGraphViewMeta or
     * setTreeViewMeta on it to attach one built below.
     */
    public ViewMeta createViewMeta() {
        return new ViewMetaImpl();
    }

    /**
     * The returned graph view's node, link and membership groups are filled by adding to the lists
     * its getters return.
     */
    public GraphViewMeta createGraphViewMeta() {
        return new GraphViewMetaImpl();
    }

    public TreeViewMeta createTreeViewMeta() {
        return new TreeViewMetaImpl();
    }

    public IncludedObjectType createIncludedObjectType() {
        return new IncludedObjectTypeImpl();
    }

    public SimpleNodeFinder createSimpleNodeFinder() {
        return new SimpleNodeFinderImpl();
    }

    public ExcludeType createExcludeType() {
        return new ExcludeTypeImpl();
    }

    public PruneNodeGroup createPruneNodeGroup() {
        return new PruneNodeGroupImpl();
    }

    public StaticNode createStaticNode() {
        return new StaticNodeImpl();
    }

    /**
     * The link group comes back without a finder; attach one made by createCustomLinkFinder or
     * createSimpleLinkFinder through its setter.
     */
    public LinkGroup createLinkGroup() {
        return new LinkGroupImpl();
    }

    public SimpleMembershipFinder createSimpleMembershipFinder() {
        return new SimpleMembershipFinderImpl();
    }

    public TargetNodeGroup createTargetNodeGroup() {
        return new TargetNodeGroupImpl();
    }

    public CustomLinkFinder createCustomLinkFinder() {
        return new CustomLinkFinderImpl();
    }

    /**
     * A tree node's static nodes, dynamic nodes and group actions are added through its live list
     * getters, not through this factory.
     */
    public TreeNode createTreeNode() {
        return new TreeNodeImpl();
    }

    public CustomNodeFinder createCustomNodeFinder() {
        return new CustomNodeFinderImpl();
    }

    public NodeGroup createNodeGroup() {
        return new NodeGroupImpl();
    }

    public CustomMembershipFinder createCustomMembershipFinder() {
        return new CustomMembershipFinderImpl();
    }

    /**
     * The result is meant to be handed to setNodeFinder on a NodeGroup or DynamicNode; creating it
     * does not attach it anywhere.
     */
    public NodeFinder createNodeFinder() {
        return new NodeFinderImpl();
    }

    public ClassTypeFilterNodeFinder createClassTypeFilterNodeFinder() {
        return new ClassTypeFilterNodeFinderImpl();
    }

    public GroupAction createGroupAction() {
        return new GroupActionImpl();
    }

    public IncludeType createIncludeType() {
        return new IncludeTypeImpl();
    }

    public SimpleLinkFinder createSimpleLinkFinder() {
        return new SimpleLinkFinderImpl();
    }

    /**
     * As with link groups, pick a custom or simple membership finder and set it on the new group
     * afterwards.
     */
    public MembershipGroup createMembershipGroup() {
        return new MembershipGroupImpl();
    }

    public NodeEstimator createNodeEstimator() {
        return new NodeEstimatorImpl();
    }

    public DynamicNode createDynamicNode() {
        return new DynamicNodeImpl();
    }

    public NestedDynamicNode createNestedDynamicNode() {
        return new NestedDynamicNodeImpl();
    }

    public SourceNodeGroup createSourceNodeGroup() {
        return new SourceNodeGroupImpl();
    }

}
