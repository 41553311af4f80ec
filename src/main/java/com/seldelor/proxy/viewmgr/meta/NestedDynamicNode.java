package com.seldelor.proxy.viewmgr.meta;

/**
 * Interface: NestedDynamicNode *
 */
public interface NestedDynamicNode {
    /**
     * Return the matchBy property: DynamicNode
     */
    public DynamicNode getDynamicNode();

    /**
     * Set the value of dynamicNode.
     *
     * @param value Allowed object is DynamicNode.
     */
    public void setDynamicNode(DynamicNode value);
}
