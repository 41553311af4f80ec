package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.NodeEstimator;
import com.seldelor.proxy.viewmgr.meta.NodeFinder;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NodeEstimator complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NodeEstimator", propOrder = {
        "nodeFinder"
})
public class NodeEstimatorImpl
        implements NodeEstimator {

    // Unlike DynamicNode, the node finder here is optional and starts null, so callers must check
    // getNodeFinder for null.
    @XmlElement(name = "node-finder", type = NodeFinderImpl.class)
    protected NodeFinderImpl nodeFinder;
    // A primitive boolean, so an absent hide-if-not-linked attribute reads as false.
    @XmlAttribute(name = "hide-if-not-linked")
    protected boolean hideIfNotLinked;

    public NodeEstimatorImpl() {
        this.nodeFinder = null;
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
        // Only NodeFinderImpl is accepted; any other NodeFinder implementation throws
        // ClassCastException.
        this.nodeFinder = (NodeFinderImpl) value;
    }

    /**
     * Gets the value of the hideIfNotLinked property.
     */
    public boolean isHideIfNotLinked() {
        return hideIfNotLinked;
    }

    /**
     * Sets the value of the hideIfNotLinked property.
     */
    public void setHideIfNotLinked(boolean value) {
        this.hideIfNotLinked = value;
    }

}
