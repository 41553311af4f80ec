package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.CustomNodeFinder;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CustomNodeFinder complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomNodeFinder")
public class CustomNodeFinderImpl
        implements CustomNodeFinder {

    /**
     * Both finder attributes are marked required, but the class itself does not enforce them;
     * unmarshalled values are null if they are absent.
     */
    @XmlAttribute(name = "finder-class-name", required = true)
    protected String finderClassName;
    @XmlAttribute(name = "finder-method-name", required = true)
    protected String finderMethodName;
    /**
     * This attribute is optional and stays null when not given.
     */
    @XmlAttribute(name = "target-class-name")
    protected String targetClassName;
    /**
     * A primitive boolean, so an absent include-modules attribute is read as false.
     */
    @XmlAttribute(name = "include-modules")
    protected boolean includeModules;

    /**
     * Gets the value of the finderClassName property.
     */
    public String getFinderClassName() {
        return finderClassName;
    }

    /**
     * Sets the value of the finderClassName property.
     */
    public void setFinderClassName(String value) {
        this.finderClassName = value;
    }

    /**
     * Gets the value of the finderMethodName property.
     */
    public String getFinderMethodName() {
        return finderMethodName;
    }

    /**
     * Sets the value of the finderMethodName property.
     */
    public void setFinderMethodName(String value) {
        this.finderMethodName = value;
    }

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
     * Gets the value of the includeModules property.
     */
    public boolean isIncludeModules() {
        return includeModules;
    }

    /**
     * Sets the value of the includeModules property.
     */
    public void setIncludeModules(boolean value) {
        this.includeModules = value;
    }

}
