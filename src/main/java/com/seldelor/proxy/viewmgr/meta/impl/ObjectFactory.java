/*
 * Supplies one factory method per view-metadata implementation class, and every method returns a
 * new, unpopulated instance, so calls share no state. As a registry class it lets JAXB create the
 * object tree during unmarshalling: the view-meta element becomes a ViewMetaImpl, and its nested
 * graph, tree, node and finder elements map to the other types created here.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The registry annotation lets a JAXBContext built on this class or its package discover the
 * create methods below.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Holds no fields, so one factory can serve any number of calls.
     */
    public ObjectFactory() {
    }

    /**
     * Returns the root of the model, since ViewMetaImpl carries the view-meta root element and its
     * list field starts empty rather than null.
     */
    public ViewMetaImpl createViewMeta() {
        return new ViewMetaImpl();
    }

    public GraphViewMetaImpl createGraphViewMeta() {
        return new GraphViewMetaImpl();
    }

    public TreeViewMetaImpl createTreeViewMeta() {
        return new TreeViewMetaImpl();
    }

    public IncludedObjectTypeImpl createIncludedObjectType() {
        return new IncludedObjectTypeImpl();
    }

    public SimpleNodeFinderImpl createSimpleNodeFinder() {
        return new SimpleNodeFinderImpl();
    }

    public ExcludeTypeImpl createExcludeType() {
        return new ExcludeTypeImpl();
    }

    public PruneNodeGroupImpl createPruneNodeGroup() {
        return new PruneNodeGroupImpl();
    }

    public StaticNodeImpl createStaticNode() {
        return new StaticNodeImpl();
    }

    public LinkGroupImpl createLinkGroup() {
        return new LinkGroupImpl();
    }

    public SimpleMembershipFinderImpl createSimpleMembershipFinder() {
        return new SimpleMembershipFinderImpl();
    }

    public TargetNodeGroupImpl createTargetNodeGroup() {
        return new TargetNodeGroupImpl();
    }

    public CustomLinkFinderImpl createCustomLinkFinder() {
        return new CustomLinkFinderImpl();
    }

    public TreeNodeImpl createTreeNode() {
        return new TreeNodeImpl();
    }

    public CustomNodeFinderImpl createCustomNodeFinder() {
        return new CustomNodeFinderImpl();
    }

    /**
     * A new NodeGroupImpl has a null node finder and group name but an empty group-action list
     * ready for adds.
     */
    public NodeGroupImpl createNodeGroup() {
        return new NodeGroupImpl();
    }

    public CustomMembershipFinderImpl createCustomMembershipFinder() {
        return new CustomMembershipFinderImpl();
    }

    public NodeFinderImpl createNodeFinder() {
        return new NodeFinderImpl();
    }

    public ClassTypeFilterNodeFinderImpl createClassTypeFilterNodeFinder() {
        return new ClassTypeFilterNodeFinderImpl();
    }

    public GroupActionImpl createGroupAction() {
        return new GroupActionImpl();
    }

    public IncludeTypeImpl createIncludeType() {
        return new IncludeTypeImpl();
    }

    public SimpleLinkFinderImpl createSimpleLinkFinder() {
        return new SimpleLinkFinderImpl();
    }

    public MembershipGroupImpl createMembershipGroup() {
        return new MembershipGroupImpl();
    }

    public NodeEstimatorImpl createNodeEstimator() {
        return new NodeEstimatorImpl();
    }

    public DynamicNodeImpl createDynamicNode() {
        return new DynamicNodeImpl();
    }

    public NestedDynamicNodeImpl createNestedDynamicNode() {
        return new NestedDynamicNodeImpl();
    }

    public SourceNodeGroupImpl createSourceNodeGroup() {
        return new SourceNodeGroupImpl();
    }

}
