package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.GroupAction;
import com.seldelor.proxy.viewmgr.meta.TreeNode;
import com.seldelor.proxy.viewmgr.meta.TreeViewMeta;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field-bound JAXB type; propOrder puts the tree nodes before the group actions.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TreeViewMeta", propOrder = {
    "treeNodes",
    "groupActions"
})
public class TreeViewMetaImpl
    implements TreeViewMeta
{

    // These are the top-level nodes, and each is unmarshalled as TreeNodeImpl. Nothing here checks
    // that rootNodeName matches one of their node names.
    @XmlElement(name = "tree-node", type = TreeNodeImpl.class)
    protected List<TreeNode> treeNodes = new Vector<TreeNode>();
    @XmlElement(name = "group-action", type = GroupActionImpl.class)
    protected List<GroupAction> groupActions = new Vector<GroupAction>();
    // Required, but it can be null if the attribute is missing.
    @XmlAttribute(name = "root-node-name", required = true)
    protected String rootNodeName;

    /**
     * Gets the value of the treeNodes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the treeNodes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTreeNodes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TreeNodeImpl }
     * 
     * 
     */
    public List<TreeNode> getTreeNodes() {
        // Null guard so the live list returned here is never null.
        if (treeNodes == null) {
            treeNodes = new Vector<TreeNode>();
        }
        return this.treeNodes;
    }

    /**
     * Gets the value of the groupActions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the groupActions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGroupActions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GroupActionImpl }
     * 
     * 
     */
    public List<GroupAction> getGroupActions() {
        if (groupActions == null) {
            groupActions = new Vector<GroupAction>();
        }
        return this.groupActions;
    }

    /**
     * Gets the value of the rootNodeName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRootNodeName() {
        return rootNodeName;
    }

    /**
     * Sets the value of the rootNodeName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRootNodeName(String value) {
        this.rootNodeName = value;
    }

}
