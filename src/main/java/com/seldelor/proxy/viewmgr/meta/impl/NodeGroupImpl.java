package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.GroupAction;
import com.seldelor.proxy.viewmgr.meta.NodeFinder;
import com.seldelor.proxy.viewmgr.meta.NodeGroup;
import com.seldelor.proxy.viewmgr.meta.NodeType;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field-bound JAXB type; the propOrder puts node-finder before the group-action elements when
 * marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NodeGroup", propOrder = {
    "nodeFinder",
    "groupActions"
})
public class NodeGroupImpl
    implements NodeGroup
{

    @XmlElement(name = "node-finder", type = NodeFinderImpl.class)
    protected NodeFinderImpl nodeFinder;
    // Declared as an interface list, but the type attribute makes JAXB unmarshal each group-action
    // as GroupActionImpl. On marshal, the elements are written in list order.
    @XmlElement(name = "group-action", type = GroupActionImpl.class)
    protected List<GroupAction> groupActions = new Vector<GroupAction>();
    // Marked required in the schema, yet JAXB does not reject a missing attribute by itself, so
    // this can still be null after unmarshalling.
    @XmlAttribute(name = "group-name", required = true)
    protected String groupName;
    // A primitive, so an absent attribute reads as false.
    @XmlAttribute(name = "hide-if-not-linked")
    protected boolean hideIfNotLinked;
    // Optional and with no default in the getter, so callers can get null.
    @XmlAttribute(name = "node-type")
    protected NodeType nodeType;

    /**
     * Gets the value of the nodeFinder property.
     * 
     * @return
     *     possible object is
     *     {@link NodeFinderImpl }
     *     
     */
    public NodeFinder getNodeFinder() {
        return nodeFinder;
    }

    /**
     * Sets the value of the nodeFinder property.
     * 
     * @param value
     *     allowed object is
     *     {@link NodeFinderImpl }
     *     
     */
    public void setNodeFinder(NodeFinder value) {
        // Only NodeFinderImpl is accepted; any other NodeFinder implementation throws
        // ClassCastException. A null value passes and clears the field.
        this.nodeFinder = ((NodeFinderImpl) value);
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
        // The field is initialised at construction, but it can still be null if reflection or a
        // subclass clears it; this makes sure callers always get a list they can add to.
        if (groupActions == null) {
            groupActions = new Vector<GroupAction>();
        }
        return this.groupActions;
    }

    /**
     * Gets the value of the groupName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * Sets the value of the groupName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGroupName(String value) {
        this.groupName = value;
    }

    /**
     * Gets the value of the hideIfNotLinked property.
     * 
     */
    public boolean isHideIfNotLinked() {
        return hideIfNotLinked;
    }

    /**
     * Sets the value of the hideIfNotLinked property.
     * 
     */
    public void setHideIfNotLinked(boolean value) {
        this.hideIfNotLinked = value;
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

}
