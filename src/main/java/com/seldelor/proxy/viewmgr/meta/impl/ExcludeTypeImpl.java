package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.ExcludeType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExcludeType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExcludeType")
public class ExcludeTypeImpl
        implements ExcludeType {

    /**
     * This attribute is required by the schema, but it is not checked here; it is null until set.
     */
    @XmlAttribute(name = "target-class-name", required = true)
    protected String targetClassName;
    /**
     * The subtype is optional and stays null when the attribute is absent.
     */
    @XmlAttribute(name = "target-class-subtype")
    protected String targetClassSubtype;

    /**
     * Gets the value of the targetClassName property.
     */
    public String getTargetClassName() {
        return targetClassName;
    }

    /**
     * Sets the value of the targetClassName property.
     */
    public void setTargetClassName(String value) {
        this.targetClassName = value;
    }

    /**
     * Gets the value of the targetClassSubtype property.
     */
    public String getTargetClassSubtype() {
        return targetClassSubtype;
    }

    /**
     * Sets the value of the targetClassSubtype property.
     */
    public void setTargetClassSubtype(String value) {
        this.targetClassSubtype = value;
    }

}
