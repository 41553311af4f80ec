package com.seldelor.proxy.viewmgr.meta;

import java.util.List;

/**
 * Interface: TreeNode
 *
 *         Represents a single tree node of a view displaying objects in a tree form.
 */
public interface TreeNode {
    /**
     * The StaticNode elements of this view node.
     *
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the staticNodes property.
     * 
     * For example, to add a new item, do as follows:
     * 
     * getStaticNodes().add(newItem);
     * 
     * 
     * Objects of the following type(s) are allowed in the list
     * StaticNode
     * 
     * @return a reference to the live list.
     */
    List<StaticNode> getStaticNodes();

    /**
     * The DynamicNode elements of this view node.
     *
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the dynamicNodes property.
     * 
     * For example, to add a new item, do as follows:
     * 
     * getDynamicNodes().add(newItem);
     * 
     * 
     * Objects of the following type(s) are allowed in the list
     * DynamicNode
     * 
     * @return a reference to the live list.
     */
    List<DynamicNode> getDynamicNodes();

    /**
     * The GroupAction elements of this view node.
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
     * Return the matchBy property: nodeName
     */
    public String getNodeName();

    /**
     * Set the value of nodeName.
     *
     * @param value Allowed object is java.lang.String.
     */
    public void setNodeName(String value);

    /**
     * Return the matchBy property: nodeType
     */
    public NodeType getNodeType();

    /**
     * Set the value of nodeType.
     *
     * @param value Allowed object is NodeType.
     */
    public void setNodeType(NodeType value);

    /**
     * Return the matchBy property: nodeId
     */
    public String getNodeId();

    /**
     * Set the value of nodeId.
     *
     * @param value Allowed object is java.lang.String.
     */
    public void setNodeId(String value);

    /**
     * Return the matchBy property: nodeClass
     */
    public String getNodeClass();

    /**
     * Set the value of nodeClass.
     *
     * @param value Allowed object is java.lang.String.
     */
    public void setNodeClass(String value);

    /**
     * Return the matchBy property: nodeContext
     */
    public NodeContext getNodeContext();

    /**
     * Set the value of nodeContext.
     *
     * @param value Allowed object is NodeContext.
     */
    public void setNodeContext(NodeContext value);
}
