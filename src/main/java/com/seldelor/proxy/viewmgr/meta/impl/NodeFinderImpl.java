package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.ClassTypeFilterNodeFinder;
import com.seldelor.proxy.viewmgr.meta.CustomNodeFinder;
import com.seldelor.proxy.viewmgr.meta.NodeFinder;
import com.seldelor.proxy.viewmgr.meta.SimpleNodeFinder;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds by field, so JAXB reads and writes the three finder fields directly and never calls the
 * setters below. The propOrder fixes the order of the child elements when marshalling; renaming a
 * field without updating it breaks the context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NodeFinder", propOrder = {
    "customNodeFinder",
    "classTypeFilterNodeFinder",
    "simpleNodeFinder"
})
public class NodeFinderImpl
    implements NodeFinder
{

    // Each finder is an optional single element; a missing element leaves the field null, and
    // nothing here checks how many of the three are set.
    @XmlElement(name = "custom-node-finder", type = CustomNodeFinderImpl.class)
    protected CustomNodeFinderImpl customNodeFinder;
    @XmlElement(name = "class-type-filter-node-finder", type = ClassTypeFilterNodeFinderImpl.class)
    protected ClassTypeFilterNodeFinderImpl classTypeFilterNodeFinder;
    @XmlElement(name = "simple-node-finder", type = SimpleNodeFinderImpl.class)
    protected SimpleNodeFinderImpl simpleNodeFinder;

    /**
     * Gets the value of the customNodeFinder property.
     * 
     * @return
     *     possible object is
     *     {@link CustomNodeFinderImpl }
     *     
     */
    public CustomNodeFinder getCustomNodeFinder() {
        return customNodeFinder;
    }

    /**
     * Sets the value of the customNodeFinder property.
     * 
     * @param value
     *     allowed object is
     *     {@link CustomNodeFinderImpl }
     *     
     */
    public void setCustomNodeFinder(CustomNodeFinder value) {
        // The cast means only CustomNodeFinderImpl is accepted; any other CustomNodeFinder
        // implementation throws ClassCastException. A null value passes and clears the field.
        this.customNodeFinder = ((CustomNodeFinderImpl) value);
    }

    /**
     * Gets the value of the classTypeFilterNodeFinder property.
     * 
     * @return
     *     possible object is
     *     {@link ClassTypeFilterNodeFinderImpl }
     *     
     */
    public ClassTypeFilterNodeFinder getClassTypeFilterNodeFinder() {
        return classTypeFilterNodeFinder;
    }

    /**
     * Sets the value of the classTypeFilterNodeFinder property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClassTypeFilterNodeFinderImpl }
     *     
     */
    public void setClassTypeFilterNodeFinder(ClassTypeFilterNodeFinder value) {
        // Same rule: a ClassTypeFilterNodeFinder that is not a ClassTypeFilterNodeFinderImpl
        // throws ClassCastException, and null clears the field.
        this.classTypeFilterNodeFinder = ((ClassTypeFilterNodeFinderImpl) value);
    }

    /**
     * Gets the value of the simpleNodeFinder property.
     * 
     * @return
     *     possible object is
     *     {@link SimpleNodeFinderImpl }
     *     
     */
    public SimpleNodeFinder getSimpleNodeFinder() {
        return simpleNodeFinder;
    }

    /**
     * Sets the value of the simpleNodeFinder property.
     * 
     * @param value
     *     allowed object is
     *     {@link SimpleNodeFinderImpl }
     *     
     */
    public void setSimpleNodeFinder(SimpleNodeFinder value) {
        // A SimpleNodeFinder that is not a SimpleNodeFinderImpl throws ClassCastException, and
        // null clears the field.
        this.simpleNodeFinder = ((SimpleNodeFinderImpl) value);
    }

}
