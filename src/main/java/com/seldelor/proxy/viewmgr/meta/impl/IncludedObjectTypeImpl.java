package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.IncludedObjectType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IncludedObjectType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IncludedObjectType")
public class IncludedObjectTypeImpl
        implements IncludedObjectType {

    /**
     * This attribute is required by the schema but is not validated here; it stays null until set.
     */
    @XmlAttribute(name = "class-name", required = true)
    protected String className;

    /**
     * Gets the value of the className property.
     */
    public String getClassName() {
        return className;
    }

    /**
     * Sets the value of the className property.
     */
    public void setClassName(String value) {
        this.className = value;
    }

}
