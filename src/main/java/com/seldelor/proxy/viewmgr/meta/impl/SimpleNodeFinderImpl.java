package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.SimpleFinderMethodName;
import com.seldelor.proxy.viewmgr.meta.SimpleNodeFinder;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Field-bound JAXB type made only of attributes, so there is no propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SimpleNodeFinder")
public class SimpleNodeFinderImpl
    implements SimpleNodeFinder
{

    /**
     * Required in the schema but not enforced here; it can be null after unmarshalling.
     */
    @XmlAttribute(name = "finder-method-name", required = true)
    protected SimpleFinderMethodName finderMethodName;
    /**
     * A primitive, so an absent attribute reads as false.
     */
    @XmlAttribute(name = "exclude-subtypes")
    protected boolean excludeSubtypes;
    /**
     * Required, but it can still be null when the attribute is missing.
     */
    @XmlAttribute(name = "target-class-name", required = true)
    protected String targetClassName;
    /**
     * Optional here, unlike in SimpleLinkFinderImpl; null when absent.
     */
    @XmlAttribute(name = "query-string")
    protected String queryString;
    /**
     * Optional; null when absent.
     */
    @XmlAttribute(name = "var-decl")
    protected String varDecl;
    /**
     * A primitive, so an absent attribute reads as false.
     */
    @XmlAttribute(name = "include-modules")
    protected boolean includeModules;

    /**
     * Gets the value of the finderMethodName property.
     * 
     * @return
     *     possible object is
     *     {@link SimpleFinderMethodName }
     *     
     */
    public SimpleFinderMethodName getFinderMethodName() {
        return finderMethodName;
    }

    /**
     * Sets the value of the finderMethodName property.
     * 
     * @param value
     *     allowed object is
     *     {@link SimpleFinderMethodName }
     *     
     */
    public void setFinderMethodName(SimpleFinderMethodName value) {
        this.finderMethodName = value;
    }

    /**
     * Gets the value of the excludeSubtypes property.
     * 
     */
    public boolean isExcludeSubtypes() {
        return excludeSubtypes;
    }

    /**
     * Sets the value of the excludeSubtypes property.
     * 
     */
    public void setExcludeSubtypes(boolean value) {
        this.excludeSubtypes = value;
    }

    /**
     * Gets the value of the targetClassName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTargetClassName() {
        return targetClassName;
    }

    /**
     * Sets the value of the targetClassName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTargetClassName(String value) {
        this.targetClassName = value;
    }

    /**
     * Gets the value of the queryString property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQueryString() {
        return queryString;
    }

    /**
     * Sets the value of the queryString property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQueryString(String value) {
        this.queryString = value;
    }

    /**
     * Gets the value of the varDecl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVarDecl() {
        return varDecl;
    }

    /**
     * Sets the value of the varDecl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVarDecl(String value) {
        this.varDecl = value;
    }

    /**
     * Gets the value of the includeModules property.
     * 
     */
    public boolean isIncludeModules() {
        return includeModules;
    }

    /**
     * Sets the value of the includeModules property.
     * 
     */
    public void setIncludeModules(boolean value) {
        this.includeModules = value;
    }

}
