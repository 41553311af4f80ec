package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.IncludeType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IncludeType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IncludeType")
public class IncludeTypeImpl
        implements IncludeType {

    /**
     * The finder method and target class are required by the schema; the remaining string
     * attributes are optional and stay null when absent.
     */
    @XmlAttribute(name = "finder-method-name", required = true)
    protected String finderMethodName;
    /**
     * The boolean attributes are primitives, so an omitted exclude-subtypes or include-modules
     * reads as false.
     */
    @XmlAttribute(name = "exclude-subtypes")
    protected boolean excludeSubtypes;
    @XmlAttribute(name = "target-class-name", required = true)
    protected String targetClassName;
    @XmlAttribute(name = "target-class-subtype")
    protected String targetClassSubtype;
    /**
     * The query string and variable declaration are stored as plain text and are not parsed or
     * checked by this class.
     */
    @XmlAttribute(name = "query-string")
    protected String queryString;
    @XmlAttribute(name = "var-decl")
    protected String varDecl;
    @XmlAttribute(name = "include-modules")
    protected boolean includeModules;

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
     * Gets the value of the excludeSubtypes property.
     */
    public boolean isExcludeSubtypes() {
        return excludeSubtypes;
    }

    /**
     * Sets the value of the excludeSubtypes property.
     */
    public void setExcludeSubtypes(boolean value) {
        this.excludeSubtypes = value;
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

    /**
     * Gets the value of the queryString property.
     */
    public String getQueryString() {
        return queryString;
    }

    /**
     * Sets the value of the queryString property.
     */
    public void setQueryString(String value) {
        this.queryString = value;
    }

    /**
     * Gets the value of the varDecl property.
     */
    public String getVarDecl() {
        return varDecl;
    }

    /**
     * Sets the value of the varDecl property.
     */
    public void setVarDecl(String value) {
        this.varDecl = value;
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
