package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.DynamicNode;
import com.seldelor.proxy.viewmgr.meta.NestedDynamicNode;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NestedDynamicNode complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NestedDynamicNode", propOrder = {
        "dynamicNode"
})
public class NestedDynamicNodeImpl
        implements NestedDynamicNode {

    // This element is required but is not initialised here, so the nested node is null until it is
    // set or unmarshalled.
    @XmlElement(name = "dynamic-node", required = true, type = DynamicNodeImpl.class)
    protected DynamicNodeImpl dynamicNode;

    /**
     * Gets the value of the dynamicNode property.
     *
     * @return possible object is
     *         {@link DynamicNodeImpl }
     */
    public DynamicNode getDynamicNode() {
        return dynamicNode;
    }

    /**
     * Sets the value of the dynamicNode property.
     *
     * @param value allowed object is
     *              {@link DynamicNodeImpl }
     */
    public void setDynamicNode(DynamicNode value) {
        // Only DynamicNodeImpl is accepted; any other DynamicNode implementation throws
        // ClassCastException. A null value passes the cast.
        this.dynamicNode = (DynamicNodeImpl) value;
    }

}
