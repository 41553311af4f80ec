package com.seldelor.proxy.viewmgr.meta;

import java.util.List;

/**
 * Interface: DynamicNode
 *
 *         A dynamic host that represents a tree node created on-demand.
 */
public interface DynamicNode {
    /**
     * Return the matchBy property: NodeFinder
     */
    public NodeFinder getNodeFinder();

    /**
     * Set the value of nodeFinder.
     *
     * @param value Allowed object is NodeFinder.
     */
    public void setNodeFinder(NodeFinder value);

    /**
     * Return the matchBy property: NestedDynamicNode
     */
    public List<NestedDynamicNode> getNestedDynamicNodes();

    /**
     * Return the matchBy property: GroupAction
     */
    public List<GroupAction> getGroupActions();
}
