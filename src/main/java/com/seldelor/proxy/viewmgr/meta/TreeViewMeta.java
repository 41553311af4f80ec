package com.seldelor.proxy.viewmgr.meta;

import java.util.List;

/**
 * Interface: TreeViewMeta
 *
 *         Represents a view that displays the objects in a tree form.
 */
public interface TreeViewMeta {
    /**
     * The TreeNode elements of this view.
     *
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the treeNodes property.
     * 
     * For example, to add a new item, do as follows:
     * 
     * getTreeNodes().add(newItem);
     * 
     * 
     * Objects of the following type(s) are allowed in the list
     * TreeNode
     * 
     * @return a reference to the live list.
     */
    List<TreeNode> getTreeNodes();

    /**
     * The GroupAction elements of this view.
     *
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the groupActions property.
     * 
     * For example, to add a new item, do as follows:
     * 
     * getGroupActions().add(newItem);
     * 
     * 
     * Objects of the following type(s) are allowed in the list
     * GroupAction
     * 
     * @return a reference to the live list.
     */
    List<GroupAction> getGroupActions();

    /**
     * Return the matchBy property: rootNodeName
     */
    public String getRootNodeName();

    /**
     * Set the value of rootNodeName.
     *
     * @param value Allowed object is java.lang.String.
     */
    public void setRootNodeName(String value);
}
