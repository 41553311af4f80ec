package com.seldelor.proxy.viewmgr.meta;

/**
 * Interface: StaticNode *
 */
public interface StaticNode {
    /**
     * Return the matchBy property: TreeNode
     */
    public TreeNode getTreeNode();

    /**
     * Set the value of treeNode.
     *
     * @param value Allowed object is TreeNode.
     */
    public void setTreeNode(TreeNode value);
}
