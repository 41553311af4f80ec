package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.StaticNode;
import com.seldelor.proxy.viewmgr.meta.TreeNode;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps exactly one tree-node element; propOrder lists that single child.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StaticNode", propOrder = {
    "treeNode"
})
public class StaticNodeImpl
    implements StaticNode
{

    // Required, but it is still null on a new instance and whenever the element is missing.
    @XmlElement(name = "tree-node", required = true, type = TreeNodeImpl.class)
    protected TreeNodeImpl treeNode;

    /**
     * Gets the value of the treeNode property.
     * 
     * @return
     *     possible object is
     *     {@link TreeNodeImpl }
     *     
     */
    public TreeNode getTreeNode() {
        return treeNode;
    }

    /**
     * Sets the value of the treeNode property.
     * 
     * @param value
     *     allowed object is
     *     {@link TreeNodeImpl }
     *     
     */
    public void setTreeNode(TreeNode value) {
        // Only TreeNodeImpl is accepted; any other TreeNode implementation throws
        // ClassCastException. A null value passes and clears the field.
        this.treeNode = ((TreeNodeImpl) value);
    }

}
