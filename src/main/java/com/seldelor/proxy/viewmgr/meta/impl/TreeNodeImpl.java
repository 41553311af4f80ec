package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.DynamicNode;
import com.seldelor.proxy.viewmgr.meta.GroupAction;
import com.seldelor.proxy.viewmgr.meta.NodeContext;
import com.seldelor.proxy.viewmgr.meta.NodeType;
import com.seldelor.proxy.viewmgr.meta.StaticNode;
import com.seldelor.proxy.viewmgr.meta.TreeNode;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field-bound JAXB type; propOrder puts static nodes first, then dynamic nodes, then group
 * actions. StaticNodeImpl holds a TreeNodeImpl, so these elements can nest recursively.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TreeNode", propOrder = {
    "staticNodes",
    "dynamicNodes",
    "groupActions"
})
public class TreeNodeImpl
    implements TreeNode
{

    // Each static-node element is unmarshalled as StaticNodeImpl.
    @XmlElement(name = "static-node", type = StaticNodeImpl.class)
    protected List<StaticNode> staticNodes = new Vector<StaticNode>();
    // Each dynamic-node element is unmarshalled as DynamicNodeImpl.
    @XmlElement(name = "dynamic-node", type = DynamicNodeImpl.class)
    protected List<DynamicNode> dynamicNodes = new Vector<DynamicNode>();
    @XmlElement(name = "group-action", type = GroupActionImpl.class)
    protected List<GroupAction> groupActions = new Vector<GroupAction>();
    // The four required attributes below are not enforced by JAXB; each can be null if the input
    // leaves it out.
    @XmlAttribute(name = "node-name", required = true)
    protected String nodeName;
    @XmlAttribute(name = "node-type", required = true)
    protected NodeType nodeType;
    @XmlAttribute(name = "node-id", required = true)
    protected String nodeId;
    @XmlAttribute(name = "node-class", required = true)
    protected String nodeClass;
    // Optional; the getter replaces null with NodeContext.DEFAULT.
    @XmlAttribute(name = "node-context")
    protected NodeContext nodeContext;

    /**
     * Gets the value of the staticNodes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the staticNodes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStaticNodes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StaticNodeImpl }
     * 
     * 
     */
    public List<StaticNode> getStaticNodes() {
        // Null guard so the live list returned here is never null.
        if (staticNodes == null) {
            staticNodes = new Vector<StaticNode>();
        }
        return this.staticNodes;
    }

    /**
     * Gets the value of the dynamicNodes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dynamicNodes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDynamicNodes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DynamicNodeImpl }
     * 
     * 
     */
    public List<DynamicNode> getDynamicNodes() {
        if (dynamicNodes == null) {
            dynamicNodes = new Vector<DynamicNode>();
        }
        return this.dynamicNodes;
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
     * Gets the value of the nodeName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNodeName() {
        return nodeName;
    }

    /**
     * Sets the value of the nodeName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNodeName(String value) {
        this.nodeName = value;
    }

    /**
     * Gets the value of the nodeType property.
     * 
     * @return
     *     possible object is
     *     {@link NodeType }
     *     
     */
    public NodeType getNodeType() {
        return nodeType;
    }

    /**
     * Sets the value of the nodeType property.
     * 
     * @param value
     *     allowed object is
     *     {@link NodeType }
     *     
     */
    public void setNodeType(NodeType value) {
        this.nodeType = value;
    }

    /**
     * Gets the value of the nodeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNodeId() {
        return nodeId;
    }

    /**
     * Sets the value of the nodeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNodeId(String value) {
        this.nodeId = value;
    }

    /**
     * Gets the value of the nodeClass property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNodeClass() {
        return nodeClass;
    }

    /**
     * Sets the value of the nodeClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNodeClass(String value) {
        this.nodeClass = value;
    }

    /**
     * Gets the value of the nodeContext property.
     * 
     * @return
     *     possible object is
     *     {@link NodeContext }
     *     
     */
    public NodeContext getNodeContext() {
        // The field keeps null, so marshalling leaves out an attribute that was never set, while
        // readers see DEFAULT. Setting null restores that default.
        if (nodeContext == null) {
            return NodeContext.DEFAULT;
        } else {
            return nodeContext;
        }
    }

    /**
     * Sets the value of the nodeContext property.
     * 
     * @param value
     *     allowed object is
     *     {@link NodeContext }
     *     
     */
    public void setNodeContext(NodeContext value) {
        this.nodeContext = value;
    }

}
