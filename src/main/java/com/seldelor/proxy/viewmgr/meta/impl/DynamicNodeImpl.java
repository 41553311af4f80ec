package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.DynamicNode;
import com.seldelor.proxy.viewmgr.meta.GroupAction;
import com.seldelor.proxy.viewmgr.meta.NestedDynamicNode;
import com.seldelor.proxy.viewmgr.meta.NodeFinder;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DynamicNode complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DynamicNode", propOrder = {
        "nodeFinder",
        "nestedDynamicNodes",
        "groupActions"
})
public class DynamicNodeImpl
        implements DynamicNode {

    // The field is declared as the concrete class so JAXB can bind it, while the accessors expose
    // the NodeFinder interface.
    @XmlElement(name = "node-finder", required = true, type = NodeFinderImpl.class)
    protected NodeFinderImpl nodeFinder;
    // Nested nodes hold further DynamicNodeImpl instances, so this structure can recurse to any
    // depth.
    @XmlElement(name = "nested-dynamic-node", type = NestedDynamicNodeImpl.class)
    protected List<NestedDynamicNode> nestedDynamicNodes;
    @XmlElement(name = "group-action", type = GroupActionImpl.class)
    protected List<GroupAction> groupActions;

    // nodeFinder is not initialised here and stays null until it is set or unmarshalled, despite
    // being required in the schema.
    public DynamicNodeImpl() {
        nestedDynamicNodes = new Vector<NestedDynamicNode>();
        groupActions = new Vector<GroupAction>();
    }

    /**
     * Gets the value of the nodeFinder property.
     *
     * @return possible object is
     *         {@link NodeFinderImpl }
     */
    public NodeFinder getNodeFinder() {
        return nodeFinder;
    }

    /**
     * Sets the value of the nodeFinder property.
     *
     * @param value allowed object is
     *              {@link NodeFinderImpl }
     */
    public void setNodeFinder(NodeFinder value) {
        // Only NodeFinderImpl instances are accepted; any other NodeFinder implementation throws
        // ClassCastException here. A null value passes the cast and clears the field.
        this.nodeFinder = (NodeFinderImpl) value;
    }

    /**
     * Gets the value of the nestedDynamicNodes property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the nestedDynamicNodes property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     * getNestedDynamicNodes().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link NestedDynamicNode }
     */
    public List<NestedDynamicNode> getNestedDynamicNodes() {
        // The lazy guard keeps the list non-null even if the field was cleared; the returned list
        // is live.
        if (nestedDynamicNodes == null) {
            nestedDynamicNodes = new Vector<NestedDynamicNode>();
        }
        return this.nestedDynamicNodes;
    }

    /**
     * Gets the value of the groupActions property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the groupActions property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     * getGroupActions().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link GroupAction }
     */
    public List<GroupAction> getGroupActions() {
        // Group actions are optional; an empty list is returned when none were given.
        if (groupActions == null) {
            groupActions = new Vector<GroupAction>();
        }
        return this.groupActions;
    }

}
